package oracle.ias.mrua;

import java.io.ByteArrayOutputStream;
import java.io.Console;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a password from the user without showing it.
 */
public class PasswordField
{
  /**
   * Prints the prompt and reads one line. On a console the line is read without echo. Otherwise
   * the stream is read a byte at a time up to the end of the line and no further, so answers
   * piped in for later prompts stay in the stream.
   *
   * @return the line without its line end, or null at the end of the input
   */
  public static char[] getPassword(InputStream in, String prompt) throws IOException
  {
    Console console = System.console();
    if (console != null && in == System.in)
      return console.readPassword("%s", prompt);

    System.out.print(prompt);
    System.out.flush();
    String text = readLine(in);
    return text == null ? null : text.toCharArray();
  }

  /**
   * Reads the stream a byte at a time up to the end of the line and no further.
   *
   * @return the line without its line end, or null at the end of the input
   */
  public static String readLine(InputStream in) throws IOException
  {
    ByteArrayOutputStream line = new ByteArrayOutputStream();
    int c;
    while ((c = in.read()) != -1 && c != '\n')
      line.write(c);
    if (c == -1 && line.size() == 0)
      return null;
    String text = line.toString();
    if (text.endsWith("\r"))
      text = text.substring(0, text.length() - 1);
    return text;
  }
}

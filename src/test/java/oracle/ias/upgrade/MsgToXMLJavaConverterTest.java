/*
 * Runs the message catalogue converter in a child JVM on the test's own class path, then checks
 * its output for one message from each of three bundles. The whole output must be one <messages>
 * document. Each message is found by its <name> element, and the block around it must hold the
 * expected prefix and text, a cause that starts as given, and a non-empty action.
 */
package oracle.ias.upgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * The message catalogue tool prints the messages of every bundle it names that has message IDs.
 */
public class MsgToXMLJavaConverterTest
{
  @Test
  public void printsMessagesOfEachBundleWithCauseAndAction() throws Exception
  {
    // Uses the launcher of the JVM running the test, so the child gets the same runtime and,
    // through java.class.path, the same classes and bundles.
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                   "oracle.ias.upgrade.MsgToXML_JAVA_Converter")
                  .redirectErrorStream(true).start();
    // All output is read before waitFor, so a full pipe cannot block the child; stderr is merged
    // in, so a stack trace shows up in the failure message.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertEquals(0, p.waitFor(), out);
    assertTrue(out.startsWith("<messages>") && out.trim().endsWith("</messages>"), out);

    // UpgradeResourceBundle
    assertMessage(out, "UPGAST", "ERROR_CONNECTING_WLS", "Cannot connect to the administration server at {0}:{1}.",
                  "The administration server could not be reached");
    // uvp.VerificationResources
    assertMessage(out, "UPGAST", "CONN_FAILED", "Unable to connect to {0} because {1}.",
                  "The identified server could not be contacted.");
    // PluginsResourceBundle
    assertMessage(out, "UPGCMP", "UNEXPECTED_EXCEPTION", "unexpected upgrade exception",
                  "An unexpected error occurred");
  }

  private static void assertMessage(String out, String prefix, String name, String text, String cause)
  {
    // The found index must be above 0, because a message name can never be the first text of the
    // output.
    int at = out.indexOf("<name>" + name + "</name>");
    assertTrue(at > 0, name + " missing");
    // The block runs from the last <message> before the name to the first </message> after it, so
    // the checks below see only the message that holds that name.
    String msg = out.substring(out.lastIndexOf("<message>", at), out.indexOf("</message>", at));
    assertTrue(msg.contains("<prefix>" + prefix + "</prefix>"), msg);
    assertTrue(msg.contains("<text>" + text + "</text>"), msg);
    assertTrue(msg.contains("<cause>" + cause), msg);
    // (?s) lets the pattern span lines, and [^<]+ requires at least one character and no markup
    // inside the action.
    assertTrue(msg.matches("(?s).*<action>[^<]+</action>.*"), msg);
  }
}

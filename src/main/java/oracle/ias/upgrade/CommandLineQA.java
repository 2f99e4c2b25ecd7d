package oracle.ias.upgrade;

import java.io.IOException;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.mrua.PasswordField;

/**
 * This class is for collecting user input for the command line version
 * of the upgrade assistant.
 */
public class CommandLineQA {
    /**
     * Indicates a yes/true answer to a question.
     */
    public static final String TRUE = ResourceBundleManager.getFrameworkString("MD_YES");

    /**
     * Indicates a no/false answer to a question.
     */
    public static final String FALSE = ResourceBundleManager.getFrameworkString("MD_NO");

    /**
     * Shown as the choices hint when askQuestion has no default.
     */
    private static final String TRUE_FALSE = ResourceBundleManager.getFrameworkString("YES_NO");

    /**
     * Stores the input string received from the user.
     */
    private String m_answer;

    /**
     * Set when askQuestion met the end of input.
     */
    private boolean m_endOfInput;

    /**
     * Tests what the user's answer was.
     *
     * @return true if the answer was CommandLineQA.TRUE.
     */
    public boolean getAnswer() {
        // An identity comparison. It holds only because askQuestion stores the TRUE constant
        // itself. After getStringAnswer the raw input is stored, so this returns false even for a
        // typed yes.
        if (m_answer == TRUE)
            return true;

        return false;
    }

    /**
     * Tells whether the last askQuestion met the end of input, so no other answer can follow.
     *
     * @return true if the answer was taken at the end of input.
     */
    public boolean isEndOfInput() {
        return m_endOfInput;
    }

    /**
     * This method prompts the user to answer a question. The only offered
     * options of CommandLineQA.TRUE) and CommandLineQA.FALSE) are 
     * accepted. 
     *
     * @param question the question to display to the user.
     * @param defaultAnswer the default answer.
     */
    public void askQuestion(String question, String defaultAnswer) {

        // The question repeats until a yes or no is recognized. Any other reply asks again.
        do {
            System.out.print(question);
            LoggingManager.getLogger().log(ODLLevel.NOTIFICATION,
                ResourceBundleManager.getFrameworkString("QUESTION") + question);

            if (defaultAnswer != null)
                System.out.print("[" + defaultAnswer + "]");
            else
                System.out.print("[" + TRUE_FALSE + "]");

            try {
                m_answer = PasswordField.readLine(System.in);
                m_endOfInput = (m_answer == null);

                // At end of input with no default there is nothing to ask again, so the answer
                // stays null and getAnswer reports false.
                if (m_answer == null && defaultAnswer == null)
                    return;

                // An empty reply or end of input takes the default, which then goes through the
                // same yes/no matching. With no default the question is asked again.
                if (m_answer == null || m_answer.length() == 0) {
                    if (defaultAnswer != null)
                        m_answer = defaultAnswer;
                    else
                        continue;
                }

                // The full word or its first letter is accepted, ignoring case. If both words
                // start with the same letter, yes is tested first and wins.
                if (m_answer.equalsIgnoreCase(TRUE) || 
                        m_answer.equalsIgnoreCase(TRUE.substring(0, 1))) {
                    // The constant itself is stored so the == test in getAnswer succeeds.
                    m_answer = TRUE;
                    LoggingManager.getLogger().log(ODLLevel.NOTIFICATION, 
                        ResourceBundleManager.getFrameworkString("ANSWER_YES"));
                    return;
                }
                else if (m_answer.equalsIgnoreCase(FALSE) ||
                        m_answer.equalsIgnoreCase(FALSE.substring(0, 1))) {
                    m_answer = FALSE;
                    LoggingManager.getLogger().log(ODLLevel.NOTIFICATION,
                        ResourceBundleManager.getFrameworkString("ANSWER_NO"));
                    return;
                }
            }
            catch (IOException ex) {
                // A read error is printed and the question is asked again.
                System.out.println(ex.getLocalizedMessage());
            }
        }
        while (true);

    }

    /**
     * This method prompts the user to answer a question. Any input is 
     * accepted.
     *
     * @param question the question to display to the use.
     * @param defaultAnswer the default answer.
     *
     * @return the String represented by their answer.
     */
    public String getStringAnswer(String question, String defaultAnswer) {
        // Any line is accepted, including an empty one. defaultAnswer is only displayed and is
        // never substituted for empty input.
        do {
            System.out.print(question);
            LoggingManager.getLogger().log(ODLLevel.NOTIFICATION,
                ResourceBundleManager.getFrameworkString("QUESTION") + question);

            if (defaultAnswer != null)
                System.out.print("[" + defaultAnswer + "]");

            try {
                // readLine returns null at end of input, and that null is returned unchanged.
                m_answer = PasswordField.readLine(System.in);
            }
            catch (IOException ex) {
                System.out.println(ex.getLocalizedMessage());
                continue;
            }

            break;
        }
        while (true);

        return m_answer;
    }


    /**
     * Prompts the user to enter a password. 
     * Input is read from System.in but not echoed to the console.
     * 
     * @param prompt the prompt to display to the user.
     * 
     * @return the password entered by the user
     */
    public char[] getPassword(String prompt) {
        while (true) {
            char pwd[] = null;

            try {
                pwd = PasswordField.getPassword(System.in, prompt);

                // A null password is reported and logged, then the JVM exits with status 0. This
                // method therefore never returns null.
                if (pwd == null) {
                    String msg = ResourceBundleManager.getFrameworkString("MISSING_PASSWORD");
                    System.out.println(msg);
                    LoggingManager.getLogger().log(
                        ODLLevel.ERROR, msg);
                    System.exit(0);
                }

                return pwd;
            }
            catch (IOException ex) {
                // A read error is printed and the prompt repeats.
                System.out.println(ex.getLocalizedMessage());
            }
        }
    }


    /**
     * Prompts the user to enter a password. 
     * Input is read from System.in but not echoed to the console.
     * 
     * @param prompt the prompt to display to the user.
     * 
     * @return the password entered by the user
     */
    public char[] getPasswordAllowBlank(String prompt) {
        while (true)
        {
            char pwd[] = null;
            try {
                // Unlike getPassword, a null or empty result is returned to the caller as is.
                pwd = PasswordField.getPassword(System.in, prompt);
                return pwd;
            }
            catch (IOException ex) {
                System.out.println(ex.getLocalizedMessage());
            }
        }
    }

}

/*
 * Checks a password and its confirmation against three rules in turn: the two match, there are at
 * least eight characters, and there is at least one digit plus one non-digit. The first failure is
 * reported as a critical dialog over the wizard in GUI mode, otherwise as a line on standard
 * error.
 */
package oracle.ias.upgrade;

import oracle.ias.upgrade.gui.UAMessageDialog;
import oracle.ias.upgrade.gui.UAMultiLineLabel;
import oracle.ias.upgrade.gui.UAWizard;

/**
 * A password validator.
 */
public class PasswordValidate 
{
  private char[] m_password = null;
  private char[] m_confPassword = null;
  
  /**
   * Create a new validator.
   *
   * @param password     A password
   * @param confPassword A confirmationPassword.
   */
  public PasswordValidate(char[] password, char[] confPassword)
  {
    m_password = password;
    m_confPassword = confPassword;
  }
 
  /**
   * Validate the password.
   *
   * @return true if validated, false otherwise
   */
  public boolean validate()
  {
    // password is valid if it matches confirm password
    if (String.valueOf(m_password).compareTo(String.valueOf(m_confPassword)) != 0)  
    {
      // Every failure below is reported the same way and then returns false; only the message key
      // differs.
      if( Environment.getEnvironment().isGUIMode() )
      {
        UAMultiLineLabel message = new UAMultiLineLabel(
                ResourceBundleManager.getFrameworkString("ERROR_PASSWORD_MISMATCH"));
        UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), 
                 message, ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_PASSWORD_TITLE"), null);
      }
      else
      {
        System.err.println (ResourceBundleManager.getFrameworkString("ERROR_PASSWORD_MISMATCH"));
      }
      return false;
    }

    // password is valid if 8 chars or longer
    if(String.valueOf(m_password).length() < 8)  
    {
      // Reached for fewer than eight chars, e.g. "abc1234" has 7 and gets the format message.
      if( Environment.getEnvironment().isGUIMode() )
      {
        UAMultiLineLabel message = new UAMultiLineLabel(
          ResourceBundleManager.getFrameworkString("ERROR_PASSWORD_FORMAT"));
        UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), 
                 message, ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_PASSWORD_TITLE"), null);
      }
      else
      {
        System.err.println (ResourceBundleManager.getFrameworkString("ERROR_PASSWORD_FORMAT"));
      }
      return false;
    }
    
    // password is valid if it contains  a digit and a non-digit
    boolean number=false;
    boolean other=false;
    // Any char for which Character.isDigit is false counts as the non-digit, including spaces and
    // punctuation. Example: "abcdefgh" sets only other and "12345678" only number, so both fail,
    // while "abcdefg1" passes.
    int len = String.valueOf(m_password).length();
    for(int i = 0; i < len; i++)
    {
      if( Character.isDigit(String.valueOf(m_password).charAt(i)) )
        number = true;
      else
        other = true;
    }
    if( !(number && other) )
    {
      if( Environment.getEnvironment().isGUIMode() )
      {
        UAMultiLineLabel message = new UAMultiLineLabel(
          ResourceBundleManager.getFrameworkString("ERROR_PASSWORD_FORMAT"));
        UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), 
                 message, ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_PASSWORD_TITLE"), null);
      }
      else
      {
        System.err.println (ResourceBundleManager.getFrameworkString("ERROR_PASSWORD_FORMAT"));
      }
      return false;
    }
    
    // Reached only when all three checks pass; the mismatch check runs first, so a short
    // mismatching pair reports the mismatch message.
    return true;
  }
}

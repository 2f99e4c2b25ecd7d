/*
 * Holds one account and password input for a plan step, with each value coming either from a named
 * response-file field or from a setter. validate rejects an empty account or password, then hands
 * the credential to the step's plugin only when the validate attribute is "yes". toString writes
 * the credential back out as response items, and toLog records only the account.
 */
package oracle.ias.update.plan;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.gui.UAPlanCredPage;
import oracle.ias.update.gui.UAPlanPage;
import oracle.ias.update.plugin.Plugin;

import org.w3c.dom.Node;

public class PlanCred extends PlanValue
{
  private String m_account;
  /**
   * Starts as an empty password so that setPassword can call set before any value has been read.
   */
  private PlanValue.Password m_password = new PlanValue.Password(new char[0]);

  /**
   * Constructor for a PlanCred.
   */
  public PlanCred(Node cr, PlanStep parent) throws UpgradeException
  {
    super(cr, parent);
    // An empty account makes validate fail until an account is supplied.
    m_account = "";
 }

  public String getCanonicalName() {
      // A credential named ADMIN under a parent whose canonical name is X gives X.CRED.ADMIN.
      return m_parent.getCanonicalName()+".CRED."+getName();
  }

  /**
   * True if the credentials are supposed to be validated.
   */
  public boolean hasValidator()
  {
      return getBoolean("validate");
  }
  
  // plan file fields
  private static final String RF_ACCOUNT = "account";

  private static final String RF_EPASS = "encryptedPassword";

  private static final String RF_CPASS = "cleartextPassword";

  public UAPlanPage getPage()
  {
    if (m_page == null) {
      m_page = new UAPlanCredPage(this);
    }
    return m_page;
  }

  public void setValue(String fieldName, String value)
      throws ValidationException
  {
    // Field names are matched ignoring case; an encrypted value is passed to the Password
    // constructor as a string, while a cleartext value is passed as a char array.
    if (fieldName.equalsIgnoreCase(RF_ACCOUNT)) {
      m_account = value;
    } else
     if (fieldName.equalsIgnoreCase(RF_EPASS)) {
      m_password = new PlanValue.Password(value);
    } else if (fieldName.equalsIgnoreCase(RF_CPASS)) {
      char [] clearPW = value.toCharArray();
      m_password = new PlanValue.Password(clearPW);
    }
    else {
      // Any field other than the three recognised names is handed to complainBadFieldName.
      complainBadFieldName(fieldName);
    }
  }

  public void validate() throws ValidationException, UpgradeException
  {
    // Both the account and the password must be non-empty before the plugin validator is
    // consulted.
    if (m_account == null || m_account.length() == 0
        || m_password == null || m_password.toOriginalString().length() == 0) {
      throw new ValidationException("ERROR_CREDENTIAL_FIELDS_EMPTY");
    }
    if (hasValidator()) {
      PlanStep step = getStep();
      // Runs only when hasValidator is true, and uses the plugin of the owning step.
      Plugin pi = step.getPlugin();
      pi.validate(this);
    }
  }

  public String getDefaultUser()
  {
    String defuser = getAttribute("user");
    // A missing user attribute yields an empty string rather than null.
    return (defuser == null ? "" : defuser);
  }
  
  public void setAccount(String a) {
      m_account = a;
  }
  
  public void setPassword(char [] p) {
      m_password.set(p);
  }
  
  public String getAccount()
  {
    return m_account;
  }

  public String getPassword()
  {
    return m_password.toOriginalString();
  }

  public String toString() {
      StringBuffer result = new StringBuffer(200);
      addIntroduction(result,  "RF_INPUT_CRED");
      addResponseItem(result,"RF_INPUT_CRED_ACCOUNT", null, RF_ACCOUNT, m_account);
      // The password is written under the encryptedPassword field name, using the hex form from
      // toHex.
      addResponseItem(result,"RF_INPUT_CRED_PASS", null, RF_EPASS, m_password.toHex());
      return result.toString();
  }

  public void toLog(UpgradeLogger logger)
  {
    // Only the account is logged.
    logger.log(ODLLevel.NOTIFICATION, "  Account: " + m_account);
  }

  public String getTypeName() {
      return "credential";
  }

  public String getValueDescription() {
      return getValueDescription("WP_PLANCRED", new Object[]{getName()}, "_DESC");
  }
  

}

/*
 * Wizard page that asks for the account and password of one plan credential, writes both into the
 * PlanCred, and runs its validator when it has one. The rows are built on entry while the account
 * field is empty. The message pane is shown on entry and hidden after a validation that passes.
 */
package oracle.ias.update.gui;

import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.plan.PlanCred;

/**
 * Get user credentials and validate the identity.
 */
public class UAPlanCredPage extends UAPlanPage
  implements WizardValidateListener, ActionListener
{
  
  private JLabel m_AccountLbl;
  private JTextField m_Account;
  
  private JLabel m_PasswordLbl;
  private JPasswordField m_Password;
  
  /**
   * Same object as m_value, kept with its concrete type.
   */
  private PlanCred m_cred;
  
  public UAPlanCredPage(PlanCred pc) {
    super(pc,
          "WP_PLANCRED",
          new Object[] {pc.getName()});
    
    m_cred = pc;
    
    m_AccountLbl = new JLabel();
    UAUtil.setMnemonic(m_AccountLbl, "WP_PLANCRED_ACCT");
    m_AccountLbl.getAccessibleContext()
      .setAccessibleName(ResourceBundleManager.getFrameworkString(m_baseName+"_ACCT_ADA"));

    m_Account = new JTextField();
    m_Account.setEditable(true);
    m_AccountLbl.setLabelFor(m_Account);
    setInitialFocus(m_Account);

    m_PasswordLbl = new JLabel();
    UAUtil.setMnemonic(m_PasswordLbl, "WP_PLANCRED_PASS");

    m_Password = new JPasswordField();
    m_Password.setEditable(true);
    m_PasswordLbl.setLabelFor(m_Password);
  }
  
  private boolean somethingChanged() {
    if ( ((PlanCred) m_value).getValue()
           .compareTo(m_Account.getText()) != 0)
    {
      return true;
    }
    return false;
  }
  
  public void wizardValidatePage(WizardEvent wizardValidateEvent) {
    /* store the new information; this modifies the object in place.
     */
    m_cred.setAccount(m_Account.getText());
    // Both values are stored before validation, so they reach the credential even when the
    // validator rejects them.
    m_cred.setPassword(m_Password.getPassword());

    // Without a validator, the values are accepted as entered.
    if (m_cred.hasValidator()) {
      try {
        setWaitCursor();
        m_cred.validate();
        setNormalCursor();
      } catch (Exception ex) {
        // Restores the normal cursor, shows the error and cancels the event, which keeps the user
        // on this page.
        messagePaneException(wizardValidateEvent, ex);
        return;
      }
    }

    m_wizard.setMessagePane(false);
  }

  public void prepareData() {
    // _doLayout fills the account with the default user, so a non-empty default stops later visits
    // from rebuilding the rows. An empty default leaves the field empty, and the rows are rebuilt
    // on each entry.
    if (m_Account.getText().length() == 0) {
      _doLayout();
    }
    
    m_wizard.setMessagePane(true);
  }

  private void _doLayout() {
    startLayout();
    // ------ Line 1
    m_layout.nextRow(m_AccountLbl, m_Account, null);
    // ------ Line 2
    m_layout.nextRow(m_PasswordLbl, m_Password, null);

    m_Account.setText(m_cred.getDefaultUser());
    
    finishLayout();    
  }

}

package oracle.ias.update.gui;

import javax.swing.JLabel;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.ias.update.ResourceBundleManager;

/**
 * This class defines the Welcome panel.
 */
public class UAWelcomePage extends UAPage {
  public UAWelcomePage() {
    // The version string is passed as a format argument to the page resources.
    super("WP_WELCOME", new Object[] { "11.1.1.7.0" });
    startLayout();

    JLabel copyright = new JLabel(ResourceBundleManager
        .getFrameworkString("WP_WELCOME_COPYRIGHT"));
    finishLayoutWithFooter("psa_welcome", copyright);
  }

  public void prepareData() {
    // Nothing to prepare on this page
  }

  public void wizardValidatePage(WizardEvent e) {
    // No data to validate on this page
  }
}

/*
 * Base class for the upgrade wizard's pages. It loads each page's description, label, title and
 * accessible text from resource tags built from a base name, builds the content panel, and reports
 * validation failures in the wizard's shared message pane. Subclasses set their texts through a
 * constructor or setPageTexts, then call startLayout, add rows to m_layout, and end with a
 * finishLayout variant. During validation they switch to the wait cursor, and the message-pane
 * helpers show the error, cancel the wizard event and restore the normal cursor.
 */
package oracle.ias.update.gui;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.validate.DefaultValidationMessageModel;
import oracle.bali.ewt.validate.JTextValidationComponent;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.bali.ewt.validate.ValidationMessage;
import oracle.bali.ewt.validate.ValidationMessageModel;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeLogger;

/**
 * Handy base class for the wizard pages.
 * 
 * Standardizes a particular structure and provides a set of
 * helper functions.
 */
public abstract class UAPage extends WizardPage
  implements WizardValidateListener, ActionListener
{
  /**
   * Panel handed to the WizardPage constructor; startLayout assigns it here and empties it each
   * time it runs.
   */
  protected JPanel m_contentPanel;
  
  /**
   * Row layout over m_contentPanel; it stays null until startLayout runs, so the finishLayout
   * methods must come after it.
   */
  protected UALayout m_layout;
  
  /**
   * Prefix for every resource tag the page looks up; for example, a base name of WP_PLANCRED gives
   * WP_PLANCRED_DESC and WP_PLANCRED_LABEL.
   */
  protected String m_baseName;
  
  protected MultiLineLabel m_description;
  
  /**
   * Static, so all pages share it; it is filled lazily from UAControl.getInstance() the first time
   * any page sets its texts.
   */
  protected static UAControl m_wizard;
  
  protected UpgradeLogger m_logger;
  
  public UAPage(String baseName, Object[] arglist) {
    super(new JPanel());
    setPageTexts(baseName, arglist, null);
  }
  
  public UAPage(String baseName) {
    super(new JPanel());
    setPageTexts(baseName, null, null);
  }
  
  /**
   * Sets no texts, so a subclass using it must call setPageTexts before startLayout, which adds
   * m_description.
   */
  public UAPage() {
    super(new JPanel());
  }
  
  /**
   * With no bundle, tags are resolved as framework strings with arglist substituted. With a
   * bundle, the same tags are read from that bundle and arglist is ignored.
   */
  public void setPageTexts(String baseName, Object[] arglist, ResourceBundle rb) {
    if (m_wizard == null ) {
      m_wizard = UAControl.getInstance();
    }

    m_baseName = baseName;
    
    m_logger = LoggingManager.getLogger();
  
    String labelTitle;
    if ( rb == null) {
      m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                             getTranslated(m_baseName+"_DESC",
                                                           arglist));
      labelTitle = getTranslated(m_baseName+"_LABEL", arglist);
      // A dedicated _DESC_ADA tag, when the framework defines one, takes precedence over the
      // visible description for screen readers.
      if (ResourceBundleManager.isFrameworkTagValid(m_baseName+"_DESC_ADA")) {
        setAccessibleDescription(getTranslated(m_baseName+"_DESC_ADA", arglist));

      }
      else {
        setAccessibleDescription(getTranslated(m_baseName+"_DESC", arglist));              
      }
    }else {
      m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                             getComponentTranslated(m_baseName+"_DESC",
                                                           rb));
      labelTitle = getComponentTranslated(m_baseName+"_LABEL", rb);
      setAccessibleDescription(getComponentTranslated(m_baseName+"_DESC", rb));        
    }
      
    setLabel(labelTitle);
    setPageTitle(labelTitle);
    
    // Routes the wizard's validate event to this page's own wizardValidatePage, which each
    // subclass implements.
    this.addWizardValidateListener(this);
  }

  /**
   * A missing key or any other lookup failure does not propagate; the exception's localized
   * message is returned and shown in place of the text.
   */
  protected String getComponentTranslated(String tag,
                                      ResourceBundle rb)
  {
    String msg;
    try {
      msg = rb.getString(tag);
    } catch (Exception ex) {
      msg = ex.getLocalizedMessage();
    }
    return msg;
  }

  protected String getTranslated(String tag) {
    return ResourceBundleManager.getFrameworkString(tag);
  }

  protected String getTranslated(String tag, Object[] args) {
    return ResourceBundleManager.getFrameworkString(tag, args);
  }
  
  public abstract void wizardValidatePage(WizardEvent wizardValidateEvent);

  /**
   * Implementation of ActionListener Interface.
   * 
   * @param actionEvent
   */
  public void actionPerformed(ActionEvent actionEvent) {
  }
  
  /**
   * Perform any prepatory steps before data is entered
   */
  public abstract void prepareData();
  
  /**
   * Setup panel and pointer to panel.
   */
  protected void startLayout() {
    // Removing the old children lets a page rebuild its layout on a later visit without
    // duplicating rows.
    m_contentPanel = ((JPanel)this.getContent());

    m_contentPanel.removeAll();

    m_layout = new UALayout(m_contentPanel);
    
    // The description is always the first row of the layout.
    m_layout.addDescription(m_description);
  }

  /**
   * Closes the layout with a spacer row, attaches the help ID when one is given, and revalidates
   * the panel so the new rows are laid out.
   */
  protected void finishLayout(String helpid) {
    m_layout.addSpacer();
    
    if (helpid != null) {
      HelpUtils.setHelpID(m_contentPanel, helpid);
    }
    
    m_contentPanel.validate();
  }

  /* add a JLabel footer if required */
  protected void finishLayoutWithFooter(String helpid, JLabel footer) {
    // Unlike finishLayout, no spacer row is added; the footer closes the layout instead.
    m_layout.addFooter(footer);
    
    if (helpid != null) {
      HelpUtils.setHelpID(m_contentPanel, helpid);
    }
    
    m_contentPanel.validate();
  }
  
  protected void finishLayout() {
    finishLayout(null);
  }

  /**
   * Called at the end of the message-pane helpers to undo setWaitCursor after a failed validation.
   */
  protected void setNormalCursor() {
    UAControl.getInstance().getWizardDialog()
      .setCursor(Cursor.getDefaultCursor());
  }
  
  protected void setWaitCursor() {
    UAControl.getInstance().getWizardDialog()
      .setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  }
  
  /**
   * Display an error message on the message pane.
   * 
   * @param we - the wizard event (if any) to Cancel.
   * @param message - the message to display.
   */
  protected void messagePaneError(WizardEvent we,
                                  String message)
  {
    messagePaneError(we, message, new Object[0], false);
  }

  /**
   * Display an error message on the message pane.
   * 
   * @param we - the wizard event (if any) to Cancel.
   * @param message - the message to display.
   */
  protected void messagePaneError(WizardEvent we,
                                  String message, Object[] args)
  {
    messagePaneError(we, message, args, false);
  }
  
  /**
   * message is a resource tag, not display text, and is resolved as a framework string with args.
   * Unless append is true the pane is cleared first, so this message is shown alone.
   */
  protected void messagePaneError(WizardEvent we,
                                  String message,
                                  Object[] args,
                                  boolean append)
  {
    if ( !append) {
      clearMessagePane();
    }
    
    ValidationMessageModel mm = new DefaultValidationMessageModel();
    mm.addValidationMessage(new ValidationMessage(1,
                                                  ResourceBundleManager.getFrameworkString(message,
                                                                                           args)));
    // The text field only carries the message model, because the pane lists validation components
    // rather than plain strings.
    ValidationComponent vc = new JTextValidationComponent(new JTextField());
    vc.setValidationMessageModel(mm);
    m_wizard.getMessagePane().addValidationComponent(vc);
    
    // A non-null event is cancelled so the wizard stays on this page; a null event only shows the
    // message.
    if (we != null) {
      Cancelable c = (Cancelable) we;
      c.cancel();
    }
    
    setNormalCursor();
  }

  protected void messagePaneException(WizardEvent we, Throwable e)
  {
    messagePaneException(we, e, false);
  }
  
  protected void messagePaneException(WizardEvent we, Throwable e, boolean append)
  {
    if ( !append) {
      clearMessagePane();
    }
    ValidationMessageModel mm = new DefaultValidationMessageModel();

    mm.addValidationMessage(new ValidationMessage(1,
                                                  e.getLocalizedMessage()));

    // Only the direct cause is added as a second message; deeper causes are not shown.
    Throwable cause = e.getCause();
    if ( cause != null) {
      mm.addValidationMessage(new ValidationMessage(1,
                                                    cause.getLocalizedMessage()));
      
    }
    
    ValidationComponent vc = new JTextValidationComponent(new JTextField());
    vc.setValidationMessageModel(mm);
    m_wizard.getMessagePane()
      .addValidationComponent(vc);
    
    if (we != null) {
      Cancelable c = (Cancelable) we;
      c.cancel();
    }

    setNormalCursor();
  }
  
  protected void clearMessagePane() {
    m_wizard.getMessagePane()
      .removeAllValidationComponents();
  }
}

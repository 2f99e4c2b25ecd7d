/*
 * Builds a wizard welcome page whose text and accessible description depend on the kind of Oracle
 * home reported by the shared Environment. The constructor picks a resource key by checking the
 * home types in a fixed order and formats it with a single shared argument. The result is placed
 * in a one-cell layout with a help ID. Both the visible text and the accessible description use
 * the same order, so they always describe the same home type.
 */
package oracle.ias.upgrade.gui;

import java.awt.GridLayout;
import java.text.MessageFormat;

import javax.swing.JPanel;

import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.ResourceBundleManager;

/**
 * Welcome page displays a text message welcoming the user.
 *
 */
public class UAWelcomePage extends WizardPage
{
   /**
    * Field initializers run after the super constructor, so getContent here returns the panel
    * passed to super in the constructor.
    */
   JPanel m_contentPanel = (JPanel) this.getContent();

   /**
    * Public constructor
    */
   public UAWelcomePage()
   {
      super(new JPanel()); // content panel

      // construct the layout

      Object [] obj = new Object[1];
      // The single argument substituted into whichever welcome and accessible-description message
      // is chosen.
      obj [0] = "11.1.1.7.0";
      MultiLineLabel content;
      Environment env = Environment.getEnvironment();

      // The home types are checked in order (Dogwood, ODI, ECM, BI, then the general message), and
      // the first one that matches wins.
      if (env.isDogwoodHome())
      {
          content = new MultiLineLabel(WordWrapper.getTextWrapper(),
                  MessageFormat.format(
                          ResourceBundleManager.getFrameworkString("WP_WELCOME_CONTENT_IDM"),obj));
      }
      else
          if (env.isOdiHome())
          {
              content = new MultiLineLabel(WordWrapper.getTextWrapper(),
                  MessageFormat.format(
                          ResourceBundleManager.getFrameworkString("WP_WELCOME_CONTENT_ODI"), obj));
          }
          else
          {
              if (env.isEcmHome())
              {
                  content = new MultiLineLabel(WordWrapper.getTextWrapper(),
                  MessageFormat.format(
                          ResourceBundleManager.getFrameworkString("WP_WELCOME_CONTENT_ECM"), obj));
              }
              else
              {
                 if (env.isBiHome())
                 {
                      content = new MultiLineLabel(WordWrapper.getTextWrapper(),
                      MessageFormat.format(
                          ResourceBundleManager.getFrameworkString("WP_WELCOME_CONTENT_BI"), obj));
                 }
                 else
                 {
                      content = new MultiLineLabel(WordWrapper.getTextWrapper(),
                      MessageFormat.format(
                          ResourceBundleManager.getFrameworkString("WP_WELCOME_CONTENT"), obj));
                 }
              }
          }

      // GridLayout(1,1) makes the message label fill the whole content panel.
      m_contentPanel.setLayout(new GridLayout(1,1));
      m_contentPanel.add(content);

      setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_WELCOME_LABEL"));
      setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_WELCOME_TITLE"));
      HelpUtils.setHelpID(m_contentPanel, "uawelcome_htm");

      // The accessible description repeats the same order with the matching _ADA keys and the same
      // argument.
      if (env.isDogwoodHome())
      {
          setAccessibleDescription(MessageFormat.format(
                  ResourceBundleManager.getFrameworkString("WP_WELCOME_CONTENT_IDM_ADA"),obj));
      }
      else
          if (env.isOdiHome())
          {
               setAccessibleDescription(MessageFormat.format(
                  ResourceBundleManager.getFrameworkString("WP_WELCOME_CONTENT_ODI_ADA"),obj));
          }
          else
          {
              if (env.isEcmHome())
              {
                  setAccessibleDescription(MessageFormat.format(
                  ResourceBundleManager.getFrameworkString("WP_WELCOME_CONTENT_ECM_ADA"),obj));
              }
              else
              {
                  if (env.isBiHome())
                  {
                      setAccessibleDescription(MessageFormat.format(
                          ResourceBundleManager.getFrameworkString("WP_WELCOME_CONTENT_BI_ADA"),obj));
                  }
                  else
                  {
                      setAccessibleDescription(MessageFormat.format(
                        ResourceBundleManager.getFrameworkString("WP_WELCOME_CONTENT_ADA"),obj));
                  }
              }
          }
   }
}

package oracle.ias.update.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.event.ComponentAdapter;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.olaf2.OracleLookAndFeel;
import oracle.bali.ewt.validate.ValidationMessagePane;
import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.Wizard;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardFrame;
import oracle.bali.ewt.wizard.WizardListener2;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.help.Help;
import oracle.help.common.util.LocaleUtils;
import oracle.help.library.Book;
import oracle.help.library.helpset.HelpSet;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.plan.PlanOption;
import oracle.ias.update.plan.PlanSchema;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plan.PlanValue;

/**
 * Singleton class that controls the entire upgrade assistant GUI process. This class handles the
 * basic operations needed by the upgrade assistant, such as building user-specified pages
 * and setting up the initial wizard dialog
 */
public class UAControl extends ComponentAdapter
        implements WizardListener2 {
    private UAPage m_pageWelcome;
    private UAPage m_pageMode;
    private UAPage m_pageChooseSchema;
    private UAPage m_pageExamine;
    private UAPage m_pageSummary;
    private UAPage m_pageUpgrade;
    private UAPage m_pageResults;
    private UALogFileButton m_logButton;
    private HelpWizard m_wizard;
    private WizardFrame m_wizFrame;
    private URL m_helpURL = null;
    private Help m_help;
    private Book m_book;
    private Image m_wizardTitleIcon;
    /**
     * Created eagerly when the class loads, so the HelpWizard exists before init() runs and every
     * page constructor can fetch this instance.
     */
    private static UAControl s_singleton = new UAControl();
    private volatile boolean m_canceled = false;
    private volatile boolean m_closed = false;
    private int m_standardPageCount;

    // color for error conditions
    public static final Color ERROR_COLOR = new Color( 255, 0, 51 );

    // color for Oracle L&F
    public static final Color LAF_COLOR = new Color( 236, 233, 216 );
    
    // HashMap of components with pages registered
    private HashMap<Component, UAPage> m_allPages;
    
    // Grab a reference to the message pane
    private ValidationMessagePane m_messagePane;
    
    // HashMap of (PlanValue, UAPlanPage) pairs
    private HashMap<PlanValue, UAPlanPage> m_recycledPages;
    
    private UAPage m_currPage;
    private UAPage m_prevPage;

    /**
     * Get an instance of the upgrade assistant
     * 
     * @return an instance of the UAControl class
     */
    public static UAControl getInstance() {
        return s_singleton;
    }

    /**
     * Construct an instance of the class and its wizard.
     */
    public UAControl() {
        // instantiate the wizard dialog
        m_wizard = new HelpWizard();
        m_allPages = new HashMap<Component, UAPage>();
    }

    /**
     * Execute the necessary code to start up the GUI.
     * 
     * @return true if the initialization was successful.
     */
    public boolean init() {
        try {
            // WizardFrame construction throws HeadlessException when no display is available; init
            // then returns false before any look and feel or page is set up.
            m_wizFrame = new WizardFrame();
        } catch (HeadlessException ex) {
            LoggingManager.getLogger().log(ODLLevel.ERROR,
                    "ERROR_NO_DISPLAY_ENV");
            System.err.println(ResourceBundleManager
                    .getFrameworkString("ERROR_NO_DISPLAY_ENV"));
            return false;
        }
        try {
          // setup the look and feel for the dialog.
          OracleLookAndFeel oLookAndFeel = new OracleLookAndFeel();
          // Installed before the pages below are constructed, so their components are created
          // under this look and feel.
          UIManager.setLookAndFeel(oLookAndFeel);
        } catch (Exception ex) {
            LoggingManager.getLogger().log(ODLLevel.INCIDENT_ERROR,
                    "ERROR_SETTING_GUI_LOOKANDFEEL", ex);
            System.err.println(ResourceBundleManager
                    .getFrameworkString("ERROR_SETTING_GUI_LOOKANDFEEL"));
            ex.printStackTrace();
            return false;
        }

        // AWT reads this property, creates the named class through its no-argument constructor and
        // calls its handle(Throwable) for exceptions left uncaught on the event thread.
        System.setProperty("sun.awt.exception.handler",
            "oracle.ias.update.gui.UAGuiExceptionHandler");
        
        // turn off side images
        BaseWizard.setImageWizardPageSupported(false);

        m_wizard.setDefaultWizardSize( 1 );
        m_wizard.setHeaderGradientBackground(new Color[] {LAF_COLOR, Color.WHITE});
        m_wizard.setRoadmapVisible( true );
        m_wizard.setVisitedLinkEnabled(true);
        m_wizard.setSplitterMode(true);
        
        // The cancel and close callbacks set the flags that end the wait loop at the bottom of
        // init.
        m_wizard.addWizardListener(this);

        m_pageWelcome = new UAWelcomePage();
        m_pageMode = new UAUpgradeModePage();
        m_pageSummary = new UASummaryPage();
        m_pageUpgrade = new UAUpgradePage();
        m_pageResults = new UAResultsPage();
        m_pageExamine = new UAExaminePage();
        
        //Defining the progress page and end of process page
        m_wizard.setProgressWizardPage(m_pageUpgrade);
        m_wizard.setEndOfProcessWizardPage(m_pageResults);

        // Finish button label
        UAUtil.setFinishMnemonic(m_wizard, 
                "WIZARD_FINISH_UPGRADE_BUTTON");
        
        m_messagePane = new ValidationMessagePane();
        m_logButton = new UALogFileButton();
        m_wizard.addCustomButton(m_logButton);

        // Registration order is page order. m_standardPageCount is the number of leading pages
        // that resetWizardPages keeps: 3 with the mode page (welcome, mode, chooser), 2 without
        // (welcome, chooser).
        registerPage(m_pageWelcome);
        if (Options.hasMultiModes()) { // multi-modes ?
            registerPage(m_pageMode); // push mode selection page
            registerChooserPage(); // push mode-specific Chooser page
            m_standardPageCount = 3;
        } else {
            // Steps are refiltered here, before setupPageSequence reads UpgradeDriver.m_steps.
            UpgradeDriver.refilterSteps();
            registerChooserPage(); // push mode-specific Chooser page
            // Setup pageSequence for singleMode
            m_standardPageCount = 2;
            setupPageSequence(); // loads all ComponentInput pages
        }

        //Setting the logo of the wizard.
        Image logo = ImageUtils.getImageResource(UAControl.class,
                "images/400x53_update_Logo.png");
        // Relies on the welcome page having already been added to the wizard above.
        BaseWizard base=m_pageWelcome.getParent();
        base.setLogoImage(logo);

        // turn on HTML help
        m_wizard.setHelpAvailable(true);

        // The prefix ends in the help jar's base name; with help directory /u01/help it reads
        // "jar:file:/u01/help/uahelp".
        try {
            // get the help url
            m_helpURL = LocaleUtils
                    .findLocalizedHelpSet(
                            "jar:file:"
                                    + Options.getHelpDir()
                                    + File.separator
                                    + "uahelp",
                            ".jar!/oracle/ias/upgrade/gui/help/uahelp.hs");
            // Must be set before the Help object below is created.
            if (Locale.getDefault().equals(Locale.TRADITIONAL_CHINESE)) {
                Help.setHelpEncoding("Big5");
            }
            // set up the help system
            m_help = new Help(true, true);
            m_book = (Book) new HelpSet(m_helpURL);
            m_help.addBook(m_book);
            HelpUtils.setDefaultHelpProvider(m_help);
            HelpUtils.setDefaultHelpSet(m_book);
        } catch (Exception ex) {
            LoggingManager.getLogger().log(ODLLevel.INCIDENT_ERROR,
                    "ERROR_INITIALIZING_GUI_HELP", ex);
            System.err
                    .println(ResourceBundleManager
                            .getFrameworkString("ERROR_INITIALIZING_GUI_HELP"));
            ex.printStackTrace();
            // Any help setup failure aborts init, so the frame is never shown.
            return false;
        }

        // Starts on the welcome page; updateComponentTreeUI then reapplies the current look and
        // feel to everything already built.
        m_wizard.restart();
        m_wizard.setCurrentPageIndex(0);
        SwingUtilities.updateComponentTreeUI(m_wizard);
      
        m_wizFrame.setWizard( m_wizard );
        m_wizFrame.setWizardTitle( ResourceBundleManager
                .getFrameworkString("WIZARD_UPDATE_TITLE") );
        
        m_wizardTitleIcon = ImageUtils.getImageResource(UAControl.class,
                "images/ua16_Icon.png");
        m_wizFrame.setIconImage(m_wizardTitleIcon);
        
        // show the wizard on the event thread
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                m_wizFrame.show();
            }
        });

        // init blocks its caller, polling every 100 ms until the wizard is closed or canceled.
        while (!m_closed && !m_canceled) {
            try {
                // just sleep and let the event threads do all the work.
                Thread.sleep(100);
            } catch (InterruptedException ire) {
                LoggingManager.getLogger().log(ODLLevel.ERROR, "", ire);
            }
        }
        
        // The result reflects only the failure flags in Options: a canceled run with no failed
        // examine or upgrade returns true.
        if (Options.anyUpgradesFailed || Options.anyExaminesFailed) {
            return false;
        } else {
            return true;
        }
    } // init

    
    /**
     * Register a Chooser page appropriate for the major mode
     */
    public void registerChooserPage() {
        // The schema chooser is built once and reused on later calls; the midtier chooser is new
        // on every call. Other modes add no chooser.
        switch ( Options.getMajorMode() ) {
            case SCHEMA:  // SCHEMA - option to choose user schema
                if (m_pageChooseSchema==null) m_pageChooseSchema = new UAChooseSchemaPage();
                registerPage(m_pageChooseSchema); // push mode-specific Chooser page
                break;
            case CONFIG: // CFG - Component Choose Midtier
                registerPage(new UAChooseMidtierPage()); // push mode-specific Chooser page
                break;
            default:
                break;
        }
    }
    
    
    /**
     * Reset the wizard pages
     */
    
    public void resetWizardPages() {
      // Keeps the standard pages, chooser included.
      resetWizardPages(m_standardPageCount);
    }
    
    public void resetChooserWizardPages() {      
      // Keeps one page fewer, so the chooser page is removed too.
      resetWizardPages(m_standardPageCount-1);
    }
    
    /**
     * The recycled map is replaced on every reset, so it holds only the plan pages removed by the
     * latest reset.
     */
    private void resetWizardPages(int limit) {      
      m_recycledPages = new HashMap<PlanValue, UAPlanPage>();
      // Removes from the last page down to index limit, so indices still to visit stay valid.
      // Example: with 10 pages and limit 3, pages 9 to 3 go and 0 to 2 remain.
      for (int i = m_wizard.getPageCount()-1; i>=limit; i--) {
        WizardPage pg = m_wizard.getPageAt(i);
        if (pg instanceof UAPlanPage) {
          UAPlanPage inputPage = (UAPlanPage)pg;
          m_recycledPages.put(inputPage.getInput(), inputPage);
        }
        // Remove page from wizard
        m_wizard.removePage(pg);
        // Remove page from HashMap
        m_allPages.remove(pg.getContent());
        // Remove component listener from page
        pg.getContent().removeComponentListener(this);
      }      
    }
    
    /**
     * Add a page for a particular input to the wizard
     * 
     * @param input
     */
    public void addComponentInputPage(PlanValue input) {
      // An input with no page adds nothing.
      UAPlanPage newPage = input.getPage();
      if (newPage != null)
        registerPage(newPage);
    }
    
    /**
     * Add a page to the wizard
     * 
     * @param newPage
     */
    public void registerPage(UAPage newPage) {
      // The page's content component is both the key in m_allPages and the source of the component
      // events this class listens to.
      m_wizard.addPage(newPage);
      Component contents = newPage.getContent();
      contents.addComponentListener(this);
      m_allPages.put(contents, newPage);
    }
    
    /**
     * Remove a page given a reference
     * 
     * @param oldPage
     */
    public void unregisterPage(UAPage oldPage) {
      // grab associated panel and remove both from wizard and hash
      Component contents = oldPage.getContent();
      // Looks the page up by its content component, the same key registerPage used.
      m_allPages.remove(contents);
      m_wizard.removePage(oldPage);
      contents.removeComponentListener(this);
    }    

    /**
     * Add the final pages to the wizard
     * 
     */
    public void addFinalPages() {
      registerPage(m_pageExamine);
      registerPage(m_pageSummary);
      registerPage(m_pageUpgrade);
      registerPage(m_pageResults);
    }
    
    /**
     * @return the message pane
     */
    public ValidationMessagePane getMessagePane() {
     return m_messagePane; 
    }
    
    /**
     * @param enable whether the message pane is attached to the wizard
     */
    public void setMessagePane(boolean enable) {
      if (enable) {
        m_wizard.setValidationMessagePane(m_messagePane);
      } else {
        // Validation components are cleared before the pane is detached.
        m_messagePane.removeAllValidationComponents();
        m_wizard.setValidationMessagePane(null);
      }
    }
    
    /* (non-Javadoc)
     * @see oracle.bali.ewt.wizard.WizardListener2#wizardSelectionChanged(oracle.bali.ewt.wizard.WizardEvent)
     */
    public void wizardSelectionChanged(WizardEvent p_we) {
        // Keep a handle on the previous page, if possible
        m_prevPage=m_currPage;
        // Every page in the wizard must be a UAPage, or this cast fails.
        m_currPage=(UAPage)(p_we.getPage());
        
        // Each page change detaches the message pane; the new page's prepareData may attach it
        // again.
        setMessagePane(false);
        m_messagePane.setMessageLabelVisible(true);
        
        if (m_currPage!=null)
          // Let PlanPage do any custom logic
          m_currPage.prepareData();
    }

    /* (non-Javadoc)
     * @see oracle.bali.ewt.wizard.WizardListener2#wizardApplyState(oracle.bali.ewt.wizard.WizardEvent)
     */
    public void wizardApplyState(WizardEvent p_we) {
        // currently don't need to do anything here.
    }

    /* (non-Javadoc)
     * @see oracle.bali.ewt.wizard.WizardListener2#wizardCanceled(oracle.bali.ewt.wizard.WizardEvent)
     */
    public void wizardCanceled(WizardEvent p_we) {
        m_canceled = true;
    }

    /* (non-Javadoc)
     * @see oracle.bali.ewt.wizard.WizardListener2#wizardFinished(oracle.bali.ewt.wizard.WizardEvent)
     */
    public void wizardFinished(WizardEvent p_we) {
        // returned from results, done with process.
    }

    public void wizardClosed(WizardEvent p_we) {
        m_closed = true;
    }

    /* (non-Javadoc)
     * @see oracle.bali.ewt.wizard.WizardListener2#wizardSaveState(oracle.bali.ewt.wizard.WizardEvent)
     */
    public void wizardSaveState(WizardEvent p_we) {
        // currently don't need to do anything here.
    }

    /**
     * @return the page shown before the current one
     */
    public UAPage getPreviousUAPage() {
      return m_prevPage;
    }
    
    public WizardFrame getWizardDialog() {
      return m_wizFrame;
    }

    /**
     * Rebuild the page sequence after the chooser pages.
     */
    public void setupPageSequence() {
      // pre-examine wizard page pushes
      resetWizardPages();
      // The reset above runs first, so repeated calls do not duplicate pages. The order is:
      // optional pre-examine pages, one page per input in step order, then the final pages.
      if (UAPrerequisitesPage.isNeeded()) 
        registerPage(new UAPrerequisitesPage());
      if (UAOptionsPage.isNeeded())
          registerPage(new UAOptionsPage());
      if (Options.isWLSUsed)
        registerPage(new UAWLSAdminPage());

      // combine Steps into a single queue of PlanValues
      LinkedList<PlanValue> inputs = new LinkedList<PlanValue>();
      for (PlanStep step : UpgradeDriver.m_steps) {
        if (step.isEnabled()) {
          for (PlanValue inp : step.getInputs()) {
            // PlanOption inputs never get a page; optional schemas get one only when in use.
            if (!(inp instanceof PlanOption)) {
              // Discriminate between mandatory and optional schema objects
              if (inp instanceof PlanSchema) {
                PlanSchema sch = (PlanSchema)inp;
                if (!sch.isOptional())
                  // Append mandatory schemas.
                  inputs.addLast(inp);
                else {
                  // Append optional schemas only if they are being used.
                  if (sch.isUsed()) {
                    inputs.addLast(inp);
                  }
                }
              } else {
                // Append raw input (e.g. PlanString)
                inputs.addLast(inp);
              }
            }
          }
        }
      }
      for (PlanValue inp : inputs) {
        addComponentInputPage(inp);
      }

      // push post-examine wizard pages (examine, summary, upgrade, results)
      addFinalPages();
    }
    
    /**
     * Extension of Wizard to handle cleanup on Cancel
     */
    class HelpWizard extends Wizard {
        public HelpWizard() {
            super();
        }

        /**
         * The examine and upgrade pages ask for confirmation themselves; every other page uses the
         * generic dialog. Base cancel runs only if the user confirms.
         */
        protected void doCancel() {
            boolean exitWizard = false;
            
            WizardPage wp = getSelectedPage();
            if (wp.equals(m_pageExamine)) {
                // get confirm decision from the page directly
                exitWizard = ((UAExaminePage) wp).doCancel();
            
            } else if (wp.equals(m_pageUpgrade)) {
                exitWizard = ((UAUpgradePage) wp).doCancel();
            
            } else {
                exitWizard = UAMessageDialog.confirm(
                        UAControl.getInstance().getWizardDialog(),
                        ResourceBundleManager
                                .getFrameworkString("WIZARD_CANCEL_CONTENT"),
                        ResourceBundleManager
                                .getFrameworkString("WIZARD_CANCEL_TITLE"),
                        null,
                        true);            
            }
            
            if (exitWizard) {
                LoggingManager.getLogger().log(ODLLevel.NOTIFICATION,
                        ResourceBundleManager
                                .getFrameworkString("WD_UPGRADE_COMPONENTS_LOG_CANCEL"));
                super.doCancel();
            }
        }
    }
}

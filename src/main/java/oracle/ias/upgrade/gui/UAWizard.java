/*
 * Builds and runs the Swing wizard for the upgrade assistant, and rebuilds its page deck whenever
 * the command type held in the shared Environment changes. init() checks the home and loads
 * configuration, creates every page once, fills the deck through adjustWizardPages() and shows the
 * frame. It then blocks its own thread until the wizard listener callbacks set the closed or
 * canceled flag. Pages call back into the singleton to insert or remove optional pages, to reach
 * the stop helpers and to check readiness before examination. cleanup() disconnects the WLS domain
 * runtime on both cancel and close.
 */
package oracle.ias.upgrade.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.olaf2.OracleLookAndFeel;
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
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.HomeManager;
import oracle.ias.upgrade.IASHomes;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.OUIInventory;
import oracle.ias.upgrade.PluginConfig;
import oracle.ias.upgrade.PluginItem;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.StopEm;
import oracle.ias.upgrade.StopOpmn;
import oracle.ias.upgrade.StopWebCache;
import oracle.ias.upgrade.UpgradeProgress;
import oracle.ias.upgrade.UpgradeRunStatus;
import oracle.ias.upgrade.UpgradeSupport;
import oracle.ias.upgrade.exception.InvalidCommandLineException;
import oracle.ias.upgrade.exception.UpgradeException;

/**
 * Upgrade Assistant Wizard dialog.  This dialog manages what pages are present in the wizard, depending
 * on what type of upgrade is being done.
 */
public class UAWizard extends ComponentAdapter implements WizardListener2 {

      // instances of each page in the wizard
    private WizardPage m_pageWelcome;
    private WizardPage m_pageUpgradeType;
    private WizardPage m_pagePrerequisite;
    private WizardPage m_pageSourceHome;
    private WizardPage m_pageBieeSource;
    private WizardPage m_pageBipSource;
    private WizardPage m_pageBipDest;
    private WizardPage m_pageDestination;
    private WizardPage m_pageOIDDetails;
    private WizardPage m_pageIdmDbDetails;
    /**
     * Created in init() and added to the deck only for the MR command; it has no component
     * listener, so showing it never reaches componentShown().
     */
    private WizardPage m_pageOIDMrDetails;  // for Middleware Remediation.
    private WizardPage m_pageOAMSource;
    private WizardPage m_pageOAAMSource;
    private WizardPage m_pageOIMSource;
    private WizardPage m_pageECMSource;
    private WizardPage m_pageECMDest;
    private WizardPage m_pageWLSConnect;
    private WizardPage m_pageOptions;
    private WizardPage m_pageExamine;
    private WizardPage m_pageResults;
    private WizardPage m_pageMrDetails;
    private WizardPage m_pageSchemaPrefix;
    private WizardPage m_pageBAMSchemaName;
    private WizardPage m_pageB2BSchemaName;
    private WizardPage m_pageMDSSchemaName;
    private WizardPage m_pageBiSchemaName;
    private WizardPage m_pageBAMDatabase;
    private WizardPage m_pageOIMDatabase;
    private WizardPage m_pageOAAMDatabase;
    private WizardPage m_pageBiDatabase;
    private WizardPage m_pageBiplatformDatabase;
    private WizardPage m_pageBiplatformDatabase2;
    private WizardPage m_pageMDSDatabase;
    private WizardPage m_pageSourceDatabase;
    private WizardPage m_pageTargetDatabase;
    private WizardPage m_pageBiTargetDatabase;
    private WizardPage m_pageODITargetDatabase;
    private WizardPage m_pageSummary;
    private WizardPage m_pageVerifyInstance;
    private WizardPage m_pageProgress;
    private WizardPage m_pageVerifyPorts;
    private WizardPage m_pageSoaServer;

    /**
     * The wizard control itself; built in the constructor so the singleton always has one,
     * although pages and listeners are only attached in init().
     */
    private HelpWizard m_wizard;
    private WizardFrame m_wizFrame;


    /**
     * Localized help-set location resolved in init(); it stays null if init() never gets that far.
     */
    private URL m_helpURL = null;
    private Help m_help;
    private Book m_book;
    private Image m_wizardTitleIcon;

    // The page numbers (indexes) of the pages that might need to be added or removed depending
    // on which options are selected.
    private int m_oidPageNumber = 0;
    /**
     * Index of the WLS connect page in the current deck, or 0 when it is not tracked; 0 is safe as
     * a marker because index 0 always holds the welcome page. m_oidPageNumber above follows the
     * same rule for the OID details page.
     */
    private int m_wlsPageNumber = 0;
    /**
     * How many BI platform database pages the BIPLATFORM deck gets; init() sets it to 2 before the
     * first deck is built, and adjustWizardPages() handles 0, 1 and 2.
     */
    private int m_biplatformPageCount = 0;

    private UpgradeProgress m_upgradeProgress;
                                 
    /**
     * Shared upgrade logger, captured once when the instance is built.
     */
    private Logger m_logger = LoggingManager.getLogger();

    /**
     * Eagerly created at class load, so getInstance() never returns null; pages and inner classes
     * reach the wizard through it.
     */
    private static UAWizard s_singleton = new UAWizard ();
    private UpgradeSupport m_support = new UpgradeSupport();
    /**
     * Command type the current deck was built for; adjustWizardPages() compares it with the
     * environment to decide whether the last examination still counts.
     */
    private Environment.Command m_prevCommandType;
    /**
     * Value returned by init(); set from outside through setSucceeded() and forced to false on
     * cancel.
     */
    private boolean m_succeeded = false;
    /**
     * Set by the wizard listener callbacks and polled by init() on another thread, so volatile is
     * needed for init() to see the change and leave its wait loop. m_closed below works the same
     * way.
     */
    private volatile boolean m_canceled = false;
    private volatile boolean m_closed = false;
    private StopEm m_stopEm;
    private StopOpmn m_stopOpmn;
    private StopWebCache m_stopWc;
    /**
     * True once an examination has passed; isReadyToExamine() skips all checks while it holds, and
     * a change of command type clears it.
     */
    private boolean m_lastExamSucceeded = false;

    /**
     * Instance fields are initialized before the constructor body runs, so m_env is ready when the
     * constructor registers the progress object with it.
     */
    private Environment m_env = Environment.getEnvironment();

    // colors used by Wizard UI elements
    public static final Color ERROR_COLOR = new Color (0xFF, 0x00, 0x33);
    /**
     * Header gradient start color; init() passes it with white so the header fades from this color
     * to white.
     */
    public static final Color LAF_COLOR =  new Color (0xEC, 0xE9, 0xD8);
    
    
    /**
     * Returns the instance created at class load; no lazy creation, so every caller shares one
     * wizard state.
     */
    public static UAWizard getInstance() {
        return s_singleton;
    }

    public UpgradeSupport getSupport() {
        return m_support;
    }

    /**
     * Package-private so only the static field makes the instance; the progress object is handed
     * to the Environment here, before any page exists, so later readers get this same instance
     * from either place.
     */
    UAWizard() {
    	m_wizard = new HelpWizard();
    	m_upgradeProgress = new UpgradeProgress();
        m_env.setUpgradeProgress(m_upgradeProgress);
    }    

    /** Creates and displays the wizard controller, and manages the creation & deploy of the pages.
     * @return false if start-up failed or the wizard was canceled, otherwise the succeeded state set
     *         while the wizard was running
     */
    public boolean init() {                   
        // In case the UA is invoked in non-GUI environment...
        try {
    	    // Creating the frame first makes a headless environment fail before any inventory,
    	    // configuration or look-and-feel work is done.
    	    m_wizFrame = new WizardFrame();
        }
        catch (HeadlessException ex) {
            LoggingManager.getLogger().log(ODLLevel.ERROR, "ERROR_NO_DISPLAY_ENV");
            System.err.println(ResourceBundleManager.getFrameworkString("ERROR_NO_DISPLAY_ENV"));
            return false;
        }

        //access the OUI inventory
        OUIInventory oui = new OUIInventory(m_env.getInvPtrLocs());
        // Stops start-up when the OUI inventory can't be initialized; the return value is false,
        // the same as a cancel.
        if (!oui.initAll())
        {
            return false;
        }
        // A local UpgradeSupport, separate from m_support, used only to classify the home; the
        // results land in the Environment, which the checks below read.
        UpgradeSupport support = new UpgradeSupport();
        
        //determine home type
        try
        {
            support.determineHomeType();
        }
        catch (InvalidCommandLineException ex)
        {
            System.err.println(ex.getLocalizedMessage());
            return false;
        }

        //throw "not supported" msg for webcenter homes
        if (m_env.isWebCenterHome()) {
            // WebCenter and application development homes are refused before any configuration is
            // loaded; both checks end init() with false.
            System.err.println(ResourceBundleManager.getFrameworkString("WEBCENTER_NOUA_SUPPORT"));
            return false;
        }
        
        //throw "not supported" msg for jdeveloper homes
        if (m_env.isAppDevHome()) {
            System.err.println(ResourceBundleManager.getFrameworkString("APPDEV_NOUA_SUPPORT"));
            return false;
        }

        //initialize the valid plug-in list
        String xmlFile = m_env.getConfigDir() + File.separator + "mtua.xml";
        PluginConfig pluginConfig = new PluginConfig();
        // The plug-in configuration file is the config directory plus the fixed file name; a load
        // failure stops start-up.
        if (!pluginConfig.load(xmlFile))
        {
            return false;
        }

        // Only these four home types load installed homes; the install and patch-set IDs are read
        // statically from PluginConfig, so this step must follow the successful load above.
        if (m_env.isClassicHome() || m_env.isImHome() || 
            m_env.isWebTierHome() || m_env.isOdiHome())
        {
            //load and initialize the AS11g homes
            IASHomes asHomes = new IASHomes(true);
            boolean succeeded;
            // A failed load returns false before any GUI state such as look and feel has been
            // changed.
            succeeded = asHomes.load(PluginConfig.getInstallIds(), PluginConfig.getPatchSetIds());
    
            if (!succeeded)
            {
    	        return false;
            }
        }


        // Set the Oracle look and feel.
        try {
            OracleLookAndFeel oLookAndFeel = new OracleLookAndFeel();
            // The look and feel is set before any page is constructed, so the pages build their
            // components under it.
            UIManager.setLookAndFeel(oLookAndFeel);
        }
        catch (Exception ex) {
            LoggingManager.getLogger().log(ODLLevel.INCIDENT_ERROR, "ERROR_SETTING_GUI_LOOKANDFEEL", ex);
            System.err.println(ResourceBundleManager.getFrameworkString("ERROR_SETTING_GUI_LOOKANDFEEL"));
            ex.printStackTrace();
            return false;
        }

        // Set the exception handler, so it can take care of exception to be thrown by AWT thread
        System.setProperty("sun.awt.exception.handler", "oracle.ias.upgrade.gui.UAGuiExceptionHandler");

        // Turns off image wizard pages for every BaseWizard, so it is set before any page is
        // created.
        BaseWizard.setImageWizardPageSupported(false);

        // set appearance of the image logo & associated background gradient
        m_wizard.setHeaderGradientBackground(new Color[] {LAF_COLOR, Color.WHITE});
    
        // The roadmap with visited links enabled lets the user jump back to earlier pages, which
        // is why later steps such as isReadyToExamine() must cope with data that is entered again.
        m_wizard.setRoadmapVisible(true);
        m_wizard.setVisitedLinkEnabled(true);

        // add a listener for wizard events
        m_wizard.addWizardListener(this);

        // create all the wizard pages, and store references to them
        setBiplatformPageCount(2);
        // Every page is built here exactly once whatever the command type; adjustWizardPages()
        // only adds and removes these same objects, so they keep their entered data across deck
        // rebuilds.
        m_pageWelcome = new UAWelcomePage();
        m_pageUpgradeType = new UAUpgradeTypePage();
        m_pagePrerequisite = new UAPrerequisitePage();
        m_pageSourceHome = new UASourceHomePage();
        m_pageBieeSource = new UABieeSourcePage();
        m_pageBipSource = new UABipSourcePage();
        m_pageBipDest = new UABipDestinationPage();
        m_pageDestination = new UADestinationPage();
        m_pageOIDDetails = new UAOIDDetailsPage();
        m_pageIdmDbDetails = new UAIdmDbDetailsPage();
        m_pageOIDMrDetails = new UAOIDMrDetailsPage();
        m_pageMrDetails = new UAMrDetailsPage();
        m_pageSourceDatabase = new UASourceDatabasePage();
        m_pageTargetDatabase = new UATargetDatabasePage();
        m_pageBiTargetDatabase = new UABiTargetDatabasePage();
        m_pageODITargetDatabase = new UAODITargetDatabasePage();
        m_pageBAMDatabase = new UABAMDatabasePage();
        m_pageOIMDatabase = new UAOIMDatabasePage();
        m_pageOAAMDatabase = new UAOAAMDatabasePage();
        m_pageBiDatabase = new UABiDatabasePage();
        m_pageBiplatformDatabase = new UABiplatformDatabasePage();
        m_pageBiplatformDatabase2 = new UABiplatformDatabasePage();
        // The second BI platform database page is a second instance of the same class; only this
        // label and the number and type set in adjustWizardPages() tell the two apart.
        m_pageBiplatformDatabase2.setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_BIPLATFORM_DATABASE2_LABEL"));
        m_pageMDSDatabase = new UAMDSDatabasePage();
        m_pageSchemaPrefix = new UASchemaPrefixPage();
        m_pageB2BSchemaName = new UAB2BSchemaNamePage();
        m_pageMDSSchemaName = new UAMDSSchemaNamePage();
        m_pageBAMSchemaName = new UABAMSchemaNamePage();
        m_pageBiSchemaName = new UABiSchemaNamePage();
        m_pageSummary = new UASummaryPage();
        m_pageVerifyInstance = new UAVerifyInstancePage();
        m_pageVerifyPorts = new UAVerifyPortsPage();
        m_pageSoaServer = new UASoaServerPage();
        m_pageProgress = new UAProgressPage();
        m_pageExamine = new UAExaminePage();
        m_pageResults = new UAResultsPage();
        m_pageWLSConnect  = new UAWLSConnectPage();
        m_pageOptions  = new UAOptionsPage();
        
        m_pageOAMSource = new UAOAMSourcePage();
        m_pageOIMSource = new UAOIMSourcePage();
        m_pageOAAMSource = new UAOAAMSourcePage();
        m_pageECMSource = new UAECMSourcePage();
        m_pageECMDest = new UAECMDestinationPage();
        
        // important pages
        m_wizard.setProgressWizardPage(m_pageProgress);
        // The results page is the end-of-process page; adjustWizardPages() sets it again after
        // each rebuild.
        m_wizard.setEndOfProcessWizardPage(m_pageResults);

        // Now add only the pages we want (based on CLI args) to the deck.
        m_prevCommandType = Environment.Command.NONE;
        // The welcome and upgrade-type pages are the only pages added outside adjustWizardPages();
        // its removal loop keeps indexes 0 and 1 for them.
        m_wizard.addPage(m_pageWelcome);
        m_wizard.addPage(m_pageUpgradeType);
        // With the previous type set to NONE, this first call resets the examination state
        // whenever the environment already holds a real command type, and then fills the deck.
        adjustWizardPages();

        // set the logo image
        Image logo = ImageUtils.getImageResource(UAWizard.class, "images/320x53_upgrade_Logo.png");
        // The parent BaseWizard only exists after the welcome page is added above, so the logo
        // must be set after that call.
        BaseWizard base = m_pageWelcome.getParent();
        base.setLogoImage(logo);

        // listen for pages being shown, so their data can be prepared
        m_pagePrerequisite.getContent().addComponentListener(this);
        // Each registered page content routes its shown event to componentShown(), which prepares
        // that page's data; a page left out here is never prepared by this class.
        m_pageSourceHome.getContent().addComponentListener(this);
        m_pageBieeSource.getContent().addComponentListener(this);
        m_pageBipSource.getContent().addComponentListener(this);
        m_pageBipDest.getContent().addComponentListener(this);
        m_pageDestination.getContent().addComponentListener(this);
        
        m_pageOAMSource.getContent().addComponentListener(this);
        m_pageOIMSource.getContent().addComponentListener(this);
        m_pageOAAMSource.getContent().addComponentListener(this);
        m_pageECMSource.getContent().addComponentListener(this);
        m_pageECMDest.getContent().addComponentListener(this);
        
        m_pageWLSConnect.getContent().addComponentListener(this);
        m_pageOptions.getContent().addComponentListener(this);
        m_pageOIDDetails.getContent().addComponentListener(this);
        m_pageIdmDbDetails.getContent().addComponentListener(this);
        m_pageMrDetails.getContent().addComponentListener(this);
        m_pageSchemaPrefix.getContent().addComponentListener(this);
        m_pageB2BSchemaName.getContent().addComponentListener(this);
        m_pageMDSSchemaName.getContent().addComponentListener(this);
        m_pageBAMSchemaName.getContent().addComponentListener(this);
        m_pageBiSchemaName.getContent().addComponentListener(this);
        m_pageSummary.getContent().addComponentListener(this);
        m_pageSourceDatabase.getContent().addComponentListener(this);
        m_pageTargetDatabase.getContent().addComponentListener(this);
        m_pageBiTargetDatabase.getContent().addComponentListener(this);
        m_pageODITargetDatabase.getContent().addComponentListener(this);
        m_pageOAAMDatabase.getContent().addComponentListener(this);
        m_pageBiDatabase.getContent().addComponentListener(this);
        m_pageBiplatformDatabase.getContent().addComponentListener(this);
        m_pageBiplatformDatabase2.getContent().addComponentListener(this);
        m_pageMDSDatabase.getContent().addComponentListener(this);
        m_pageVerifyInstance.getContent().addComponentListener(this);
        m_pageExamine.getContent().addComponentListener(this);
        m_pageProgress.getContent().addComponentListener(this);
        m_pageResults.getContent().addComponentListener(this);
        m_pageVerifyPorts.getContent().addComponentListener(this);

       

        // Built the help, and store references to it
        m_wizard.setHelpAvailable(true);
        try {
            m_helpURL = LocaleUtils.findLocalizedHelpSet(
                  "jar:file:" + m_env.getHelpDir() + File.separator + "uahelp", ".jar!/oracle/ias/upgrade/gui/help/uahelp.hs");
            // With the traditional Chinese default locale the help text is read as Big5; every
            // other locale keeps the help system's default encoding.
            if (Locale.getDefault().equals(Locale.TRADITIONAL_CHINESE))
                Help.setHelpEncoding("Big5");
            // Any exception while building help, including a bad help-set URL, ends init() with
            // false; the frame has not been shown yet.
            m_help = new Help(true, true);
            m_book = new HelpSet (m_helpURL);
            m_help.addBook(m_book);
            HelpUtils.setDefaultHelpProvider(m_help);
            HelpUtils.setDefaultHelpSet(m_book);
            
        }
        catch (Exception ex) {
            LoggingManager.getLogger().log(ODLLevel.INCIDENT_ERROR, "ERROR_INITIALIZING_GUI_HELP", ex);
            System.err.println(ResourceBundleManager.getFrameworkString("ERROR_INITIALIZING_GUI_HELP"));
            ex.printStackTrace();
            return false;
        }

        // Display the wizard, then wait on this thread until wizardClosed() or wizardCanceled()
        // sets the closed/canceled state, so init() behaves like a modal dialog on a thread that
        // is independent of the AWT thread.  Thread.sleep avoids a busy wait.
        m_wizard.restart();
        // restart() followed by selecting index 0 always opens on the welcome page.
        m_wizard.setCurrentPageIndex(0);

        SwingUtilities.updateComponentTreeUI(m_wizard);
        m_wizFrame.setWizard(m_wizard);
        m_wizFrame.setWizardTitle(ResourceBundleManager.getFrameworkString("WIZARD_TITLE"));

        // set the frame's icon image
        m_wizardTitleIcon = ImageUtils.getImageResource(UAWizard.class, "images/ua16.png");
        m_wizFrame.setIconImage(m_wizardTitleIcon);
        // The frame is shown on the event dispatch thread, while this thread goes on to the wait
        // loop below.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                m_wizFrame.show();
            }
        });
            
        // Polls every 100 ms; an interrupt is only logged and the loop continues, so only
        // wizardClosed() or wizardCanceled() can end the wait.
        while (m_closed == false  &&  m_canceled == false) {
            try { Thread.sleep(100); } catch (InterruptedException e) {
                LoggingManager.getLogger().log(ODLLevel.ERROR, "", e);
            }
           
        }

        // After a cancel this is false; after a close it is whatever setSucceeded() last stored,
        // false by default.
        return m_succeeded;
    }

    public void setSucceeded(boolean s)
    {
    	// Plain field write read later by init(); callers set it before the wizard is closed so
    	// init() returns it.
    	m_succeeded = s;
    }
    
    public String getPostUpgradeFilePath() {

        // The log directory spec is joined directly to the file name with no separator added, so
        // it must already end with one.
        String path = LoggingManager.getLogDirSpec() + "postupgrade.txt";
        return path;
    }

    public String getPostVerifyFilePath() {

        String path = LoggingManager.getLogDirSpec() + "verifyrpt.txt";
        return path;
    }

    public UpgradeProgress getUpgradeProgress() {
        return m_upgradeProgress;
    }

    /**
     * Adjust the pages based on command type.
     */
    public void adjustWizardPages () {
 
        BaseWizard base;
        int i;
        WizardPage pg;
        
        // Reset the exam state when the command type changed
        if (m_prevCommandType != m_env.getCommandType()) {
           // A finished examination only stays valid for the command type it was run for;
           // switching type forces isReadyToExamine() to validate again.
           setLastExamSucceeded(false);
           m_prevCommandType = m_env.getCommandType();
        }
        // Remove any pages after the first two before adding new ones
        for (i = m_wizard.getPageCount()-1; i >= 2; i--) {
            // The removal runs from the highest index down to 2, so removing a page never shifts
            // an index still to be visited; indexes 0 and 1 stay.
            pg = m_wizard.getPageAt(i);
            m_wizard.removePage(pg);
        }
        // Set again each time, because the deck was just emptied and TEST_CONNECTION relabels this
        // same page.
        m_wizard.setEndOfProcessWizardPage(m_pageResults);
        
        // brush up the progress & results page labels
        m_pageProgress.setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_PROCESS_LABEL"));
        m_pageResults.setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_RESULTS_LABEL"));
        base = m_pageWelcome.getParent();
        // Labels and the finish mnemonic are reset to their upgrade values on every rebuild,
        // because the VERIFY and TEST_CONNECTION branches change them.
        UAUtil.setFinishMnemonic(m_wizard, "WIZARD_FINISH_UPGRADE_BUTTON");

        // default OID & WLS page numbers to zero 
        m_oidPageNumber = 0;
        // Both tracked indexes start at 0 (not tracked) and are set only by the branches that add
        // the matching page, so the adjust methods do nothing for other decks.
        m_wlsPageNumber = 0;

        // add the relevant pages back to the deck...
        switch (m_env.getCommandType()) { 

        // Middle-tier upgrade: the first matching configuration flag picks the source pages, and a
        // generic source-home page is used when no flag matches.
        case MT:
            //if upgrading biee config only
            if (m_env.isBieeConfigUpgrade()) {
                m_wizard.addPage(m_pageBieeSource);
            }
            //if upgrading bip config only
            else if (m_env.isBipConfigUpgrade()) {
                m_wizard.addPage(m_pageBipSource);
                m_wizard.addPage(m_pageBipDest);
            }
            //if upgrading oam config only
            else if (m_env.isOamConfigUpgrade()) {
                m_wizard.addPage(m_pageOAMSource);
                m_wizard.addPage(m_pageOIDDetails);                
            }
             //if upgrading oim config only
            else if (m_env.isOimConfigUpgrade()) {
                m_wizard.addPage(m_pageOIMSource);
                m_wizard.addPage(m_pageOIMDatabase);
                m_wizard.addPage(m_pageMDSDatabase);
                m_wizard.addPage(m_pageMDSSchemaName);
            }
            //if upgrading oaam config only
            else if (m_env.isOaamConfigUpgrade()) {
                m_wizard.addPage(m_pageOAAMSource);
            }
            //if upgrading ecm config only
            else if(m_env.isEcmHome()){
                m_wizard.addPage(m_pageECMSource);
                m_wizard.addPage(m_pageECMDest);                    
            }
            else {
            	// Fallback source page when no specific configuration upgrade is selected.
            	m_wizard.addPage(m_pageSourceHome);
            }
            
            // Only classic, IM and web-tier homes get a destination page; otherwise the
            // destination instance home is set to an empty string, so later readers such as
            // isReadyToExamine() never see a value left from a previous deck.
            if (m_env.isClassicHome() || m_env.isImHome() || m_env.isWebTierHome()) {
            	m_wizard.addPage(m_pageDestination);
            } else {
            	m_env.setDestInstanceHome("");   	
            }

            // add extra pages as necessary
            if ( (m_env.isWebTierHome() == false) && (m_env.isOdiHome() == false) ){
                // For every home except web tier and ODI the WLS page is added and its index
                // recorded, so adjustWlsPage() can later find it or its slot.
                m_wizard.addPage(m_pageWLSConnect);
                m_wlsPageNumber = m_wizard.getPageCount() - 1;
            }
            // The SOA server page is added here only for an OIM configuration upgrade;
            // addSoaServerPage() and removeSoaServerPage() can change that later.
            if ( m_env.isOimConfigUpgrade() ) {
                m_wizard.addPage(m_pageSoaServer);
            }
            // The options page is left out for ODI, BI and ECM homes.
            if ( (m_env.isOdiHome() == false) && (m_env.isBiHome() == false) && (m_env.isEcmHome() == false) ){
                m_wizard.addPage(m_pageOptions);
            }
            // Every upgrade deck ends with examine, summary, progress and results in this order,
            // matching the progress and end-of-process pages set in init().
            m_wizard.addPage(m_pageExamine);
            m_wizard.addPage(m_pageSummary);
            m_wizard.addPage(m_pageProgress);
            m_wizard.addPage(m_pageResults);
            break;

        // IM deck indexes: 2 source, 3 destination, 4 WLS, 5 options, 6 OID details, 7 IdM
        // database details, then examine, so m_wlsPageNumber becomes 4 and m_oidPageNumber becomes
        // 6.
        case IM:
            m_wizard.addPage(m_pageSourceHome);
            m_wizard.addPage(m_pageDestination);
            m_wizard.addPage(m_pageWLSConnect);
            m_wlsPageNumber = m_wizard.getPageCount() - 1;
            m_wizard.addPage(m_pageOptions);
            m_wizard.addPage(m_pageOIDDetails);
            // Recorded after the WLS page is added, so this index already counts the WLS page;
            // adjustWlsPage() shifts it when that page is removed or added again.
            m_oidPageNumber = m_wizard.getPageCount() - 1;
            m_wizard.addPage(m_pageIdmDbDetails);
            m_wizard.addPage(m_pageExamine);
            m_wizard.addPage(m_pageSummary);
            m_wizard.addPage(m_pageProgress);
            m_wizard.addPage(m_pageResults);
            break;

        // The MR deck uses the middleware remediation OID page rather than the regular OID details
        // page and tracks no index.
        case MR:
            m_wizard.addPage(m_pagePrerequisite);
            m_wizard.addPage(m_pageOIDMrDetails);
            m_wizard.addPage(m_pageMrDetails);
            // The schema prefix page is added only for a Discoverer schema upgrade.
            if (m_env.isDiscovererSchemaUpgrade()) 
                m_wizard.addPage(m_pageSchemaPrefix);
            m_wizard.addPage(m_pageExamine);
            m_wizard.addPage(m_pageSummary);
            m_wizard.addPage(m_pageProgress);
            m_wizard.addPage(m_pageResults);
            break;
            
        // The B2B, BAM, ODI, OIM, OAAM and RTD decks below each pair a prerequisite page or source
        // database pages with their own target and schema pages before the shared closing four.
        case B2B:
            m_wizard.addPage(m_pageTargetDatabase);
            m_wizard.addPage(m_pageB2BSchemaName);
            m_wizard.addPage(m_pageExamine);
            m_wizard.addPage(m_pageSummary);
            m_wizard.addPage(m_pageProgress);
            m_wizard.addPage(m_pageResults);
            break;
            
        // BAM lists its own database page first, then the generic target database and the BAM
        // schema name.
        case BAM:
            m_wizard.addPage(m_pageBAMDatabase);
            m_wizard.addPage(m_pageTargetDatabase);
            m_wizard.addPage(m_pageBAMSchemaName);
            m_wizard.addPage(m_pageExamine);
            m_wizard.addPage(m_pageSummary);
            m_wizard.addPage(m_pageProgress);
            m_wizard.addPage(m_pageResults);
            break;

        case ODI:
            m_wizard.addPage(m_pagePrerequisite);
            m_wizard.addPage(m_pageODITargetDatabase);
            m_wizard.addPage(m_pageExamine);
            m_wizard.addPage(m_pageSummary);
            m_wizard.addPage(m_pageProgress);
            m_wizard.addPage(m_pageResults);
            break;
            	
        case OIM:
            m_wizard.addPage(m_pagePrerequisite);
            m_wizard.addPage(m_pageOIMDatabase);
            m_wizard.addPage(m_pageExamine);
            m_wizard.addPage(m_pageSummary);
            m_wizard.addPage(m_pageProgress);
            m_wizard.addPage(m_pageResults);
            break;
            
        case OAAM:
            m_wizard.addPage(m_pagePrerequisite);
            m_wizard.addPage(m_pageOAAMDatabase);
            m_wizard.addPage(m_pageExamine);
            m_wizard.addPage(m_pageSummary);
            m_wizard.addPage(m_pageProgress);
            m_wizard.addPage(m_pageResults);
            break;
            
        case RTD:            
            m_wizard.addPage(m_pagePrerequisite);
            m_wizard.addPage(m_pageBiDatabase);
            m_wizard.addPage(m_pageTargetDatabase);
            m_wizard.addPage(m_pageBiSchemaName);
            m_wizard.addPage(m_pageExamine);
            m_wizard.addPage(m_pageSummary);
            m_wizard.addPage(m_pageProgress);
            m_wizard.addPage(m_pageResults);
            break;  
        // BI platform: the number of database pages comes from getBiplatformPageCount(); both
        // pages are the same class, told apart by page number and type.
        case BIPLATFORM:
            
            this.getBiplatformPageCount();
            switch(this.getBiplatformPageCount()) {
            case 0:
                break;
            case 1:
                // One page: numbered 1, and its type is BIEE if the BIEE option is set in the
                // Environment, otherwise BIP.
                m_wizard.addPage(m_pageBiplatformDatabase);
                ((UABiplatformDatabasePage)m_pageBiplatformDatabase).setThisPageNumber(1);
                if(true == m_env.isBiBieeOption())
                   ((UABiplatformDatabasePage)m_pageBiplatformDatabase).setPageType(UABiplatformDatabasePage.PageType.BIEE);
                else
                   ((UABiplatformDatabasePage)m_pageBiplatformDatabase).setPageType(UABiplatformDatabasePage.PageType.BIP);
                break;
            // Two pages: page 1 is always BIEE and page 2 is always BIP, in that order.
            case 2:
                m_wizard.addPage(m_pageBiplatformDatabase);
                ((UABiplatformDatabasePage)m_pageBiplatformDatabase).setThisPageNumber(1);
                ((UABiplatformDatabasePage)m_pageBiplatformDatabase).setPageType(UABiplatformDatabasePage.PageType.BIEE);
                m_wizard.addPage(m_pageBiplatformDatabase2);
                ((UABiplatformDatabasePage)m_pageBiplatformDatabase2).setThisPageNumber(2);
                ((UABiplatformDatabasePage)m_pageBiplatformDatabase2).setPageType(UABiplatformDatabasePage.PageType.BIP);
                break;
            // Any count other than 0, 1 or 2 adds no database page and is only traced.
            default:
                LoggingManager.getLogger().log(ODLLevel.TRACE, "getBiplatformPageCoun() returns: " + this.getBiplatformPageCount());
                break;
            }
            
            // These pages follow whatever database pages were added, so a count of 0 goes straight
            // to the BI target database page.
            m_wizard.addPage(m_pageBiTargetDatabase);
            m_wizard.addPage(m_pageBiSchemaName);
            m_wizard.addPage(m_pageExamine);
            m_wizard.addPage(m_pageSummary);
            m_wizard.addPage(m_pageProgress);
            m_wizard.addPage(m_pageResults);
            break; 
            
            // UCM and URM build the same deck: prerequisite, ECM source, BI database, then the
            // closing four.
            case UCM:
                m_wizard.addPage(m_pagePrerequisite);
                m_wizard.addPage(m_pageECMSource);
                m_wizard.addPage(m_pageBiDatabase);
                m_wizard.addPage(m_pageExamine);
                m_wizard.addPage(m_pageSummary);
                m_wizard.addPage(m_pageProgress);
                m_wizard.addPage(m_pageResults);
                break;

                
            case URM:
                m_wizard.addPage(m_pagePrerequisite);
                m_wizard.addPage(m_pageECMSource);
                m_wizard.addPage(m_pageBiDatabase);
                m_wizard.addPage(m_pageExamine);
                m_wizard.addPage(m_pageSummary);
                m_wizard.addPage(m_pageProgress);
                m_wizard.addPage(m_pageResults);
                break;
                 
        // Connection test: a single database page relabeled for testing, followed at once by
        // results, with no examine, summary or progress pages.
        case TEST_CONNECTION:

            m_pageSourceDatabase.setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_TEST_DATABASE_LABEL"));
            m_pageSourceDatabase.setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_TEST_DATABASE_TITLE"));
            m_wizard.addPage(m_pageSourceDatabase);
            m_wizard.addPage(m_pageResults);
            m_pageResults.setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_TRESULTS_LABEL"));
            m_pageResults.setPageTitle(ResourceBundleManager.getFrameworkString("WD_CS_TITLE"));
            // The finish text is set on the parent BaseWizard obtained before the switch.
            base.setFinishText(ResourceBundleManager.getFrameworkString("WIZARD_FINISH_TEST_BUTTON"));
            break;

        // Verify deck: an instance page only for classic, IM and web-tier homes, then the WLS page
        // (index recorded), ports, progress and results.
        case VERIFY:

            if (m_env.isClassicHome() ||  m_env.isImHome() || m_env.isWebTierHome() ) {
            	m_wizard.addPage(m_pageVerifyInstance);
            } else {
            	m_env.setDestInstanceHome("");   	
            }
            m_wizard.addPage(m_pageWLSConnect);
            m_wlsPageNumber = m_wizard.getPageCount() - 1;
            m_wizard.addPage(m_pageVerifyPorts);
            m_wizard.addPage(m_pageProgress);
            m_wizard.addPage(m_pageResults);
            // The progress and results labels and the finish mnemonic switch to their verify
            // values; the next rebuild of another type sets them back.
            m_pageProgress.setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_VERIFY_PROCESS_LABEL"));
            m_pageResults.setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_VRESULTS_LABEL"));
            UAUtil.setFinishMnemonic(m_wizard, "WIZARD_FINISH_VERIFY_BUTTON");
            break;

        default:
            break;
        }
   }

    public void wizardFinished(WizardEvent p_we) {
    }

    public void wizardCanceled(WizardEvent p_we) {
        // Canceling always makes init() return false; this flag is set before the canceled flag
        // that ends init()'s wait loop.
        m_succeeded = false;
        m_canceled = true;
    }
    
    // not used
    public void wizardSelectionChanged(WizardEvent p_we) {

    }  

    public void wizardClosed(WizardEvent p_we) {
        // Cleanup runs before the closed flag is set, so the WLS connection is released before
        // init() can return.
        cleanup();
        m_closed = true;
    }
       
    public void wizardApplyState(WizardEvent p_we) {
    }
    
    public void wizardSaveState(WizardEvent p_we) {
    }

    @Override
    public void componentShown(ComponentEvent ce) {
        // prepare the data of the page being shown
        Component component = ce.getComponent();
                                                     
        // Pages are matched by reference against their content components; the first match calls
        // prepareData(), and the summary page rebuilds its tree instead. The welcome,
        // upgrade-type, OID MR details, BAM database, OIM database and SOA server pages have no
        // branch here.
        if (component == m_pagePrerequisite.getContent()) {
            ((UAPrerequisitePage) m_pagePrerequisite).prepareData();
        }
        else if (component == m_pageSourceHome.getContent()) {       
            ((UASourceHomePage) m_pageSourceHome).prepareData();
        }
        else if (component == m_pageBieeSource.getContent()) {
            ((UABieeSourcePage) m_pageBieeSource).prepareData();
        }
        else if (component == m_pageBipSource.getContent()) {
            ((UABipSourcePage) m_pageBipSource).prepareData();
        }
        else if (component == m_pageBipDest.getContent()) {
            ((UABipDestinationPage) m_pageBipDest).prepareData();
        }
        else if (component == m_pageOAMSource.getContent()) {
            ((UAOAMSourcePage) m_pageOAMSource).prepareData();
        }
        else if (component == m_pageOIMSource.getContent()) {
            ((UAOIMSourcePage) m_pageOIMSource).prepareData();
        }
        else if (component == m_pageOAAMSource.getContent()) {
            ((UAOAAMSourcePage) m_pageOAAMSource).prepareData();
        }
        else if (component == m_pageECMSource.getContent()) {
            ((UAECMSourcePage) m_pageECMSource).prepareData();
        }
        else if (component == m_pageECMDest.getContent()) {
            ((UAECMDestinationPage) m_pageECMDest).prepareData();
        }
        else if (component == m_pageDestination.getContent()) {
            ((UADestinationPage) m_pageDestination).prepareData();
        }
        else if (component == m_pageWLSConnect.getContent())
        {
            ((UAWLSConnectPage) m_pageWLSConnect).prepareData();
        }
        else if (component == m_pageOptions.getContent())
        {
            ((UAOptionsPage) m_pageOptions).prepareData();
        }
        else if (component == m_pageOIDDetails.getContent()) {
            ((UAOIDDetailsPage) m_pageOIDDetails).prepareData();
        }
        else if (component == m_pageExamine.getContent()) {
            ((UAExaminePage) m_pageExamine).prepareData();
        }
        else if (component == m_pageProgress.getContent()) {
            ((UAProgressPage) m_pageProgress).prepareData();
        }
        else if (component == m_pageResults.getContent()) {
            ((UAResultsPage) m_pageResults).prepareData();
        }
        else if (component == m_pageMrDetails.getContent()) {
            ((UAMrDetailsPage) m_pageMrDetails).prepareData();
        }
        else if (component == m_pageSchemaPrefix.getContent()) {
            ((UASchemaPrefixPage) m_pageSchemaPrefix).prepareData();
        }
        else if (component == m_pageB2BSchemaName.getContent()) {
            ((UAB2BSchemaNamePage) m_pageB2BSchemaName).prepareData();
        }
        else if (component == m_pageBAMSchemaName.getContent()) {
            ((UABAMSchemaNamePage) m_pageBAMSchemaName).prepareData();
        }
        else if (component == m_pageMDSSchemaName.getContent()) {
            ((UAMDSSchemaNamePage) m_pageMDSSchemaName).prepareData();
        }
        else if (component == m_pageSummary.getContent()) {
            ((UASummaryPage) m_pageSummary).createTree();
        } 
        else if (component == m_pageVerifyInstance.getContent()) {
            ((UAVerifyInstancePage) m_pageVerifyInstance).prepareData();
        }
        else if (component == m_pageVerifyPorts.getContent()) {
            ((UAVerifyPortsPage) m_pageVerifyPorts).prepareData();
        }
        else if (component == m_pageIdmDbDetails.getContent()) {
            ((UAIdmDbDetailsPage) m_pageIdmDbDetails).prepareData();
        }
        else if (component == m_pageSourceDatabase.getContent()) {
            ((UASourceDatabasePage) m_pageSourceDatabase).prepareData();
        }
        else if (component == m_pageBiTargetDatabase.getContent()) {
            ((UABiTargetDatabasePage) m_pageBiTargetDatabase).prepareData();
        }
        else if (component == m_pageTargetDatabase.getContent()) {
            ((UATargetDatabasePage) m_pageTargetDatabase).prepareData();
        }
        else if (component == m_pageODITargetDatabase.getContent()) {
            ((UAODITargetDatabasePage) m_pageODITargetDatabase).prepareData();
        }
        else if (component == m_pageOAAMDatabase.getContent()) {
            ((UAOAAMDatabasePage) m_pageOAAMDatabase).prepareData();
        } 
        else if (component == m_pageBiDatabase.getContent()) {
            ((UABiDatabasePage) m_pageBiDatabase).prepareData();
        } 
        else if (component == m_pageBiplatformDatabase.getContent()) {
            ((UABiplatformDatabasePage) m_pageBiplatformDatabase).prepareData();
        } 
        else if (component == m_pageBiplatformDatabase2.getContent()) {
            ((UABiplatformDatabasePage) m_pageBiplatformDatabase2).prepareData();
        } 
        else if (component == m_pageMDSDatabase.getContent()) {
            ((UAMDSDatabasePage) m_pageMDSDatabase).prepareData();
        }
        else if (component == m_pageBiSchemaName.getContent()) {
            ((UABiSchemaNamePage) m_pageBiSchemaName).prepareData();
        }  

    }

   public void addSoaServerPage()
   {
       // Adds the SOA server page relative to the examine page, so examine must already be in the
       // current deck.
       m_wizard.addPage(m_pageSoaServer, m_pageExamine);      
   }
   
   public void removeSoaServerPage()
   {
       m_wizard.removePage(m_pageSoaServer);      
   }
   
   /**
    * Only changes the stored count; the deck changes at the next adjustWizardPages() call for
    * BIPLATFORM.
    */
   public void setBiplatformPageCount(int n) {
       m_biplatformPageCount = n;
   }
   
   public int getBiplatformPageCount() {
       return m_biplatformPageCount;
   }
   
   public void addBiplatformDatabasePage()
   {
       // Adds the first BI platform database page relative to the examine page; it does not set
       // the page number or type, which adjustWizardPages() sets.
       m_wizard.addPage(m_pageBiplatformDatabase, m_pageExamine);      
   } 
   
   public void BiplatformDatabasePage()
   {
       // Removes the first BI platform database page from the deck; the page object stays in its
       // field and can be added again.
       m_wizard.removePage(m_pageBiplatformDatabase);      
   } 
   
   public void addBiplatformDatabase2Page()
   {
       // Same as the first-page method but for the second instance, again anchored on the examine
       // page.
       m_wizard.addPage(m_pageBiplatformDatabase2, m_pageExamine);      
   }
   
   public void BiplatformDatabase2Page()
   {
       // Removes the second BI platform database page from the deck only.
       m_wizard.removePage(m_pageBiplatformDatabase2);      
   }
   
   public void adjustWlsPage() 
   {
       
       // An index of 0 means the current deck has no WLS page slot, so nothing is done.
       if (m_wlsPageNumber == 0)
       {
           return;
       }
       // get the page
       WizardPage pg = m_wizard.getPageAt(m_wlsPageNumber);
       // When WLS is needed and the slot holds another page, the WLS page is added using that page
       // as the reference position, returning it to the tracked index.
       if (m_env.isWlsNeeded()) {
           // Comparing the slot with the WLS page makes repeated calls harmless: a page already in
           // place is not added twice.
           if (pg != m_pageWLSConnect) {
               //add wls page to wizard
               m_wizard.addPage(m_pageWLSConnect, pg);
 
               // In the IM deck the OID page comes after the WLS page, so adding WLS back moves
               // OID up one, from 5 back to 6.
               if (m_env.isIMUpgrade()) {
                   m_oidPageNumber ++;
               }
           }
       } else {
           // remove the wls page if it's in the wizard
           if (pg == m_pageWLSConnect) {
               // Removing WLS from the IM deck moves the OID page down one, from 6 to 5, hence the
               // decrement below.
               m_wizard.removePage(pg);
               if (m_env.isIMUpgrade()) {
                   m_oidPageNumber--;
               }
           }
       }
   } // END adjustWlsPage.

    public void adjustOIDPage() {

        // An index of 0 means the deck has no OID slot; only the IM deck sets one.
        if (m_oidPageNumber == 0)
        	return;
        // OID details are needed if either DIP or OID is configured in the environment.
        boolean needOidPage = (m_env.isDIPConfigured() || m_env.isOIDConfigured()) ? true : false;
        // Reads the tracked slot, which adjustWlsPage() keeps correct, so adjustWlsPage() has to
        // run first whenever the WLS page changes.
        WizardPage pg = m_wizard.getPageAt(m_oidPageNumber);
        
        if (needOidPage) {
            if (pg != m_pageOIDDetails) {
                // The OID and IdM database pages are added as a pair relative to the examine page,
                // keeping their original order before examine.
                m_wizard.addPage(m_pageOIDDetails, m_pageExamine);
                m_wizard.addPage(m_pageIdmDbDetails, m_pageExamine);
            }
        } else {
            // remove the OID page, if it's in the wizard
            if (pg == m_pageOIDDetails) {
                // Both pages leave together, so the IdM database page is never shown without the
                // OID page.
                m_wizard.removePage(m_pageOIDDetails);
                m_wizard.removePage(m_pageIdmDbDetails);
            }
        }
    } // END adjustOIDPage.

    public WizardFrame getWizardDialog() {
        return m_wizFrame;
    }

    public StopWebCache getStopWc() {
        return m_stopWc;
    }
    /**
     * Replaces any earlier helper with a fresh one built with false; the matching getter returns
     * null until one of these create methods runs, and the same holds for the Em and Opmn helpers
     * below.
     */
    public void createNewStopWc() {
        m_stopWc = new StopWebCache(false);
    }

    public StopEm getStopEm() {
        return m_stopEm;
    }
    public void createNewStopEm() {
        m_stopEm = new StopEm(false);
    }

    public StopOpmn getStopOpmn() {
        return m_stopOpmn;
    }
    public void createNewStopOpmn() {
        m_stopOpmn = new StopOpmn(false);
    }

    /**
     * Called with false by adjustWizardPages() on a command type change; pages set it to true
     * after a successful examination.
     */
    public void setLastExamSucceeded(boolean lastExamSucceeded) {
        m_lastExamSucceeded = lastExamSucceeded;
    }

    public boolean isLastExamSucceeded() {
        return m_lastExamSucceeded;
    }

    /**
     * Gate before examination: returns true at once after a passed examination, and otherwise
     * validates the homes and initializes the plug-ins, canceling the event and returning false on
     * either failure.
     */
    public boolean isReadyToExamine(WizardEvent event) {

        // no need to validate again after a successful examination
        if (isLastExamSucceeded())
        {
            return true;
        }

        // Plug-ins are initialized on this new UpgradeSupport, while validateHomes() uses the
        // shared m_support.
        UpgradeSupport support = new UpgradeSupport();

        // Create and initialize a HomeManager
        new HomeManager(m_env.getSrcHomeInfo().getHomePath(),
                                                                      m_env.getSrcHomeInfo().getHomeName(),
                                                                      m_env.getSrcHomeInfo().getHomeVersion(),
                                                                      m_env.getSrcHomeInfo().getHomePatchVersion(),
                                                                      m_env.getSrcHomeInfo().getInstallType(),
                                                                      m_env.getLocalHostName(),
                                                                      m_env.getOracleHome(),
                                                                      "11.1.1.7.0",
                                                                      m_env.getDestInstanceHome(),
                                                                      support.getDestInstallType(),
                                                                      m_env.getLocalHostName());
  
        // Validate the source & destination homes.  If validation fails, cancel the event.
        if (!validateHomes()) {
            
           // The event must implement Cancelable; canceling it keeps the wizard from moving on
           // when validation fails or the user declines.
           Cancelable wizardValidateEvent = (Cancelable)event;
           wizardValidateEvent.cancel();
           return false;
        }        
        
        try {
        // Initializes the middle-tier plug-in list from the Environment against the destination
        // instance home.
        support.initializePlugins(m_env.getMtPluginsList(),
                m_env.getDestInstanceHome());
        } catch (UpgradeException ex) {
            // The dialog shows the exception message, and the cause's message as a second line
            // when a cause exists.
            String text = ex.getLocalizedMessage();
            Throwable cause = ex.getCause();
            UAMultiLineLabel message;
            if (ex.getCause() != null)
                message = new UAMultiLineLabel(text, cause.getLocalizedMessage());
            else
                message = new UAMultiLineLabel(text);
            // The dialog is parented on the wizard frame and shown before the event is canceled.
            UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message,
                                     ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_INITIALIZE_PLUGINS_ERROR_TITLE"),
                                     null /* help resource ID */);
            Cancelable wizardValidateEvent = (Cancelable)event;
            wizardValidateEvent.cancel();
            return false;
        }
        
        return true;
    }

    private boolean validateHomes() {

        // Stays false unless the user confirms the warning about components that are not
        // configured.
        boolean toContinue = false;
        // Identify plug-ins
        try {
        // Identifies plug-ins from the source Oracle home and the destination instance home on the
        // shared support object; a failure shows a critical dialog and returns false.
        m_support.identifyPlugins(m_env.getSrcOracleHome(), m_env.getDestInstanceHome());
        }
        catch (UpgradeException ex) {
            String text = ex.getLocalizedMessage();
            Throwable cause = ex.getCause();
            UAMultiLineLabel message;
            if (ex.getCause() != null)
                message = new UAMultiLineLabel(text, cause.getLocalizedMessage());
            else
                message = new UAMultiLineLabel(text);
            UAMessageDialog.critical(getWizardDialog(), message,
                                     ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_VALIDATE_PLUGINS_ERROR_TITLE"),
                                     null /* help resource ID */);
            return false;
        }
        
        // get the component not yet configured, warn if any components to be upgraded
        // are not configured at the destination.
        int count = m_support.getNotConfigured();
        // A nonzero count means some components to upgrade are not configured at the destination;
        // a count of 0 skips the warning.
        if (count != 0)
        {
            // Built as a comma-separated list of display names; for plug-ins A and B the message
            // gets "A, B".
            String list = "";
            
            m_logger.log(ODLLevel.NOTIFICATION, "COMPONENTS_NOT_CONFIG_DEST");
            
            List<PluginItem> pluginList = PluginConfig.getPluginList();
            for (PluginItem plugin : pluginList)
            {
                // A plug-in is listed only when it is configured at the source and not at the
                // destination.
                if (plugin.isSourceConfigured() && !plugin.isDestConfigured())
                {
                    // Print to log
                    m_logger.log(ODLLevel.NOTIFICATION, "  " + plugin.getDisplayName());
                    // Print to user
                    if (list.length() > 0)
                    {
                        // The separator is added only after the first name, so the list never
                        // starts with a comma.
                        list += ", ";
                    }
                    list += (plugin.getDisplayName());
                }
            }
            
            // The single message argument fills the one placeholder in the warning text.
            String [] msgArg = {list};
            UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("WD_COMPONENTS_NOT_CONFIG_DEST",
                                                                                                msgArg));
            // Declining returns false, and isReadyToExamine() then cancels the event.
            toContinue = UAMessageDialog.confirm(getWizardDialog(), message, 
                                                 ResourceBundleManager.getFrameworkString("WD_WARNING_TITLE"),
                                                 "ua_missing_comps_dest", true);
            if (!toContinue)
            {
                return false;
            }
        }

        // check the status of a previous upgrade run
        if (!UpgradeRunStatus.checkPreviousRunStatus()) {
             // Even after the user confirms, a failed check of the previous run status stops
             // validation.
             return false;
        }

        return true;
    }

    public void doVerify() {
        // The verify thread is started with the progress page, which it receives as a
        // UAProgressPage.
        UAVerifyThread vThread = new UAVerifyThread((UAProgressPage)m_pageProgress);
        vThread.start();
    }
    
    public void goToPreviousPage() {
        // Stays put at index 0; from index 3 it goes to 2.
        int currPage = m_wizard.getCurrentPageIndex();
        if (currPage > 0)
            m_wizard.setCurrentPageIndex(--currPage);
    }

    public void goToNextPage() {
        int currPage = m_wizard.getCurrentPageIndex();
        // Moves forward only when the current index is above 0, so from index 0 nothing happens
        // and from index 2 it goes to 3.
        if (currPage > 0)
            m_wizard.setCurrentPageIndex(++currPage);
    }

    public WizardPage getExaminePage() { return m_pageExamine; }
    public WizardPage getProgressPage() { return m_pageProgress; }

    /**
     * HelpWizard overrides the Wizard class to confirm a cancel, with special handling
     * for the examine and progress pages.
     */
    class HelpWizard extends Wizard {
        
        public HelpWizard() {
            super();
        }
        
        /**
         * The examine and progress pages decide whether to exit themselves; on any other page the
         * user confirms. Only when exit is chosen does cleanup run and the base cancel proceed.
         */
        @Override
        protected void doCancel() {
            boolean exitWizard = false;
            // The examine and progress pages handle the cancel themselves.
            UAWizard uaw = null;
            // The selected page is compared with the singleton's examine and progress pages;
            // evaluating the first test also stores the singleton in uaw for the dialog below.
            WizardPage wp = getSelectedPage();
            if ( (wp).equals((uaw = UAWizard.getInstance()).getExaminePage()))
                exitWizard = ((UAExaminePage) wp).doCancel();
            else if ((wp).equals((uaw = UAWizard.getInstance()).getProgressPage()))
                exitWizard = ((UAProgressPage) wp).doCancel();
            else {
                // A modal confirm dialog parented on the wizard frame; its answer decides whether
                // the wizard exits.
                exitWizard =  UAMessageDialog.confirm (uaw.getWizardDialog(),
                                                       ResourceBundleManager.getFrameworkString("WIZARD_CANCEL_CONTENT"),
                                                       ResourceBundleManager.getFrameworkString("WIZARD_CANCEL_TITLE"), null, true);
            }

            // When exit is refused nothing changes and the wizard stays open on the same page.
            if (exitWizard) {
                UAWizard.this.cleanup();

                LoggingManager.getLogger().log(ODLLevel.NOTIFICATION,
                        ResourceBundleManager.getFrameworkString("WD_UPGRADE_COMPONENTS_LOG_CANCEL"));
                
                // Calls the base cancel last, after cleanup and logging, so the WLS connection is
                // released before the cancel goes on.
                super.doCancel();
            }
        }
    }

    /**
     * Common code used for cancel & close
     */
    private void cleanup() {
        // disconnect from the WLS domain runtime
        if (m_env.getWlsDomainRuntime() != null)
        {
            // Reached from both a confirmed cancel and a close, so a second call may come after
            // the first.
            m_env.getWlsDomainRuntime().disconnect();
            // Clearing the reference after disconnecting makes a second cleanup call skip the
            // disconnect, for example a cancel followed by a close.
            m_env.setWlsDomainRuntime(null);
        }
    }
    

}

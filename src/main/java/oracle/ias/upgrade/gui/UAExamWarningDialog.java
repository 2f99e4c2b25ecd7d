/*
 * Builds the warning dialog shown after a failed examine: a warning icon beside a description, a
 * UAStatusTable of plugin status, the log file location, and three radio buttons for retry,
 * continue or abort. The constructor does all layout through _init, which must create m_scrollPane
 * before _createTable registers the table as a listener on it. Radio clicks go through
 * actionPerformed into m_userSelection, which the caller reads with getUserSelection after
 * runDialog. getModel lets the caller inspect the table's row count before deciding to show the
 * dialog at all.
 */
package oracle.ias.upgrade.gui;

import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.ResourceBundleManager;

public class UAExamWarningDialog extends JEWTDialog implements ActionListener
{

  private UAStatusTable m_table;
  private JRadioButton m_choice1; 
  private JRadioButton m_choice2;
  private JRadioButton m_choice3;
  private JPanel m_choicePanel;
  /**
   * Starts at CHOICE_RETRY because m_choice1, the retry button, is preselected in
   * _setupRadioButtons. actionPerformed only fires on clicks, so a user who accepts without
   * touching the buttons gets retry.
   */
  private int m_userSelection = CHOICE_RETRY;
  
  private final int _PREFERRED_WIDTH  = 620;
  private final int _PREFERRED_HEIGHT = 460;   
 
  /**
   * Selection codes read through getUserSelection. This class never assigns CHOICE_CANCELED; the
   * caller substitutes it when the dialog is cancelled or its table is empty.
   */
  public static final int CHOICE_CANCELED  = 0;
  public static final int CHOICE_CONTINUE  = 1;
  public static final int CHOICE_RETRY     = 2;
  public static final int CHOICE_ABORT     = 3;
  private JScrollPane m_scrollPane;
  
  private Environment                     m_env ;

  public UAExamWarningDialog()
  {
    // The owner is the wizard dialog taken from the UAWizard singleton.
    super (UAWizard.getInstance().getWizardDialog());
    
    m_table = null;
    m_choice1 = new JRadioButton();
    m_choice2 = new JRadioButton(); 
    m_choice3 = new JRadioButton();
    m_choicePanel = new JPanel();
    m_env = Environment.getEnvironment();

    
    _init();
  }

  private void _init()
  {
    setTitle( ResourceBundleManager.getFrameworkString( "WD_EFW_TITLE" ) );
    setResizable(true);
    setPreferredSize(_PREFERRED_WIDTH, _PREFERRED_HEIGHT);
    // Document-modal: it blocks input to the window hierarchy it belongs to, but not to unrelated
    // top-level windows.
    setModalityType(Dialog.ModalityType.DOCUMENT_MODAL);
    setButtonMask(5);

    JPanel rootContentPanel = new JPanel();
  	HelpUtils.setHelpID(rootContentPanel, "uaexamdiawarn_htm");
  	
    // create a warning icon
    JLabel icon =
      new JLabel( UIManager.getIcon("OptionPane.warningIcon"));

    JPanel contentPanel = new JPanel();

    GridBagLayout      gb = new GridBagLayout();
    rootContentPanel.setLayout( gb );
    // One constraints object serves both layouts. GridBagLayout.setConstraints stores a copy, so
    // later edits to c do not move components already placed.
    GridBagConstraints c = new GridBagConstraints();

    c.gridx = 0;
    c.gridy = 0;
    c.fill = GridBagConstraints.NONE;

    // Place the icon in the top left corner
    c.anchor = GridBagConstraints.NORTHWEST;
    gb.setConstraints( icon, c );
    rootContentPanel.add( icon );

    // Column 1 takes all spare width and height, so resizing grows the content panel while the
    // icon keeps its natural size.
    c.gridx = 1;
    c.gridy = 0;
    c.weightx = 1;
    c.weighty = 1;
    c.fill = GridBagConstraints.BOTH;

    c.anchor = GridBagConstraints.NORTHWEST;
    c.insets = new Insets( 0, 10, 10, 10);
    gb.setConstraints( contentPanel, c );
    rootContentPanel.add( contentPanel );

    setContent(rootContentPanel);

    GridBagLayout gridbag = new GridBagLayout();
    contentPanel.setLayout(gridbag);

    // add the descriptive label
    c.gridx = 0;
    c.gridy = 0;
    c.weightx = 0;
    c.weighty = 0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTHWEST;

    MultiLineLabel description = new MultiLineLabel(
        WordWrapper.getTextWrapper(),
        ResourceBundleManager.getFrameworkString( "WD_EFW_DESCIRPTION" ));
    gridbag.setConstraints(description, c);

    contentPanel.add(description);

    // Only this row has nonzero weights inside contentPanel, so extra vertical space goes to the
    // scroll pane and the labels below stay packed under it.
    c.gridy = 1;
    c.fill = GridBagConstraints.BOTH;
    c.weightx = 1;
    c.weighty = 1;
    c.insets = new Insets(10, 0, 0, 0);

    m_table = new UAStatusTable();

    m_scrollPane = new JScrollPane(m_table);
    // Keyboard focus skips the scroll bars themselves.
    m_scrollPane.getHorizontalScrollBar().setFocusable(false);
    m_scrollPane.getVerticalScrollBar().setFocusable(false);
    // Must come after m_scrollPane is created, because _createTable adds the table as a component
    // listener on the scroll pane.
    _createTable();

    gridbag.setConstraints(m_scrollPane, c);

    contentPanel.add(m_scrollPane);

    m_table.getGrid().getAccessibleContext().setAccessibleName(
          ResourceBundleManager.getFrameworkString( "WD_EFW_TABLE_LABEL_ADA" ) );
    
    MultiLineLabel logDescription = new MultiLineLabel(
        WordWrapper.getTextWrapper(),
        ResourceBundleManager.getFrameworkString( "WD_EFW_CONTENT" ));

    // add the log file message
    c.gridy++;
    c.insets = new Insets(10, 0, 0, 0);
    c.weightx = 0;
    c.weighty = 0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.SOUTHWEST;

    gridbag.setConstraints(logDescription, c);

    contentPanel.add(logDescription);

    // add the log file location label
    UALogFileLabel logLocation
                            = new UALogFileLabel(LoggingManager.getLogFileSpec());


    c.gridy++;
    c.insets = new Insets(0, 0, 0, 0);
    c.weightx = 0;
    c.weighty = 0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.SOUTHWEST;

    gridbag.setConstraints(logLocation, c);

    contentPanel.add(logLocation);

    // add the descriptive label  
    MultiLineLabel review = new MultiLineLabel(
        WordWrapper.getTextWrapper(),
        ResourceBundleManager.getFrameworkString( "WD_EFW_CONTENT2" ));

    c.gridy++;
    c.insets = new Insets(10, 0, 0, 0);
    c.weightx = 0;
    c.weighty = 0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.SOUTHWEST;

    gridbag.setConstraints(review, c);

    contentPanel.add(review);
    
  
    _setupRadioButtons();

    c.gridy++;
    c.insets = new Insets(10, 0, 0, 0);
    c.weightx = 0;
    c.weighty = 0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.SOUTHWEST;

    gridbag.setConstraints(m_choicePanel, c);

    contentPanel.add(m_choicePanel);
    
    // Joins the three message strings and the log path in display order with no separator between
    // them.
    getAccessibleContext().setAccessibleDescription(
        ResourceBundleManager.getFrameworkString( "WD_EFW_DESCIRPTION" ) +
        ResourceBundleManager.getFrameworkString( "WD_EFW_CONTENT" ) +
        LoggingManager.getLogFileSpec() +
        ResourceBundleManager.getFrameworkString( "WD_EFW_CONTENT2" ));
                                                                 
    setDefaultButton(1);

    validate();
  }
  
  private void _createTable()
  {

    // Fills the model that getModel exposes. UAExaminePage treats a zero row count here as having
    // no choices to offer.
    m_table.rebuildPluginTable(true);
    // The table then receives the scroll pane's component events, including resizes.
    m_scrollPane.addComponentListener(m_table);

  }
  
  private void _setupRadioButtons()
  {
    UAUtil.setMnemonic(m_choice1, "WD_EFW_CHOICE_RETRY");
    UAUtil.setMnemonic(m_choice2, "WD_EFW_CHOICE_CONTINUE");  
    UAUtil.setMnemonic(m_choice3, "WD_EFW_CHOICE_ABORT");

    m_choice1.setSelected(true);

    // Grouping makes the three choices mutually exclusive.
    ButtonGroup group = new ButtonGroup();
    group.add(m_choice1);
    group.add(m_choice2);
    group.add(m_choice3);

    m_choice1.addActionListener(this);
    m_choice2.addActionListener(this);
    m_choice3.addActionListener(this);

    // Zero rows with one column stacks the buttons vertically, one per row, however many are
    // added.
    m_choicePanel.setLayout(new GridLayout(0, 1));

    m_choicePanel.add(m_choice1);
    m_choicePanel.add(m_choice2);
    m_choicePanel.add(m_choice3);
    
    m_choicePanel.getAccessibleContext().setAccessibleName(
            ResourceBundleManager.getFrameworkString( "WD_EFW_CHOICE_PANEL_TITLE_ADA" ));

  }
  
  /**
   * UAExaminePage reads this model's row count before deciding whether to run the dialog.
   */
  public ArrayTwoDModel getModel()
  {
    return this.m_table.getModel();
  }
  
  /**
   * Matches the event source against the three buttons by identity. An event from any other source
   * leaves m_userSelection unchanged.
   */
  public void actionPerformed(ActionEvent event)
  {
    Object c = event.getSource();

    if (c == m_choice1)
    {
      m_userSelection = CHOICE_RETRY;
    }
    
    else if (c == m_choice2)
    {
      m_userSelection = CHOICE_CONTINUE;
    }
    else if (c == m_choice3)
    {
      m_userSelection = CHOICE_ABORT;
    }
  }
  
  public int getUserSelection()
  {
    return m_userSelection;
  }
}

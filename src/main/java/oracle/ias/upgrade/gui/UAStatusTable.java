package oracle.ias.upgrade.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.ComplexAppearanceManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.NullInputHandler;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.table.SpreadTable;
import oracle.ias.mrua.MRUA;
import oracle.ias.mrua.PluginStatus;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.config.ConfigUpgrade;

/**
 * SpreadTable with two columns: the component name and its status.  The
 * status column is drawn by a UAStatusPainter.
 */
public class UAStatusTable extends SpreadTable implements ComponentListener
{

    /**
     * Indicates that the action has no completed yet.
     */
    public static final int STATUS_PENDING = 0;

    /**
     * Indicates that the action is in progress.
     */
    public static final int STATUS_IN_PROGRESS = STATUS_PENDING + 1;

    /**
     * Indicates that the action failed.
     */
    public static final int STATUS_FAILED = STATUS_IN_PROGRESS + 1;

    /**
     * Indicates that the action succeeded.
     */
    public static final int STATUS_SUCCEEDED = STATUS_FAILED + 1;


    /**
     * Indicates that the action has been canceled.
     */
    public static final int STATUS_CANCELED = STATUS_SUCCEEDED + 1;

    /**
     * Indicates that the action is being canceled.
     */
    public static final int STATUS_CANCELING = STATUS_CANCELED + 1;

    /**
     * Indicates that Infrastructure is already configured/upgraded.
     */
    public static final int STATUS_ALREADY_UPGRADED = STATUS_CANCELING + 1;
    
    // The size of the name column
    private static final int _NAME_COLUMN_WIDTH = 300;

    // The size of the status column
    private static final int _STATUS_COLUMN_WIDTH = 130;

    // The preferred rows number
    private static final int _PREFERED_ROWS_NUMBER = 5;
  
    // Environment
    private Environment m_env;

    // Column Header Model
  private ArrayOneDModel m_columnHeaderModel = new ArrayOneDModel
    (new Object[] {ResourceBundleManager.getFrameworkString("ST_COLUMN_HEADER_NAME"), ResourceBundleManager.getFrameworkString("ST_COLUMN_HEADER_STATUS")});
    
  // Data Model
  private ArrayTwoDModel m_model = new ArrayTwoDModel(2, 0);

  /**
   * Builds the two-column table with an empty data model. Rows are added later by
   * rebuildPluginTable.
   */
  public UAStatusTable()
  {
    // The models cannot go to super. Instance field initializers run only after the super
    // constructor returns, so m_model and m_columnHeaderModel are still null here; they are
    // attached on the next line.
    super(null, null, null);
    setModels(m_model, m_columnHeaderModel, null);
      
    // Gather the Environment
      m_env = Environment.getEnvironment();
      
      // Customize the table
      _customizeTable();
      
      // Fit the table to the size
      fitTable(getCanvasWidth());
  }

    /**
     * Fit the table to a certain size
     * @param panelWidth The width
     */
    private void fitTable(int panelWidth)
    {
        // The name column takes what the status column leaves
        int statusWidth = getColumnWidth(1);
        // The name column gets whatever width the status column leaves, but never less than
        // _NAME_COLUMN_WIDTH. With the status column at 130, a width of 500 gives 370. A width of
        // 400 gives 270, which is raised to 300, so the table grows wider than the panel.
        int nameWidth = panelWidth - statusWidth;
        
        // Enforce a minimum size
        if(nameWidth < _NAME_COLUMN_WIDTH)
            nameWidth = _NAME_COLUMN_WIDTH;
        
        // Set the name column width
        setColumnWidth(0, nameWidth);
    }
    
    /**
     * Order matters: the ComplexAppearanceManager must be installed before it is read back and
     * cast further down.
     */
    private void _customizeTable()
    {
        // set the column painter for the second column
        getGrid().setColumnPainter(1, new UAStatusPainter());

        // Use ComplexAppearanceManager instead.
        getGrid().setAppearanceManager(new ComplexAppearanceManager());

        // Have text not editable on first column.
        getGrid().setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());

        // The status column gets the same null input handler, so no cell in either column is
        // editable.
        getGrid().setColumnCellInputHandler(1, NullInputHandler.getCellInputHandler());

        // Resizeable, but not movable column
        getColumnHeader().setCanResizeItems(true);
        getColumnHeader().setCanMoveItems(false);
        getColumnHeader().setHeaderSelectionManager
        (new GeneralHeaderSelectionManager(0));

        // Set the column width
        setColumnWidth(0, _NAME_COLUMN_WIDTH);
        setColumnWidth(1, _STATUS_COLUMN_WIDTH);
        getGrid().setPreferredRowsOnScreen(_PREFERED_ROWS_NUMBER);
        setScrollByRow(true);

        // get the cell painting appearance manager
        ComplexAppearanceManager am =
            (ComplexAppearanceManager)getGrid().getAppearanceManager();

        // change the status column's default background to LAF_COLOR
        // and we will do the string column the same color in each row.
        Appearance appearance = am.getColumnAppearance(1);
        // Column 0 is given the status column's appearance, so both columns share the
        // UAWizard.LAF_COLOR background.
        appearance.setBackground(UAWizard.LAF_COLOR);
        am.setColumnAppearance(0, appearance);
        am.setColumnAppearance(1, appearance);

        // Make sure we don't have any extra canvas showing up when we resize.
        setExtraCanvasBackground(new JLabel().getBackground());
    }

  /**
   * Supplies the UAStatusGrid type for this table in place of the default grid.
   */
  protected Grid createGrid(TwoDModel model)
  {
    return new UAStatusGrid(model);
  }

  protected Header createColumnHeader(OneDModel ds)
  {
    // The column header never takes keyboard focus: it reports itself unfocusable and ignores
    // focus requests.
    Header header = new Header(ds)
      {
        public boolean isFocusable()
        {
          return(false);
        }

        public void requestFocus()
        {
          return;
        }
      };
    return(header);
  }

    /**
     *  Returns the accessible name for a grid cell.
     *   @param model - the table model
     *   @param column - column index
     *   @param row - row
     *   @return accessible name of the cell
     */
    static String getAccessibleName(TwoDModel model, int column, int row)
    {
        // Stays null for a status cell with no data, so such a cell has no accessible name.
        String returnValue = null;

        Object data = model.getData(column, row);

        // Add the preceding status to the component on the status column.
        if ( column == 1 )
        {
            // set the status.
            if ( data != null )
            {
                // Status cells must hold Integer codes and name cells must hold Strings, or these
                // casts fail. Any code outside the STATUS_ constants is read as unknown.
                int statusCode = (Integer)data;
                String compName = (String)model.getData(0, row);
                switch ( statusCode )
                {
                    case STATUS_PENDING:
                        data = ResourceBundleManager.getFrameworkString("ST_STATUS_PENDING_ADA");
                        break;
                    case STATUS_IN_PROGRESS:
                        data = ResourceBundleManager.getFrameworkString("ST_STATUS_IN_PROGRESS_ADA");
                        break;
                    case STATUS_FAILED:
                        data = ResourceBundleManager.getFrameworkString("ST_STATUS_FAILED_ADA");
                        break;
                    case STATUS_SUCCEEDED:
                        data = ResourceBundleManager.getFrameworkString("ST_STATUS_SUCCEEDED_ADA");
                        break;
                    case STATUS_CANCELED:
                        data = ResourceBundleManager.getFrameworkString("ST_STATUS_CANCELED_ADA");
                        break;
                    case STATUS_CANCELING:
                        data = ResourceBundleManager.getFrameworkString("ST_STATUS_CANCELING_ADA");
                        break;
                    case STATUS_ALREADY_UPGRADED:
                        data = ResourceBundleManager.getFrameworkString("ST_STATUS_ALREADY_UPGRADED_ADA");
                        break;
                    default:
                            data = ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN_ADA");
                }
                // For example, component "Foo" with STATUS_FAILED yields "Foo " followed by the
                // failed-status text. A null name would show as "null".
                returnValue = compName + " " + data;

            }
        }
        else
        {
            // on the component column, just return the name.
            returnValue = (String) data;
        }

        return returnValue;
    }


  public ArrayTwoDModel getModel()
  {
    return(m_model);
  }

    /**
     * Sets the cancelled status for the pending actions.
     **/
    public void setCancelled()
    {
        // Only rows still pending become canceled; rows in progress, failed or succeeded keep
        // their status. Every row must have a non-null status in column 1, or intValue fails.
        int rows = m_model.getRowCount();

        for(int i = 0; i < rows; i++)
        {
            Integer status = (Integer)m_model.getData(1, i);
            if(status.intValue() == STATUS_PENDING)
            {
                // This item was pending, and so I'll cancel it's status.
                m_model.setData(1, i, new Integer(STATUS_CANCELED));
            }

        }
    }

    /**
     * rebuildPluginTable:  clear status table and rebuild plugin list for upgrade.
     * @param onlyFailed:  if true, only failed upgrades will be in the table (retry upgrade).
     */
    public void rebuildPluginTable(boolean onlyFailed)
    {
        Vector<PluginStatus> schemaStatusList = null;
        List<ConfigUpgrade> configPlugins = null;
        int schemaCount = 0;
        int configCount = 0;

        // Schema plugins are counted only outside an MT upgrade. Otherwise schemaCount stays 0 and
        // the table holds config rows only.
        if ( !m_env.isMTUpgrade() )
        {
            // get the schema plugins
            if ( !onlyFailed )
            {
                // The status list is rebuilt only for a full run. A retry reuses the existing
                // list, so the failed states recorded there are kept.
                MRUA.createPluginStatusList(m_env.getCommandType().toString());
            }
            schemaStatusList = MRUA.getPluginStatusList();
            if ( schemaStatusList == null )
            {
                schemaCount = 0;
            }
            else
            {
                // schemaCount must equal the number of rows the loop below writes, so on a retry
                // every non-failed plugin is subtracted. For example, 5 plugins with 2 failed
                // gives 2.
                schemaCount = schemaStatusList.size();
                if ( onlyFailed )  // use only failed plugins.
                {
                    for ( PluginStatus plugin : schemaStatusList )
                    {
                        if ( plugin.getUpgradeDisplayStatus() != STATUS_FAILED )
                        {
                            schemaCount--;
                        }
                    }
                }
            }
        }
        // Records the number of schema rows; config rows in this table start at that index.
        m_env.setGuiIndexBias(schemaCount);

        // count configplugins
        if ( m_env.isMTStyleUpgrade() )
        {
            if ( onlyFailed )
            {
                // Every row from the failed list is marked STATUS_FAILED below without checking
                // each plugin.
                configPlugins = m_env.getFailedMtPluginsList();
            }
            else
            {
                configPlugins = m_env.getMtPluginsList();
            }
            if ( configPlugins != null )
            {
                configCount = configPlugins.size();
            }
        }
        // clear any old rows from table and append new ones
        int lastRow = m_model.getRowCount();
        if ( lastRow > 0 )
        {
            // Old rows are removed and the exact new count is added before any setData call, so
            // every row index written below exists.
            m_model.removeRows(0, lastRow);
        }
        int totalRows = schemaCount + configCount;
        if ( totalRows > 0 )
        {
            m_model.addRows(0, totalRows);
        }

        // generate table contents
        int row = 0;
        // These count checks also cover a null schema or config list: its count stays 0 and its
        // loop is skipped.
        if ( schemaCount > 0 )
        {
            for ( PluginStatus plugin : schemaStatusList )
            {
                if ( onlyFailed )
                {
                    if ( plugin.getUpgradeDisplayStatus() == STATUS_FAILED )
                    {
                        m_model.setData(0, row, plugin.getDisplayName());
                        m_model.setData(1, row, plugin.getUpgradeDisplayStatus());
                        setFailedAppearance(row);
                        row++;
                    }
                }
                else
                {
                    m_model.setData(0, row, plugin.getDisplayName());
                    m_model.setData(1, row, plugin.getUpgradeDisplayStatus());
                    row++;
                }
            }
        }
        if ( configCount > 0 )
        {
            for ( ConfigUpgrade plugin : configPlugins )
            {
                m_model.setData(0, row, plugin.getDisplayName());
                if ( onlyFailed )
                {
                    m_model.setData(1, row, new Integer(STATUS_FAILED));
                    setFailedAppearance(row);
                }
                else
                {
                    m_model.setData(1, row, new Integer(STATUS_PENDING));
                }
                row++;
            }
        }
    }   // rebuildPluginTable()

    /**
     * setFailedAppearance:  used to mark failed plugin display
     *
     * @param row row of display to be marked
     */
    private void setFailedAppearance(int row)
    {
        // Set the cell appearance for this single cell at the end, to bolded red.
        ComplexAppearanceManager am = (ComplexAppearanceManager)getGrid().getAppearanceManager();

        // Must use getCellPaintingAppearance() instead of getCellAppearance(), because the former
        // will return the correct appearance based on column for the indicating cell.  While the later
        // will only return appearance of the cell, and just as default as columns appearance.
        Appearance appearance = am.getCellPaintingAppearance(1, row);
        // The status cell gets the error color in bold, and the name cell is reset to black.
        // OR-ing Font.PLAIN (0) leaves the base style as is, so a bold base font stays bold in the
        // name cell.
        Font f = getFont();
        appearance.setForeground(UAWizard.ERROR_COLOR);
        appearance.setFont(new Font(f.getFontName(), f.getStyle() | Font.BOLD, f.getSize()));
        am.setCellAppearance(1, row, appearance);

        appearance = am.getCellPaintingAppearance(0, row);
        appearance.setForeground(Color.black);
        appearance.setFont(new Font(f.getFontName(), f.getStyle() | Font.PLAIN, f.getSize()));
        am.setCellAppearance(0, row, appearance);
    }   // setFailedAppearance()
    
    /**
     * Refits the name column to the new width of the listened component, less a fixed margin. A
     * scroll pane 600 wide with 1-pixel insets on each side gives fitTable(596).
     */
    @Override
    public void componentResized(ComponentEvent e)
    {
        Component cmp = e.getComponent();
        if(cmp instanceof JScrollPane)
        {
            // Get the scroll pane
            JScrollPane pane = (JScrollPane)cmp;
            
            // Get the scroll pane width
            Insets ins = pane.getInsets();
            int padding = ins.left + ins.right;
            fitTable(pane.getWidth() - padding - 2);
        }
        
        else if(cmp instanceof JPanel)
        {
            // Get the panel
            JPanel panel = (JPanel)cmp;
            fitTable(panel.getWidth() - 6);
        }
        else
           fitTable(cmp.getWidth());
    }

    /**
     * No-op: only resizing affects the column widths.
     */
    @Override
    public void componentMoved(ComponentEvent e)
    {
        // Do nothing
    }

    @Override
    public void componentShown(ComponentEvent e)
    {
        // Do nothing
    }

    @Override
    public void componentHidden(ComponentEvent e)
    {
        // Do nothing
    }
}

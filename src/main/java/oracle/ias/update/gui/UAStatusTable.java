package oracle.ias.update.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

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
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plugin.UpgradePlugin;

/**
 * A spread table with customization needed for the upgrade assistant to display
 * the upgrade progess of each selected item. This includes 3 columns
 * containing an item's status icon, name, and status label.
 *
 */
public class UAStatusTable extends SpreadTable implements ComponentListener
{

  /**
   * Status values stored in the icon and status columns.  Useful,
   * for example, to display a status label based on the status value.
   */
  public static final int STATUS_PENDING          = 0;

  /**
   * Stored as Integer in both the icon and status columns and switched on by UAStatusPainter and
   * getStatusLabel, so each value must stay distinct.
   */
  public static final int STATUS_IN_PROGRESS      = 1;

  public static final int STATUS_FAILED           = 2;

  public static final int STATUS_SUCCEEDED        = 3;

  public static final int STATUS_CANCELED         = 4;

  public static final int STATUS_ALREADY_UPGRADED = 5;

  public static final int STATUS_SKIPPED          = 6;

  /**
   * The column index for the status icon.
   */
  public static final int ICON_COLUMN_IDX = 0;
  
  /**
   * The column index for the item name column.
   */
  public static final int NAME_COLUMN_IDX = 1;

  /**
   * The column index for the status label column.
   */
  public static final int STATUS_COLUMN_IDX = 2;

  // the widths of the columns (small icons are 16 pixels wide)
  private static final int _ICON_COLUMN_WIDTH   = 16;
  /**
   * Lower bound for the name column: fitTable never sets it narrower, so a narrow pane scrolls
   * horizontally instead.
   */
  private static final int _NAME_COLUMN_WIDTH   = 400;
  private static final int _STATUS_COLUMN_WIDTH = 140;

  // the prefered number of rows to show on the table
  private static final int _PREFERED_ROWS_NUMBER = 5;
  
  // the model that gets used for the column headers of the table
  private ArrayOneDModel m_columnHeaderModel = 
    new ArrayOneDModel(new Object[] {
      "",
      ResourceBundleManager.getFrameworkString("ST_COLUMN_HEADER_NAME"),
      ResourceBundleManager.getFrameworkString("ST_COLUMN_HEADER_STATUS")}
      );
  
  // the model that gets used to store all the display data
  private ArrayTwoDModel m_model = new ArrayTwoDModel(3, 0);

  /**
   * Creates an empty spread table with three columns customized to show
   * status icons and status labels.
   */
  public UAStatusTable()
  {
    // The models cannot be passed to super because m_model and the header model are instance
    // fields, and those are only initialised after super() returns.
    super(null, null, null);

    setModels(m_model, m_columnHeaderModel, null);
    _customizeTable();
    // Must follow _customizeTable, because fitTable reads the icon and status widths that are set
    // there.
    fitTable(getCanvasWidth());
  }

  /**
   * Example: icon 16 + status 140 = 156. A width of 700 gives the name column 544; a width of 500
   * gives 344, which is raised to 400.
   */
  private void fitTable(int panelWidth)
  {
    // re-calculate and set the column width of the table to fit the
    // surrounding panel. The name column gets whatever the icon and
    // status columns leave over, but never less than its default width.
    int fixedWidth = getColumnWidth(ICON_COLUMN_IDX) + 
      getColumnWidth(STATUS_COLUMN_IDX);
    
    int nameWidth = panelWidth - fixedWidth;
    
    if (nameWidth < _NAME_COLUMN_WIDTH)
      nameWidth = _NAME_COLUMN_WIDTH;
    
    setColumnWidth(NAME_COLUMN_IDX, nameWidth);
  }

  private void _customizeTable()
  {
    // set the cell painters for the icon column and the status column.
    // The status painter paints the string that matches the cell data,
    // an Integer with a status value, and the painter for the icon
    // paints an icon that matches the value of the cell's integer data.
    //
    // Because the icon column is the first column (0), when the column's
    // painter is set we need to use the column painter method for the
    // Grid, not for the SpreadTable since the SpreadTable adds one to
    // the column to account for the possibility of having a row header.
    getGrid().setColumnPainter(ICON_COLUMN_IDX,
                               new UAIconPainter());
    
    // Set on the Grid for the same reason as the icon column: SpreadTable would shift the column
    // index by one.
    getGrid().setColumnPainter(STATUS_COLUMN_IDX,
                               new UAStatusPainter());

    // Must be installed before the appearance code below and setFailedAppearance, since both cast
    // getAppearanceManager() to ComplexAppearanceManager.
    getGrid().setAppearanceManager(new ComplexAppearanceManager());

    // This is just a "fancy" nonselectable-cells table.. don't want any
    // keyboard selection stuff
    getGrid().setColumnCellInputHandler(ICON_COLUMN_IDX, 
                                        NullInputHandler.getCellInputHandler());
    getGrid().setColumnCellInputHandler(NAME_COLUMN_IDX, 
                                        NullInputHandler.getCellInputHandler());
    getGrid().setColumnCellInputHandler(STATUS_COLUMN_IDX, 
                                        NullInputHandler.getCellInputHandler());

    // default column resize properties is drag, ok to keep.
    getColumnHeader().setCanResizeItems(true);

    // SpreadTable doesn't really support dragging the column headers
    // very well, so turn it off.
    getColumnHeader().setCanMoveItems(false);

    // disable the ability of the user to select a column for sorting.
    // The headerSelectionManager prevents a user from clicking on
    // and then resizing a header column an later be able to verify that
    // he would really like to re-sort the column.
    getColumnHeader().setHeaderSelectionManager(
      new GeneralHeaderSelectionManager(0));

    // since the table cannot auto-adjust the size of the icon and status column
    // set their widths to reasonable values.
    setColumnWidth(ICON_COLUMN_IDX,   _ICON_COLUMN_WIDTH);
    setColumnWidth(NAME_COLUMN_IDX,   _NAME_COLUMN_WIDTH);
    setColumnWidth(STATUS_COLUMN_IDX, _STATUS_COLUMN_WIDTH);
    // Five rows sets the preferred height; more steps than that scroll vertically.
    getGrid().setPreferredRowsOnScreen(_PREFERED_ROWS_NUMBER);
    setScrollByRow(true);   // makes scrolling smooth
    
    // make sure colors look the same
    ComplexAppearanceManager am = 
      (ComplexAppearanceManager)getGrid().getAppearanceManager();
    // One Appearance is taken from the status column, given the background colour and applied to
    // all three columns, so every column gets the same background.
    Appearance appearance = am.getColumnAppearance(STATUS_COLUMN_IDX);
    appearance.setBackground(UAControl.LAF_COLOR);
    am.setColumnAppearance(ICON_COLUMN_IDX, appearance);
    am.setColumnAppearance(NAME_COLUMN_IDX, appearance);
    am.setColumnAppearance(STATUS_COLUMN_IDX, appearance);

    // set the background color the same as the laf
    setExtraCanvasBackground((new JLabel()).getBackground());
  }

  /** Overridden so that the grid provides accessible names for its cells. */
  protected Grid createGrid(TwoDModel model)
  {
    return new UAStatusGrid(model);
  }

  /** Overridden so that we can remove keyboard focus from the columns. */
  protected Header createColumnHeader(OneDModel ds)
  {
    // A header that never takes focus and ignores focus requests, so keyboard traversal skips the
    // column headers.
    Header header = new Header(ds)
      {
        public boolean isFocusable()
        {
          return false;
        }
        public void requestFocus()
        {
          return;
        }
      };
    return header;
  }

  /**
   * Return the accessible description of the specified status.
   */
  public static String getStatusLabel(int statusCode)
  {
    switch (statusCode) 
    {
    case UAStatusTable.STATUS_PENDING:
      return ResourceBundleManager.getFrameworkString(
                    "ST_STATUS_PENDING_ADA");
    case UAStatusTable.STATUS_IN_PROGRESS:
      return ResourceBundleManager.getFrameworkString(
                    "ST_STATUS_IN_PROGRESS_ADA");
    case UAStatusTable.STATUS_FAILED:
      return ResourceBundleManager.getFrameworkString(
                    "ST_STATUS_FAILED_ADA");
    case UAStatusTable.STATUS_SUCCEEDED:
      return ResourceBundleManager.getFrameworkString(
                    "ST_STATUS_SUCCEEDED_ADA");
    case UAStatusTable.STATUS_CANCELED:
      return ResourceBundleManager.getFrameworkString(
                    "ST_STATUS_CANCELED_ADA");
    case UAStatusTable.STATUS_ALREADY_UPGRADED:
      return ResourceBundleManager.getFrameworkString(
                    "ST_STATUS_ALREADY_UPGRADED_ADA");
    case UAStatusTable.STATUS_SKIPPED:
      return ResourceBundleManager.getFrameworkString(
                    "ST_STATUS_SKIPPED_ADA");
    // Any code outside the seven constants gives the unknown-status string rather than failing.
    default:
      return ResourceBundleManager.getFrameworkString(
                    "ST_STATUS_UNKNOWN_ADA");
    }
  }
  
  /**
   * Return the accessible name for each non-empty cell of this table.
   * The accessible name for the icon and status columns is the
   * item's name followed by the accessible status description.
   * The accessible name for the name column is the item's name.
   *
   * @param model the table's model
   * @param column the column of the cell
   * @param row the row of the cell
   */
  static String getAccessibleName(TwoDModel model, int column, 
                                  int row) 
  {
    String returnValue = null;
    Object data = model.getData(column, row);
    if ((column == STATUS_COLUMN_IDX)
        || (column == ICON_COLUMN_IDX)) 
    {
      // An empty icon or status cell gives null, so no accessible name.
      if (data != null) 
      {
        // The status cell must hold an Integer and the name cell a String. Example: name "X" with
        // the failed status gives "X " followed by the failed description.
        int statusCode = ((Integer)data).intValue();
        String compName = (String)model.getData(NAME_COLUMN_IDX, row);
        data = getStatusLabel(statusCode);
        returnValue = compName + " " + data;
      }
    } 
    else 
    {
      // Name column, or any other column: the cell's own text, which is null when the cell is
      // empty.
      returnValue = (String)data;
    }
    return returnValue;
  }

  /**
   * Returns the table model.
   */
  public ArrayTwoDModel getModel()
  {
    return m_model;
  }
  
  /**
   * This function loops through the items in the model
   * and marks them as 'canceled' if they are tagged as pending.
   */
  public void setCancelled()
  {
    int rows = m_model.getRowCount();
    for (int i = 0; i < rows; i++)
    {
      // Every row filled by rebuildPluginTable has an Integer status, and this loop relies on
      // that.
      Integer status = (Integer)m_model.getData(STATUS_COLUMN_IDX, i);

      if (status.intValue() == UAStatusTable.STATUS_PENDING)
      {
          // Only pending rows change; rows already in progress, failed or succeeded keep their
          // status. Icon and status are both updated so they stay in step.
          m_model.setData(ICON_COLUMN_IDX, i, 
                         new Integer(UAStatusTable.STATUS_CANCELED));
        m_model.setData(STATUS_COLUMN_IDX, i, 
                        new Integer(UAStatusTable.STATUS_CANCELED));
      }
    }
  }

  /** 
   * Refills the existing table with a row for each enabled plan step.
   * When onlyFailed is set, only the failed and skipped steps are shown;
   * otherwise every step is shown as pending.
   */
  public void rebuildPluginTable(boolean onlyFailed)
  {
    // Rows are counted with the same filter as the fill loop below, so addRows creates exactly as
    // many rows as receive data.
    int totalRows = 0;
    
    // first calculate how many rows there are going to be:
    for (PlanStep step : UpgradeDriver.m_steps)
    {
      // skip steps that were never run.
      if (!step.isEnabled())
          continue;

      if (onlyFailed)     // compare with possible UpgradePlugin statuses
      {
        if (step.getPlugin().getPluginStatus()
                                         == UpgradePlugin.PluginStatus.FAILURE
            || step.getPlugin().isSkipped())
        {
          totalRows ++;
        }
      }
      else
      {
        totalRows ++;
      }
    }

    // if there are existing rows, remove them first
    int lastRow = m_model.getRowCount();
    if (lastRow > 0) 
    {
      // Old rows are removed first, so the table can be rebuilt any number of times without
      // keeping stale rows.
      m_model.removeRows(0, lastRow);
    }

    // Add rows on the spread table for each row we need to upgrade      
    if (totalRows > 0)
    {
      m_model.addRows(0, totalRows);
    }

    // Counts filled rows only. In onlyFailed mode it advances just for skipped or failed steps.
    int row = 0;
    // now loop to put some data in the rows
    for (PlanStep step : UpgradeDriver.m_steps)
    {
      // skip steps that were never run.
      if (!step.isEnabled())
          continue;

      // Set the index the UI needs for this step.
      step.setIndex(row);
      
      if (onlyFailed)     // compare with possible UpgradePlugin statuses
      {
        // Skipped is tested before FAILURE, so a skipped step whose plugin also reports FAILURE is
        // shown as skipped.
        if (step.getPlugin().isSkipped())
        {
          m_model.setData(ICON_COLUMN_IDX, row, 
                          new Integer(UAStatusTable.STATUS_SKIPPED));
          m_model.setData(NAME_COLUMN_IDX, row, step.getButtonLabel());
          m_model.setData(STATUS_COLUMN_IDX, row,
             new Integer(UAStatusTable.STATUS_SKIPPED));

          setFailedAppearance(row);
          row ++;
        }
        else if (step.getPlugin().getPluginStatus() 
                                         == UpgradePlugin.PluginStatus.FAILURE)
        {
          m_model.setData(ICON_COLUMN_IDX, row,
                          new Integer(UAStatusTable.STATUS_FAILED));
          m_model.setData(NAME_COLUMN_IDX, row, step.getButtonLabel());
          m_model.setData(STATUS_COLUMN_IDX, row, 
              new Integer(UAStatusTable.STATUS_FAILED));

          setFailedAppearance(row);
          row ++;
        }
      }
      else
      {
        m_model.setData(ICON_COLUMN_IDX, row, 
                        new Integer(UAStatusTable.STATUS_PENDING));
        m_model.setData(NAME_COLUMN_IDX, row, step.getButtonLabel());
        m_model.setData(STATUS_COLUMN_IDX, row,
            new Integer(UAStatusTable.STATUS_PENDING));

        row ++;
      }
    }
  }

  /**
   * Needs the ComplexAppearanceManager installed in _customizeTable. Only the status and name
   * cells of this row are restyled.
   */
  private void setFailedAppearance(int row)
  {
    // make the status cell red and bold
    ComplexAppearanceManager am =
      (ComplexAppearanceManager)getGrid().getAppearanceManager();
    Appearance appearance = am.getCellPaintingAppearance(STATUS_COLUMN_IDX,
                                                         row);
    Font f = getFont();

    appearance.setForeground(UAControl.ERROR_COLOR);
    appearance.setFont(new Font(f.getFontName(), f.getStyle() | Font.BOLD, 
                                f.getSize()));
    am.setCellAppearance(STATUS_COLUMN_IDX, row, appearance);

    // black text in the table font for the product name
    appearance = am.getCellPaintingAppearance(NAME_COLUMN_IDX, row);
    appearance.setForeground(Color.black);
    // Font.PLAIN is 0, so OR-ing it leaves the table font's own style unchanged.
    appearance.setFont(new Font(f.getFontName(), f.getStyle() | Font.PLAIN,
                                f.getSize()));
    am.setCellAppearance(NAME_COLUMN_IDX, row, appearance);
  }
  
  /** The componentListener method that is interested in resize events.
   *  We need to adjust the width of the internal Grid to try and prevent
   *  horizontal scrolling.
   * @param e the ComponentEvent describing the window resize
   */
  public void componentResized(ComponentEvent e)
  {
    Component cmp = e.getComponent();

    if (cmp instanceof JScrollPane)
    {
      JScrollPane pane = (JScrollPane)cmp;
      Insets ins = pane.getInsets();
      int padding = ins.left + ins.right;
      // The table is fitted to the pane's width less its left and right insets and 4 more pixels.
      // Example: width 600 with insets 1 + 1 gives fitTable(594).
      fitTable(pane.getWidth() - padding - 4);
    }
    else if (cmp instanceof JPanel)
    {
      JPanel panel = (JPanel)cmp;
      // Example: a panel 600 wide gives fitTable(592).
      fitTable(panel.getWidth() - 8);
    }
    else
    {
      // Any other component passes its full width.
      fitTable(cmp.getWidth());
    }
  }

  /** Stub to satisfy Interface */
  public void componentMoved(ComponentEvent e)
  {
  }

  /** Stub to satisfy Interface */
  public void componentShown(ComponentEvent e)
  {
  }

  /** Stub to satisfy Interface */
  public void componentHidden(ComponentEvent e)
  {
  }
}

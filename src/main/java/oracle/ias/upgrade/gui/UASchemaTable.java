package oracle.ias.upgrade.gui;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.ComplexAppearanceManager;
import oracle.bali.ewt.grid.GridDataToolTipManager;
import oracle.bali.ewt.grid.NullInputHandler;
import oracle.bali.ewt.grid.PasswordInputHandler;
import oracle.bali.ewt.grid.PasswordPainter;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.table.SpreadTable;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.UserNamePassword;

/**
 *  Custom table for showing repository schema names.
 */
public class UASchemaTable
  extends SpreadTable
  implements ComponentListener
{
  private int          m_visibleRows;
  private ArrayOneDModel  m_columnHeaderModel;
  private ArrayTwoDModel  m_model;
  private List<UserNamePassword> m_schemas;
  private int          m_maxLabelWidth = 0;

  /**
   * Builds a three-column grid (description, schema, password) with no rows; rows is how many rows
   * show before scrolling.
   */
  public UASchemaTable(int rows)
  {
    super(null, null, null);

    m_model = new ArrayTwoDModel(3, 0);

    String[] columnTitles = new String[3];
    columnTitles[0] = ResourceBundleManager.getFrameworkString("WP_ODI_TABLE_REPO_TITLE");
    columnTitles[1] = ResourceBundleManager.getFrameworkString("WP_ODI_TABLE_SCHEMA_TITLE");
    columnTitles[2] = ResourceBundleManager.getFrameworkString("WP_ODI_TABLE_PASSWORD_TITLE");

    m_columnHeaderModel = new ArrayOneDModel(columnTitles);

    setModels(m_model, m_columnHeaderModel, null);
    m_visibleRows = rows;
    _customizeTable();

    // use the fit table before the component is added into a JScrollPane
    fitTable(getCanvasWidth());
  }
  
  private void fitTable(int panelWidth) 
  {
    // The usable width is one pixel less than the width passed in.
    panelWidth--;
    // The 18-pixel scroll bar allowance is taken only when the rows exceed the visible count.
    if (m_model.getRowCount() > m_visibleRows) 
    {
      // if the scroll bars are being displayed, subtract this from the panel width
      panelWidth = panelWidth - 18;
    }
    // Until populate has measured a label, the description column is 100 pixels wide.
    int labelWidth = m_maxLabelWidth > 0 ? m_maxLabelWidth : 100;
    setColumnWidth(0, labelWidth);

    int available = panelWidth -  labelWidth;
    // When the label column takes all the width, columns 1 and 2 keep their previous widths.
    if (available <= 0)
    {
      return;
    }

    // The odd pixel goes to the password column: 301 available gives 150 and 151.
    int half = available / 2;

    setColumnWidth(1, half);
    setColumnWidth(2, half + (available % 2));
    
    repaint();
  }

  private void _customizeTable()
  {
    getGrid().setAppearanceManager(new ComplexAppearanceManager());

    // Label and schema columns are read-only, password column is editable
    getGrid().setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
    getGrid().setColumnCellInputHandler(1, NullInputHandler.getCellInputHandler());
    getGrid().setColumnCellInputHandler(2, new PasswordInputHandler());
    getGrid().setColumnPainter(2, new PasswordPainter());
    getGrid().setToolTipManager(new GridDataToolTipManager());

    // Disable column header moving and set resizing
    getColumnHeader().setCanResizeItems(true);
    getColumnHeader().setCanMoveItems(false);
    getColumnHeader().setHeaderSelectionManager(new GeneralHeaderSelectionManager(0));

    getGrid().setPreferredRowsOnScreen(m_visibleRows);

    // Scroll by a row
    setScrollByRow(true);

    // LAF background for the read-only columns
    ComplexAppearanceManager am = (ComplexAppearanceManager)getGrid().getAppearanceManager();
    // One Appearance object, read from column 1, is shared by both read-only columns, so changing
    // it affects both.
    Appearance appearance = am.getColumnAppearance(1);
    appearance.setBackground(UAWizard.LAF_COLOR);
    am.setColumnAppearance(0, appearance);
    am.setColumnAppearance(1, appearance);

    // Ensure infill is the same color as the background
    setExtraCanvasBackground(new JLabel().getBackground());
  }

  protected Header createColumnHeader(OneDModel ds)
  {
    // The column header can never take focus, so keyboard traversal skips it.
    Header header = new Header(ds)
    {
      /**
       * Override to provide that the column header never has focus.
       */
      public boolean isFocusable()
      {
        return false;
      }

      /**
       * Override to provide that the column header cannot ever get focus.
       */
      public void requestFocus()
      {
      }
    };

    return header;
  }

  /**
   * Get the accessible name based on the string value at (col,row).
   */
  static String getAccessibleName(TwoDModel model, int column, int row)
  {
    // The cell value is cast to String; a null cell gives a null name.
    String returnValue = null;
    Object data = model.getData(column, row);

    returnValue = (String)data;

    return returnValue;
  }
  
  public ArrayTwoDModel getModel()
  {
    return m_model;
  }
  
  /**
   * Populate the model.
   * @param initialData The initial data for this Table in the form of a List.
   */
  public void populate(List<UserNamePassword> initialData)
  {
    // The list is kept by reference, and extract writes edits back into these same objects.
    m_schemas = initialData;
    m_maxLabelWidth = 0;
    // Remove the surplus rows or add the missing rows
    int nowRows = m_model.getRowCount();
    int wantRows = m_schemas.size();
    // The row count is matched to the list by trimming or appending at the end, so existing rows
    // are reused.
    if (nowRows > wantRows)
    {
      m_model.removeRows(wantRows, nowRows-wantRows);
    }
    else if (nowRows < wantRows)
    {
      m_model.addRows(nowRows, wantRows-nowRows);
    }
    if (wantRows > 0)
    {
      int row = 0;;
      for (UserNamePassword rowInfo : m_schemas)
      {
        m_model.setData(0, row, rowInfo.getDescription());
        m_model.setData(1, row, rowInfo.getUserName());
        m_model.setData(2, row, rowInfo.getPassword());
        // remember the label column width
        int labelWidth = getGrid().getColumnPainter(0).getPreferredSize(getGrid().getCellPaintContext(0, row)).width;
        if (labelWidth > m_maxLabelWidth)
        {
          m_maxLabelWidth = labelWidth;
        }
        row++;
      }
    }
    // The 8-pixel padding is added even for an empty list, which makes column 0 8 pixels wide.
    m_maxLabelWidth = m_maxLabelWidth + 8;
    // if the table was empty before, force an initial resize
    if (nowRows == 0)
    {
      // Later size changes arrive through componentResized or forceResize.
      fitTable(getCanvasWidth());
    }
  }

  public void componentResized(ComponentEvent e)
  {
    resize(e.getComponent());
  }
  
  public void forceResize()
  {
  	resize(getParent());
  }

  private void resize(Component cmp)
  {
    // The scroll pane's insets plus 2 pixels are removed so the columns fit inside its border.
    if (cmp instanceof JScrollPane)
    {
      JScrollPane pane = (JScrollPane)cmp;
      Insets ins = pane.getInsets();
      int padding = ins.left + ins.right;
      fitTable(pane.getWidth() - padding - 2);
    }
    else if (cmp instanceof JPanel)
    {
      JPanel panel = (JPanel)cmp;
      fitTable(panel.getWidth() - 6);
    }
    else
    {
      fitTable(cmp.getWidth());
    }
  }
  
  public void componentMoved(ComponentEvent e)
  {
    // NO-OP
  }

  public void componentShown(ComponentEvent e)
  {
    // NO-OP
  }

  public void componentHidden(ComponentEvent e)
  {
    // NO-OP
  }
  
  public void extract()
  {
    // This does nothing if populate was never called.
    if (m_schemas == null)
    {
      return;
    }
    int row = 0;
    // This relies on the model rows matching the list order, as populate set them.
    for (UserNamePassword info : m_schemas)
    {
      info.setUserName((String)m_model.getData(1, row));
      String pw = (String)m_model.getData(2, row);
      // The password goes back as a char array, not a String.
      char[] pwc = new char[pw.length()];
      pw.getChars(0, pw.length(), pwc, 0);
      info.setPassword(pwc);
      row++;
    }
  }
}

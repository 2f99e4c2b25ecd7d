/*
 * Lays out a panel as a GridBagLayout grid of rows. Each call adds a description, a label and
 * value pair, a label with a text field and button, a table, or a bottom spacer. All calls share
 * one constraints object and a row and column cursor, so components appear in the order they are
 * added, and row spacing set between calls affects only later rows.
 */
package oracle.ias.upgrade.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class UALayout extends GridBagLayout
{
  /**
   * Constraints for the current cell, rebuilt by resetCell and adjusted by the calling method
   * before apply uses them.
   */
  private GridBagConstraints c;
  private JPanel m_container;
  private boolean m_3Column = false;

  private final static Dimension minimumSize = new Dimension(50, 19);

  private int m_topFirstInset;
  private int m_topLaterInset;
  private int m_leftInset;

  private int m_row;
  private int m_col;

  private boolean m_large = false;

  public UALayout(JPanel container)
  {
    super();
    m_container = container;
    container.setLayout(this);
    m_topFirstInset = 20;
    m_topLaterInset = 10;
    m_leftInset = 0;
    // Starts at -1 so the first resetRow puts the first row at 0.
    m_row = -1;
  }

  private void resetCell()
  {
    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.weightx = 0.0;
    c.gridy = m_row;
    c.gridx = m_col++;
    // Only row 1 gets the first inset, while row 0, usually a description, gets the later inset.
    // With the defaults, the row-1 cell sits 20 pixels below its predecessor and later rows 10.
    int topInset = (m_row == 1 ? m_topFirstInset : m_topLaterInset);
    // m_col was already advanced, so 1 here means the cell in column 0, the label, which gets a
    // 12-pixel right gap. Other cells get 5, or 100 for the column 1 cell of a three-column row.
    int rightInset = ((m_col == 1) ? 12 : 5);
    if (m_3Column && m_col == 2)
      rightInset = 100;
    c.insets = new Insets(topInset, m_leftInset, 0, rightInset);
  }

  private void resetRow()
  {
    m_col = 0;
    m_row++;
    resetCell();
  }

  private void nextLabel()
  {
    resetRow();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.HORIZONTAL;
  }

  private void nextValue(boolean fill)
  {
    resetCell();
    c.fill = fill ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE;
    if (m_large)
      c.fill = GridBagConstraints.BOTH;
    c.anchor =  (c.gridx == 2) ? GridBagConstraints.NORTHEAST : 
	GridBagConstraints.NORTHWEST;
    // A value spans 2 cells in a two-column row. In a three-column row the column 1 value takes one
    // cell and the extra width, and a later value takes the rest of the row.
    c.gridwidth =  m_3Column ? (c.gridx == 1 ? 1 : GridBagConstraints.REMAINDER) : 2;
    if (m_3Column && c.gridx == 1)
      c.weightx = 1.0;
  }

  private void apply(Component cmp)
  {
    if (cmp == null)
      return;

    setConstraints(cmp, c);
    m_container.add(cmp);
  }

  public void nextLabel(Component cmp)
  {
    nextLabel();
    apply(cmp);
  }

  public void nextValue(Component cmp, boolean fill)
  {
    // A null value returns before resetCell, so it does not use up a column.
    if (cmp == null)
      return;
    nextValue(fill);
    if (m_large)
      cmp.setMinimumSize(new Dimension(50, 60));
    else
      cmp.setMinimumSize(minimumSize);
    apply(cmp);
  }

  public void nextRow(Component label, Component value, boolean fill)
  {
    m_3Column = false;
    nextLabel(label);
    nextValue(value, fill);
  }

  public void nextTallRow(Component label, Component value)
  {
    m_3Column = false;
    nextLabel(label);
    // The large flag lasts for this one value, giving it fill in both directions and a 60-pixel
    // minimum height.
    m_large = true;
    nextValue(value, true);
    m_large = false;
  }

  public void nextRow(Component label, Component textItem, Component browseButton)
  {
    m_3Column = true;
    nextLabel(label);
    nextValue(textItem, true);
    nextValue(browseButton, false);
    m_3Column = false;
  }

  public void nextTable(Component table)
  {
    m_3Column = true;
    nextLabel();

    c.fill = c.BOTH;
    c.fill = c.HORIZONTAL;
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.insets = new Insets(5, 0, 0, 0);
    c.gridwidth = GridBagConstraints.REMAINDER;
    apply(table);
    c.gridwidth = 1;

    m_3Column = false;
  }

  public void addDescription(Component cmp)
  {
    resetRow();
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    apply(cmp);
    c.gridwidth = 1;
  }

  /**
   * If the panel somehow leaves extra space at the bottom, there's someplace
   * they can put it.
   */
  public void addSpacer()
  {
    resetRow();
    c.fill = GridBagConstraints.BOTH;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.gridx = 0;
    // resetRow already picked the next row; incrementing gridy puts the spacer one row further
    // down. Its weights of 1.0 take up all spare width and height.
    c.gridy = ++c.gridy;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.gridheight = 1;
    c.weightx = 1.0;
    c.weighty = 1.0;
    JLabel spacer = new JLabel("");
    setConstraints(spacer, c);
    m_container.add(spacer);
  }

  public void setRowSpacing(int spacing)
  {
    m_topFirstInset = spacing;
    m_topLaterInset = spacing;
  }

  public void useDefaultRowSpacing()
  {
    m_topFirstInset = 20;
    m_topLaterInset = 10;
  }

  public void setInsetFromLeft(int inset)
  {
    m_leftInset = inset;
  }
}

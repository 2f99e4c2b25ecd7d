package oracle.ias.update.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * GUI Layout Manager for Upgrade Wizard pages.
 *
 * This is a simple layout mechanism built on top of GridBagLayout in order
 * to simplify the task of laying out very simple pages.  Components are
 * placed row by row, either as a label/value pair, as a label/field/button
 * triple, or as a single component spanning the whole row.
 * <p>
 * A two column row such as
 * <pre>
 * nextLabel(new JLabel("Field Name:"));
 * nextValue(new JTextField("initialValue", 30), true);
 * </pre>
 * may be written as {@code nextRow(label, value, fill)}, and a three column
 * row with a browse button as {@code nextRow(label, textItem, browseButton)}.
 */
public class UALayout extends GridBagLayout
{
   /** GridBag cell constraints for layout */
   private GridBagConstraints constraints;

   /** container in which all components are placed */
   private JPanel m_container;

   /** is this row a 3 column row */
   private boolean m_3Column = false;

   /** minimum size applied to normal value components */
   private static final Dimension minimumSize = new Dimension(50, 19);

   /** row gap above first row */
   private int m_topFirstInset;

   /** row gap above later rows */
   private int m_topLaterInset;

   /** amount of inset for all components from left edge of form */
   private int m_leftInset;

   /** amount of inset for all components from the bottom of form */
   private int m_bottomInset;

   /** current row number */
   private int m_row;

   /** current column number */
   private int m_col;

   /**
    * Flag indicating whether the value being laid out is a tall one that
    * fills its cell in both directions.
    */
   private boolean m_large = false;

   /**
    * Constructs layout layer for the specified container.  Note that the
    * container is also configured to use the layout on construction.
    *
    * @param container the container to use the grid bag layout
    */
   public UALayout(JPanel container)
   {
      m_container = container;
      container.setLayout(this);

      // resetCell applies m_topFirstInset only to grid row 1 and m_topLaterInset to every other
      // row; useDefaultRowSpacing restores these same two values.
      m_topFirstInset = 20;
      m_topLaterInset = 10;
      m_leftInset = 0;
      m_bottomInset = 0;
      // Starts at -1 so the first resetRow moves it to 0, the first grid row.
      m_row = -1;
   }

   /**
    * resetCell reconfigures the constraints object for the next table cell.
    * <p>
    * NOTE: This implementation assumes 2 column operation.  If change to
    * supporting other number of columns then how insets are used is entirely
    * likely to have to change as well.
    */
   private void resetCell()
   {
      // A new object for every cell keeps settings from one cell out of the next;
      // GridBagLayout.setConstraints keeps its own copy, so later edits do not move a component
      // already placed.
      constraints = new GridBagConstraints();

      constraints.anchor = GridBagConstraints.NORTHWEST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.weightx = 0.0;

      constraints.gridy = m_row;
      // Post-increment: gridx takes the current column and m_col then names the next one, so the
      // inset tests below see 1 while the label (gridx 0) is placed and 2 while the middle cell
      // (gridx 1) is placed.
      constraints.gridx = m_col++;

      // set top inset to first or later top inset according to which
      // row will be layed out.
      int topInset = (m_row == 1) ? m_topFirstInset : m_topLaterInset;

      // hardcoded right hand inset; wider after the label column.
      int rightInset = (m_col == 1) ? 12 : 5;

      // if this is the middle column of a three-column-set then the
      // right inset should be pretty big so that the field and button
      // are correctly positioned together.
      if (m_3Column && (m_col == 2))
      {
         // Gap between the field and the button of a three-column row.
         rightInset = 100;
      }

      // The insets are read from the fields at reset time, so changing the left or bottom inset
      // only affects cells reset afterwards.
      constraints.insets = new Insets(topInset, m_leftInset, m_bottomInset, rightInset);
   }

   /**
    * Reset the constraints object for the first column of the next row.
    */
   private void resetRow()
   {
      m_col = 0;
      m_row++;

      resetCell();
   }

   /**
    * Reset the constraints object for starting a left column label entry.
    */
   private void nextLabel()
   {
      resetRow();
      constraints.anchor = GridBagConstraints.NORTHWEST;
   }

   /**
    * Reset the constraints object for starting a column item entry.
    *
    * @param fill true to stretch the item horizontally
    */
   private void nextValue(boolean fill)
   {
      resetCell();
      constraints.fill = (fill) ? GridBagConstraints.HORIZONTAL :
                          GridBagConstraints.NONE;

      // tall values fill their cell in both directions.
      if (m_large)
      {
         constraints.fill = GridBagConstraints.BOTH;
      }

      // the third column is anchored to the right, the others to the left.
      constraints.anchor = (constraints.gridx == 2) ?
                           GridBagConstraints.NORTHEAST : GridBagConstraints.NORTHWEST;

      // A two-column value starts at gridx 1 and spans two grid columns; in a three-column row
      // the gridx 1 value takes one column and the extra width, and a later value the rest of the
      // row.
      constraints.gridwidth = (m_3Column) ?
                              ((constraints.gridx == 1) ? 1 : GridBagConstraints.REMAINDER) : 2;
      if (m_3Column && (constraints.gridx == 1))
      {
         constraints.weightx = 1.0;
      }
   }

   /**
    * Set the specified component into the next available cell of the current
    * cell's grid bag constraints.  If the specified component is null then
    * the component is not set into the container.
    *
    * @param cmp the component to position in the table
    */
   private void apply(Component cmp)
   {
      // Callers have already advanced the row or column before reaching here, so a null component
      // still leaves its cell empty.
      if (cmp == null)
      {
         return;
      }

      setConstraints(cmp, constraints);
      m_container.add(cmp);
   }

   /**
    * Starts a new row and places the specified label component in its first
    * column.  A null component only advances the row.
    *
    * @param cmp the label component to add to the container
    */
   public void nextLabel(Component cmp)
   {
      nextLabel();
      apply(cmp);
   }

   /**
    * Puts the specified component into the next column of the current row.
    * When fill is true the cell is stretched horizontally.
    *
    * @param cmp the value component to layout in the current row; ignored if null
    * @param fill true to stretch the component horizontally
    */
   public void nextValue(Component cmp, boolean fill)
   {
      // A null value returns before nextValue(fill), so unlike nextLabel it uses up no column; in
      // a three-column row with a null field the button moves to gridx 1 and gets the middle
      // column's 100-pixel right inset.
      if (cmp == null)
      {
         return;
      }

      // constraints must be reset for next cell before installing
      // the minimum size on the field.
      nextValue(fill);

      // set the minimum size of the component only after values
      // in the constraints object have been retrieved.
      if (m_large)
      {
         cmp.setMinimumSize(new Dimension(50, 60));
      }
      else
      {
         cmp.setMinimumSize(minimumSize);
      }

      apply(cmp);
   }

   /**
    * Convenience method which is identical to calling
    * <pre>
    * nextLabel(label);
    * nextValue(value, fill);
    * </pre>
    *
    * @param label the descriptive label component
    * @param value the field component
    * @param fill true to stretch a text field horizontally
    */
   public void nextRow(Component label, Component value, boolean fill)
   {
      m_3Column = false;
      nextLabel(label);
      nextValue(value, fill);
   }

   /**
    * A tall row is like a regular row with the exception that the value
    * fills its cell in both directions and has a taller minimum size.
    *
    * @param label the descriptive label component
    * @param value the field component
    */
   public void nextTallRow(Component label, Component value)
   {
      m_3Column = false;
      nextLabel(label);
      // Set only around the value so the label keeps fill NONE and its normal size; it is cleared
      // afterwards so later rows are not tall.
      m_large = true;
      nextValue(value, true);
      m_large = false;
   }

   /**
    * Convenience method which lays out a three column row, functionally like
    * <pre>
    * nextLabel(label);
    * nextValue(textItem, true);
    * nextValue(browseButton, false);
    * </pre>
    * The middle (component) column of the table is always expanded.  The last
    * (button) entry is never expanded.
    *
    * @param label the descriptive label component
    * @param textItem the field component
    * @param browseButton the button component
    */
   public void nextRow(Component label, Component textItem, Component browseButton)
   {
      // Must be set before the cells are reset, since nextValue reads it for the gridwidth and
      // resetCell for the middle cell's right inset; it is cleared afterwards so later rows are
      // two-column again.
      m_3Column = true;
      nextLabel(label);
      nextValue(textItem,true);
      nextValue(browseButton,false);
      m_3Column = false;
   }

   /**
    * Adds the specified component into the wizard page by first advancing to
    * the first column of the next row then spanning the entire row of the
    * grid with the table component.
    *
    * @param table the component to add
    */
   public void nextTable(Component table)
   {
     m_3Column = true;
     nextLabel();
     constraints.fill = GridBagConstraints.BOTH;
     constraints.fill = GridBagConstraints.HORIZONTAL;
     constraints.weightx = 1.0;
     constraints.weighty = 1.0;
     // Fixed insets: a table ignores the row spacing and the left indent set on this layout.
     constraints.insets = new Insets(5, 0, 0, 0);
     constraints.gridwidth = GridBagConstraints.REMAINDER;
     apply(table);

     // reset grid width
     constraints.gridwidth = 1;
     m_3Column = false;
   }

   /**
    * Puts the specified component into the next row, spanning the whole row
    * and stretched horizontally.
    *
    * @param cmp the descriptive component (e.g. JLabel)
    */
   public void addDescription(Component cmp)
   {
      resetRow();
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      apply(cmp);

      constraints.gridwidth = 1;
   }

   /**
    * Adds the specified component into the wizard page spanning the rest of
    * a new row and filling it in both directions with a large vertical weight.
    *
    * @param cmp the component stretched in next row
    */
   public void addPanel(Component cmp)
   {
      resetRow();
      // nextLabel calls resetRow again, so the row counter advances twice and the panel lands two
      // rows below the previous one, with nothing in the row between.
      nextLabel();
      constraints.gridwidth = GridBagConstraints.REMAINDER;

      // the panel must use all the horizontal and vertical space available
      // for its contents.
      constraints.fill = GridBagConstraints.BOTH;
      // Weights are relative: next to a spacer or table with weighty 1.0, the panel receives 20/21
      // of the extra vertical space.
      constraints.weighty = 20.0;
      apply(cmp);
      constraints.gridwidth = 1;
   }

   /**
    * Adds a spacer component explicitly.  This component consumes all extra
    * space as laid out for this container.
    */
   public void addSpacer()
   {
      resetRow();

      // the spacer must use all the horizontal and vertical space available.
      constraints.fill = GridBagConstraints.BOTH;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      constraints.gridx = 0;
      // The spacer goes one grid row below m_row, but m_row is only advanced by resetRow, so the
      // next row laid out gets the same gridy as the spacer.
      constraints.gridy += 1;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.gridheight = 1;
      constraints.weightx = 1.0;
      constraints.weighty = 1.0;
      // An empty label is an invisible component that only claims the extra space.
      JLabel spacer = new JLabel("");
      setConstraints(spacer, constraints);
      m_container.add(spacer);
   }

   /**
    * Adds the specified label as the bottom-most, last row of the layout
    * with a small inset from the bottom of the layout.  The label is not
    * stretched and is anchored to the bottom left.
    *
    * @param footer the label component positioned like a footer of this layout
    */
   public void addFooter(JLabel footer)
   {
      // Must be set before resetRow, which copies m_bottomInset into the new insets; it is put
      // back to 0 afterwards so later rows get no bottom gap.
      m_bottomInset = 10;
      resetRow();
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.SOUTHWEST;
      constraints.gridx = 0;
      // Same offset as in addSpacer: the footer sits at m_row + 1 while m_row stays one lower.
      constraints.gridy += 1;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      // 0 is GridBagConstraints.REMAINDER, which makes the footer the last cell in its column.
      constraints.gridheight = 0;
      constraints.weightx = 1.0;
      constraints.weighty = 1.0;
      setConstraints(footer, constraints);
      m_container.add(footer);
      m_bottomInset = 0;
   }

   /**
    * Allows the caller to change the row spacing.  Note that the spacing
    * above the first row is always set to this same spacing as the later rows.
    *
    * @param spacing the number of vertical pixels between every layout row
    */
   public void setRowSpacing(int spacing)
   {
      // Both gaps take the same value, so the wider first-row gap stays lost until
      // useDefaultRowSpacing is called.
      m_topFirstInset = spacing;
      m_topLaterInset = spacing;
   }

   /**
    * Causes the layout spacing between every row to use the default.
    */
   public void useDefaultRowSpacing()
   {
      m_topFirstInset = 20;
      m_topLaterInset = 10;
   }

   /**
    * Sets an inset amount made to the left side of all items layed out in
    * the form.  This value is zero by default.
    *
    * @param inset the amount of indent to apply to the left edge of all items
    */
   public void setInsetFromLeft(int inset)
   {
      m_leftInset = inset;
   }
}

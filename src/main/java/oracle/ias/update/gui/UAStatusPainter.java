package oracle.ias.update.gui;

import java.awt.FontMetrics;

import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.TextPainter;
import oracle.ias.update.ResourceBundleManager;

/**
 * A cell painter that paints the status string that matches the status
 * integer of the item.
 *
 */
public class UAStatusPainter extends TextPainter 
{ 
  /**
   * Gets the status string to display in the cell.  Determines the status
   * string to use based on the cell data as an Integer.
   * Depends on the data key being set to the appropriate cell data.
   *
   * @param context the paint context
   * @param text the string to be eventually painted
   * @param metrics the font metric to be used for painting the cell
   * @param availableWidth the width relative to the start position of
   *   the text that the text may occupy
   *
   * @return the the text to paint after formatting the data.
   */
  protected String getPaintText(PaintContext context, String text, 
                                FontMetrics metrics, int availableWidth) 
  {

    // The cell data must be an Integer status code. Null or any other type throws here.
    Object data = context.getPaintData(getDataKey());
    int status = ((Integer)data).intValue();
    
    // The cases are the same constants UAStatusTable stores in its icon and status columns; adding
    // a status means adding a case here and in getStatusLabel.
    switch (status) 
    {
    case UAStatusTable.STATUS_PENDING:
      text = ResourceBundleManager.getFrameworkString(
        "ST_STATUS_PENDING");
      break;
    case UAStatusTable.STATUS_IN_PROGRESS:
      text = ResourceBundleManager.getFrameworkString(
        "ST_STATUS_IN_PROGRESS");
      break;
    case UAStatusTable.STATUS_FAILED:
      text = ResourceBundleManager.getFrameworkString(
        "ST_STATUS_FAILED");
      break;
    case UAStatusTable.STATUS_SUCCEEDED:
      text = ResourceBundleManager.getFrameworkString(
        "ST_STATUS_SUCCEEDED");
      break;
    case UAStatusTable.STATUS_CANCELED:
      text = ResourceBundleManager.getFrameworkString(
        "ST_STATUS_CANCELED");
      break;
    case UAStatusTable.STATUS_ALREADY_UPGRADED:
      text = ResourceBundleManager.getFrameworkString(
        "ST_STATUS_ALREADY_UPGRADED");
      break;
    case UAStatusTable.STATUS_SKIPPED:
      text = ResourceBundleManager.getFrameworkString(
        "ST_STATUS_SKIPPED");
      break;
    // An unknown status keeps the text that was passed in. getStatusLabel instead returns an
    // unknown-status string for this case.
    default:
      break;
    }
    
    return text;
  }
}

/*
 * Text painter for the status grid that replaces a cell's numeric status code with a translated
 * string from the framework resource bundle. The code comes from the paint data stored under the
 * painter's data key.
 */
package oracle.ias.upgrade.gui;

import java.awt.FontMetrics;

import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.TextPainter;
import oracle.ias.upgrade.ResourceBundleManager;

/**
 * Status painter (used by the Status detail grid) to paint status codes
 * as translated strings.
 *
 * @see         TextPainter
 */
public class UAStatusPainter extends TextPainter
{
  protected String getPaintText(PaintContext context, String text,
                                FontMetrics metrics, int width)
  {
    Object data = context.getPaintData(getDataKey());

    // Unboxing requires the paint data to be an Integer; null throws NullPointerException and any
    // other type throws ClassCastException.
    int status = (Integer) data;

    switch (status)
    {
      case UAStatusTable.STATUS_PENDING:
          text = ResourceBundleManager.getFrameworkString("ST_STATUS_PENDING");
          break;

      case UAStatusTable.STATUS_IN_PROGRESS:
          text = ResourceBundleManager.getFrameworkString("ST_STATUS_IN_PROGRESS");
          break;

      case UAStatusTable.STATUS_FAILED:
          text = ResourceBundleManager.getFrameworkString("ST_STATUS_FAILED");
          break;

      case UAStatusTable.STATUS_SUCCEEDED:
          text = ResourceBundleManager.getFrameworkString("ST_STATUS_SUCCEEDED");
          break;

      case UAStatusTable.STATUS_CANCELED:
          text = ResourceBundleManager.getFrameworkString("ST_STATUS_CANCELED");
          break;

      case UAStatusTable.STATUS_CANCELING:
          text = ResourceBundleManager.getFrameworkString("ST_STATUS_CANCELING");
          break;

      case UAStatusTable.STATUS_ALREADY_UPGRADED:
          text = ResourceBundleManager.getFrameworkString("ST_STATUS_ALREADY_UPGRADED");
          break;

      // An unrecognized code keeps the text passed in, so it is painted unchanged.
      default:
          break;
    }
      
    return text;
  }

}

/*
 * Paints the icon column of the status table by turning each cell's integer status code into one
 * of four icons, each loaded once per painter from images beside UAControl.
 */
package oracle.ias.update.gui;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.painter.IconPainter;
import oracle.bali.ewt.painter.PaintContext;

public class UAIconPainter extends IconPainter {
  private Icon m_succeededIcon = 
    new ImageIcon(ImageUtils.getImageResource(UAControl.class, 
                                              "images/checkmark.png"));

  private Icon m_failedIcon = 
    new ImageIcon(ImageUtils.getImageResource(UAControl.class, 
                                              "images/error.png"));

  private Icon m_progressIcon = 
    new ImageIcon(ImageUtils.getImageResource(UAControl.class, 
                                              "images/progress.png"));
  private Icon m_infoIcon = 
    new ImageIcon(ImageUtils.getImageResource(UAControl.class, 
                                              "images/info.png"));

  // maps a row status code to its icon
  protected Icon getIconData( PaintContext context )
  {
    Object data = context.getPaintData( getDataKey() );
    Icon icon = null;
    // The cell data must be an Integer, as UAGuiWorker stores; a null here would throw on
    // unboxing.
    int status = ((Integer)data).intValue();
    
    switch (status) {
    case UAStatusTable.STATUS_IN_PROGRESS:
        icon = m_progressIcon;
        break;
    case UAStatusTable.STATUS_FAILED:
        icon = m_failedIcon;
        break;
    case UAStatusTable.STATUS_SUCCEEDED:
    // Already-upgraded rows count as success and share the checkmark.
    case UAStatusTable.STATUS_ALREADY_UPGRADED:
        icon = m_succeededIcon;
        break;
    case UAStatusTable.STATUS_CANCELED:
    // Canceled and skipped rows share the info icon.
    case UAStatusTable.STATUS_SKIPPED:
        icon = m_infoIcon;
        break;
    // Any other status code leaves icon null, so the cell shows no icon.
    default:
        break;
    }
    return icon;
  }
}

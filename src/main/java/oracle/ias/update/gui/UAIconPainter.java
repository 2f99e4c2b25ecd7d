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
    // The paint data must be a non-null Integer status code, or the cast and unboxing fail.
    Object data = context.getPaintData( getDataKey() );
    Icon icon = null;
    int status = ((Integer)data).intValue();
    
    // 1 shows progress, 2 failure, 3 and 5 success, 4 and 6 info; any other code paints no icon.
    switch (status) {
    case 1:
        icon = m_progressIcon;
        break;
    case 2:
        icon = m_failedIcon;
        break;
    case 3:
    case 5:
        icon = m_succeededIcon;
        break;
    case 4:
    case 6:
        icon = m_infoIcon;
        break;
    default:
        break;
    }
    return icon;
  }
}

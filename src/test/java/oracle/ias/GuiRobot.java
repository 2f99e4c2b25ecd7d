package oracle.ias;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Drives a program's real Swing windows from inside its own JVM (a GUI job test's child JVM starts
 * the program's main in a thread, then clicks, types and reads through this class).
 */
public class GuiRobot
{
  private static final long TIMEOUT_MILLIS = 60000;

  /** Starts a program's main in a daemon thread; the program's System.exit ends the JVM. */
  public static void start(ThrowingRunnable main)
  {
    Thread t = new Thread(() -> {
        try
        {
          main.run();
        }
        catch (Throwable e)
        {
          e.printStackTrace();
        }
      });
    t.setDaemon(true);
    t.start();
  }

  /** Waits until a showing component of the type matches, and returns it. */
  public static <T extends Component> T waitFor(Class<T> type, Predicate<T> match)
    throws Exception
  {
    long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
    while (System.currentTimeMillis() < end)
    {
      List<T> found = all(type, match);
      if (!found.isEmpty())
        return found.get(0);
      Thread.sleep(100);
    }
    throw new IllegalStateException("not shown: " + type.getSimpleName() + "\n" + texts());
  }

  /** All showing components of the type that match, the newest window first, in layout order. */
  public static <T extends Component> List<T> all(Class<T> type, Predicate<T> match)
    throws Exception
  {
    List<T> found = new ArrayList<>();
    SwingUtilities.invokeAndWait(() -> {
        Window[] windows = Window.getWindows();
        for (int i = windows.length - 1; i >= 0; i--)
          if (windows[i].isShowing())
            collect(windows[i], type, match, found);
      });
    return found;
  }

  /**
   * Clicks the enabled button whose text starts with the prefix (mnemonic marks ignored), and
   * returns once the click is handled or the modal dialog it opened shows.
   */
  public static void click(String prefix) throws Exception
  {
    AbstractButton b = waitFor(AbstractButton.class, x -> x.isEnabled() && x.getText() != null
                               && x.getText().replace("&", "").startsWith(prefix));
    SwingUtilities.invokeLater(b::doClick);
    SwingUtilities.invokeAndWait(() -> { });
  }

  /** Clicks (queued) the label whose text holds the text, as a mouse click on it does. */
  public static void clickLabel(String text) throws Exception
  {
    JLabel l = waitFor(JLabel.class, x -> x.getText() != null && x.getText().contains(text));
    SwingUtilities.invokeLater(() -> l.dispatchEvent(new MouseEvent(l, MouseEvent.MOUSE_CLICKED,
        System.currentTimeMillis(), 0, 1, 1, 1, false)));
  }

  /** Selects the item in the showing combo box that offers it. */
  public static void choose(String item) throws Exception
  {
    JComboBox<?> box = waitFor(JComboBox.class, x -> ((DefaultComboBoxModel<?>) x.getModel()).getIndexOf(item) >= 0);
    SwingUtilities.invokeAndWait(() -> box.setSelectedItem(item));
  }

  /** Sets the text of the index-th showing editable text field (0 the first). */
  public static void type(int index, String text) throws Exception
  {
    long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
    List<JTextComponent> fields;
    while ((fields = all(JTextComponent.class, JTextComponent::isEditable)).size() <= index)
    {
      if (System.currentTimeMillis() > end)
        throw new IllegalStateException("no text field " + index + "\n" + texts());
      Thread.sleep(100);
    }
    JTextComponent f = fields.get(index);
    SwingUtilities.invokeAndWait(() -> f.setText(text));
  }

  /** Waits until some showing label or text holds the text. */
  public static void waitForText(String text) throws Exception
  {
    long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
    while (!texts().contains(text))
    {
      if (System.currentTimeMillis() > end)
        throw new IllegalStateException("text not shown: " + text + "\n" + texts());
      Thread.sleep(100);
    }
  }

  /**
   * The texts of every showing label, button and text component, one a line, and the rows of
   * every showing table, one a line with its cells joined by tabs.
   */
  public static String texts() throws Exception
  {
    StringBuilder sb = new StringBuilder();
    for (Component c : all(Component.class, x -> x instanceof JLabel || x instanceof AbstractButton
                           || x instanceof JTextComponent || x instanceof JTable))
    {
      if (c instanceof JTable)
      {
        JTable t = (JTable) c;
        for (int r = 0; r < t.getRowCount(); r++)
          for (int k = 0; k < t.getColumnCount(); k++)
            sb.append(t.getValueAt(r, k)).append(k + 1 < t.getColumnCount() ? "\t" : "\n");
        continue;
      }
      String t = c instanceof JLabel ? ((JLabel) c).getText() : c instanceof AbstractButton
        ? ((AbstractButton) c).getText() : ((JTextComponent) c).getText();
      if (t != null && !t.isEmpty())
        sb.append(t).append('\n');
    }
    return sb.toString();
  }

  private static <T extends Component> void collect(Container c, Class<T> type, Predicate<T> match,
                                                    List<T> found)
  {
    for (Component k : c.getComponents())
    {
      if (!k.isShowing())
        continue;
      if (type.isInstance(k) && match.test(type.cast(k)))
        found.add(type.cast(k));
      if (k instanceof Container)
        collect((Container) k, type, match, found);
    }
  }

  public interface ThrowingRunnable
  {
    void run() throws Exception;
  }
}

package oracle.ias.update.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import oracle.ias.ChildJvm;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.StepOrder;
import oracle.ias.update.UpgradeDriver;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The update assistant's wizard, started through UAControl as the driver starts it (for a home
 * with nothing to upgrade), opens on its welcome page with a Next button. Needs a display: run
 * under xvfb-run.
 */
class UAControlTest
{
  @Test
  void opensOnTheWelcomePage(@TempDir Path home) throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "no display");
    Files.createDirectories(home.resolve("upgrade/help"));
    Files.copy(Path.of("target/uahelp.jar"), home.resolve("upgrade/help/uahelp.jar"));
    ChildJvm run = ChildJvm.run(null, null, List.of("-Dua.home=" + home, "-Dua.wl.home=" + home),
                                UAControlTest.class.getName());
    assertEquals(0, run.exitCode, run.out);
    String title = ResourceBundleManager.getFrameworkString("WP_WELCOME_LABEL");
    assertTrue(run.out.contains("title: " + title + "\n"), run.out);
    assertTrue(run.out.contains("button: Next > enabled\n"), run.out);
  }

  /** Opens the wizard as the driver does and prints the welcome title and Next button shown. */
  public static void main(String[] args) throws Exception
  {
    Options.parseCommandLine(new String[0]);
    new LoggingManager(Options.getLogsDir(), Options.logLevel,
                       "oracle.ias.upgrade.UpgradeResourceBundle", "Framework");
    UpgradeDriver.m_masterStepList = new StepOrder();
    Thread gui = new Thread(() -> UAControl.getInstance().init());
    gui.setDaemon(true);
    gui.start();

    String title = ResourceBundleManager.getFrameworkString("WP_WELCOME_LABEL");
    Component[] found = new Component[2];
    for (int i = 0; i < 300 && (found[0] == null || found[1] == null); i++)
    {
      Thread.sleep(100);
      SwingUtilities.invokeAndWait(() -> {
          Frame frame = UAControl.getInstance().getWizardDialog();
          if (frame != null && frame.isShowing())
          {
            found[0] = find(frame, c -> c instanceof JLabel && title.equals(((JLabel) c).getText()));
            found[1] = find(frame, c -> c instanceof AbstractButton
                            && ((AbstractButton) c).getText().startsWith("Next"));
          }
        });
    }
    if (found[0] != null)
      System.out.println("title: " + ((JLabel) found[0]).getText());
    if (found[1] != null)
      System.out.println("button: " + ((AbstractButton) found[1]).getText()
                         + (found[1].isEnabled() ? " enabled" : " disabled"));
    System.exit(0);
  }

  private static Component find(Container c, Predicate<Component> match)
  {
    for (Component k : c.getComponents())
    {
      if (match.test(k) && k.isShowing())
        return k;
      Component inner = k instanceof Container ? find((Container) k, match) : null;
      if (inner != null)
        return inner;
    }
    return null;
  }
}

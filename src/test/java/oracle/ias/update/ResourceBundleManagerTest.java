package oracle.ias.update;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

/**
 * The update assistant prefixes a message that has an ID with that ID, and prints other texts as
 * they are.
 */
public class ResourceBundleManagerTest
{
  @Test
  public void idPrefixesOnlyMessagesWithAnId()
  {
    String id = ResourceBundle.getBundle(ResourceBundleManager.FRAMEWORK_RB_NAME)
                  .getString("INVALID_LOG_LEVEL-ID");
    assertEquals(id + ": Log level LOUD is not valid.",
                 ResourceBundleManager.getFrameworkString("INVALID_LOG_LEVEL", new String[] { "LOUD" }));
    assertEquals("The command finished successfully.",
                 ResourceBundleManager.getFrameworkString("COMMAND_SUCCESS"));
  }
}

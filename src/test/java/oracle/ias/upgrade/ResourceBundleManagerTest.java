package oracle.ias.upgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

/**
 * The upgrade assistant prefixes a message that has an ID with that ID, and prints other texts as
 * they are.
 */
public class ResourceBundleManagerTest
{
  @Test
  public void idPrefixesOnlyMessagesWithAnId()
  {
    String id = ResourceBundle.getBundle(ResourceBundleManager.FRAMEWORK_RB_NAME)
                  .getString("ERROR_CONNECTING_WLS-ID");
    assertEquals(id + ": Cannot connect to the administration server at adminhost:7001.",
                 ResourceBundleManager.getFrameworkString("ERROR_CONNECTING_WLS",
                                                          new String[] { "adminhost", "7001" }));
    assertEquals("Source home:", ResourceBundleManager.getFrameworkString("SOURCE_HOME_INFO"));
  }
}

package oracle.ias.upgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import oracle.ias.ChildJvm;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The upgrade assistant's console jobs on a copy of README's example homes (example/ua). */
class UpgradeDriverTest
{
    @TempDir
    Path m_dir;

    private ChildJvm ua(String home, String input, String... args) throws Exception
    {
        Inventory.copyExample(m_dir);
        return ChildJvm.run(m_dir.toFile(), input, List.of("-Dua.home=" + home,
            "-Doracle.installer.invPtrLoc=oraInst.loc"), "oracle.ias.upgrade.UpgradeDriver", args);
    }

    @Test
    void helpPrintsTheUsageOfTheHomeTypeAndBadOptionsFail() throws Exception
    {
        ChildJvm help = ua("webtier", null, "help");
        assertEquals(0, help.exitCode, help.out);
        assertTrue(help.out.contains(ResourceBundleManager.getFrameworkString("INVOKE_CLI_MT")), help.out);
        assertFalse(help.out.contains(ResourceBundleManager.getFrameworkString("INVOKE_CLI_IM")), help.out);

        ChildJvm bad = ua("webtier", null, "mt", "-foo", "bar");
        assertEquals(255, bad.exitCode, bad.out);
        assertTrue(bad.out.contains(ResourceBundleManager.getFrameworkString("INVALID_ARG",
            new String[]{"-foo"})), bad.out);
        ChildJvm missing = ua("webtier", null, "mt", "-sourceHome");
        assertEquals(255, missing.exitCode, missing.out);
        assertTrue(missing.out.contains(ResourceBundleManager.getFrameworkString(
            "VALUE_OF_ARG_NOT_SUPPLIED", new String[]{"-sourceHome"})), missing.out);
    }

    private String read(String file) throws Exception
    {
        return new String(Files.readAllBytes(m_dir.resolve(file)));
    }

    @Test
    void mtUpgradesTheWebTierInstance() throws Exception
    {
        // "y": go on although Web Cache is configured only in the source home.
        ChildJvm mt = ua("webtier", "y\n", "mt", "-sourceHome", "as10g",
            "-destInstanceHome", "instance", "-verbose");
        assertEquals(0, mt.exitCode, mt.out);
        assertTrue(mt.out.contains(ResourceBundleManager.getFrameworkString("EXAMINING_COMPONENT",
            new String[]{"Oracle HTTP Server"})), mt.out);
        assertTrue(mt.out.contains(m_dir.resolve("as10g/config/OHS/httpd.conf").toString()), mt.out);
        assertEquals("as10g/bin/emctl stop iasconsole\n", read("as10g/emctl.calls"));
        assertEquals("as10g/opmn/bin/opmnctl stopall\n", read("as10g/opmnctl.calls"));
        assertTrue(read("instance/opmnctl.calls").endsWith("stopall\n" + m_dir.resolve(
            "instance/bin/opmnctl") + " startall\n"), read("instance/opmnctl.calls"));
        assertTrue(read("instance/config/OHS/ohs1/httpd.conf").endsWith("\nListen 7777\n"));
        assertEquals("1\n", read("instance/config/upgradeStatus"));
        assertTrue(read("webtier/upgrade/logs/postupgrade.txt").contains(
            "Oracle HTTP Server listens on [7777]."));
    }

    @Test
    void mtUpgradesTheOdiAgent() throws Exception
    {
        ChildJvm mt = ua("odi", null, "mt", "-sourceHome", "odi10g");
        assertEquals(0, mt.exitCode, mt.out);
        assertTrue(read("odi/upgrade/logs/postupgrade.txt").contains(
            "Oracle Data Integrator agent listens on [20911]."));
        assertFalse(new File(m_dir.toFile(), "odi10g/opmnctl.calls").exists());
    }

    @Test
    void imUpgradesTheDirectoryConfiguration() throws Exception
    {
        ChildJvm im = ua("idm", null, "im", "-sourceHome", "idm10g",
            "-destInstanceHome", "idminstance");
        assertEquals(0, im.exitCode, im.out);
        assertEquals("Listen 6501\n", read("idminstance/config/OVD/ovd1/ovd.conf"));
        assertEquals("1\n", read("idminstance/config/upgradeStatus"));
        assertTrue(read("idm10g/opmnctl.calls").contains("stopall"));
    }
}

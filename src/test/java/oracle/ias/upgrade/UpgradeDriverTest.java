package oracle.ias.upgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Stream;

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
        try (Stream<Path> files = Files.walk(Paths.get("example/ua")))
        {
            for (Path f : (Iterable<Path>) files::iterator)
            {
                Path to = m_dir.resolve(Paths.get("example/ua").relativize(f).toString());
                if (!Files.exists(to))
                    Files.copy(f, to, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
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
}

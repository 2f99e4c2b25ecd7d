/*
 * Runs SoaFinder in a child JVM with MW_HOME set to a temp middleware directory. With only a
 * wlserver child it must print NOSOA. Once Oracle_SOA1 holds
 * soa/modules/oracle.rules_11.1.1/rulesdk2.jar, it must print the path of Oracle_SOA1.
 */
package oracle.ias.upgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import oracle.ias.ChildJvm;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SoaFinderTest
{
    @Test
    void printsTheChildThatHoldsTheRulesJarElseNoSoa(@TempDir Path mw) throws Exception
    {
        // A child without the jar, so the first run shows that a child directory alone does not
        // count.
        Files.createDirectories(mw.resolve("wlserver"));
        String mwOption = "-DMW_HOME=" + mw;
        assertEquals("NOSOA", ChildJvm.run(null, null, List.of(mwOption),
            "oracle.ias.upgrade.SoaFinder").out.trim());

        Path jar = mw.resolve("Oracle_SOA1/soa/modules/oracle.rules_11.1.1/rulesdk2.jar");
        Files.createDirectories(jar.getParent());
        // An empty file is enough; only its presence at that path is tested.
        Files.createFile(jar);
        assertEquals(mw.resolve("Oracle_SOA1").toString(), ChildJvm.run(null, null,
            List.of(mwOption), "oracle.ias.upgrade.SoaFinder").out.trim());
    }
}

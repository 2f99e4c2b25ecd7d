package oracle.ias.upgrade;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import oracle.ias.Fixtures;

/**
 * The installer inventory the upgrade assistant's job tests run on: the pointer file
 * dir/oraInst.loc, and a home dir/NAME for each name and top component given.
 */
class Inventory
{
    static void lay(Path dir, String... homesAndTops) throws Exception
    {
        String homes = "";
        for (int i = 0; i < homesAndTops.length; i += 2)
        {
            Path home = dir.resolve(homesAndTops[i]);
            homes += "<home name=\"OH" + i + "\" location=\"" + home + "\" index=\"" + (i + 1) + "\"/>";
            write(home.resolve("inventory/ContentsXML/comps.xml"), "<comps><comp name=\""
                  + homesAndTops[i + 1] + "\" version=\"11.1.1.7.0\"/></comps>");
        }
        write(dir.resolve("oraInst.loc"), "inventory_loc=" + dir.resolve("inv"));
        write(dir.resolve("inv/ContentsXML/inventory.xml"), "<inventory>" + homes + "</inventory>");
    }

    // The child JVM options that run in the home
    static List<String> options(Path dir, String home)
    {
        return List.of("-Dua.home=" + dir.resolve(home), "-Doracle.installer.invPtrLoc=" + dir.resolve("oraInst.loc"));
    }

    // Copies README's example homes (example/ua) into dir, keeping the files already there
    static void copyExample(Path dir) throws Exception
    {
        Fixtures.copyExample("ua", dir);
    }

    static void write(Path file, String text) throws Exception
    {
        Files.createDirectories(file.getParent());
        Files.writeString(file, text);
    }
}

package oracle.ias;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts a main class of the build in a child JVM, as the launchers do, and keeps what it
 * printed and its exit code. The drivers end in System.exit, so their jobs are tested this way.
 */
public class ChildJvm
{
    public final int exitCode;
    public final String out;

    private ChildJvm(int exitCode, String out)
    {
        this.exitCode = exitCode;
        this.out = out;
    }

    /**
     * Runs mainClass with the JVM options (each "-D...") and program arguments; input is written
     * to its standard input (null for none). Standard error is merged into out.
     */
    public static ChildJvm run(File dir, String input, List<String> jvmOptions, String mainClass,
                               String... args) throws IOException, InterruptedException
    {
        List<String> cmd = new ArrayList<>();
        cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        cmd.add("-cp");
        cmd.add(System.getProperty("java.class.path"));
        cmd.addAll(jvmOptions);
        cmd.add(mainClass);
        cmd.addAll(Arrays.asList(args));
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        if (dir != null)
            pb.directory(dir);
        Process p = pb.start();
        if (input != null)
            p.getOutputStream().write(input.getBytes(StandardCharsets.UTF_8));
        p.getOutputStream().close();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!p.waitFor(5, TimeUnit.MINUTES))
            p.destroyForcibly();
        return new ChildJvm(p.exitValue(), out);
    }
}

package com.zalrino.dogtranslate;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import filehost.FileHost;

/**
 * The start command (README): runs the app as a device would, each run between restarts in a JVM
 * of its own (a new process: nothing static survives but the preferences). StartAppProcess is one
 * run. The device's clock is the machine's moved on by an offset in seconds, in target/run/clock,
 * that libfaketime applies to the whole JVM (wall and monotonic time alike, as time passes) and
 * reads anew every second or two; the "alarm" step moves it on and a restart keeps it. The app's
 * file hosts are the stand-in FileHost (stubs/filehost) on this machine's port 443: the device
 * resolves their names to the loopback address and trusts the host's certificate. Run by name only.
 */
public class StartApp {
    private static final File HOSTS = new File("target/run/hosts");
    private static final File KEYS = new File("target/run/filehost.p12");

    @Test
    public void run() throws Exception {
        Path library = fakeTime();
        Files.createDirectories(StartAppProcess.CLOCK.toPath().getParent());
        Files.writeString(StartAppProcess.CLOCK.toPath(), "+0");
        FileHost files = new FileHost(new File("stubs/filehost/files"), KEYS, 443);
        files.start();
        Files.writeString(HOSTS.toPath(), InetAddress.getLoopbackAddress().getHostAddress() + " localhost "
                + String.join(" ", files.hosts()) + "\n");
        for (int segment = 0; segment < StartAppProcess.segments().size(); segment++) {
            List<String> command = new ArrayList<>();
            command.add(new File(System.getProperty("java.home"), "bin/java").getPath());
            command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
            command.add("-D" + StartAppProcess.SEGMENT + "=" + segment);
            command.add("-Dsteps=" + System.getProperty("steps", ""));
            command.add("-Djdk.net.hosts.file=" + HOSTS.getAbsolutePath());
            command.add("-Djavax.net.ssl.trustStore=" + KEYS.getAbsolutePath());
            command.add("-Djavax.net.ssl.trustStorePassword=" + FileHost.PASSWORD);
            command.add("-cp");
            command.add(System.getProperty("java.class.path"));
            command.add(StartAppProcess.class.getName());
            ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
            Map<String, String> env = builder.environment();
            env.put("LD_PRELOAD", library.toString());
            env.put("FAKETIME_TIMESTAMP_FILE", StartAppProcess.CLOCK.getAbsolutePath());
            env.put("FAKETIME_CACHE_DURATION", "1");
            Process process = builder.start();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = in.readLine()) != null; ) System.out.println(line);
            }
            if (process.waitFor() != 0) throw new AssertionError("run " + segment + " failed");
        }
    }

    /** Debian's libfaketime, for this machine's architecture. */
    private static Path fakeTime() throws Exception {
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(Paths.get("/usr/lib"))) {
            for (Path dir : dirs) {
                Path library = dir.resolve("faketime/libfaketime.so.1");
                if (Files.exists(library)) return library;
            }
        }
        throw new IllegalStateException("the start command needs libfaketime: apt-get install libfaketime");
    }
}

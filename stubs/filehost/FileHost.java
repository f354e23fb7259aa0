// Stand-in for the app's file hosts (songs and sounds, the dog's answer images, the lesson clips),
// servers that cannot be reached here: a small HTTPS file server for the start command.
package filehost;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

/**
 * Serves files/HOST/PATH for GET https://HOST/PATH: the Host header picks the folder, empty path
 * segments are skipped and %XX escapes decoded; a path with no file answers 404. Its key, with a
 * certificate for every host folder, is made by the JDK's keytool into a PKCS12 key store that a
 * device can trust. Each connection answers one request and closes.
 */
public final class FileHost {
    public static final String PASSWORD = "filehost";
    private final File root;
    private final SSLServerSocket server;

    /** Listens on the loopback address and port, with a new key written to keyStore. */
    public FileHost(File root, File keyStore, int port) throws Exception {
        this.root = root.getCanonicalFile();
        keyStore.delete();
        StringBuilder names = new StringBuilder();
        for (String host : hosts()) names.append(names.length() == 0 ? "SAN=" : ",").append("dns:").append(host);
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "filehost", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                "-dname", "CN=filehost", "-ext", names.toString(), "-storetype", "PKCS12",
                "-keystore", keyStore.getPath(), "-storepass", PASSWORD)
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (keytool.waitFor() != 0) throw new IOException("keytool failed");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        server = (SSLServerSocket) context.getServerSocketFactory()
                .createServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    /** The host names served: the folders under the root. */
    public List<String> hosts() {
        List<String> hosts = new ArrayList<>();
        File[] dirs = root.listFiles(File::isDirectory);
        if (dirs != null) for (File dir : dirs) hosts.add(dir.getName());
        return hosts;
    }

    /** Accepts connections on a daemon thread, each answered on a thread of its own. */
    public void start() {
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread answer = new Thread(() -> answer(socket), "filehost-answer");
                    answer.setDaemon(true);
                    answer.start();
                } catch (IOException closed) {
                    return;
                }
            }
        }, "filehost");
        accept.setDaemon(true);
        accept.start();
    }

    private void answer(Socket socket) {
        try (Socket s = socket; InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
            List<String> head = new ArrayList<>();
            for (String line; !(line = readLine(in)).isEmpty(); ) head.add(line);
            if (head.isEmpty()) return;
            // "GET TARGET HTTP/1.1": a client may send the target with its spaces unescaped.
            String request = head.get(0);
            String method = request.substring(0, Math.max(0, request.indexOf(' ')));
            String target = request.substring(method.length(), Math.max(method.length(), request.lastIndexOf(' '))).trim();
            String host = "";
            for (String line : head.subList(1, head.size())) {
                if (line.regionMatches(true, 0, "Host:", 0, 5)) host = line.substring(5).trim().replaceFirst(":\\d+$", "");
            }
            File file = find(host, target);
            boolean found = method.equals("GET") && file != null;
            long length = found ? file.length() : 0;
            out.write(((found ? "HTTP/1.1 200 OK" : "HTTP/1.1 404 Not Found") + "\r\nContent-Length: " + length
                    + "\r\nContent-Type: application/octet-stream\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            if (found) Files.copy(file.toPath(), out);
            out.flush();
        } catch (IOException ignored) {
            // The client went away.
        }
    }

    /** The file for a request target, or null. */
    private File find(String host, String target) throws IOException {
        File file = new File(root, host);
        for (String segment : decode(target).split("/")) {
            if (!segment.isEmpty()) file = new File(file, segment);
        }
        file = file.getCanonicalFile();
        return !host.isEmpty() && file.isFile() && file.toPath().startsWith(root.toPath()) ? file : null;
    }

    /** %XX escapes decoded, the bytes read as UTF-8. */
    private static String decode(String target) {
        byte[] raw = target.getBytes(StandardCharsets.ISO_8859_1);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < raw.length; i++) {
            if (raw[i] == '%' && i + 2 < raw.length) {
                bytes.write(Integer.parseInt(new String(raw, i + 1, 2, StandardCharsets.ISO_8859_1), 16));
                i += 2;
            } else {
                bytes.write(raw[i]);
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    /** One header line, read as ISO-8859-1 (its raw bytes), without its line end. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1 && b != '\n'; ) if (b != '\r') line.write(b);
        return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }
}

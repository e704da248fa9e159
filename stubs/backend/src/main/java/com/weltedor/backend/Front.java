package com.weltedor.backend;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;

/**
 * The backend's public port. The JDK's HttpServer refuses request targets java.net.URI won't
 * parse, but OkHttp sends some raw (the app's "products-by-ids/{store}/[{ids}]" keeps its square
 * brackets). So connections land here first: the request line's target has such characters
 * percent-encoded, "Connection: close" is set (one request a connection, so only the first line
 * needs mending) and the rest is relayed to the HttpServer on an inner port.
 */
final class Front {
    private static final String ENCODE = "[]{}|^`\"<>\\ ";
    private final ServerSocket socket;
    private final int inner;
    private final ExecutorService pool;
    private volatile boolean closed;

    Front(int port, int inner, ExecutorService pool) throws IOException {
        this.socket = new ServerSocket();
        this.socket.setReuseAddress(true);
        this.socket.bind(new InetSocketAddress("127.0.0.1", port));
        this.inner = inner;
        this.pool = pool;
    }

    int port() {
        return socket.getLocalPort();
    }

    void start() {
        Thread t = new Thread(() -> {
            while (!closed) {
                try {
                    Socket c = socket.accept();
                    pool.execute(() -> relay(c));
                } catch (IOException e) {
                    if (closed) return;
                }
            }
        }, "backend-front");
        t.setDaemon(true);
        t.start();
    }

    void stop() {
        closed = true;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    static String mendTarget(String requestLine) {
        String[] parts = requestLine.split(" ", 3);
        if (parts.length < 3) return requestLine;
        StringBuilder t = new StringBuilder();
        for (char ch : parts[1].toCharArray()) {
            if (ENCODE.indexOf(ch) >= 0 || ch > 126) t.append(String.format("%%%02X", (int) ch));
            else t.append(ch);
        }
        return parts[0] + " " + t + " " + parts[2];
    }

    private void relay(Socket client) {
        try (client; Socket server = new Socket(InetAddress.getLoopbackAddress(), inner)) {
            InputStream in = new BufferedInputStream(client.getInputStream());
            String head = readHead(in);
            if (head == null) return;
            OutputStream so = server.getOutputStream();
            so.write(closing(mendTarget(head)).getBytes(StandardCharsets.ISO_8859_1));
            so.flush();
            Thread up = new Thread(() -> {
                try {
                    in.transferTo(so);
                } catch (IOException ignored) {
                }
            }, "backend-front-up");
            up.setDaemon(true);
            up.start();
            // the answer says "Connection: close" too, so the client never reuses the connection
            InputStream si = new BufferedInputStream(server.getInputStream());
            OutputStream co = client.getOutputStream();
            String answer;
            while ((answer = readHead(si)) != null) {
                if (answer.startsWith("HTTP/1.1 1")) {
                    co.write(answer.getBytes(StandardCharsets.ISO_8859_1));
                    continue;
                }
                co.write(closing(answer).getBytes(StandardCharsets.ISO_8859_1));
                break;
            }
            si.transferTo(co);
        } catch (IOException ignored) {
        }
    }

    /** A message head with its Connection header replaced by "Connection: close". */
    private static String closing(String head) {
        StringBuilder out = new StringBuilder();
        for (String line : head.split("\r\n")) {
            if (line.isEmpty() || line.regionMatches(true, 0, "connection:", 0, 11)) continue;
            out.append(line).append("\r\n");
        }
        return out.append("Connection: close\r\n\r\n").toString();
    }

    /** The request line and headers, up to the blank line; null when the client sent nothing. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int state = 0, ch;
        while ((ch = in.read()) >= 0) {
            b.write(ch);
            state = (ch == '\r' && (state == 0 || state == 2)) ? state + 1 : (ch == '\n' && (state == 1 || state == 3)) ? state + 1 : 0;
            if (state == 4) return b.toString(StandardCharsets.ISO_8859_1);
            if (b.size() > 65536) return null;
        }
        return null;
    }
}

package com.weltedor.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One call as the handlers see it: path, query, form parts (multipart or url-encoded), a JSON body
 * and the caller's bearer token.
 */
public final class Req {
    public final String method;
    public final String path;
    public final Map<String, String> query = new HashMap<>();
    public final Map<String, String> form = new HashMap<>();
    /** Binary parts (file uploads) by part name. */
    public final Map<String, byte[]> files = new HashMap<>();
    public final byte[] body;
    public final HttpExchange ex;
    private JsonObject json;

    /** A refused call: the handler's answer is this HTTP status with an error body. */
    public static final class Fail extends RuntimeException {
        public final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    Req(String method, String path, byte[] body, HttpExchange ex) {
        this.method = method;
        this.path = path;
        this.body = body == null ? new byte[0] : body;
        this.ex = ex;
        String raw = ex == null ? null : ex.getRequestURI().getRawQuery();
        if (raw != null) parseUrlEncoded(raw, query);
        String type = header("Content-Type");
        if (type != null && type.startsWith("multipart/")) parseMultipart(type);
        else if (type != null && type.startsWith("application/x-www-form-urlencoded"))
            parseUrlEncoded(new String(this.body, StandardCharsets.UTF_8), form);
    }

    public String header(String name) {
        return ex == null ? null : ex.getRequestHeaders().getFirst(name);
    }

    /** The bearer token of the Authorization header, or null. */
    public String bearer() {
        String h = header("Authorization");
        return h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : null;
    }

    /** A query or form value, whichever holds the name. */
    public String param(String name) {
        String v = form.get(name);
        return v != null ? v : query.get(name);
    }

    public String param(String name, String def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public String need(String name) {
        String v = param(name);
        if (v == null || v.isBlank()) throw new Fail(422, "The " + name + " field is required.");
        return v.trim();
    }

    public int intParam(String name, int def) {
        String v = param(name);
        if (v == null || v.isBlank()) return def;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(422, "The " + name + " must be a number.");
        }
    }

    /** The body as a JSON object ({} when it is empty or no object). */
    public JsonObject json() {
        if (json == null) {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                json = new JsonObject();
            }
        }
        return json;
    }

    /** Path pieces after a prefix, split on '/'; null when the path doesn't start with it. */
    public String[] after(String prefix) {
        if (!path.startsWith(prefix)) return null;
        String rest = path.substring(prefix.length());
        return rest.isEmpty() ? new String[0] : rest.split("/");
    }

    /** "http://host:port" as the caller reached this server. */
    public String origin() {
        String host = header("Host");
        return "http://" + (host != null ? host : "127.0.0.1");
    }

    /** Answers with raw bytes (pages, images); location makes it a redirect. */
    public void send(int status, String type, byte[] data, String location) throws java.io.IOException {
        if (type != null) ex.getResponseHeaders().add("Content-Type", type);
        if (location != null) ex.getResponseHeaders().add("Location", location);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (java.io.OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static void parseUrlEncoded(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // Latin-1 keeps one char a byte, so part offsets map straight onto the body bytes.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) break;
            int headEnd = all.indexOf("\r\n\r\n", start);
            int next = all.indexOf("\r\n" + delim, headEnd < 0 ? start : headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = all.substring(start, headEnd);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            byte[] content = all.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            if (name != null) {
                if (filename != null) files.put(name, content);
                else form.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    private static String attr(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String piece : line.split(";")) {
                String p = piece.trim();
                if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }
}

package com.weltedor.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend (not the real service): a small HTTP server on this machine that
 * keeps its data in memory and answers the calls the app makes, computing each answer from what it
 * holds and what it was sent. Start it with {@code java -jar backend.jar [port]}.
 */
public class Backend {
    private final Gson gson = new Gson();
    private final HttpServer server;
    /** The app's remote config, as the config call serves it. */
    public final JsonObject config = new JsonObject();
    /** Tokens handed out by the catalogue token call, newest per device. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** When set, every call answers this HTTP status with an error body (a server glitch). */
    public volatile int failWith = 0;
    /** Count of config calls answered, so a caller can see a retry reach the server. */
    public volatile int configCalls = 0;
    /** The help center's calls (HelpCenterRoutes). */
    public final HelpCenterRoutes helpCenter = new HelpCenterRoutes();

    public Backend(int port) throws IOException {
        config.addProperty("isMultiStoreOn", false);
        config.addProperty("isPulseOn", false);
        config.addProperty("paymentVendor", "cash");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public Backend start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (failWith != 0) {
            reply(ex, failWith, error(failWith, "server error"));
            return;
        }
        JsonElement answer = route(ex.getRequestMethod(), path, body, ex);
        if (answer == null) reply(ex, 404, error(404, "no route " + path));
        else reply(ex, 200, answer);
    }

    /** One branch a call; later jobs add theirs. */
    private JsonElement route(String method, String path, String body, HttpExchange ex) {
        if (path.equals("/api/v1/config")) {
            configCalls++;
            return ok(config);
        }
        if (path.equals("/api/v1/catalog/token")) {
            String device = ex.getRequestHeaders().getFirst("device-id");
            String token = UUID.randomUUID().toString();
            tokens.put(device == null ? "" : device, token);
            JsonObject t = new JsonObject();
            t.addProperty("token", token);
            return ok(t);
        }
        if (path.startsWith(HelpCenterRoutes.PREFIX)) return helpCenter.route(method, path, body, ex);
        return null;
    }

    private JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.add("data", data);
        return o;
    }

    private JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private void reply(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        new Backend(port).start();
        System.out.println("backend listening on 127.0.0.1:" + port);
    }
}

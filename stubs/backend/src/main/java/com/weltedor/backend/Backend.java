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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (not the real service): a small HTTP server on this machine that
 * keeps its data in memory and answers the calls the app makes, computing each answer from what it
 * holds and what it was sent. Start it with {@code java -jar backend.jar [port]}.
 * Handlers live in their own files (Catalog, Users, Orders, Payments, SocketIo), each with a
 * route(Req) that answers null for calls that aren't its own; route() below asks them in turn.
 */
public class Backend {
    private final Gson gson = new com.google.gson.GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final HttpServer server;
    private final Front front;
    /** The app's remote config, as the config call serves it. */
    public final JsonObject config = new JsonObject();
    /** The plain pages the app's web views load, by path: title and text. */
    public final Map<String, String[]> pages = new ConcurrentHashMap<>(Map.of(
            "terms-conditions", new String[]{"Terms and conditions", "Orders are delivered to the address chosen at checkout and paid as chosen there."},
            "privacy-policy", new String[]{"Privacy policy", "Your phone number, addresses and orders are kept to deliver your orders."}));
    /** Tokens handed out by the catalogue token call, newest per device. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** When set, every call answers this HTTP status with an error body (a server glitch). */
    public volatile int failWith = 0;
    /** Count of config calls answered, so a caller can see a retry reach the server. */
    public volatile int configCalls = 0;
    /** Socket.io on this same port (/socket.io/, long-polling), where BuildConfig.base_socket points. */
    public final SocketIo socket = new SocketIo();
    /** Stores, categories, products, stock, live videos, item suggestions. */
    public final Catalog catalog = new Catalog(socket::emit);
    /** Customers, OTPs, addresses, cards, wallet, push tokens, analytics events. */
    public final Users users = new Users();
    public final Payments payments = new Payments(users);
    /** Orders, vouchers, charges. */
    public final Orders orders = new Orders(catalog, users, payments, socket::emit);
    /** The help center's calls (HelpCenterRoutes). */
    public final HelpCenterRoutes helpCenter = new HelpCenterRoutes(users, catalog, orders);
    /** The analytics feeds and Pulse (SdkEndpoints). */
    public final SdkEndpoints sdk = new SdkEndpoints();
    /** The chat and knowledge-base SDK's calls (DranebexRoutes). */
    public final DranebexRoutes dranebex = new DranebexRoutes();

    public Backend(int port) throws IOException {
        config.addProperty("isMultiStoreOn", false);
        config.addProperty("isPulseOn", false);
        config.addProperty("paymentVendor", "payfast");
        config.add("payment_methods", Users.paymentMethods());
        users.payments = payments;
        users.lastPurchases = orders::lastPurchases;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.createContext("/youtube/", new YouTubePages());
        server.createContext("/places", new PlaceSearch());
        // socket.io polls are held open, so calls need more than the default single thread
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        front = new Front(port, server.getAddress().getPort(), pool);
    }

    public Backend start() {
        server.start();
        front.start();
        return this;
    }

    public void stop() {
        front.stop();
        server.stop(0);
    }

    /** The OTP last made for a phone number by the sign-in call (null when none is pending). */
    public String otpFor(String phone) {
        return users.otps.get(phone);
    }

    /** Moves an order (a parent with its child orders) to a status slug; the app hears ORDER_UPDATED_<userId>. */
    public void setOrderStatus(long orderId, String status) {
        orders.setOrderStatus(orderId, status);
    }

    /** Sets a product's stock in every store; the app hears INVENTORY_UPDATED_<storeId>. */
    public void setStock(int productId, int qty) {
        catalog.setStock(productId, qty);
    }

    public void setStock(int storeId, int productId, int qty) {
        catalog.setStock(storeId, productId, qty);
    }

    /** Answers a 3-D Secure session as the customer would; returns the address the page redirects to. */
    public String answer3ds(String sessionId, boolean approve) {
        return payments.answer(sessionId, approve);
    }

    public int port() {
        return front.port();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String body = new String(bytes, StandardCharsets.UTF_8);
        try {
            if (failWith != 0 && !path.startsWith("/socket.io")) {
                reply(ex, failWith, error(failWith, "server error"));
                return;
            }
            // the body goes with the request: on Java 17 an exchange's attributes are its context's, shared by concurrent calls
            Req req = new Req(ex.getRequestMethod(), path, bytes, ex);
            if (socket.serve(req) || payments.serve(req) || orders.serve(req) || helpCenter.serve(req) || files(req) || page(req)) return;
            JsonElement answer = route(req, body);
            if (answer == null) reply(ex, 404, error(404, "no route " + path));
            else reply(ex, 200, answer);
        } catch (Req.Fail f) {
            reply(ex, f.status, error(f.status, f.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, error(500, String.valueOf(e)));
        }
    }

    /** The terms (/terms-conditions) and privacy (/privacy-policy) pages, from the title and text held in {@link #pages}. */
    private boolean page(Req r) throws IOException {
        String[] page = pages.get(r.path.substring(1));
        if (page == null) return false;
        sendPage(r, page[0], "<p>" + page[1] + "</p>");
        return true;
    }

    /** Answers a plain HTML page: [title] as its title and heading, then [body]. */
    static void sendPage(Req r, String title, String body) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
        r.send(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
    }

    /** Placeholder images (/static/<name>.png, one colour from the name) and uploaded files. */
    private boolean files(Req r) throws IOException {
        if (r.path.startsWith("/uploads/")) {
            byte[] b = catalog.uploads.get(r.path.substring(9));
            if (b == null) r.send(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), null);
            else r.send(200, "image/jpeg", b, null);
            return true;
        }
        if (!r.path.startsWith("/static/")) return false;
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = (r.path.hashCode() & 0x7f7f7f) | 0x404040;
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        r.send(200, "image/png", out.toByteArray(), null);
        return true;
    }

    /** One branch a call; later jobs add theirs. */
    private JsonElement route(Req req, String body) {
        String method = req.method, path = req.path;
        HttpExchange ex = req.ex;
        if (path.startsWith("/api/v1/k2/") || path.startsWith("/api/v1/pulse/")) return sdk.route(method, path, body, ex);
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
        JsonElement a; // one line a handler file: if ((a = x.route(req)) != null) return a;
        if ((a = dranebex.route(req)) != null) return a;
        if ((a = catalog.route(req)) != null) return a;
        if ((a = users.route(req)) != null) return a;
        if ((a = orders.route(req)) != null) return a;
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

/*
 * Speaks Engine.IO long-polling for socket.io clients: a GET without sid opens a session, POST
 * bodies carry client packets, and a GET with sid waits up to pingInterval for queued packets,
 * while emit queues each event on every joined session.
 */
package com.weltedor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A small socket.io server on the backend's own port (/socket.io/), where the app's
 * BuildConfig.base_socket points: Engine.IO v4 over HTTP long-polling (no websocket upgrade is
 * offered), the default namespace only. It pushes events to every connected client; the app
 * listens for the names it cares about (ORDER_CREATED_<userId>, ...).
 */
public class SocketIo {
    private static final char SEP = '\u001e';

    private static final class Session {
        final String sid = UUID.randomUUID().toString().replace("-", "");
        final BlockingQueue<String> out = new LinkedBlockingQueue<>();
        volatile boolean joined;
        volatile long lastSeen = System.currentTimeMillis();
    }

    /** How long a poll is held before the server pings (ms); tests may shorten it. */
    public volatile int pingInterval = 25000;
    public volatile int pingTimeout = 20000;
    /** Every event emitted, oldest first: {"event":..., "data":...}. */
    public final List<JsonObject> emitted = new CopyOnWriteArrayList<>();
    /** Events clients sent to the server. */
    public final List<JsonArray> received = new CopyOnWriteArrayList<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    /** Clients currently joined to the namespace. */
    public int clients() {
        prune();
        int n = 0;
        for (Session s : sessions.values()) if (s.joined) n++;
        return n;
    }

    /** Sends an event with one argument to every joined client. */
    public void emit(String event, JsonElement data) {
        JsonArray packet = new JsonArray();
        packet.add(event);
        packet.add(data);
        emitted.add(J.obj("event", event, "data", data));
        for (Session s : sessions.values()) if (s.joined) s.out.add("42" + packet);
    }

    private void prune() {
        long dead = System.currentTimeMillis() - pingInterval - pingTimeout - 5000L;
        sessions.values().removeIf(s -> s.lastSeen < dead);
    }

    boolean serve(Req r) throws IOException {
        if (!r.path.startsWith("/socket.io")) return false;
        if (!"polling".equals(r.query.get("transport"))) {
            text(r, 400, "{\"code\":0,\"message\":\"Transport unknown\"}");
            return true;
        }
        String sid = r.query.get("sid");
        if (sid == null) {
            prune();
            Session s = new Session();
            sessions.put(s.sid, s);
            // No upgrades are offered, so clients stay on polling, where a real Engine.IO server
            // would offer websocket.
            text(r, 200, "0" + J.obj("sid", s.sid, "upgrades", new JsonArray(), "pingInterval", pingInterval,
                    "pingTimeout", pingTimeout, "maxPayload", 1000000));
            return true;
        }
        Session s = sessions.get(sid);
        if (s == null) {
            text(r, 400, "{\"code\":1,\"message\":\"Session ID unknown\"}");
            return true;
        }
        s.lastSeen = System.currentTimeMillis();
        if ("POST".equals(r.method)) {
            for (String packet : new String(r.body, StandardCharsets.UTF_8).split(String.valueOf(SEP))) incoming(s, packet);
            text(r, 200, "ok");
            return true;
        }
        List<String> batch = new ArrayList<>();
        try {
            String first = s.out.poll(pingInterval, TimeUnit.MILLISECONDS);
            batch.add(first == null ? "2" : first);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            batch.add("6");
        }
        s.out.drainTo(batch);
        s.lastSeen = System.currentTimeMillis();
        text(r, 200, String.join(String.valueOf(SEP), batch));
        return true;
    }

    private void incoming(Session s, String packet) {
        if (packet.isEmpty()) return;
        switch (packet.charAt(0)) {
            case '1' -> sessions.remove(s.sid);
            case '2' -> s.out.add("3" + packet.substring(1));
            case '4' -> {
                String body = packet.substring(1);
                // Any connect packet joins without a namespace check, so a client of another
                // namespace gets default-namespace events, unlike socket.io, which keeps
                // namespaces apart.
                if (body.startsWith("0")) {
                    s.joined = true;
                    s.out.add("40" + J.obj("sid", UUID.randomUUID().toString().replace("-", "")));
                } else if (body.startsWith("1")) {
                    s.joined = false;
                } else if (body.startsWith("2")) {
                    try {
                        received.add(com.google.gson.JsonParser.parseString(body.substring(body.indexOf('['))).getAsJsonArray());
                    } catch (RuntimeException ignored) {
                    }
                }
            }
            default -> {
            }
        }
    }

    private static void text(Req r, int status, String body) throws IOException {
        r.send(status, "text/plain; charset=UTF-8", body.getBytes(StandardCharsets.UTF_8), null);
    }
}

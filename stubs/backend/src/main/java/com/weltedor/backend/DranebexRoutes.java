/*
 * Keeps every customer, session, message and survey only in this object's in-memory maps, so none
 * of it outlives the object, and a /c/ or /p/ path that matches no branch returns null rather than
 * failing.
 */
package com.weltedor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The chat and knowledge-base SDK's calls (com.dranebex.core: /c/ for the customer, /p/ public),
 * answered as JSON:API documents. Visitors get a tracking token naming their customer; chat
 * sessions and their messages are kept per customer, and every customer message gets an agent's
 * reply naming what was received. No realtime keysets are handed out, so the SDK polls for
 * replies. An ended session gets one satisfaction survey (the form below: a rating and one
 * follow-up question) that keeps the rating and answers sent. The knowledge base (categories and
 * articles) is seeded below.
 */
public class DranebexRoutes {
    public static final String KB_ID = "kb-main";
    public static final String AGENT_ID = "agent-1";

    /** One chat message as kept: its session, sender side ("in" customer, "out" agent) and text. */
    public record Message(String id, String session, String direction, String body, long createdAt) {
    }

    /** A session's satisfaction survey: the rating (null until rated) and follow-up answers by question id. */
    public static final class Satisfaction {
        public final String id;
        public final String session;
        public final long createdAt;
        public volatile Integer rating;
        public final Map<String, String> answers = new ConcurrentHashMap<>();

        Satisfaction(String session, long createdAt) {
            this.id = "csat-" + session;
            this.session = session;
            this.createdAt = createdAt;
        }
    }

    public static final String CSAT_FORM_ID = "csat-main";

    /** Customer id by tracking token. */
    public final Map<String, String> customers = new ConcurrentHashMap<>();
    /** Sessions by id: id, customer, title, createdAt, lastMessageAt, lockedAt. */
    public final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    /** Every chat message, oldest first. */
    public final List<Message> messages = new CopyOnWriteArrayList<>();
    /** Satisfaction surveys by session id. */
    public final Map<String, Satisfaction> satisfactions = new ConcurrentHashMap<>();
    /** The satisfaction form every survey uses. */
    private final JsonObject csatForm = J.obj("type", "satisfaction", "id", CSAT_FORM_ID, "attributes", J.obj(
            "name", "After chat", "enabled", true,
            "scale", J.obj("type", "emoji", "options", 5, "labelLow", "Poor", "labelHigh", "Great"),
            "introduction", "Thanks for chatting with us.", "ratingPrompt", "How did we do?",
            "questions", J.arr(List.of(J.obj("id", "q-better", "displayType", "text", "type", "text",
                    "prompt", "What could we do better?", "isRequired", false)))));
    /** Knowledge base categories and articles by id. */
    public final Map<String, JsonObject> categories = new LinkedHashMap<>();
    public final Map<String, JsonObject> articles = new LinkedHashMap<>();
    /** Business schedules by id; the one marked default answers /p/v1/business-schedules/default. */
    public final Map<String, JsonObject> schedules = new LinkedHashMap<>();
    private final AtomicLong clock = new AtomicLong(System.currentTimeMillis());

    public DranebexRoutes() {
        category("root", null, "Help", "All help topics");
        category("cat-orders", "root", "Orders", "Placing, changing and tracking orders");
        category("cat-payments", "root", "Payments", "Cards, wallet and refunds");
        article("art-track", "cat-orders", "Tracking your order", "<p>Open Orders and tap the order to see where it is.</p>");
        article("art-cancel", "cat-orders", "Cancelling an order", "<p>An order can be cancelled until it is packed.</p>");
        article("art-refund", "cat-payments", "Refund times", "<p>Refunds reach your card within five working days.</p>");
        article("art-contact", "root", "Contacting support", "<p>Start a chat from the help screen.</p>");
        schedule("sched-weekdays", "Support hours", "UTC", true, 9 * 60, 17 * 60);
    }

    JsonElement route(Req r) {
        String p = r.path;
        if (!p.startsWith("/c/") && !p.startsWith("/p/")) return null;
        if (p.equals("/c/v1/tracking/tokens/current")) return trackingToken(r.header("x-dranebex-tracking-token"));
        if (p.equals("/p/v1/chat/settings")) return settings(r.param("brandId"));
        if (p.startsWith("/p/v3/kb/") || p.startsWith("/p/v1/kb/")) return kb(r);
        if (p.startsWith("/p/v1/business-schedules/")) return schedule(p.substring("/p/v1/business-schedules/".length()));
        String customer = customer(r);
        if (customer == null) throw new Req.Fail(401, "tracking token required");
        if (p.equals("/c/v2.1/chat/sessions") && r.method.equals("POST")) return createSession(customer, r.json());
        if (p.equals("/c/v2/chat/sessions")) return sessionList(customer, "true".equals(r.param("active")), r.intParam("page", 1), r.intParam("pageSize", 20));
        if (p.startsWith("/c/v2/chat/sessions/")) {
            JsonObject s = session(customer, p.substring("/c/v2/chat/sessions/".length()));
            if (r.method.equals("PUT")) s.addProperty("lockedAt", now());
            return doc(conversation(s));
        }
        if (p.startsWith("/c/v2.1/chat/sessions/") && p.endsWith("/messages")) {
            String id = p.substring("/c/v2.1/chat/sessions/".length(), p.length() - "/messages".length());
            session(customer, id);
            return messagePage(id, parseDate(r.param("before")), Integer.parseInt(r.param("count", "100")));
        }
        if (p.equals("/c/v2/chat/messages") && r.method.equals("POST")) return postMessage(customer, r.json());
        if (p.startsWith("/c/v1/chat/sessions/") && p.endsWith("/satisfaction") && r.method.equals("POST")) {
            return satisfactionFor(customer, p.substring("/c/v1/chat/sessions/".length(), p.length() - "/satisfaction".length()));
        }
        if (p.startsWith("/c/v3/chat/satisfaction-responses/") && r.method.equals("PUT")) {
            return answerSatisfaction(customer, p.substring("/c/v3/chat/satisfaction-responses/".length()), r.json());
        }
        if (p.startsWith("/c/v1/chat/sessions/") && p.contains("/messages/")) return doc(J.obj("type", "chat_message", "id", "read"));
        if (p.startsWith("/c/v1/users/")) return doc(user(p.substring("/c/v1/users/".length())));
        if (p.equals("/c/v1/chat/customers/current")) {
            return doc(J.obj("type", "customer", "id", customer, "attributes", J.obj("displayName", "Visitor")));
        }
        if (p.equals("/c/v1/chat/session-stats")) {
            long open = sessions.values().stream().filter(s -> customer.equals(J.str(s, "customer")) && !s.has("lockedAt")).count();
            return doc(J.obj("type", "session_stats", "id", customer, "attributes", J.obj("openCount", open)));
        }
        return null;
    }

    private JsonElement trackingToken(String token) {
        String customer = token == null || token.isBlank() ? null : customers.get(token);
        if (customer == null) {
            token = UUID.randomUUID().toString();
            customer = "cust-" + UUID.randomUUID();
            customers.put(token, customer);
        }
        JsonObject rel = J.obj("customer", J.obj("data", J.obj("type", "customer", "id", customer)));
        return doc(J.obj("type", "tracking_token", "id", token, "attributes",
                J.obj("token", token, "trackingId", customer, "verified", false), "relationships", rel));
    }

    /** A schedule by id, or the default one; public, so no tracking token is needed. */
    private JsonElement schedule(String id) {
        JsonObject s = id.equals("default")
                ? schedules.values().stream().filter(x -> x.getAsJsonObject("attributes").get("default").getAsBoolean()).findFirst().orElse(null)
                : schedules.get(id);
        if (s == null) throw new Req.Fail(404, "no business schedule " + id);
        return doc(s);
    }

    /** A schedule open from [open] to [close] (minutes from midnight) Monday to Friday. */
    private void schedule(String id, String name, String timezone, boolean isDefault, int open, int close) {
        JsonObject hours = new JsonObject();
        for (int day = 1; day <= 5; day++) hours.add(String.valueOf(day), J.arr(List.of(J.arr(List.of(open, close)))));
        schedules.put(id, J.obj("type", "business_schedule", "id", id, "attributes", J.obj("name", name, "hours", hours,
                "timezone", timezone, "default", isDefault, "holidays", new JsonArray())));
    }

    private JsonElement settings(String brandId) {
        JsonObject a = J.obj(
                "widgetType", "chat_kb", "teamName", "Support team", "greeting", "Hi, how can we help?",
                "enabled", true, "kbId", KB_ID, "brandId", brandId == null ? "brand-main" : brandId,
                "offhoursDisplay", "online", "waitMessage", "We usually answer within minutes",
                "closableChat", true, "singleSessionChat", false, "noHistory", false,
                "showBrandingIdentifier", true,
                "sharedPubNubKeySet", J.obj("publishKey", "", "subscribeKey", ""),
                "orgPubNubKeysets", new JsonArray(), "assistantRules", new JsonArray());
        return doc(J.obj("type", "chat_settings", "id", "settings-main", "attributes", a));
    }

    /** The customer a call's tracking token names; a token this server has not handed out names a new one. */
    private String customer(Req r) {
        String token = r.header("x-dranebex-tracking-token");
        return token == null || token.isBlank() ? null : customers.computeIfAbsent(token, t -> "cust-" + UUID.randomUUID());
    }

    private JsonObject session(String customer, String id) {
        JsonObject s = sessions.get(id);
        if (s == null || !customer.equals(J.str(s, "customer"))) throw new Req.Fail(404, "no session " + id);
        return s;
    }

    private JsonElement createSession(String customer, JsonObject body) {
        String id = "sess-" + UUID.randomUUID();
        JsonObject s = J.obj("id", id, "customer", customer, "title", J.str(body, "title"), "brand", J.str(body, "brand"),
                "createdAt", now(), "lastMessageAt", 0);
        sessions.put(id, s);
        return doc(conversation(s));
    }

    /** One page (from 1) of the customer's sessions, newest first. */
    private JsonElement sessionList(String customer, boolean activeOnly, int page, int pageSize) {
        JsonArray data = new JsonArray();
        sessions.values().stream()
                .filter(s -> customer.equals(J.str(s, "customer")) && (!activeOnly || !s.has("lockedAt")))
                .sorted((x, y) -> Long.compare(y.get("createdAt").getAsLong(), x.get("createdAt").getAsLong()))
                .skip((long) (page - 1) * pageSize).limit(pageSize)
                .forEach(s -> data.add(conversation(s)));
        return J.obj("data", data);
    }

    private JsonObject conversation(JsonObject s) {
        String id = J.str(s, "id");
        Message last = null;
        for (Message m : messages) if (m.session.equals(id)) last = m;
        JsonObject a = J.obj("trackingId", s.get("customer"), "createdAt", s.get("createdAt"),
                "lastMessageAt", s.get("lastMessageAt"), "lockedAt", s.get("lockedAt"),
                "lockReason", s.has("lockedAt") ? "ended" : null, "preview", last == null ? null : last.body,
                "pubnub", J.obj("data", J.obj("channels", new JsonArray())), "deleted", false, "brand", s.get("brand"),
                "responders", last == null || !last.direction.equals("out") ? null : J.arr(List.of(AGENT_ID)));
        return J.obj("type", "conversation", "id", id, "attributes", a);
    }

    /** The survey of an ended session, made on the first ask. */
    private JsonElement satisfactionFor(String customer, String sessionId) {
        JsonObject s = session(customer, sessionId);
        if (!s.has("lockedAt")) throw new Req.Fail(409, "session " + sessionId + " has not ended");
        return satisfactionDoc(satisfactions.computeIfAbsent(sessionId, id -> new Satisfaction(id, now())));
    }

    /** Keeps a rating (1 to 5) and answers to the form's questions sent for a survey. */
    private JsonElement answerSatisfaction(String customer, String id, JsonObject body) {
        Satisfaction sat = satisfactions.values().stream().filter(x -> x.id.equals(id)).findFirst().orElse(null);
        if (sat == null) throw new Req.Fail(404, "no satisfaction response " + id);
        session(customer, sat.session);
        JsonElement rating = body.get("rating");
        if (rating != null && !rating.isJsonNull()) {
            int value = rating.getAsInt();
            if (value < 1 || value > 5) throw new Req.Fail(422, "rating must be 1 to 5");
            sat.rating = value;
        }
        JsonElement answers = body.get("answers");
        if (answers != null && answers.isJsonArray()) {
            for (JsonElement e : answers.getAsJsonArray()) {
                String question = J.str(e.getAsJsonObject(), "id");
                if (question(question) == null) throw new Req.Fail(422, "no question " + question);
                String answer = J.str(e.getAsJsonObject(), "answer");
                if (answer != null && !answer.isBlank()) sat.answers.put(question, answer);
            }
        }
        return satisfactionDoc(sat);
    }

    private JsonObject question(String id) {
        for (JsonElement q : csatForm.getAsJsonObject("attributes").getAsJsonArray("questions")) {
            if (q.getAsJsonObject().get("id").getAsString().equals(id)) return q.getAsJsonObject();
        }
        return null;
    }

    /** A satisfaction_response resource with its form included. */
    private JsonObject satisfactionDoc(Satisfaction sat) {
        JsonArray answers = new JsonArray();
        sat.answers.forEach((q, a) -> answers.add(J.obj("id", q, "questionPrompt", J.str(question(q), "prompt"), "answer", a)));
        String status = !sat.answers.isEmpty() ? "commented" : sat.rating != null ? "rated" : "offered";
        JsonObject a = J.obj("status", status, "rating", sat.rating, "createdAt", sat.createdAt, "response", J.obj("answers", answers));
        JsonObject rel = J.obj("conversation", J.obj("data", J.obj("type", "conversation", "id", sat.session)));
        JsonObject d = J.obj("data", J.obj("type", "satisfaction_response", "id", sat.id, "attributes", a, "relationships", rel));
        d.add("included", J.arr(List.of(csatForm)));
        return d;
    }

    /** Keeps the customer's message and answers it as the agent, naming what was received. */
    private JsonElement postMessage(String customer, JsonObject body) {
        String sessionId = J.str(body, "session");
        JsonObject s = session(customer, sessionId);
        if (s.has("lockedAt")) throw new Req.Fail(409, "session " + sessionId + " has ended");
        String text = J.str(body, "body");
        if (text == null || text.isBlank()) throw new Req.Fail(422, "The body field is required.");
        Message in = new Message("msg-" + UUID.randomUUID(), sessionId, "in", text, now());
        messages.add(in);
        Message out = new Message("msg-" + UUID.randomUUID(), sessionId, "out",
                "Thanks, we received: \"" + text.trim() + "\". An agent is looking into it.", now());
        messages.add(out);
        s.addProperty("lastMessageAt", out.createdAt);
        return doc(message(in));
    }

    private JsonElement messagePage(String sessionId, Long before, int count) {
        List<Message> page = new ArrayList<>();
        for (Message m : messages) {
            if (m.session.equals(sessionId) && (before == null || m.createdAt < before)) page.add(m);
        }
        page = page.subList(Math.max(0, page.size() - count), page.size());
        JsonArray data = new JsonArray();
        for (int i = page.size() - 1; i >= 0; i--) data.add(message(page.get(i)));
        return J.obj("data", data);
    }

    private JsonObject message(Message m) {
        JsonObject rel = J.obj("session", J.obj("data", J.obj("type", "conversation", "id", m.session)));
        if (m.direction.equals("out")) rel.add("sentBy", J.obj("data", J.obj("type", "user", "id", AGENT_ID)));
        return J.obj("type", "chat_message", "id", m.id, "attributes",
                J.obj("body", m.body, "direction", m.direction, "directionType", m.direction, "createdAt", m.createdAt, "lang", "en"),
                "relationships", rel);
    }

    private JsonObject user(String id) {
        String name = id.equals(AGENT_ID) ? "Sam from Support" : "User " + id;
        return J.obj("type", "user", "id", id, "attributes", J.obj("displayName", name));
    }

    private JsonElement kb(Req r) {
        String p = r.path;
        String kbId = r.param("knowledgeBaseId");
        if (kbId != null && !kbId.equals(KB_ID)) throw new Req.Fail(404, "no knowledge base " + kbId);
        if (p.startsWith("/p/v1/kb/knowledge-bases/")) {
            return doc(J.obj("type", "knowledge_base", "id", KB_ID, "attributes", J.obj("domain", J.obj("domainName", "help.example"))));
        }
        if (p.equals("/p/v3/kb/articles/search")) {
            String term = r.param("term", "").toLowerCase();
            JsonArray data = new JsonArray();
            for (JsonObject a : articles.values()) {
                String text = (J.str(a.getAsJsonObject("attributes"), "title") + " "
                        + J.str(a.getAsJsonObject("attributes"), "htmlBody")).toLowerCase();
                if (text.contains(term)) data.add(a);
            }
            return J.obj("data", data);
        }
        if (p.startsWith("/p/v3/kb/articles/")) {
            JsonObject a = articles.get(p.substring("/p/v3/kb/articles/".length()));
            if (a == null) throw new Req.Fail(404, "no article");
            return doc(a);
        }
        if (p.startsWith("/p/v3/kb/categories/")) {
            JsonObject c = categories.get(p.substring("/p/v3/kb/categories/".length()));
            if (c == null) throw new Req.Fail(404, "no category");
            JsonArray included = new JsonArray();
            String id = c.get("id").getAsString();
            for (JsonObject child : categories.values()) if (id.equals(J.str(child.getAsJsonObject("attributes"), "parent"))) included.add(child);
            for (JsonObject a : articles.values()) if (id.equals(J.str(a, "category"))) included.add(strip(a));
            JsonObject d = doc(c);
            d.add("included", included);
            return d;
        }
        return null;
    }

    private void category(String id, String parent, String title, String description) {
        long t = now();
        JsonObject a = J.obj("title", title, "description", description, "parent", parent, "positions", new JsonArray(),
                "categoryPositions", new JsonArray(), "createdAt", t, "updatedAt", t, "published", true);
        categories.put(id, J.obj("type", "kb_category", "id", id, "attributes", a));
        if (parent != null) categories.get(parent).getAsJsonObject("attributes").getAsJsonArray("categoryPositions").add(id);
    }

    private void article(String id, String category, String title, String html) {
        JsonObject a = J.obj("article", id, "title", title, "htmlBody", html, "lang", "en", "updatedAt", now(),
                "version", 1, "kbUrl", "https://help.example/", "knowledgeBaseId", KB_ID,
                "slug", title.toLowerCase().replaceAll("[^a-z0-9]+", "-"), "hash", Integer.toHexString(html.hashCode()));
        articles.put(id, J.obj("type", "kb_article", "id", id, "attributes", a, "category", category));
        categories.get(category).getAsJsonObject("attributes").getAsJsonArray("positions").add(id);
    }

    /** An article resource without the category it is kept under (not part of the answer). */
    private static JsonObject strip(JsonObject a) {
        JsonObject copy = a.deepCopy();
        copy.remove("category");
        return copy;
    }

    private static JsonObject doc(JsonObject resource) {
        JsonObject copy = resource.deepCopy();
        copy.remove("category");
        return J.obj("data", copy);
    }

    /** A strictly increasing clock, so messages sent in one millisecond keep their order. */
    private long now() {
        return clock.updateAndGet(prev -> Math.max(prev + 1, System.currentTimeMillis()));
    }

    private static Long parseDate(String iso) {
        if (iso == null || iso.isBlank()) return null;
        return java.time.Instant.parse(iso).toEpochMilli();
    }
}

/*
 * Serves the help center's JSON calls under /api/app/ and two HTML pages, keeping all state in
 * memory. The route method dispatches on the path after the prefix. topicsOf walks the Topic tree
 * that the constructor builds. apiView lists a customer's orders from Orders, or the item form for
 * one order; finished orders older than seven days are dropped. raiseItemIssue and generateTicket
 * both go through newTicket, which appends to tickets. Tickets, uploads and access tokens live
 * only in the public collections here, so history, resolve and the /help-center/tickets page see
 * only what earlier calls added. A ticket leaves "pending" only through resolve. Every answer is
 * wrapped by ok or fail, which put the code in the body's code and statusCode fields.
 */
package com.weltedor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The help center's calls (under /api/app/): the help topics, the customer's current and past
 * orders, the item issue form, raising tickets (with uploaded pictures) and the ticket history; and the
 * web help center's pages (/help-center, /help-center/tickets) for the customer of the Bearer token.
 * Topics are held as a tree; the orders are those Orders holds for the customer; raised tickets are kept and listed.
 */
public class HelpCenterRoutes {
    public static final String PREFIX = "/api/app/";
    /** The app's DynamicData.StringData as its JSON decoder (kotlinx.serialization) names it in "type". */
    static final String STRING_DATA = "com.lib.helpcenter.common.data.model.response.DynamicData.StringData";

    /** One help topic: what a tap does is its actionType ("api", "generate_ticket", "event" or a sub-list). */
    public static final class Topic {
        final String id, text, actionType, event;
        final List<Topic> children = new ArrayList<>();

        Topic(String id, String text, String actionType, String event) {
            this.id = id;
            this.text = text;
            this.actionType = actionType;
            this.event = event;
        }
    }

    /** Topics by id; "root" lists the tabs. */
    public final Map<String, Topic> topics = new LinkedHashMap<>();
    /** Every ticket raised, oldest first. */
    public final List<JsonObject> tickets = new CopyOnWriteArrayList<>();
    /** Uploaded files: name to size in bytes. */
    public final Map<String, Integer> uploads = new ConcurrentHashMap<>();
    /** Access tokens handed out, by client id. */
    public final Map<String, String> accessTokens = new ConcurrentHashMap<>();

    private final Users users;
    private final Catalog catalog;
    private final Orders orders;

    public HelpCenterRoutes(Users users, Catalog catalog, Orders orders) {
        this.users = users;
        this.catalog = catalog;
        this.orders = orders;
        Topic root = topic("root", "Help", "list", null);
        Topic current = topic("current_orders", "Current Orders", "api", null);
        Topic past = topic("past_orders", "Past Orders", "api", null);
        root.children.add(current);
        root.children.add(past);
        for (Topic tab : List.of(current, past)) {
            String p = tab.id + "_";
            tab.children.add(topic(p + "items", "Missing or damaged items", "api", null));
            tab.children.add(topic(p + "status", "Where is my order?", "event", "order_status_api"));
            tab.children.add(topic(p + "cancel", "I want to cancel my order", "event", "cancel_the_order"));
            tab.children.add(topic(p + "chat", "Chat with us", "event", "open_chat"));
            tab.children.add(topic(p + "other", "Something else", "generate_ticket", null));
        }
    }

    private Topic topic(String id, String text, String actionType, String event) {
        Topic t = new Topic(id, text, actionType, event);
        topics.put(id, t);
        return t;
    }

    /** The orders Orders holds for a customer id, newest first. */
    private List<Orders.Order> ordersOf(String customer) {
        return customer.matches("\\d+") ? orders.of(Integer.parseInt(customer)) : List.of();
    }

    /** The web help center's pages: the customer's orders, each tracked through CHC.trackOrder, or tickets; false for other calls. */
    boolean serve(Req r) throws IOException {
        if (!r.path.equals("/help-center") && !r.path.equals("/help-center/tickets")) return false;
        String customer = String.valueOf(users.auth(r).id);
        StringBuilder rows = new StringBuilder();
        if (r.path.equals("/help-center")) {
            for (Orders.Order o : ordersOf(customer)) {
                JsonObject d = orderDetail(o);
                rows.append("<li><a href=\"javascript:CHC.trackOrder('").append(o.id).append("')\">Order #").append(o.id).append("</a> ")
                        .append(str(d, "status")).append(", Rs ").append(o.total).append(", ").append(str(d, "store_name")).append("</li>");
            }
        } else {
            for (JsonObject t : tickets) {
                if (!str(t, "customer_id").equals(customer)) continue;
                rows.append("<li>").append(str(t, "_id")).append(" ").append(str(t, "title")).append(": ").append(str(t, "status"))
                        .append(" (order ").append(str(t.getAsJsonObject("request"), "order_id")).append(")</li>");
            }
        }
        Backend.sendPage(r, r.path.equals("/help-center") ? "Your orders" : "Your tickets",
                (rows.length() == 0 ? "<p>None yet</p>" : "<ul>" + rows + "</ul>")
                        + "<a id=\"close\" href=\"javascript:CHC.dismissMessage()\">Close</a>");
        return true;
    }

    /** The answer to one call, or null when the path is not the help center's. */
    public JsonElement route(String method, String path, String body, HttpExchange ex) {
        if (!path.startsWith(PREFIX)) return null;
        String p = path.substring(PREFIX.length());
        JsonObject in = body == null || body.isBlank() || !body.trim().startsWith("{")
                ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        if (p.equals("access-token")) return accessToken(in);
        if (p.equals("prompts/file/upload")) return upload(body);
        if (p.startsWith("prompts/render-api-view/")) return apiView(p.substring(24), in);
        if (p.startsWith("prompts/multiselect/")) return raiseItemIssue(p.substring(20), in);
        if (p.startsWith("prompts/ticket-generate/")) return generateTicket(p.substring(24), in);
        if (p.startsWith("prompts/customer/ticket-history/")) {
            String[] parts = p.substring(32).split("/");
            if (parts.length < 2) return null;
            return history(parts[0], parts[1], query(ex, "page", 1), query(ex, "limit", 100));
        }
        if (p.startsWith("prompts/")) return topicsOf(p.substring(8));
        return null;
    }

    private JsonElement accessToken(JsonObject in) {
        String client = str(in, "clientId");
        if (client.isEmpty() || str(in, "secretKey").isEmpty()) return fail(401, "clientId and secretKey are required");
        String token = UUID.randomUUID().toString();
        accessTokens.put(client, token);
        JsonObject t = new JsonObject();
        t.addProperty("access_token", token);
        return ok(t);
    }

    private JsonElement topicsOf(String id) {
        Topic t = topics.get(id);
        if (t == null) return fail(404, "no help topic " + id);
        JsonArray list = new JsonArray();
        for (Topic c : t.children) {
            JsonObject o = new JsonObject();
            o.addProperty("_id", c.id);
            o.addProperty("text", c.text);
            o.addProperty("action_type", c.actionType);
            if (c.event != null) {
                JsonObject a = new JsonObject();
                a.addProperty("action_event", c.event);
                a.addProperty("event_data", c.text);
                o.add("action", a);
            }
            list.add(o);
        }
        return ok(list);
    }

    /** A tab's orders (current: not yet delivered or cancelled; past: finished in the last 7 days) or an order's issue form. */
    private JsonElement apiView(String id, JsonObject in) {
        String customer = str(in, "rider_id");
        JsonObject view = new JsonObject();
        view.addProperty("_id", id);
        JsonArray rows = new JsonArray();
        if (id.equals("current_orders") || id.equals("past_orders")) {
            LocalDateTime weekAgo = LocalDateTime.now().minusDays(7);
            for (Orders.Order order : ordersOf(customer)) {
                boolean finished = !Orders.CURRENT.contains(order.status);
                if (id.equals("current_orders") == finished) continue;
                if (finished && LocalDateTime.parse(order.createdAt, Users.TIME).isBefore(weekAgo)) continue;
                rows.add(orderRow(order));
            }
        } else if (id.endsWith("_items")) {
            Orders.Order order = findOrder(customer, inputOf(in, "order_id"));
            if (order == null) return fail(404, "no order " + inputOf(in, "order_id"));
            JsonObject row = new JsonObject();
            JsonArray products = new JsonArray();
            for (Orders.Item it : order.items) {
                JsonObject d = new JsonObject();
                d.addProperty("product_id", String.valueOf(it.productId));
                d.addProperty("name", it.name);
                d.addProperty("image", it.image);
                d.addProperty("quantity", it.qty);
                products.add(d);
            }
            row.add("title", products);
            row.add("text", orderDetail(order));
            row.addProperty("image_upload", true);
            row.addProperty("description_field", true);
            row.addProperty("image_upload_title", "Add pictures");
            row.addProperty("image_upload_message", "Pictures of the items help us sort this out quickly");
            row.addProperty("flow_heading", "Select the items that were missing or damaged");
            rows.add(row);
        } else {
            return fail(404, "no view " + id);
        }
        view.add("data", rows);
        return ok(view);
    }

    /** The item issue form sent back: kept as a pending ticket for the picked items. */
    private JsonElement raiseItemIssue(String id, JsonObject in) {
        JsonObject multi = in.has("multi_items") && in.get("multi_items").isJsonObject()
                ? in.getAsJsonObject("multi_items") : new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonElement e : array(multi, "items")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject it = new JsonObject();
            it.addProperty("product_id", str(d, "product_id"));
            it.addProperty("name", str(d, "name"));
            it.addProperty("image", str(d, "image"));
            it.addProperty("quantity", d.has("selectedQuantity") ? d.get("selectedQuantity").getAsInt() : 0);
            items.add(it);
        }
        if (items.isEmpty()) return fail(422, "Please select the items");
        JsonObject ticket = newTicket(id, in, str(multi, "description"), items);
        ticket.add("images", array(multi, "images"));
        JsonObject view = new JsonObject();
        view.addProperty("_id", id);
        JsonArray rows = new JsonArray();
        // the app decodes this answer with kotlinx.serialization, into Data's titleDynamic and textDynamic
        JsonObject row = new JsonObject();
        row.add("titleDynamic", J.obj("type", STRING_DATA, "value", "Your request has been submitted"));
        row.add("textDynamic", J.obj("type", STRING_DATA, "value", "Ticket " + str(ticket, "_id") + " for " + items.size() + " item(s)"));
        rows.add(row);
        view.add("data", rows);
        return ok(view);
    }

    private JsonElement generateTicket(String id, JsonObject in) {
        JsonObject ticket = newTicket(id, in, inputOf(in, "description"), new JsonArray());
        JsonObject answer = new JsonObject();
        answer.addProperty("ticket_id", str(ticket, "_id"));
        answer.addProperty("message", "Your request has been submitted");
        return ok(answer);
    }

    private JsonObject newTicket(String topicId, JsonObject in, String description, JsonArray items) {
        Topic t = topics.get(topicId);
        JsonObject ticket = new JsonObject();
        ticket.addProperty("_id", "T" + (tickets.size() + 1001));
        ticket.addProperty("customer_id", str(in, "rider_id"));
        ticket.addProperty("title", t != null ? t.text : "Support request");
        ticket.addProperty("status", "pending");
        ticket.addProperty("created_at", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString());
        JsonObject request = new JsonObject();
        request.addProperty("order_id", inputOf(in, "order_id"));
        JsonObject data = new JsonObject();
        data.addProperty("description", description);
        data.add("items", items);
        request.add("data", data);
        ticket.add("request", request);
        ticket.add("replies", new JsonArray());
        tickets.add(ticket);
        return ticket;
    }

    /** Marks a ticket resolved with the support team's reply. */
    public boolean resolve(String ticketId, String reply) {
        for (JsonObject t : tickets) {
            if (str(t, "_id").equals(ticketId)) {
                t.getAsJsonArray("replies").add(reply);
                t.addProperty("status", "completed");
                return true;
            }
        }
        return false;
    }

    private JsonElement history(String customer, String status, int page, int limit) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject t : tickets) {
            if (str(t, "customer_id").equals(customer) && str(t, "status").equals(status)) mine.add(0, t);
        }
        JsonArray list = new JsonArray();
        int from = Math.max(0, (page - 1) * limit);
        for (int i = from; i < Math.min(mine.size(), from + limit); i++) list.add(mine.get(i));
        return ok(list);
    }

    /** Keeps the multipart part named "file" (its file name and size) and answers where it lives. */
    private JsonElement upload(String body) {
        if (body == null || body.isEmpty()) return fail(422, "file is required");
        Matcher m = Pattern.compile("filename=\"?([^\"\\r\\n;]+)\"?").matcher(body);
        String name = UUID.randomUUID() + "-" + (m.find() ? m.group(1).trim() : "upload.jpg");
        uploads.put(name, body.length());
        JsonObject answer = new JsonObject();
        answer.addProperty("Location", PREFIX + "files/" + name);
        answer.addProperty("Key", name);
        return ok(answer);
    }

    private JsonObject orderRow(Orders.Order order) {
        JsonObject row = new JsonObject();
        row.addProperty("title", String.valueOf(order.id));
        row.add("text", orderDetail(order));
        JsonArray images = new JsonArray();
        for (Orders.Item item : order.items) {
            JsonObject img = new JsonObject();
            img.addProperty("image", item.image);
            images.add(img);
        }
        row.add("image_url", images);
        return row;
    }

    private JsonObject orderDetail(Orders.Order order) {
        JsonObject d = new JsonObject();
        d.addProperty("created_at", order.createdAt);
        d.addProperty("status", Orders.TITLES.getOrDefault(order.status, order.status));
        d.addProperty("total", String.valueOf(order.total));
        d.addProperty("store_id", order.storeId);
        d.addProperty("store_name", catalog.stores.get(order.storeId).name);
        return d;
    }

    private Orders.Order findOrder(String customer, String orderId) {
        for (Orders.Order o : ordersOf(customer)) {
            if (String.valueOf(o.id).equals(orderId)) return o;
        }
        return null;
    }

    private static String inputOf(JsonObject in, String key) {
        JsonElement input = in.get("request_input_data");
        return input != null && input.isJsonObject() ? str(input.getAsJsonObject(), key) : "";
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int query(HttpExchange ex, String key, int fallback) {
        String q = ex.getRequestURI().getQuery();
        if (q == null) return fallback;
        for (String kv : q.split("&")) {
            String[] p = kv.split("=", 2);
            if (p.length == 2 && p[0].equals(key)) {
                try {
                    return Integer.parseInt(p[1]);
                } catch (NumberFormatException e) {
                    return fallback;
                }
            }
        }
        return fallback;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("statusCode", 200);
        o.addProperty("error", false);
        o.addProperty("message", "");
        o.add("data", data);
        return o;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("statusCode", code);
        o.addProperty("error", true);
        o.addProperty("message", message);
        return o;
    }
}

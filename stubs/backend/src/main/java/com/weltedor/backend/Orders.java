package com.weltedor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;

/**
 * Checkout and orders: create-order (single store, or one order per store type with
 * checkout_type=multistore), totals computed here from the products sent and the prices held,
 * vouchers, wallet, card payment through the 3-D Secure step, status changes (told to the app on
 * ORDER_CREATED_/ORDER_UPDATED_<userId>), paged history, order detail and invoices.
 */
public class Orders {
    public static final Set<String> CURRENT = Set.of("pending", "created", "accepted", "un-assigned", "assigned",
            "started", "in-progress", "dispatched", "delayed");
    public static final Set<String> FAILED = Set.of("cancel", "declined", "failed", "cancelled-by-system", "invalid", "deleted");
    static final Map<String, String> TITLES = new LinkedHashMap<>();

    static {
        String[][] t = {{"created", "Created"}, {"pending", "Pending"}, {"accepted", "Accepted"}, {"un-assigned", "Unassigned"},
                {"assigned", "Assigned"}, {"started", "Started"}, {"in-progress", "Inprogress"}, {"dispatched", "Dispatched"},
                {"delayed", "Delayed"}, {"completed", "Completed"}, {"partially-delivered", "Partially Delivered"},
                {"failed", "Failed"}, {"declined", "Declined"}, {"cancel", "Cancel"}, {"cancelled-by-system", "Cancelled By System"},
                {"invalid", "Invalid"}, {"deleted", "Deleted"}};
        for (String[] s : t) TITLES.put(s[0], s[1]);
    }

    public static final class Voucher {
        public final String code, type, storeType, expiry;
        public final int value, minimum, maxDiscount;

        Voucher(String code, String type, int value, int minimum, int maxDiscount, String storeType) {
            this.code = code;
            this.type = type;
            this.value = value;
            this.minimum = minimum;
            this.maxDiscount = maxDiscount;
            this.storeType = storeType;
            this.expiry = LocalDate.now().plusDays(30).toString();
        }

        /** The discount on an amount: flat value, or percentage capped at maxDiscount. */
        public int discountOn(int amount) {
            int d = "percentage".equals(type) ? amount * value / 100 : value;
            if (maxDiscount > 0) d = Math.min(d, maxDiscount);
            return Math.min(d, amount);
        }
    }

    public static final class Item {
        public int productId, qty, unitPrice, special, subId, parentId;
        public String name, sku, subName, parentName, image;

        int lineTotal() {
            return (special > 0 ? special : unitPrice) * qty;
        }
    }

    public static final class Order {
        /** 0 until the checkout it belongs to has passed every check. */
        public long id;
        public volatile Long parentId;
        public final int userId, storeId;
        public final String storeType, createdAt;
        public final List<Item> items = new ArrayList<>();
        public int subtotal, deliveryFee, additional, discount, total, walletUsed, cardAmount;
        public String voucherCode, eta, redirectUrl, sid, slot, deliveryDate;
        public int paymentMethodId;
        public Users.Card card;
        public JsonArray additionalCosts = new JsonArray();
        public JsonObject address;
        public volatile String status;
        public final List<JsonObject> log = new CopyOnWriteArrayList<>();
        public final List<Order> children = new CopyOnWriteArrayList<>();

        Order(int userId, int storeId, String storeType) {
            this.userId = userId;
            this.storeId = storeId;
            this.storeType = storeType;
            this.createdAt = Users.now();
        }

        List<Order> group() {
            List<Order> g = new ArrayList<>();
            g.add(this);
            g.addAll(children);
            return g;
        }
    }

    /** Every order by id (children too); newest id is highest. */
    public final Map<Long, Order> orders = new ConcurrentHashMap<>();
    public final Map<String, Voucher> vouchers = new LinkedHashMap<>();
    /** Voucher codes each user has used, by user id. */
    public final Map<Integer, Set<String>> redeemed = new ConcurrentHashMap<>();
    /** Payments charged through payment-api, newest last. */
    public final List<JsonObject> charges = new CopyOnWriteArrayList<>();
    /** The origin the app last reached this server on, for links inside orders. */
    volatile String origin = "http://127.0.0.1";
    private final AtomicLong ids = new AtomicLong(5000);
    private final Catalog catalog;
    private final Users users;
    private final Payments payments;
    private final BiConsumer<String, JsonElement> emit;

    Orders(Catalog catalog, Users users, Payments payments, BiConsumer<String, JsonElement> emit) {
        this.catalog = catalog;
        this.users = users;
        this.payments = payments;
        this.emit = emit;
        voucher(new Voucher("WELCOME100", "flat", 100, 500, 0, "express"));
        voucher(new Voucher("FRESH50", "flat", 50, 300, 0, "express"));
        voucher(new Voucher("SAVE10", "percentage", 10, 1000, 300, "superstore"));
    }

    private void voucher(Voucher v) {
        vouchers.put(v.code, v);
    }

    /** A customer's orders, newest first. */
    public List<Order> of(int userId) {
        List<Order> mine = new ArrayList<>();
        for (Order o : orders.values()) if (o.userId == userId) mine.add(o);
        mine.sort((a, b) -> Long.compare(b.id, a.id));
        return mine;
    }

    /** Product ids of a customer's latest orders, most recent first (the home's "buy again" lane). */
    public List<Integer> lastPurchases(Users.User u) {
        List<Integer> ids = new ArrayList<>();
        for (Order o : of(u.id)) {
            if (FAILED.contains(o.status)) continue;
            for (Item i : o.items) if (!ids.contains(i.productId) && ids.size() < 20) ids.add(i.productId);
        }
        return ids;
    }

    // ---- status ----

    private JsonObject statusJson(Order o, String slug, String at) {
        return J.obj("id", new ArrayList<>(TITLES.keySet()).indexOf(slug) + 1, "order_id", o.id,
                "title", TITLES.getOrDefault(slug, slug), "slug", slug, "created_at", at);
    }

    private void moveTo(Order o, String slug) {
        String before = o.status;
        o.status = slug;
        o.log.add(statusJson(o, slug, Users.now()));
        if (before != null && !FAILED.contains(before) && FAILED.contains(slug)) giveBack(o);
        emit.accept("ORDER_UPDATED_" + o.userId, J.obj("order_id", o.id, "customer_id", o.userId,
                "status", statusJson(o, slug, Users.now())));
    }

    /** Moves an order (and, for a parent, its child orders) to a status slug and tells the app. */
    public void setOrderStatus(long orderId, String slug) {
        Order o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        if (!TITLES.containsKey(slug)) throw new IllegalArgumentException("unknown status " + slug);
        for (Order x : o.parentId == null ? o.group() : List.of(o)) moveTo(x, slug);
    }

    /** A failed or cancelled order gives its stock, wallet credit and voucher back. */
    private void giveBack(Order o) {
        Map<Integer, Integer> back = new HashMap<>();
        for (Item i : o.items) back.merge(i.productId, i.qty, Integer::sum);
        catalog.changeStock(o.storeId, back);
        Users.User u = users.byId.get(o.userId);
        if (u != null && o.walletUsed > 0) users.addCredit(u, o.walletUsed, o.id, "Refund for order #" + o.id);
        if (o.voucherCode != null) redeemed.computeIfAbsent(o.userId, k -> ConcurrentHashMap.newKeySet()).remove(o.voucherCode);
    }

    private void announce(Order parent) {
        emit.accept("ORDER_CREATED_" + parent.userId, J.obj("job_id", parent.id, "pickup_job_id", parent.id * 10 + 1,
                "delivery_job_id", parent.id * 10 + 2, "delivery_tracing_link", origin + "/track/" + parent.id));
    }

    // ---- JSON ----

    public JsonObject orderJson(Order o, boolean withChildren) {
        JsonArray products = new JsonArray();
        for (Item i : o.items) {
            products.add(J.obj("name", i.name, "product_name", i.name, "product_id", i.productId, "sku", i.sku,
                    "category_id", i.subId, "parent_id", i.parentId, "category_name", i.subName, "parent_name", i.parentName,
                    "unit_price", i.unitPrice, "price", String.valueOf(i.unitPrice), "quantity", i.qty,
                    "total_price", String.valueOf(i.lineTotal()), "unit_discount", i.special > 0 ? String.valueOf(i.special) : null,
                    "product_image", i.image, "image", i.image));
        }
        JsonArray pay = new JsonArray();
        if (o.walletUsed > 0) pay.add(J.obj("title", "Wallet", "slug", "wallet", "amount", String.valueOf(o.walletUsed)));
        int rest = o.total - o.walletUsed;
        if (rest > 0 || o.walletUsed == 0) {
            if (o.paymentMethodId == 2 && o.card != null) {
                pay.add(J.obj("title", "Card", "slug", "checkout", "amount", String.valueOf(rest),
                        "card", J.obj("id", o.card.id, "token", o.card.token, "last_four_digits", o.card.last4,
                                "is_default", o.card.isDefault, "scheme", o.card.scheme, "bin", Integer.parseInt(o.card.bin))));
            } else {
                pay.add(J.obj("title", "Cash on Delivery", "slug", "cod", "amount", String.valueOf(rest)));
            }
        }
        Catalog.Store s = catalog.stores.get(o.storeId);
        JsonArray children = new JsonArray();
        if (withChildren) for (Order c : o.children) children.add(orderJson(c, false));
        return J.obj("id", o.id, "udid", "ORD-" + o.id, "subtotal", String.valueOf(o.subtotal), "total", String.valueOf(o.total),
                "estimated_delivery_time", o.eta,
                "store", J.obj("id", s.id, "name", s.name, "display_address", s.address, "order_store_type", s.type),
                "products", products, "address", o.address, "payment_method", pay,
                "order_status", o.log.isEmpty() ? null : o.log.get(o.log.size() - 1),
                "order_status_log", J.arr(o.log), "created_at", o.createdAt, "redirect_url", o.redirectUrl,
                "delivery_tracing_link", origin + "/track/" + o.id, "delivery_fee", String.valueOf(o.deliveryFee),
                "voucher", o.voucherCode == null ? null : J.obj("code", o.voucherCode, "discount", String.valueOf(o.discount), "store_type", o.storeType),
                "additional_costs", o.additionalCosts, "child_orders", children,
                "superstore", "superstore".equals(o.storeType) ? J.obj("slot", o.slot, "delivery_date", o.deliveryDate) : JsonNull.INSTANCE,
                "store_type", o.storeType, "store_type_details", catalog.storeTypeJson(o.storeType, origin));
    }

    // ---- checkout ----

    private static JsonArray jsonArray(String s) {
        if (s == null || s.isBlank() || s.equals("null")) return new JsonArray();
        try {
            JsonElement e = JsonParser.parseString(s);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            throw new Req.Fail(422, "Malformed JSON in request.");
        }
    }

    /** Items of a products array, checked against the catalogue and the store's stock. */
    private List<Item> items(JsonArray products, int storeId, Users.User u, Map<Integer, Integer> taken) {
        List<Item> list = new ArrayList<>();
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            int id = J.num(p, "product_id", -1);
            int qty = J.num(p, "quantity", 0);
            Catalog.Product pr = catalog.products.get(id);
            if (pr == null) throw new Req.Fail(422, "Product " + id + " is not available.");
            if (qty < 1) throw new Req.Fail(422, "Invalid quantity for " + pr.name + ".");
            if (qty > pr.maxQty) throw new Req.Fail(422, "You can order at most " + pr.maxQty + " of " + pr.name + ".");
            int left = catalog.stockOf(storeId, id) - taken.getOrDefault(id, 0);
            if (left <= 0) throw new Req.Fail(422, pr.name + " is out of stock.");
            if (qty > left) throw new Req.Fail(422, "Only " + left + " of " + pr.name + " left in stock.");
            if (pr.adult && !u.ageConfirmed) throw new Req.Fail(422, "Please confirm you are 18 or older to buy " + pr.name + ".");
            taken.merge(id, qty, Integer::sum);
            Catalog.Sub sub = catalog.subs.get(pr.subId);
            Item i = new Item();
            i.productId = id;
            i.qty = qty;
            i.unitPrice = pr.price;
            i.special = pr.special;
            i.name = pr.name;
            i.sku = pr.sku;
            i.subId = sub.id;
            i.subName = sub.name;
            i.parentId = sub.parentId;
            i.parentName = catalog.categories.get(sub.parentId).name;
            i.image = Catalog.image(origin, "product_" + id);
            list.add(i);
        }
        if (list.isEmpty()) throw new Req.Fail(422, "Your cart is empty.");
        return list;
    }

    /** A voucher a customer may use on an amount for a store type (null storeType: any). */
    public Voucher checkVoucher(Users.User u, String code, int amount, String storeType) {
        Voucher v = vouchers.get(code == null ? "" : code.trim().toUpperCase());
        if (v == null) throw new Req.Fail(422, "Invalid voucher code.");
        if (u != null && redeemed.getOrDefault(u.id, Set.of()).contains(v.code)) throw new Req.Fail(422, "You have already used this voucher.");
        if (storeType != null && !storeType.isEmpty() && !v.storeType.equalsIgnoreCase(storeType))
            throw new Req.Fail(422, "This voucher is only valid on " + v.storeType + " orders.");
        if (amount < v.minimum) throw new Req.Fail(422, "Add items worth Rs " + (v.minimum - amount) + " more to use this voucher.");
        return v;
    }

    /** The costs charged on a subtotal: mandatory ones that apply, plus optional ones switched on. */
    private JsonArray costs(int subtotal, JsonArray sent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Catalog.additionalCosts()) {
            JsonObject c = e.getAsJsonObject();
            if (subtotal >= J.num(c, "min_value", 0)) continue;
            boolean on = J.bool(c, "is_mandatory");
            for (JsonElement s : sent)
                if (s.isJsonObject() && J.num(s.getAsJsonObject(), "id", -1) == J.num(c, "id", -2) && J.bool(s.getAsJsonObject(), "user_toggle_switch")) on = true;
            if (!on) continue;
            JsonObject charged = c.deepCopy();
            charged.addProperty("user_toggle_switch", true);
            out.add(charged);
        }
        return out;
    }

    private Order build(Users.User u, Catalog.Store s, String storeType, JsonArray products, String voucher,
                        JsonArray sentCosts, String eta, JsonObject address, Map<Integer, Integer> taken) {
        Order o = new Order(u.id, s.id, storeType);
        o.items.addAll(items(products, s.id, u, taken));
        for (Item i : o.items) o.subtotal += i.lineTotal();
        if (voucher != null && !voucher.isBlank()) {
            Voucher v = checkVoucher(u, voucher, o.subtotal, "superstore".equals(storeType) || "express".equals(storeType) ? storeType : null);
            o.voucherCode = v.code;
            o.discount = v.discountOn(o.subtotal);
        }
        o.deliveryFee = Catalog.deliveryFeeFor(o.subtotal);
        o.additionalCosts = costs(o.subtotal, sentCosts);
        for (JsonElement c : o.additionalCosts) o.additional += J.num(c.getAsJsonObject(), "additional_cost", 0);
        o.total = Math.max(0, o.subtotal + o.deliveryFee + o.additional - o.discount);
        o.eta = eta;
        o.address = address;
        return o;
    }

    private synchronized JsonElement createOrder(Req r) {
        Users.User u = users.auth(r);
        Catalog.Store s = catalog.store(r.intParam("store_id", -1));
        Users.Address a = u.address(r.intParam("address_id", -1));
        if (a == null) throw new Req.Fail(422, "Please select a delivery address.");
        JsonObject address = users.addressJson(a, u);
        int method = r.intParam("payment_method_id", 1);
        Users.Card card = null;
        if (method == 2) {
            card = u.cardByToken(r.param("source_token", ""));
            if (card == null) throw new Req.Fail(422, "Please select a saved card.");
            if (r.param("cvv", "").isBlank()) throw new Req.Fail(422, "Please enter your card's CVV.");
        } else if (method != 1 && method != 3) {
            throw new Req.Fail(422, "Unknown payment method.");
        }
        Map<Integer, Integer> taken = new HashMap<>();
        List<Order> group = new ArrayList<>();
        JsonArray multi = jsonArray(r.param("orders"));
        if (r.param("orders") != null) {
            for (JsonElement e : multi) {
                JsonObject g = e.getAsJsonObject();
                JsonArray prods = g.has("products") && g.get("products").isJsonArray() ? g.getAsJsonArray("products") : new JsonArray();
                JsonArray sent = g.has("additional_costs") && g.get("additional_costs").isJsonArray() ? g.getAsJsonArray("additional_costs") : new JsonArray();
                String type = J.str(g, "store_type");
                group.add(build(u, s, type == null || type.isEmpty() ? "express" : type, prods, J.str(g, "voucher_code"),
                        sent, J.str(g, "estimated_delivery_time"), address, taken));
            }
            if (group.isEmpty()) throw new Req.Fail(422, "Your cart is empty.");
        } else {
            group.add(build(u, s, "superstore".equals(s.type) ? "superstore" : "express", jsonArray(r.param("products")),
                    r.param("voucher_code"), jsonArray(r.param("additional_costs")), r.param("estimated_delivery_time"), address, taken));
            JsonArray superstore = jsonArray("[" + r.param("superstore", "{}") + "]");
            if (superstore.size() == 1 && superstore.get(0).isJsonObject()) {
                group.get(0).slot = J.str(superstore.get(0).getAsJsonObject(), "slot");
                group.get(0).deliveryDate = J.str(superstore.get(0).getAsJsonObject(), "delivery_date");
            }
        }
        Set<String> used = new java.util.HashSet<>();
        for (Order o : group) if (o.voucherCode != null && !used.add(o.voucherCode)) throw new Req.Fail(422, "A voucher can be used once per checkout.");
        boolean wallet = "true".equalsIgnoreCase(r.param("wallet")) || method == 3;
        int toPay = 0;
        synchronized (u) {
            int credit = u.credit;
            for (Order o : group) {
                o.paymentMethodId = method;
                o.card = card;
                if (wallet) {
                    o.walletUsed = Math.min(credit, o.total);
                    credit -= o.walletUsed;
                }
                toPay += o.total - o.walletUsed;
            }
            if (method == 3 && toPay > 0) throw new Req.Fail(422, "Your wallet balance is not enough for this order.");
            for (Order o : group) o.id = ids.incrementAndGet();
            for (Order o : group) if (o.walletUsed > 0) users.addCredit(u, -o.walletUsed, o.id, "Paid for order #" + o.id);
        }
        Order parent = group.get(0);
        for (Order o : group) {
            if (o != parent) {
                o.parentId = parent.id;
                parent.children.add(o);
            }
            orders.put(o.id, o);
            if (o.voucherCode != null) redeemed.computeIfAbsent(u.id, k -> ConcurrentHashMap.newKeySet()).add(o.voucherCode);
            Map<Integer, Integer> minus = new HashMap<>();
            for (Item i : o.items) minus.merge(i.productId, -i.qty, Integer::sum);
            catalog.changeStock(s.id, minus);
        }
        if (method == 2 && toPay > 0) {
            parent.sid = payments.openOrder(parent.id, u.id, card);
            parent.redirectUrl = payments.pageUrl(r, parent.sid);
            for (Order o : group) moveTo(o, "pending");
        } else {
            for (Order o : group) moveTo(o, "pending");
            announce(parent);
        }
        return J.ok(orderJson(parent, true), "Order placed successfully");
    }

    /** order/{id}/payment/detail: the order after its 3-D Secure answer. */
    private JsonElement paymentDetail(Req r, Order o, Users.User u) {
        String sid = r.need("session_id");
        if ("invalid_order".equals(sid)) {
            if ("pending".equals(o.status) && o.sid != null) setOrderStatus(o.id, "failed");
            return J.ok(orderJson(o, true), "Payment was not completed.");
        }
        Payments.Session s = payments.sessions.get(sid);
        if (s == null || s.orderId != o.id) throw new Req.Fail(404, "Payment session not found.");
        if (s.approved == null) throw new Req.Fail(422, "Payment is not complete yet.");
        if (!s.used) {
            s.used = true;
            if (s.approved) {
                setOrderStatus(o.id, "accepted");
                announce(o);
            } else {
                setOrderStatus(o.id, "failed");
            }
        }
        return J.ok(orderJson(o, true), s.approved ? "Payment successful" : "Payment declined");
    }

    private Order mine(Users.User u, String id) {
        Order o;
        try {
            o = orders.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            o = null;
        }
        if (o == null || o.userId != u.id) throw new Req.Fail(404, "Order not found.");
        return o;
    }

    private JsonElement history(Req r, boolean v2) {
        Users.User u = users.auth(r);
        String type = r.param("type", "current");
        int page = Math.max(1, r.intParam("page", 1));
        int size = 10;
        List<Order> list = new ArrayList<>();
        for (Order o : of(u.id)) {
            if (o.parentId != null) continue;
            boolean current = CURRENT.contains(o.status);
            if (type.equals("current") == current) list.add(o);
        }
        int last = Math.max(1, (list.size() + size - 1) / size);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            Order o = list.get(i);
            out.add(orderJson(o, true));
            if (!v2) for (Order c : o.children) out.add(orderJson(c, false));
        }
        JsonObject answer = J.ok(out);
        answer.add("pagination", J.obj("meta", J.obj("current_page", page, "last_page", last)));
        return answer;
    }

    private JsonObject invoice(Order o, Users.User u) {
        JsonObject order = orderJson(o, false);
        JsonArray charges = new JsonArray();
        charges.add(J.obj("title", "Delivery fee", "amount", String.valueOf(o.deliveryFee)));
        for (JsonElement c : o.additionalCosts)
            charges.add(J.obj("title", J.str(c.getAsJsonObject(), "title"), "amount", J.str(c.getAsJsonObject(), "additional_cost")));
        JsonObject addr = o.address;
        return J.obj("id", o.id, "order_id", o.id, "customer_id", u.id, "d365_invoice_id", "INV-" + o.id,
                "delivery_fee", String.valueOf(o.deliveryFee), "discount", String.valueOf(o.discount),
                "subtotal", String.valueOf(o.subtotal), "amount", String.valueOf(o.total), "store_id", o.storeId,
                "created_at", o.createdAt, "created_date", o.createdAt.substring(0, 10), "created_time", o.createdAt.substring(11),
                "ntn", "NTN-0001", "customer_details", users.userJson(u, false),
                "order_item_invoice_details", order.get("products"),
                "order_address", J.obj("address", J.str(addr, "address"), "complete_address", J.str(addr, "complete_address"),
                        "latitude", J.str(addr, "latitude"), "longitude", J.str(addr, "longitude"),
                        "customer_id", u.id, "address_id", J.num(addr, "id", 0), "order_id", o.id),
                "payment_methods", order.get("payment_method"), "additional_charges", charges);
    }

    private JsonObject voucherJson(Voucher v) {
        JsonArray rewards = new JsonArray();
        rewards.add(J.obj("description", "percentage".equals(v.type) ? v.value + "% off up to Rs " + v.maxDiscount : "Rs " + v.value + " off",
                "data", J.obj("discount_type", v.type, "discount_value", (double) v.value)));
        return J.obj("code", v.code, "expiry", v.expiry, "minimum_value", String.valueOf(v.minimum),
                "max_discount", String.valueOf(v.maxDiscount > 0 ? v.maxDiscount : v.value), "rewards", rewards,
                "store_type", v.storeType, "group_tag", v.storeType, "group_tag_priority", 1,
                "store_type_priority", "express".equals(v.storeType) ? 1 : 2);
    }

    private JsonElement voucherList(Req r, String storeTypes) {
        Users.User u = users.optionalUser(r);
        Set<String> used = u == null ? Set.of() : redeemed.getOrDefault(u.id, Set.of());
        JsonArray available = new JsonArray(), done = new JsonArray();
        for (Voucher v : vouchers.values()) {
            if (storeTypes != null && !storeTypes.isBlank() && !List.of(storeTypes.split(",")).contains(v.storeType)) continue;
            (used.contains(v.code) ? done : available).add(voucherJson(v));
        }
        return J.ok(J.obj("available_vouchers", available, "redeemed_vouchers", done));
    }

    /** voucher/redeem: the discount of a code on the cart sent. */
    private JsonElement redeem(Req r) {
        Users.User u = users.auth(r);
        String code = r.need("code");
        JsonArray cart = jsonArray(r.param("cart"));
        int amount = 0;
        for (JsonElement e : cart) {
            JsonObject p = e.getAsJsonObject();
            Catalog.Product pr = catalog.products.get(J.num(p, "product_id", -1));
            if (pr != null) amount += pr.unitPrice() * Math.max(0, J.num(p, "quantity", 0));
        }
        if (cart.size() == 0) amount = r.intParam("amount", 0);
        String storeType = null;
        JsonArray shipping = jsonArray(r.param("shipping_cost"));
        if (shipping.size() > 0) storeType = J.str(shipping.get(0).getAsJsonObject(), "store_type");
        Voucher v = checkVoucher(u, code, amount, storeType);
        return J.ok(J.of(Map.of("code", v.code, "discount", String.valueOf(v.discountOn(amount)), "store_type", v.storeType)),
                "Voucher applied");
    }

    /** payment-api: charges a card token. */
    private JsonElement charge(Req r) {
        Users.User u = users.auth(r);
        String token = r.param("source[token]", "");
        double amount;
        try {
            amount = Double.parseDouble(r.need("amount"));
        } catch (NumberFormatException e) {
            throw new Req.Fail(422, "The amount must be a number.");
        }
        Users.Card card = u.cardByToken(token);
        boolean approved = card != null && amount > 0;
        JsonObject data = J.obj("id", "pay_" + (charges.size() + 1), "action_id", "act_" + (charges.size() + 1),
                "amount", (int) Math.round(amount), "currency", r.param("currency", "PKR"), "approved", approved,
                "status", approved ? "Authorized" : "Declined", "response_code", approved ? "10000" : "20051",
                "response_summary", approved ? "Approved" : "Declined", "processed_on", Users.now(),
                "reference", r.param("reference"),
                "source", J.obj("id", card == null ? null : "src_" + card.id, "type", "card",
                        "last4", card == null ? null : card.last4, "scheme", card == null ? null : card.scheme),
                "customer", J.obj("id", "cus_" + u.id));
        charges.add(data);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("message", approved ? "Payment approved" : "Payment declined");
        answer.add("data", data);
        return answer;
    }

    JsonElement route(Req r) {
        String[] p = r.after("/api/v1/commerce/");
        if (p == null || p.length == 0) return null;
        origin = r.origin();
        String name = String.join("/", p);
        switch (name) {
            case "create-order":
                return createOrder(r);
            case "order-history-list":
                return history(r, false);
            case "v2/orders/history":
                return history(r, true);
            case "order-invoice": {
                Users.User u = users.auth(r);
                Order o = mine(u, r.need("order_id"));
                if (FAILED.contains(o.status)) throw new Req.Fail(422, "There is no invoice for a cancelled order.");
                JsonArray list = new JsonArray();
                int sum = 0;
                for (Order x : o.group()) {
                    list.add(invoice(x, u));
                    sum += x.total;
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("code", 200);
                answer.addProperty("message", "Invoice");
                answer.add("data", J.obj("invoice", list, "invoice_amount", String.valueOf(sum)));
                return answer;
            }
            case "order/status": {
                Users.User u = users.auth(r);
                Order o = mine(u, r.need("order_id"));
                String slug = r.param("status", "invalid");
                if (!"pending".equals(o.status) || !(slug.equals("invalid") || slug.equals("cancel")))
                    throw new Req.Fail(422, "This order can no longer be changed.");
                setOrderStatus(o.id, slug);
                return J.ok(J.obj("id", o.id, "status", slug), "Order updated");
            }
            case "payment-api":
                return charge(r);
            case "voucher/redeem":
                return redeem(r);
            default:
        }
        if (p.length == 2 && p[0].equals("order")) return J.ok(orderJson(mine(users.auth(r), p[1]), true));
        if (p.length == 3 && p[0].equals("v2") && p[1].equals("order")) return J.ok(orderJson(mine(users.auth(r), p[2]), true));
        if (p.length == 4 && p[0].equals("order") && p[2].equals("payment") && p[3].equals("detail")) {
            if (p[1].equals("0") && "card".equals(r.param("type", "card"))) return payments.finishCard(r);
            Users.User u = users.auth(r);
            return paymentDetail(r, mine(u, p[1]), u);
        }
        if (p.length == 3 && p[0].equals("customer") && p[1].equals("vouchers")) {
            catalog.store(Integer.parseInt(p[2].replaceAll("\\D", "0")));
            return voucherList(r, null);
        }
        if (p.length == 4 && p[0].equals("v2") && p[1].equals("customer") && p[2].equals("vouchers")) {
            catalog.store(Integer.parseInt(p[3].replaceAll("\\D", "0")));
            return voucherList(r, r.param("store_type"));
        }
        if (p.length == 3 && p[0].equals("vouchers") && p[1].equals("verification")) {
            Voucher v = vouchers.get(p[2].trim().toUpperCase());
            if (v == null) throw new Req.Fail(422, "Invalid voucher code.");
            return J.ok(J.obj("store_type", v.storeType));
        }
        return null;
    }

    /** /track/{id}: the delivery tracking page an order links to. */
    boolean serve(Req r) throws IOException {
        String[] p = r.after("/track/");
        if (p == null || p.length != 1) return false;
        Order o = null;
        try {
            o = orders.get(Long.parseLong(p[0]));
        } catch (NumberFormatException ignored) {
        }
        String html = o == null ? "<html><body>Unknown order</body></html>"
                : "<html><body><h3>Order #" + o.id + "</h3><p id=\"status\">" + TITLES.getOrDefault(o.status, o.status) + "</p></body></html>";
        r.send(o == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
        return true;
    }
}

package com.weltedor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * Customers: sign-in by OTP (made here, never sent: a test reads it from {@link #otps}), session
 * tokens, profile, addresses, saved cards, wallet, push tokens, plus the analytics events the app
 * posts (just recorded).
 */
public class Users {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static final class Address {
        public int id, tagId, isDefault;
        public double lat, lng;
        public String address, complete;
    }

    public static final class Card {
        public int id, isDefault;
        public String token, scheme, last4, bin, vendor;
    }

    public static final class User {
        public final int id;
        public final String phone;
        public volatile String name, email, token, deviceId, deviceType, deviceToken;
        public volatile boolean ageConfirmed, isNew = true;
        public volatile int credit;
        public final List<Address> addresses = new CopyOnWriteArrayList<>();
        public final List<Card> cards = new CopyOnWriteArrayList<>();
        public final List<JsonObject> walletHistory = new CopyOnWriteArrayList<>();

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
        }

        public Address address(int id) {
            for (Address a : addresses) if (a.id == id) return a;
            return null;
        }

        public Card cardByToken(String token) {
            for (Card c : cards) if (c.token.equals(token)) return c;
            return null;
        }
    }

    /** The OTP last made for each phone number, until it is used. */
    public final Map<String, String> otps = new ConcurrentHashMap<>();
    public final Map<String, User> byPhone = new ConcurrentHashMap<>();
    public final Map<Integer, User> byId = new ConcurrentHashMap<>();
    /** Push (FCM) tokens by user id, as the app last sent them. */
    public final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    /** Analytics / panel events the app posted: {"path":..., "body":...}. */
    public final List<JsonObject> events = new CopyOnWriteArrayList<>();
    /** Vouchery customer links sent by the app (card_id, store_id, user). */
    public final List<JsonObject> voucheryLinks = new CopyOnWriteArrayList<>();
    /** Wallet credit a new customer starts with. */
    public volatile int welcomeCredit = 100;
    private final Map<String, User> byToken = new ConcurrentHashMap<>();
    private final Map<String, Integer> otpMisses = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000), addressIds = new AtomicInteger(0), cardIds = new AtomicInteger(0);
    private final SecureRandom random = new SecureRandom();
    /** Product ids of the customer's latest orders (set by Backend from Orders). */
    Function<User, List<Integer>> lastPurchases = u -> List.of();
    Payments payments;

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The signed-in customer of a call; 401 without a valid token. */
    public User auth(Req r) {
        String t = r.bearer();
        User u = t == null ? null : byToken.get(t);
        if (u == null) throw new Req.Fail(401, "Unauthenticated.");
        return u;
    }

    public User optionalUser(Req r) {
        String t = r.bearer();
        return t == null ? null : byToken.get(t);
    }

    public User byPhone(String phone) {
        return byPhone.get(phone);
    }

    /** Adds (or with a negative amount takes) wallet credit, with a history line. */
    public void addCredit(User u, int amount, Long orderId, String comment) {
        synchronized (u) {
            u.credit = Math.max(0, u.credit + amount);
            u.walletHistory.add(0, J.obj("order_id", orderId, "amount", String.valueOf(Math.abs(amount)),
                    "type", amount >= 0 ? "credit" : "debit", "comments", comment, "created_at", now()));
        }
    }

    private static String tagName(int tagId) {
        return tagId == 1 ? "Home" : tagId == 2 ? "Office" : "Other";
    }

    public JsonObject addressJson(Address a, User u) {
        return J.obj("id", a.id, "tag_id", a.tagId, "customer_id", u.id, "latitude", a.lat, "longitude", a.lng,
                "address", a.address, "complete_address", a.complete, "tag", tagName(a.tagId), "is_default", a.isDefault);
    }

    public JsonObject cardJson(Card c, User u) {
        return J.obj("id", c.id, "user_id", u.id, "token", c.token, "scheme", c.scheme, "last_four_digits", c.last4,
                "is_default", c.isDefault, "bin", Integer.parseInt(c.bin), "payment_vendor", c.vendor, "is_seemless", 0);
    }

    /** LoginResponse of a customer; the token only when signed in. */
    public JsonObject userJson(User u, boolean withToken) {
        JsonArray cards = new JsonArray();
        for (Card c : u.cards) cards.add(cardJson(c, u));
        Address def = null;
        for (Address a : u.addresses) if (a.isDefault == 1) def = a;
        return J.obj("id", u.id, "phone", u.phone, "name", u.name, "email", u.email,
                "token", withToken ? u.token : null, "credit_amount", String.valueOf(u.credit),
                "default_address_details", def == null ? null : addressJson(def, u),
                "payment_tokens", cards, "device_id", u.deviceId, "seemless_checkout_enabled", 0,
                "last_purchase_swimelane_product_ids", J.arr(lastPurchases.apply(u)),
                "is_new_user", u.isNew, "additional_attributes", J.arr(List.of(J.obj("attribute_id", 1, "label", "Is 18+",
                        "csv_identifier", "is_18", "value", String.valueOf(u.ageConfirmed)))));
    }

    Card addCard(User u, String token, String scheme, String last4, String bin, String vendor) {
        Card c = new Card();
        c.id = cardIds.incrementAndGet();
        c.token = token;
        c.scheme = scheme;
        c.last4 = last4;
        c.bin = bin;
        c.vendor = vendor;
        c.isDefault = u.cards.isEmpty() ? 1 : 0;
        u.cards.add(c);
        return c;
    }

    private static String phone(Req r) {
        String phone = r.need("phone").replace(" ", "");
        if (!phone.matches("\\+?\\d{10,13}")) throw new Req.Fail(422, "Please enter a valid phone number.");
        return phone;
    }

    private Address readAddress(Req r, Address a) {
        if (r.param("tag_id") != null) a.tagId = r.intParam("tag_id", 1);
        try {
            if (r.param("latitude") != null) a.lat = Double.parseDouble(r.param("latitude"));
            if (r.param("longitude") != null) a.lng = Double.parseDouble(r.param("longitude"));
        } catch (NumberFormatException e) {
            throw new Req.Fail(422, "Latitude and longitude must be numbers.");
        }
        if (r.param("address") != null) a.address = r.param("address");
        if (r.param("complete_address") != null) a.complete = r.param("complete_address");
        if (a.address == null || a.address.isBlank()) throw new Req.Fail(422, "The address field is required.");
        return a;
    }

    private void makeDefault(User u, Address a) {
        for (Address x : u.addresses) x.isDefault = x == a ? 1 : 0;
    }

    JsonElement route(Req r) {
        if (r.path.startsWith("/api/v1/k2/")) {
            events.add(J.obj("path", r.path.substring("/api/v1/k2/".length()), "body", r.json(), "time", now()));
            return J.ok(J.obj("recorded", events.size()));
        }
        if (r.path.equals("/api/v1/pulse/push-token")) {
            JsonObject b = r.json();
            String user = J.str(b, "user_id"), token = J.str(b, "fcm_token");
            if (user == null || token == null || token.isBlank()) throw new Req.Fail(422, "user_id and fcm_token are required.");
            pushTokens.put(user, token);
            return J.ok(J.obj("user_id", user, "fcm_token", token), "Push token updated");
        }
        String[] p = r.after("/api/v1/commerce/");
        if (p == null || p.length == 0) return null;
        String name = String.join("/", p);
        switch (name) {
            case "v2/signin": {
                String phone = phone(r);
                // six digits, as the app's sign-in sheet and SMS reader take them
                String otp = String.format("%06d", random.nextInt(1_000_000));
                otps.put(phone, otp);
                otpMisses.remove(phone);
                User u = byPhone.get(phone);
                return J.ok(J.obj("phone", phone, "name", u != null ? u.name : r.param("name"),
                        "is_new_user", u == null, "gateway_id", r.param("gateway_id")), "OTP sent to " + phone);
            }
            case "v2/verify-otp": {
                String phone = phone(r);
                String otp = r.need("otp");
                String expected = otps.get(phone);
                if (expected == null) throw new Req.Fail(422, "Please request a new OTP.");
                if (!expected.equals(otp)) {
                    if (otpMisses.merge(phone, 1, Integer::sum) >= 5) otps.remove(phone);
                    throw new Req.Fail(422, "The OTP you entered is incorrect.");
                }
                otps.remove(phone);
                otpMisses.remove(phone);
                User u = byPhone.get(phone);
                if (u == null) {
                    u = new User(ids.incrementAndGet(), phone);
                    byPhone.put(phone, u);
                    byId.put(u.id, u);
                    if (welcomeCredit > 0) addCredit(u, welcomeCredit, null, "Welcome credit");
                } else {
                    u.isNew = false;
                }
                if (u.token != null) byToken.remove(u.token);
                u.token = UUID.randomUUID().toString();
                byToken.put(u.token, u);
                u.deviceId = r.param("device_id");
                u.deviceType = r.param("device_type");
                String push = r.param("device_token");
                if (push != null && !push.isBlank()) {
                    u.deviceToken = push;
                    pushTokens.put(String.valueOf(u.id), push);
                }
                return J.ok(userJson(u, true), "Logged in successfully");
            }
            case "customer-details":
                return J.ok(userJson(auth(r), true));
            case "update-profile": {
                User u = auth(r);
                String n = r.param("name");
                String e = r.param("email");
                if (n != null) {
                    if (n.isBlank()) throw new Req.Fail(422, "The name field is required.");
                    u.name = n.trim();
                }
                if (e != null && !e.isBlank()) {
                    if (!e.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Req.Fail(422, "The email must be a valid email address.");
                    u.email = e.trim();
                }
                return J.ok(userJson(u, true), "Profile updated");
            }
            case "logout": {
                User u = auth(r);
                byToken.remove(u.token);
                u.token = null;
                return J.ok(J.obj(), "Logged out successfully");
            }
            case "confirm-age": {
                User u = auth(r);
                u.ageConfirmed = true;
                return J.ok(J.obj("age_confirmed", true), "Age confirmed");
            }
            case "address-list": {
                User u = auth(r);
                JsonArray list = new JsonArray();
                for (Address a : u.addresses) list.add(addressJson(a, u));
                return J.ok(list);
            }
            case "create-address": {
                User u = auth(r);
                Address a = readAddress(r, new Address());
                a.id = addressIds.incrementAndGet();
                if (a.tagId == 0) a.tagId = 1;
                u.addresses.add(a);
                if ("1".equals(r.param("is_default")) || u.addresses.size() == 1) makeDefault(u, a);
                return J.ok(addressJson(a, u), "Address added");
            }
            case "update-address": {
                User u = auth(r);
                Address a = u.address(r.intParam("add_id", -1));
                if (a == null) throw new Req.Fail(404, "Address not found.");
                readAddress(r, a);
                if ("1".equals(r.param("is_default"))) makeDefault(u, a);
                return J.ok(addressJson(a, u), "Address updated");
            }
            case "delete-address": {
                User u = auth(r);
                Address a = u.address(r.intParam("add_id", -1));
                if (a == null) throw new Req.Fail(404, "Address not found.");
                u.addresses.remove(a);
                if (a.isDefault == 1 && !u.addresses.isEmpty()) makeDefault(u, u.addresses.get(0));
                return J.ok(J.obj("id", a.id), "Address deleted");
            }
            case "wallet-history": {
                User u = auth(r);
                return J.ok(J.obj("credit_amount", String.valueOf(u.credit),
                        "credit_message", "Credit is added for refunds and rewards",
                        "debit_message", "Credit is used when you pay with your wallet",
                        "wallet_history", J.arr(new ArrayList<>(u.walletHistory))));
            }
            case "payment-methods":
                return J.ok(paymentMethods());
            case "voucher/update-customer": {
                User u = auth(r);
                voucheryLinks.add(J.obj("user_id", u.id, "card_id", r.param("card_id"), "store_id", r.param("store_id")));
                return J.ok(J.obj(), "Customer updated");
            }
            case "card-save": {
                User u = auth(r);
                String token = r.need("token");
                String digits = token.replaceAll("\\D", "");
                String last4 = digits.length() >= 4 ? digits.substring(digits.length() - 4) : String.format("%04d", Math.abs(token.hashCode()) % 10000);
                String sid = payments.openCard(u, "tok_" + UUID.randomUUID(), "Visa", last4, "424242", "checkout");
                return J.ok(J.of(Map.of("redirect_url", payments.pageUrl(r, sid), "session_id", sid)));
            }
            case "payfast/card-save": {
                User u = auth(r);
                // first 8 digits + "20YY" + cvv + last 8 digits + MM (see AddCardDialog)
                String s = r.need("title");
                int cvvLen = s.length() - 22;
                if (!s.matches("\\d+") || cvvLen < 3 || cvvLen > 4) throw new Req.Fail(422, "Invalid card details.");
                String number = s.substring(0, 8) + s.substring(12 + cvvLen, 20 + cvvLen);
                int year = Integer.parseInt(s.substring(8, 12)), month = Integer.parseInt(s.substring(20 + cvvLen));
                if (month < 1 || month > 12) throw new Req.Fail(422, "Invalid card expiry.");
                LocalDateTime now = LocalDateTime.now();
                if (year < now.getYear() || (year == now.getYear() && month < now.getMonthValue()))
                    throw new Req.Fail(422, "Your card has expired.");
                if (!luhn(number)) throw new Req.Fail(422, "Invalid card number.");
                String scheme = number.startsWith("4") ? "Visa" : number.startsWith("5") ? "Mastercard" : "Card";
                String sid = payments.openCard(u, "pf_" + UUID.randomUUID(), scheme, number.substring(12), number.substring(0, 6), "payfast");
                return J.ok(J.of(Map.of("redirect_url", payments.pageUrl(r, sid), "session_id", sid)));
            }
            default:
        }
        if (p.length == 2 && p[0].equals("card-default")) {
            User u = auth(r);
            Card chosen = null;
            for (Card c : u.cards) if (String.valueOf(c.id).equals(p[1])) chosen = c;
            if (chosen == null) throw new Req.Fail(404, "Card not found.");
            JsonArray list = new JsonArray();
            for (Card c : u.cards) {
                c.isDefault = c == chosen ? 1 : 0;
                list.add(cardJson(c, u));
            }
            return J.ok(list, "Default card updated");
        }
        if (p.length == 2 && p[0].equals("delete-card")) {
            User u = auth(r);
            Card gone = null;
            for (Card c : u.cards) if (String.valueOf(c.id).equals(p[1]) || c.token.equals(p[1])) gone = c;
            if (gone == null) throw new Req.Fail(404, "Card not found.");
            u.cards.remove(gone);
            if (gone.isDefault == 1 && !u.cards.isEmpty()) u.cards.get(0).isDefault = 1;
            return J.ok(J.obj("id", gone.id), "Card deleted");
        }
        return null;
    }

    /** The payment methods the backend takes (ConfigData.PaymentMethod). */
    public static JsonArray paymentMethods() {
        JsonArray a = new JsonArray();
        a.add(J.obj("id", 1, "payment_method", "Cash on Delivery", "slug", "cod", "is_active", 1));
        a.add(J.obj("id", 2, "payment_method", "Card", "slug", "checkout", "is_active", 1));
        a.add(J.obj("id", 3, "payment_method", "Wallet", "slug", "wallet", "is_active", 1));
        return a;
    }

    static boolean luhn(String number) {
        int sum = 0;
        boolean dbl = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (dbl && (d *= 2) > 9) d -= 9;
            sum += d;
            dbl = !dbl;
        }
        return number.length() >= 12 && sum % 10 == 0;
    }
}

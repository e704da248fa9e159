package com.weltedor.backend;

import com.google.gson.JsonElement;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The 3-D Secure step: each card payment or card save opens a session whose page
 * (/pay/3ds/{sid}) has an approve and a decline link. Following one records the answer and
 * redirects to https://payments-return.example/payment/{success|failure}/{orderId or userId}?cko-session-id={sid},
 * the address P3dsActivity reads its result from.
 */
public class Payments {
    public static final String RETURN_HOST = "payments-return.example";

    public static final class Session {
        public final String sid, kind;
        public final long orderId;
        public final int userId;
        final String token, scheme, last4, bin, vendor;
        /** null until the customer answers the 3-D Secure page. */
        public volatile Boolean approved;
        volatile boolean used;

        Session(String kind, long orderId, int userId, String token, String scheme, String last4, String bin, String vendor) {
            this.sid = "sid_" + UUID.randomUUID().toString().replace("-", "");
            this.kind = kind;
            this.orderId = orderId;
            this.userId = userId;
            this.token = token;
            this.scheme = scheme;
            this.last4 = last4;
            this.bin = bin;
            this.vendor = vendor;
        }

        /** Where the page sends the app once answered. */
        public String returnUrl() {
            String ref = "order".equals(kind) ? String.valueOf(orderId) : String.valueOf(userId);
            return "https://" + RETURN_HOST + "/payment/" + (Boolean.TRUE.equals(approved) ? "success" : "failure")
                    + "/" + ref + "?cko-session-id=" + sid;
        }
    }

    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Users users;

    Payments(Users users) {
        this.users = users;
    }

    String openOrder(long orderId, int userId, Users.Card card) {
        Session s = new Session("order", orderId, userId, card.token, card.scheme, card.last4, card.bin, card.vendor);
        sessions.put(s.sid, s);
        return s.sid;
    }

    String openCard(Users.User u, String token, String scheme, String last4, String bin, String vendor) {
        Session s = new Session("card", 0, u.id, token, scheme, last4, bin, vendor);
        sessions.put(s.sid, s);
        return s.sid;
    }

    String pageUrl(Req r, String sid) {
        return r.origin() + "/pay/3ds/" + sid;
    }

    /** Answers a session as the customer would on its page; returns the redirect address. */
    public String answer(String sid, boolean approve) {
        Session s = sessions.get(sid);
        if (s == null) throw new IllegalArgumentException("no session " + sid);
        if (s.approved == null) s.approved = approve;
        return s.returnUrl();
    }

    /** The card of an approved card session, saved to its customer (order/0/payment/detail?type=card). */
    JsonElement finishCard(Req r) {
        Users.User u = users.auth(r);
        Session s = sessions.get(r.need("session_id"));
        if (s == null || !"card".equals(s.kind) || s.userId != u.id) throw new Req.Fail(404, "Payment session not found.");
        if (s.approved == null) throw new Req.Fail(422, "Card verification is not complete yet.");
        if (!s.approved) throw new Req.Fail(422, "Card verification failed. Please try another card.");
        Users.Card card = u.cardByToken(s.token);
        if (card == null) card = users.addCard(u, s.token, s.scheme, s.last4, s.bin, s.vendor);
        s.used = true;
        return J.ok(users.cardJson(card, u), "Card added successfully");
    }

    /** The 3-D Secure pages; false when the call is no such page. */
    boolean serve(Req r) throws IOException {
        String[] p = r.after("/pay/3ds/");
        if (p == null || p.length == 0) return false;
        Session s = sessions.get(p[0]);
        if (s == null) {
            r.send(404, "text/html; charset=utf-8", "<html><body>Unknown payment session</body></html>".getBytes(StandardCharsets.UTF_8), null);
            return true;
        }
        if (p.length == 2 && (p[1].equals("approve") || p[1].equals("decline"))) {
            r.send(302, "text/html; charset=utf-8", new byte[0], answer(s.sid, p[1].equals("approve")));
            return true;
        }
        String what = "order".equals(s.kind) ? "Order #" + s.orderId : "Saving your card";
        String html = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>3-D Secure</title></head>"
                + "<body><h3>3-D Secure verification</h3><p>" + what + " &mdash; " + s.scheme + " ending " + s.last4 + "</p>"
                + (s.approved != null ? "<p id=\"done\">Already answered</p>" : "")
                + "<a id=\"approve\" href=\"/pay/3ds/" + s.sid + "/approve\">Approve</a> "
                + "<a id=\"decline\" href=\"/pay/3ds/" + s.sid + "/decline\">Decline</a></body></html>";
        r.send(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
        return true;
    }
}

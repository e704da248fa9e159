package com.weltedor.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's analytics feeds (K2 panel, ShareIt, RTB postbacks) and Pulse, the in-app campaign
 * service: events are kept in memory; Pulse hands out tokens, keeps each user's events, segments
 * and push token, picks the campaign due for a trigger and counts impressions and clicks. Each
 * Backend has its own data ({@code Backend.sdk}). These answers carry their status in the body
 * ({@code statusCode}, 401 for a missing or unknown token), as the app reads it.
 */
public class SdkEndpoints {
    public final List<JsonObject> panelEvents = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> shareItEvents = Collections.synchronizedList(new ArrayList<>());
    /** RTB postbacks, each with its url and the tag and advertising id read from it. */
    public final List<JsonObject> rtbPostbacks = Collections.synchronizedList(new ArrayList<>());

    /** Pulse tokens handed out, to the user each was issued for. */
    public final Map<String, String> pulseTokens = new ConcurrentHashMap<>();
    public final List<JsonObject> pulseEvents = Collections.synchronizedList(new ArrayList<>());
    /** Segment values by user, then by segment slug. */
    public final Map<String, Map<String, String>> segments = new ConcurrentHashMap<>();
    /** Push token and store of each user. */
    public final Map<String, JsonObject> pushTokens = new ConcurrentHashMap<>();
    /**
     * Campaigns in priority order. Besides what the app shows (campaign_id, type, image_url, html,
     * url, deeplink, timer) one may hold conditions: screen, store_type and trigger must equal the
     * trigger's parameters of that name, segment/segment_value a segment of the user, event an event
     * the user sent; max_impressions (default 1) caps how often one user is shown it.
     */
    public final List<JsonObject> campaigns = Collections.synchronizedList(new ArrayList<>());
    /** Counts by campaign id, then by type ("impression", "click"). */
    public final Map<String, Map<String, Integer>> campaignCounts = new ConcurrentHashMap<>();
    /** Impressions by campaign id, then by user. */
    private final Map<String, Map<String, Integer>> userImpressions = new ConcurrentHashMap<>();

    /** The answer to a call of these feeds, or null when the path is none of theirs. */
    JsonElement route(String method, String path, String body, HttpExchange ex) {
        if (!path.startsWith("/api/v1/k2/") && !path.startsWith("/api/v1/pulse/")) return null;
        JsonObject in = parse(body);
        switch (path) {
            case "/api/v1/k2/panel/track": return received(panelEvents, in);
            case "/api/v1/k2/shareit/track": return received(shareItEvents, in);
            case "/api/v1/k2/rtb/postback": return rtb(in);
            case "/api/v1/pulse/token": return token(in);
            case "/api/v1/pulse/campaigns": return addCampaign(in);
            default: break;
        }
        String user = pulseTokens.get(bearer(ex));
        if (user == null) return answer(401, "invalid token", null);
        switch (path) {
            case "/api/v1/pulse/event": return received(pulseEvents, in);
            case "/api/v1/pulse/segment": return segment(in);
            case "/api/v1/pulse/push-token": return pushToken(in);
            case "/api/v1/pulse/campaign/impression": return impression(in);
            case "/api/v1/pulse/trigger": return trigger(in);
            default: return null;
        }
    }

    private JsonObject received(List<JsonObject> feed, JsonObject event) {
        if (!event.has("event")) return answer(400, "event missing", null);
        feed.add(event);
        JsonObject data = new JsonObject();
        data.addProperty("received", feed.size());
        return answer(200, "ok", data);
    }

    private JsonObject rtb(JsonObject in) {
        String url = str(in, "url");
        if (url.isEmpty()) return answer(400, "url missing", null);
        int q = url.indexOf('?');
        Map<String, String> query = query(q < 0 ? null : url.substring(q + 1));
        JsonObject postback = in.deepCopy();
        postback.addProperty("tag", query.getOrDefault("tag", ""));
        postback.addProperty("advertising_id", query.getOrDefault("ck", ""));
        rtbPostbacks.add(postback);
        return answer(200, "ok", postback);
    }

    private JsonObject token(JsonObject in) {
        String token = UUID.randomUUID().toString();
        pulseTokens.put(token, str(in, "user_id"));
        JsonObject data = new JsonObject();
        data.addProperty("access_token", token);
        return answer(200, "ok", data);
    }

    private JsonObject addCampaign(JsonObject campaign) {
        if (!campaign.has("campaign_id")) campaign.addProperty("campaign_id", UUID.randomUUID().toString());
        campaigns.add(campaign);
        return answer(200, "ok", campaign);
    }

    private JsonObject segment(JsonObject in) {
        String slug = str(in, "segment");
        if (slug.isEmpty()) return answer(400, "segment missing", null);
        segments.computeIfAbsent(str(in, "user_id"), u -> new ConcurrentHashMap<>()).put(slug, str(in, "value"));
        return answer(200, "ok", in);
    }

    private JsonObject pushToken(JsonObject in) {
        if (str(in, "fcm_token").isEmpty()) return answer(400, "fcm_token missing", null);
        pushTokens.put(str(in, "user_id"), in);
        return answer(200, "ok", in);
    }

    private JsonObject impression(JsonObject in) {
        String campaignId = str(in, "campaign_id");
        String type = str(in, "type");
        if (campaignId.isEmpty() || !(type.equals("impression") || type.equals("click"))) {
            return answer(400, "campaign_id and type (impression or click) needed", null);
        }
        boolean known;
        synchronized (campaigns) {
            known = campaigns.stream().anyMatch(c -> str(c, "campaign_id").equals(campaignId));
        }
        if (!known) return answer(404, "no campaign " + campaignId, null);
        Map<String, Integer> counts = campaignCounts.computeIfAbsent(campaignId, c -> new ConcurrentHashMap<>());
        counts.merge(type, 1, Integer::sum);
        if (type.equals("impression")) {
            userImpressions.computeIfAbsent(campaignId, c -> new ConcurrentHashMap<>()).merge(str(in, "user_id"), 1, Integer::sum);
        }
        JsonObject data = new JsonObject();
        counts.forEach(data::addProperty);
        return answer(200, "ok", data);
    }

    /** The first campaign whose conditions the trigger and the user meet and that is not used up. */
    private JsonObject trigger(JsonObject in) {
        String user = str(in, "user_id");
        synchronized (campaigns) {
            for (JsonObject campaign : campaigns) {
                if (matches(campaign, in, user)) return answer(200, "ok", campaign);
            }
        }
        return answer(200, "no campaign", null);
    }

    private boolean matches(JsonObject campaign, JsonObject in, String user) {
        for (String key : new String[] {"screen", "store_type", "trigger"}) {
            if (campaign.has(key) && !str(campaign, key).equals(str(in, key))) return false;
        }
        if (campaign.has("segment")) {
            String value = segments.getOrDefault(user, Map.of()).get(str(campaign, "segment"));
            if (value == null || (campaign.has("segment_value") && !value.equals(str(campaign, "segment_value")))) return false;
        }
        if (campaign.has("event")) {
            boolean sent;
            synchronized (pulseEvents) {
                sent = pulseEvents.stream().anyMatch(e -> str(e, "user_id").equals(user)
                        && str(e, "event").equals(str(campaign, "event")));
            }
            if (!sent) return false;
        }
        int max = campaign.has("max_impressions") ? campaign.get("max_impressions").getAsInt() : 1;
        int shown = userImpressions.getOrDefault(str(campaign, "campaign_id"), Map.of()).getOrDefault(user, 0);
        return shown < max;
    }

    private static JsonObject answer(int status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", status);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static String bearer(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
    }

    private static JsonObject parse(String body) {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new java.util.HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            try {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                out.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return out;
    }
}

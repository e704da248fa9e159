/*
 * Answers place lookups from an in-memory list: search keeps places holding every query word,
 * point keeps those within the radius, both sort by great-circle distance when lat and lng are
 * given and return at most LIMIT entries, and POST appends a place.
 */
package com.weltedor.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Place search for the app's map screen (the com.milezo.sdk.places stand-in), over a small
 * in-memory list of places:
 * GET /places/search?q=&lat=&lng=&city= : places whose name, address or city hold every word of q,
 * in the given city if one is named, nearest to lat/lng first;
 * GET /places/point?lat=&lng= : places within 5 km of the point, nearest first;
 * POST /places with {"name","address","city","lat","lng"} adds a place.
 * Each answers {"places":[{"name","address","city","lat","lng"}, ...]}.
 */
public class PlaceSearch implements HttpHandler {
    private static final int LIMIT = 10;
    private static final double POINT_RADIUS_KM = 5;
    private final Gson gson = new Gson();
    public final List<JsonObject> places = new CopyOnWriteArrayList<>();

    public PlaceSearch() {
        add("Clifton Block 5", "Block 5, Clifton, Karachi", "Karachi", 24.8193, 67.0327);
        add("Dolmen Mall Clifton", "HC-3, Block 4, Clifton, Karachi", "Karachi", 24.8026, 67.0298);
        add("DHA Phase 6", "Khayaban-e-Ittehad, DHA Phase 6, Karachi", "Karachi", 24.7940, 67.0650);
        add("Gulshan-e-Iqbal Block 13", "Block 13-D, Gulshan-e-Iqbal, Karachi", "Karachi", 24.9180, 67.0971);
        add("University Road", "University Road, Gulshan-e-Iqbal, Karachi", "Karachi", 24.9262, 67.1135);
        add("Gulistan-e-Johar Block 7", "Block 7, Gulistan-e-Johar, Karachi", "Karachi", 24.9203, 67.1336);
        add("Safoora Chowrangi", "Safoora Chowrangi, Scheme 33, Karachi", "Karachi", 24.9420, 67.1500);
        add("North Nazimabad Block H", "Block H, North Nazimabad, Karachi", "Karachi", 24.9456, 67.0376);
        add("Saddar", "Abdullah Haroon Road, Saddar, Karachi", "Karachi", 24.8556, 67.0291);
        add("PECHS Block 2", "Tariq Road, PECHS Block 2, Karachi", "Karachi", 24.8723, 67.0610);
        add("Bahadurabad", "Bahadur Yar Jang Road, Bahadurabad, Karachi", "Karachi", 24.8822, 67.0692);
        add("Malir Cantt", "Malir Cantonment, Karachi", "Karachi", 24.9418, 67.2064);
        add("Gulberg III", "Main Boulevard, Gulberg III, Lahore", "Lahore", 31.5112, 74.3436);
        add("Johar Town", "Block G, Johar Town, Lahore", "Lahore", 31.4697, 74.2728);
        add("F-7 Markaz", "Jinnah Super Market, F-7 Markaz, Islamabad", "Islamabad", 33.7215, 73.0551);
    }

    public void add(String name, String address, String city, double lat, double lng) {
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("address", address);
        p.addProperty("city", city);
        p.addProperty("lat", lat);
        p.addProperty("lng", lng);
        places.add(p);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (ex.getRequestMethod().equals("POST")) {
            JsonObject p = gson.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            if (p == null || !p.has("name") || !p.has("lat") || !p.has("lng")) {
                send(ex, 400, "{\"message\":\"name, lat and lng are needed\"}");
                return;
            }
            add(p.get("name").getAsString(), text(p, "address"), text(p, "city"), p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
            send(ex, 200, answer(List.of(places.get(places.size() - 1))));
            return;
        }
        Double lat = number(ex, "lat"), lng = number(ex, "lng");
        List<JsonObject> found = new ArrayList<>();
        if (path.endsWith("/search")) {
            String q = query(ex, "q"), city = query(ex, "city");
            String[] words = q == null ? new String[0] : q.toLowerCase(Locale.ROOT).trim().split("\\s+");
            for (JsonObject p : places) {
                String hay = (text(p, "name") + " " + text(p, "address") + " " + text(p, "city")).toLowerCase(Locale.ROOT);
                boolean all = q != null && !q.isBlank();
                for (String w : words) all &= hay.contains(w);
                boolean inCity = city == null || city.isBlank() || text(p, "city").equalsIgnoreCase(city.trim());
                if (all && inCity) found.add(p);
            }
        } else if (path.endsWith("/point") && lat != null && lng != null) {
            for (JsonObject p : places) {
                if (km(p, lat, lng) <= POINT_RADIUS_KM) found.add(p);
            }
        } else {
            send(ex, 404, "{\"message\":\"no route " + path + "\"}");
            return;
        }
        if (lat != null && lng != null) found.sort(Comparator.comparingDouble(p -> km(p, lat, lng)));
        send(ex, 200, answer(found.subList(0, Math.min(LIMIT, found.size()))));
    }

    private String answer(List<JsonObject> list) {
        JsonArray arr = new JsonArray();
        list.forEach(arr::add);
        JsonObject o = new JsonObject();
        o.add("places", arr);
        return gson.toJson(o);
    }

    /** Great-circle distance in km from the place to the point. */
    private static double km(JsonObject p, double lat, double lng) {
        double la1 = Math.toRadians(p.get("lat").getAsDouble()), la2 = Math.toRadians(lat);
        double dLa = la2 - la1, dLo = Math.toRadians(lng - p.get("lng").getAsDouble());
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 2 * 6371 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static Double number(HttpExchange ex, String key) {
        try {
            String v = query(ex, key);
            return v == null || v.isBlank() ? null : Double.valueOf(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String query(HttpExchange ex, String key) {
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return null;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}

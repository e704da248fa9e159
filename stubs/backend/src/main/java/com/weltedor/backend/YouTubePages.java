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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Video pages for the app's YouTube link resolver (com.lib.youtubeExtractor), in place of YouTube:
 * GET /youtube/watch?v=ID answers an HTML page carrying a ytInitialPlayerResponse block built from
 * the video held under ID (its details and stream formats, up to the video's height);
 * POST /youtube/videos with {"videoId","title","author","lengthSeconds","height"} adds a video.
 * Stream URLs point at /youtube/videoplayback, which is not served (no media is held).
 */
public class YouTubePages implements HttpHandler {
    private final Gson gson = new Gson();
    /** Video id to its details, as given when added. */
    public final Map<String, JsonObject> videos = new ConcurrentHashMap<>();

    public YouTubePages() {
        add("wd0grocery1", "Fresh groceries in 30 minutes", "Weltedor", 212, 720);
        add("wd0howto001", "How to order from the app", "Weltedor", 95, 360);
    }

    public void add(String id, String title, String author, long lengthSeconds, int height) {
        JsonObject v = new JsonObject();
        v.addProperty("videoId", id);
        v.addProperty("title", title);
        v.addProperty("author", author);
        v.addProperty("lengthSeconds", lengthSeconds);
        v.addProperty("height", height);
        videos.put(id, v);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String v = query(ex, "v");
        if (path.endsWith("/videos") && ex.getRequestMethod().equals("POST")) {
            JsonObject body = gson.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            if (body == null || !body.has("videoId")) {
                send(ex, 400, "application/json", "{\"message\":\"videoId missing\"}");
                return;
            }
            add(body.get("videoId").getAsString(), str(body, "title", "Untitled"), str(body, "author", ""),
                    body.has("lengthSeconds") ? body.get("lengthSeconds").getAsLong() : 0,
                    body.has("height") ? body.get("height").getAsInt() : 360);
            send(ex, 200, "application/json", gson.toJson(videos.get(body.get("videoId").getAsString())));
        } else if (path.endsWith("/watch")) {
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/youtube/";
            send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>"
                    + html(videos.containsKey(v) ? str(videos.get(v), "title", "") : "Video unavailable")
                    + "</title></head><body><script>var ytInitialPlayerResponse = "
                    + gson.toJson(playerResponse(v, base)) + ";</script></body></html>");
        } else {
            send(ex, 404, "text/plain", "not found");
        }
    }

    private JsonObject playerResponse(String id, String base) {
        JsonObject r = new JsonObject();
        JsonObject status = new JsonObject();
        JsonObject video = id == null ? null : videos.get(id);
        if (video == null) {
            status.addProperty("status", "ERROR");
            status.addProperty("reason", "Video unavailable");
            r.add("playabilityStatus", status);
            return r;
        }
        status.addProperty("status", "OK");
        r.add("playabilityStatus", status);
        JsonObject details = new JsonObject();
        details.addProperty("videoId", id);
        details.addProperty("title", str(video, "title", ""));
        details.addProperty("author", str(video, "author", ""));
        // The channel id here is "UC" followed by the hexadecimal hash code of the author name,
        // which gives at most eight hex digits, unlike YouTube, whose channel ids are "UC"
        // followed by 22 more characters.
        details.addProperty("channelId", "UC" + Integer.toHexString(str(video, "author", "").hashCode()));
        details.addProperty("lengthSeconds", String.valueOf(video.get("lengthSeconds").getAsLong()));
        // The view count is always "0" in this stub, whereas YouTube reports the video's actual
        // number of views.
        details.addProperty("viewCount", "0");
        details.addProperty("isLiveContent", false);
        r.add("videoDetails", details);
        int height = video.get("height").getAsInt();
        JsonArray formats = new JsonArray();
        formats.add(format(base, id, 18, "video/mp4; codecs=\"avc1.42001E, mp4a.40.2\"", Math.min(height, 360), "AUDIO_QUALITY_LOW"));
        if (height >= 720) formats.add(format(base, id, 22, "video/mp4; codecs=\"avc1.64001F, mp4a.40.2\"", 720, "AUDIO_QUALITY_MEDIUM"));
        JsonArray adaptive = new JsonArray();
        JsonObject audio = format(base, id, 140, "audio/mp4; codecs=\"mp4a.40.2\"", 0, "AUDIO_QUALITY_MEDIUM");
        audio.addProperty("averageBitrate", 129_000);
        adaptive.add(audio);
        JsonObject streaming = new JsonObject();
        streaming.add("formats", formats);
        streaming.add("adaptiveFormats", adaptive);
        r.add("streamingData", streaming);
        return r;
    }

    private JsonObject format(String base, String id, int itag, String mime, int height, String audioQuality) {
        JsonObject f = new JsonObject();
        f.addProperty("itag", itag);
        f.addProperty("url", base + "videoplayback?v=" + id + "&itag=" + itag);
        f.addProperty("mimeType", mime);
        if (height > 0) {
            f.addProperty("height", height);
            f.addProperty("width", height * 16 / 9);
            f.addProperty("fps", 30);
        }
        f.addProperty("audioQuality", audioQuality);
        return f;
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String str(JsonObject o, String key, String fallback) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : fallback;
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

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}

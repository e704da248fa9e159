// Stand-in for Freshchat's SDK (served by no registry): Gson with the kind of each message fragment written next to
// its fields, so lists of fragments read back as the same subclasses.
package com.freshchat.consumer.sdk.util;

import com.freshchat.consumer.sdk.beans.fragment.CallbackButtonFragment;
import com.freshchat.consumer.sdk.beans.fragment.CarouselCardDefaultFragment;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.beans.fragment.MultiSelectCheckedButtonFragment;
import com.freshchat.consumer.sdk.beans.fragment.QuickReplyButtonFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class JsonHelper {
    private static final String KIND = "fragmentKind";
    private static final Map<String, Class<? extends MessageFragment>> KINDS = new HashMap<>();
    private static JsonHelper instance;

    static {
        for (Class<? extends MessageFragment> kind : java.util.Arrays.asList(MessageFragment.class,
                CallbackButtonFragment.class, QuickReplyButtonFragment.class,
                MultiSelectCheckedButtonFragment.class, CarouselCardDefaultFragment.class)) {
            KINDS.put(kind.getSimpleName(), kind);
        }
    }

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(MessageFragment.class, (JsonSerializer<MessageFragment>) (src, type, context) -> {
                JsonObject json = context.serialize(src, src.getClass()).getAsJsonObject();
                json.addProperty(KIND, src.getClass().getSimpleName());
                return json;
            })
            .registerTypeAdapter(MessageFragment.class, (JsonDeserializer<MessageFragment>) (json, type, context) -> {
                JsonElement kind = json.getAsJsonObject().get(KIND);
                Class<? extends MessageFragment> cls = kind == null ? MessageFragment.class : KINDS.get(kind.getAsString());
                if (cls == null) throw new JsonParseException("Unknown message fragment " + kind);
                return context.deserialize(json, cls);
            })
            .create();

    public static synchronized JsonHelper getInstance() {
        if (instance == null) instance = new JsonHelper();
        return instance;
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}

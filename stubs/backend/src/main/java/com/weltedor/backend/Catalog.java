package com.weltedor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/**
 * The stores, categories, products, stock and store home content, seeded in code, and the
 * catalogue calls: store lookup (api/v1/d10/), store home (api/v1/commerce/store...), categories
 * and products (api/v1/catalog/) and search (api/v1/search/).
 */
public class Catalog {

    public static final class Store {
        public final int id;
        public final String name, type, slug, city, address;
        public final double lat, lng, radiusKm;

        Store(int id, String name, String type, String slug, String city, String address, double lat, double lng, double radiusKm) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.slug = slug;
            this.city = city;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
            this.radiusKm = radiusKm;
        }
    }

    public static final class Sub {
        public final int id, parentId;
        public final String name;

        Sub(int id, int parentId, String name) {
            this.id = id;
            this.parentId = parentId;
            this.name = name;
        }
    }

    public static final class Category {
        public final int id, order, groupOrder;
        public final String name, group;
        public final List<Sub> subs = new ArrayList<>();

        Category(int id, String name, String group, int groupOrder, int order) {
            this.id = id;
            this.name = name;
            this.group = group;
            this.groupOrder = groupOrder;
            this.order = order;
        }
    }

    public static final class Product {
        public final int id, subId, maxQty;
        public final String name, sku, keywords, storeType;
        public volatile int price, special;
        public final boolean adult;
        /** A YouTube link shown with the product's images, if any. */
        public volatile String video;

        Product(int id, String name, int subId, int price, int special, String keywords, String storeType, int maxQty, boolean adult) {
            this.id = id;
            this.name = name;
            this.sku = "SKU-" + id;
            this.subId = subId;
            this.price = price;
            this.special = special;
            this.keywords = keywords;
            this.storeType = storeType;
            this.maxQty = maxQty;
            this.adult = adult;
        }

        /** What one unit costs now: the special price when there is one. */
        public int unitPrice() {
            return special > 0 ? special : price;
        }
    }

    public static final class LiveVideo {
        public final int id;
        public final String title, youtube;
        public volatile boolean live;
        public final List<Integer> productIds;

        LiveVideo(int id, String title, String youtube, boolean live, Integer... productIds) {
            this.id = id;
            this.title = title;
            this.youtube = youtube;
            this.live = live;
            this.productIds = Arrays.asList(productIds);
        }
    }

    public final Map<Integer, Store> stores = new LinkedHashMap<>();
    public final Map<Integer, Category> categories = new LinkedHashMap<>();
    public final Map<Integer, Sub> subs = new LinkedHashMap<>();
    public final Map<Integer, Product> products = new LinkedHashMap<>();
    /** Stock per store id, then per product id. */
    public final Map<Integer, Map<Integer, Integer>> stock = new ConcurrentHashMap<>();
    public final List<LiveVideo> liveVideos = new CopyOnWriteArrayList<>();
    /** Messages a store shows on its home screen / at checkout, per store id. */
    public final Map<Integer, List<JsonObject>> storeMessages = new ConcurrentHashMap<>();
    /** Item suggestions sent by customers, newest last. */
    public final List<JsonObject> suggestions = new CopyOnWriteArrayList<>();
    /** Images uploaded with item suggestions, by file name. */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final BiConsumer<String, JsonElement> emit;

    Catalog(BiConsumer<String, JsonElement> emit) {
        this.emit = emit;
        stores.put(1, new Store(1, "Weltedor Express Clifton", "darkstore", "express-clifton", "Karachi",
                "Block 5, Clifton, Karachi", 24.8138, 67.0300, 8));
        stores.put(2, new Store(2, "Weltedor Superstore", "superstore", "super-market", "Karachi",
                "Shahrah-e-Faisal, Karachi", 24.8700, 67.0800, 30));

        category(1, "Fruits & Vegetables", "Fresh", 1, 1, sub(11, "Fresh Fruits"), sub(12, "Fresh Vegetables"));
        category(2, "Dairy & Eggs", "Fresh", 1, 2, sub(21, "Milk & Yogurt"), sub(22, "Eggs"));
        category(3, "Snacks & Beverages", "Pantry", 2, 3, sub(31, "Chips"), sub(32, "Soft Drinks & Juices"));
        category(4, "Household", "Home", 3, 4, sub(41, "Cleaning"), sub(42, "Tobacco"));
        category(5, "Grocery", "Pantry", 2, 5, sub(51, "Rice & Grains"), sub(52, "Cooking Oil"));

        product(101, "Bananas (Dozen)", 11, 180, 0, "banana fruit", "express", 10, false);
        product(102, "Red Apples 1kg", 11, 350, 320, "apple fruit", "express", 10, false);
        product(103, "Tomatoes 1kg", 12, 120, 0, "tomato vegetable", "express", 10, false);
        product(104, "Potatoes 1kg", 12, 90, 0, "potato vegetable", "express", 10, false);
        product(105, "Fresh Milk 1L", 21, 220, 0, "milk dairy", "express", 12, false);
        product(106, "Plain Yogurt 500g", 21, 160, 0, "yogurt dahi dairy", "express", 10, false);
        product(107, "Farm Eggs (12)", 22, 330, 0, "egg", "express", 5, false);
        product(108, "Salted Potato Chips 85g", 31, 100, 0, "chips crisps snack", "express", 20, false);
        product(109, "Cola 1.5L", 32, 190, 170, "cola soda soft drink", "express", 12, false);
        product(110, "Orange Juice 1L", 32, 280, 0, "orange juice drink", "express", 10, false);
        product(111, "Dishwash Liquid 500ml", 41, 260, 0, "dishwash cleaning soap", "express", 10, false);
        product(112, "Classic Cigarettes 20s", 42, 550, 0, "cigarettes tobacco", "express", 5, true);
        product(113, "Basmati Rice 5kg", 51, 1850, 1750, "rice basmati", "superstore", 4, false);
        product(114, "Sunflower Cooking Oil 5L", 52, 2600, 0, "oil cooking sunflower", "superstore", 4, false);
        products.get(101).video = "https://www.youtube.com/watch?v=wd0grocery1";

        for (Store s : stores.values()) {
            Map<Integer, Integer> m = new ConcurrentHashMap<>();
            for (Product p : products.values()) m.put(p.id, p.id == 110 ? 0 : 20 + (p.id % 7) * 5 + s.id);
            stock.put(s.id, m);
        }
        liveVideos.add(new LiveVideo(1, "Fresh Fruit Friday", "https://www.youtube.com/watch?v=fruitfriday1", true, 101, 102, 110));
        liveVideos.add(new LiveVideo(2, "Snack Time Deals", "https://www.youtube.com/watch?v=snacktime22", false, 108, 109));
        for (Store s : stores.values()) {
            List<JsonObject> msgs = new CopyOnWriteArrayList<>();
            msgs.add(J.obj("message", "Free delivery on orders above Rs 1000 at " + s.name,
                    "home_display", true, "checkout_display", true));
            storeMessages.put(s.id, msgs);
        }
    }

    private Sub sub(int id, String name) {
        return new Sub(id, id / 10, name);
    }

    private void category(int id, String name, String group, int groupOrder, int order, Sub... list) {
        Category c = new Category(id, name, group, groupOrder, order);
        for (Sub s : list) {
            c.subs.add(s);
            subs.put(s.id, s);
        }
        categories.put(id, c);
    }

    private void product(int id, String name, int subId, int price, int special, String keywords, String storeType, int max, boolean adult) {
        products.put(id, new Product(id, name, subId, price, special, keywords, storeType, max, adult));
    }

    // ---- stock ----

    public int stockOf(int storeId, int productId) {
        Map<Integer, Integer> m = stock.get(storeId);
        Integer q = m == null ? null : m.get(productId);
        return q == null ? 0 : q;
    }

    /** Sets a product's stock in one store and tells the app (INVENTORY_UPDATED_<storeId>). */
    public void setStock(int storeId, int productId, int qty) {
        Map<Integer, Integer> m = stock.get(storeId);
        if (m == null || !products.containsKey(productId)) throw new IllegalArgumentException("no such store/product");
        m.put(productId, Math.max(0, qty));
        emitInventory(storeId, List.of(productId));
    }

    /** Sets a product's stock in every store. */
    public void setStock(int productId, int qty) {
        for (int storeId : stores.keySet()) setStock(storeId, productId, qty);
    }

    /** Moves stock by delta for several products of one store (orders taking or giving back). */
    void changeStock(int storeId, Map<Integer, Integer> deltas) {
        Map<Integer, Integer> m = stock.get(storeId);
        if (m == null || deltas.isEmpty()) return;
        deltas.forEach((id, d) -> m.merge(id, d, (a, b) -> Math.max(0, a + b)));
        emitInventory(storeId, new ArrayList<>(deltas.keySet()));
    }

    private void emitInventory(int storeId, List<Integer> ids) {
        JsonArray list = new JsonArray();
        for (int id : ids) {
            Product p = products.get(id);
            JsonArray cats = new JsonArray();
            cats.add(p.subId);
            list.add(J.obj("store_id", storeId, "product_id", id, "sub_category_id", p.subId,
                    "quantity", stockOf(storeId, id), "sku", p.sku, "category_id", cats));
        }
        emit.accept("INVENTORY_UPDATED_" + storeId, list);
    }

    // ---- JSON of the app's models ----

    static String image(String origin, String name) {
        return origin + "/static/" + name + ".png";
    }

    /** ProductResponse of one store. */
    public JsonObject productJson(Product p, int storeId, String origin) {
        Sub s = subs.get(p.subId);
        Category c = categories.get(s.parentId);
        JsonArray cats = new JsonArray();
        cats.add(J.obj("category_id", s.id, "category_name", s.name,
                "parent_category", J.obj("parent_name", c.name, "parent_id", c.id)));
        String img = image(origin, "product_" + p.id);
        JsonArray images = new JsonArray();
        images.add(J.obj("image_url", img, "product_id", p.id));
        int off = p.special > 0 ? (p.price - p.special) * 100 / p.price : 0;
        return J.obj("product_id", p.id, "name", p.name, "sku", p.sku,
                "product_price", String.valueOf(p.price),
                "special_price", p.special > 0 ? String.valueOf(p.special) : "",
                "is_18", p.adult ? "1" : "0", "video_youtube_link", p.video,
                "description", p.name + " from " + s.name + ".",
                "default_image", img, "multi_image_url", img, "images", images,
                "categories", cats,
                "inventories", J.obj("quantity", stockOf(storeId, p.id)),
                "maximum_order_quantity", String.valueOf(p.maxQty),
                "meta_keywords", p.keywords,
                "sku_percent_off", off > 0 ? off + "% OFF" : null,
                "store_type", p.storeType);
    }

    private JsonObject hit(Product p, int storeId, String origin) {
        return J.obj("_source", productJson(p, storeId, origin));
    }

    /** CategoryResponse with its sub categories. */
    public JsonObject categoryJson(Category c, int storeId, String origin) {
        JsonArray list = new JsonArray();
        int i = 1;
        for (Sub s : c.subs) {
            list.add(J.obj("sub_category_id", s.id, "parent_id", c.id, "category_name", s.name,
                    "category_display_order", String.valueOf(i++), "category_enabled", 1, "store_id", storeId));
        }
        return J.obj("category_id", c.id, "category_name", c.name,
                "image_url", image(origin, "category_" + c.id),
                "category_default_image", image(origin, "category_" + c.id),
                "l1_category_banner", image(origin, "category_banner_" + c.id),
                "category_enabled", "1", "multistore_category_enabled", "1", "include_in_menu", "1",
                "category_display_order", String.valueOf(c.order),
                "category_group_name", c.group,
                "category_group_display_order", String.valueOf(c.groupOrder),
                "category_group_tiles_limit", 8,
                "sub_categories", list);
    }

    private List<Product> productsOfSub(int subId) {
        List<Product> list = new ArrayList<>();
        for (Product p : products.values()) if (p.subId == subId) list.add(p);
        return list;
    }

    /** The catalogue's products whose name, keywords or category names hold every word of the query. */
    public List<Product> search(String query) {
        List<Product> hits = new ArrayList<>();
        if (query == null || query.isBlank()) return hits;
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        for (Product p : products.values()) {
            Sub s = subs.get(p.subId);
            String text = (p.name + " " + p.keywords + " " + s.name + " " + categories.get(s.parentId).name).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) all &= text.contains(w);
            if (all) hits.add(p);
        }
        return hits;
    }

    Store store(int id) {
        Store s = stores.get(id);
        if (s == null) throw new Req.Fail(404, "Store not found.");
        return s;
    }

    private Store store(String id) {
        try {
            return store((int) Double.parseDouble(id));
        } catch (NumberFormatException e) {
            throw new Req.Fail(422, "The store id must be a number.");
        }
    }

    private List<Integer> ids(String csv) {
        List<Integer> ids = new ArrayList<>();
        for (String s : csv.replace("[", "").replace("]", "").split(",")) {
            if (s.isBlank()) continue;
            try {
                ids.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException e) {
                throw new Req.Fail(422, "Invalid id: " + s);
            }
        }
        return ids;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Stores that deliver to a point, nearest first. */
    public List<Store> storesFor(double lat, double lng) {
        List<Store> list = new ArrayList<>();
        for (Store s : stores.values()) if (distanceKm(lat, lng, s.lat, s.lng) <= s.radiusKm) list.add(s);
        list.sort((a, b) -> Double.compare(distanceKm(lat, lng, a.lat, a.lng), distanceKm(lat, lng, b.lat, b.lng)));
        return list;
    }

    private JsonObject delivery(Store s, double lat, double lng) {
        double km = distanceKm(lat, lng, s.lat, s.lng);
        int minutes = "superstore".equals(s.type) ? 120 + (int) Math.round(km * 4) : 15 + (int) Math.round(km * 3);
        return J.obj("duration", minutes + " min", "distance", String.format(Locale.ROOT, "%.1f km", km));
    }

    // ---- store home content ----

    /** Delivery fee tiers of a store: fee below Rs 1000, free from there. */
    static JsonArray deliveryFees(boolean association) {
        JsonArray a = new JsonArray();
        if (association) {
            a.add(J.obj("min_value", "0", "max_value", "999", "amount", "99"));
            a.add(J.obj("min_value", "1000", "max_value", "10000000", "amount", "0"));
        } else {
            a.add(J.obj("id", 1, "min_order", "0", "max_order", "999", "amount", "99"));
            a.add(J.obj("id", 2, "min_order", "999", "max_order", "10000000", "amount", "0"));
        }
        return a;
    }

    /** The fee for a subtotal under the tiers above. */
    static int deliveryFeeFor(int subtotal) {
        return subtotal > 0 && subtotal < 1000 ? 99 : 0;
    }

    /** The additional costs of a store: a mandatory small-order fee and optional eco packaging. */
    static JsonArray additionalCosts() {
        JsonArray a = new JsonArray();
        a.add(J.obj("id", 1, "title", "Small order fee", "message", "Orders below Rs 500 carry a small order fee",
                "club_message", "", "additional_cost", 50, "club_cost", 0, "min_value", 500,
                "is_mandatory", true, "user_toggle_switch", false));
        a.add(J.obj("id", 2, "title", "Eco packaging", "message", "Paper bags instead of plastic",
                "club_message", "", "additional_cost", 20, "club_cost", 0, "min_value", 100000,
                "is_mandatory", false, "user_toggle_switch", false));
        return a;
    }

    private JsonArray banners(String origin, String kind, int... categoryIds) {
        JsonArray a = new JsonArray();
        for (int id : categoryIds)
            a.add(J.obj("image_url", image(origin, kind + "_" + id), "action_type", "category", "action_id", id));
        return a;
    }

    /** Store: the home screen's content of one store. */
    public JsonObject storeJson(Store s, String origin) {
        JsonArray swim = new JsonArray();
        swim.add(J.obj("sub_category_id", 11));
        swim.add(J.obj("sub_category_id", 32));
        JsonArray brands = new JsonArray();
        brands.add(J.obj("id", 1, "image_url", image(origin, "brand_1")));
        brands.add(J.obj("id", 2, "image_url", image(origin, "brand_2")));
        JsonArray dates = new JsonArray();
        for (int d = 1; d <= 3; d++)
            dates.add(J.obj("date", LocalDate.now().plusDays(d).toString(), "minutes", String.valueOf(d * 1440)));
        return J.obj("id", s.id, "name", s.name, "display_address", s.address, "order_store_type", s.type,
                "min_price", "0", "max_price", "100000",
                "delivery_fee", deliveryFees(false), "additional_cost", additionalCosts(),
                "superstore", J.obj("delivery_dates", dates),
                "banners", banners(origin, "banner", 1, 3), "bottom_banners", banners(origin, "bottom_banner", 2),
                "brand_cards", brands, "swim_lane_categories", swim);
    }

    private JsonObject storeType(int id, String slug, String text, String deliveryType, String duration, String deliveryTime, String origin) {
        return J.obj("id", id, "slug", slug, "order_auto_offload", 0, "manual_ship", 0, "delivery", duration,
                "delivery_type", deliveryType, "store_type_text", text, "store_type_logo", image(origin, "type_" + slug),
                "delivery_icon", image(origin, "icon_" + slug), "delivery_time", deliveryTime, "duration", duration);
    }

    /** The store type details an order of that type carries (store_type_details). */
    JsonObject storeTypeJson(String slug, String origin) {
        return "superstore".equals(slug)
                ? storeType(2, "superstore", "Superstore", "Truck", "1 day", "Tomorrow", origin)
                : storeType(1, "express", "Express", "Bike", "30 min", "30 min", origin);
    }

    /** StoreAssociation: the store types one store sells under, each with its fees. */
    public JsonObject associationJson(Store s, String origin) {
        JsonArray list = new JsonArray();
        int i = 1;
        for (String slug : new String[]{"express", "superstore"}) {
            JsonObject type = storeTypeJson(slug, origin);
            list.add(J.obj("id", s.id * 10 + i, "store_id", s.id, "store_type_id", type.get("id"),
                    "additional_cost", additionalCosts(), "delivery_fee", deliveryFees(true), "store_type", type));
            i++;
        }
        return J.obj("id", s.id, "name", s.name, "StoreTypeAssociation", list);
    }

    private JsonObject findStore(Req r, boolean v2) {
        double lat, lng;
        try {
            lat = Double.parseDouble(r.need("latitude"));
            lng = Double.parseDouble(r.need("longitude"));
        } catch (NumberFormatException e) {
            throw new Req.Fail(422, "Latitude and longitude must be numbers.");
        }
        List<Store> near = storesFor(lat, lng);
        String closure = near.isEmpty() ? "Sorry, we don't deliver to this location yet." : null;
        if (v2) {
            if (near.isEmpty()) return J.obj("closure_message", closure);
            Store s = near.get(0);
            return J.obj("city", s.city, "store_id", s.id, "store_name", s.name, "delivery", delivery(s, lat, lng));
        }
        JsonArray list = new JsonArray();
        Store superstore = null;
        for (Store s : near) {
            if ("superstore".equals(s.type) && superstore == null) superstore = s;
            list.add(J.obj("store_id", s.id, "store_name", s.name, "store_type", s.type, "slug", s.slug, "city", s.city,
                    "map_call", "internal", "delivery", delivery(s, lat, lng),
                    "store_tile_detail", J.obj("store_screen_title", s.name,
                            "half_tile_image", image(r.origin(), "tile_half_" + s.id),
                            "full_tile_image", image(r.origin(), "tile_full_" + s.id))));
        }
        return J.obj("store_id", near.isEmpty() ? null : near.get(0).id, "closure_message", closure,
                "superstore", superstore == null ? J.obj() : J.obj("store_id", superstore.id, "store_name", superstore.name, "city", superstore.city),
                "stores", list);
    }

    // ---- routes ----

    JsonElement route(Req r) {
        String o = r.origin();
        String[] p;
        if ((p = r.after("/api/v1/d10/")) != null) {
            if (r.path.endsWith("/v2/stores/find")) return J.ok(findStore(r, true));
            if (r.path.endsWith("/stores/find")) return J.ok(findStore(r, false));
            return null;
        }
        if ((p = r.after("/api/v1/commerce/")) != null && p.length > 0) {
            switch (String.join("/", p)) {
                case "store/store-by-id":
                    return J.ok(storeJson(store(r.need("store_id")), o));
                case "store-type-association/store-by-id":
                    return J.ok(associationJson(store(r.need("store_id")), o));
                case "store/checkout-ad-by-store-id": {
                    Store s = store(r.need("store_id"));
                    JsonArray ads = new JsonArray();
                    ads.add(J.obj("title", "How to order", "message", "Order from " + s.name + " in a few taps",
                            "media_type", "video", "media_url", "https://www.youtube.com/watch?v=wd0howto001",
                            "action_type", "category", "action_id", "1"));
                    ads.add(J.obj("title", "Stock up on snacks", "message", "Chips and drinks for the weekend at " + s.name,
                            "media_type", "image", "media_url", image(o, "checkout_ad_3"),
                            "action_type", "category", "action_id", "3"));
                    return J.ok(J.obj("store_checkout_ads", ads));
                }
                case "store/messages":
                    return J.ok(J.arr(storeMessages.getOrDefault(store(r.need("store_id")).id, List.of())));
                default:
            }
            if (p.length == 3 && p[0].equals("stores") && p[2].equals("live-videos")) {
                Store s = store(p[1]);
                JsonArray list = new JsonArray();
                for (LiveVideo v : liveVideos) {
                    JsonArray prods = new JsonArray();
                    for (int id : v.productIds) prods.add(J.obj("id", id));
                    list.add(J.obj("id", v.id, "title", v.title, "thumbnail", image(o, "live_" + v.id),
                            "youtube_link", v.youtube, "is_live", v.live, "products", prods, "store_id", s.id));
                }
                return J.ok(J.obj("live_videos", list));
            }
            return null;
        }
        if ((p = r.after("/api/v1/search/")) != null && p.length > 0) {
            String name = String.join("/", p);
            if (!name.equals("search-products") && !name.equals("v2/search-products")) return null;
            Store s = store(r.need("store_id"));
            JsonArray list = new JsonArray();
            for (Product hit : search(r.param("query"))) list.add(hit(hit, s.id, o));
            JsonObject answer = J.ok(list, list.size() == 0 ? "No products match the query" : null);
            answer.addProperty("count", list.size());
            return answer;
        }
        if ((p = r.after("/api/v1/catalog/")) != null && p.length > 0) return catalogRoute(r, p, o);
        return null;
    }

    private JsonElement catalogRoute(Req r, String[] p, String o) {
        // es-products/{ids}?store_id= and v2/es/products/{ids}/stores/{storeId}
        if (p[0].equals("es-products") && p.length == 2)
            return J.ok(productsById(ids(p[1]), store(r.need("store_id")).id, o));
        if (p.length == 6 && p[0].equals("v2") && p[1].equals("es") && p[2].equals("products") && p[4].equals("stores"))
            return J.ok(productsById(ids(p[3]), store(p[5]).id, o));
        if (p[0].equals("es-categories") && p.length == 1) {
            Store s = store(r.need("store_id"));
            JsonArray list = new JsonArray();
            for (Category c : categories.values()) list.add(J.obj("_source", categoryJson(c, s.id, o)));
            return J.ok(list);
        }
        if (p.length == 4 && p[0].equals("v2") && p[1].equals("es") && p[2].equals("categories")) {
            Store s = store(p[3]);
            JsonArray list = new JsonArray();
            for (Category c : categories.values()) list.add(categoryJson(c, s.id, o));
            return J.ok(list);
        }
        if (p[0].equals("es-category-products") && p.length == 2) {
            Store s = store(r.need("store_id"));
            int limit = r.intParam("limit", 0);
            JsonArray outer = new JsonArray();
            for (int subId : ids(p[1])) {
                JsonArray inner = new JsonArray();
                for (Product pr : productsOfSub(subId)) {
                    if (limit > 0 && inner.size() >= limit) break;
                    inner.add(hit(pr, s.id, o));
                }
                outer.add(inner);
            }
            return J.ok(outer);
        }
        // v2/es/categories/{subIds}/products/{storeId}?limit&page
        if (p.length == 6 && p[0].equals("v2") && p[1].equals("es") && p[2].equals("categories") && p[4].equals("products")) {
            Store s = store(p[5]);
            int limit = r.intParam("limit", 0);
            int page = Math.max(1, r.intParam("page", 1));
            JsonArray outer = new JsonArray();
            for (int subId : ids(p[3])) {
                List<Product> all = productsOfSub(subId);
                int size = limit > 0 ? limit : Math.max(1, all.size());
                int pages = Math.max(1, (all.size() + size - 1) / size);
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(productJson(all.get(i), s.id, o));
                outer.add(J.obj("total_pages", pages, "current_page", page, "l2_products", list));
            }
            return J.ok(outer);
        }
        if (p.length == 2 && p[0].equals("v2") && p[1].equals("get-upsell-sku-list")) {
            Store s = store(r.need("store_id"));
            List<String> skus = Arrays.asList(r.param("sku", "").split(","));
            JsonArray list = new JsonArray();
            for (Product pr : products.values()) {
                if (skus.contains(pr.sku) || list.size() >= 6 || stockOf(s.id, pr.id) <= 0) continue;
                boolean related = false;
                for (String sku : skus) {
                    for (Product in : products.values()) related |= in.sku.equals(sku.trim()) && subs.get(in.subId).parentId == subs.get(pr.subId).parentId;
                }
                if (related) list.add(hit(pr, s.id, o));
            }
            return J.ok(J.obj("upsell_list", list));
        }
        // verification/products-by-ids/{store_id}/[{ids}]
        if (p.length == 4 && p[0].equals("verification") && p[1].equals("products-by-ids")) {
            Store s = store(p[2]);
            JsonArray list = new JsonArray();
            for (int id : ids(p[3])) {
                Product pr = products.get(id);
                if (pr == null) continue;
                list.add(J.obj("product_id", pr.id, "product_price", String.valueOf(pr.price),
                        "special_price", pr.special > 0 ? String.valueOf(pr.special) : "",
                        "maximum_order_quantity", pr.maxQty, "inventory", stockOf(s.id, pr.id)));
            }
            return J.ok(J.obj("products", list));
        }
        if (p.length == 2 && p[0].equals("item-suggestion-image") && p[1].equals("upload")) {
            byte[] img = r.files.get("image");
            if (img == null || img.length == 0) throw new Req.Fail(422, "The image field is required.");
            String name = "suggestion_" + (uploads.size() + 1) + ".jpg";
            uploads.put(name, img);
            return J.ok(J.of(o + "/uploads/" + name), "Image uploaded");
        }
        if (p.length == 1 && p[0].equals("item-suggestion-data")) {
            String item = r.need("item_name");
            JsonObject s = J.obj("id", suggestions.size() + 1, "item_name", item, "phone", r.param("phone", ""),
                    "images", r.param("images", ""), "city", r.param("city", ""), "store_id", r.param("store_id", ""));
            suggestions.add(s);
            return J.ok(J.of("Thanks! We will look into stocking " + item + "."), "Thanks! We will look into stocking " + item + ".");
        }
        if (p.length == 1 && p[0].equals("item-suggestions")) return J.ok(J.arr(suggestions));
        return null;
    }

    private JsonArray productsById(List<Integer> ids, int storeId, String o) {
        JsonArray list = new JsonArray();
        for (int id : ids) {
            Product pr = products.get(id);
            if (pr != null) list.add(hit(pr, storeId, o));
        }
        return list;
    }
}

package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN server part: the products of four platforms (type 11 淘宝, 12 天猫, 21 京东, 31 拼多多)
 * in the seed's "products", each in one of the seed's "shops". The search finds them by a keyword
 * in the title, platform, coupon-only and shop name, in the order asked for (sort 0 composite: the
 * seed's order; 1 commission, 2 price after coupon, 3 sales; desc 1: highest first). A product's
 * detail adds its shop (name, icon, the shop's page, scores) and its rates. Prices after coupon and
 * the rate count are computed; picture URLs point at stubs/files (rate pictures without "http:").
 */
public class ProductApi {
    private final StubServer server;

    ProductApi(StubServer server) {
        this.server = server;
        server.route("api/goods/search", this::search);
        server.route("api/goods/detail", this::detail);
    }

    private static double finalPrice(JsonObject product) {
        return product.get("price").getAsDouble() - product.get("coupon").getAsInt();
    }

    private JsonObject shop(JsonObject product) {
        for (JsonElement shop : server.db.getAsJsonArray("shops")) {
            if (shop.getAsJsonObject().get("id").equals(product.get("shop"))) {
                return shop.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no shop " + product.get("shop"));
    }

    private Object search(Map<String, String> p) {
        String keyword = p.getOrDefault("keyword", "");
        String type = p.getOrDefault("type", "0");
        String shop = p.getOrDefault("shop", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : server.db.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if (product.get("title").getAsString().contains(keyword)
                    && ("0".equals(type) || product.get("type").getAsString().equals(type))
                    && (!"1".equals(p.get("coupon")) || product.get("coupon").getAsInt() > 0)
                    && (shop.isEmpty() || shop(product).get("name").getAsString().equals(shop))) {
                found.add(product);
            }
        }
        String sort = p.getOrDefault("sort", "0");
        Comparator<JsonObject> order = "1".equals(sort) ? Comparator.comparingDouble(x -> x.get("commission").getAsDouble())
                : "2".equals(sort) ? Comparator.comparingDouble(ProductApi::finalPrice)
                : "3".equals(sort) ? Comparator.comparingInt(x -> x.get("sales").getAsInt()) : null;
        if (order != null) {
            found.sort("1".equals(p.get("desc")) ? order.reversed() : order);
        }
        JsonArray list = new JsonArray();
        for (JsonObject product : found) {
            list.add(view(product));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** A product as the lists show it (and the share screens use it). */
    JsonObject view(JsonObject product) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"id", "type", "origin_id", "title", "coupon", "sales"}) {
            view.add(field, product.get(field));
        }
        view.addProperty("price", String.format("%.2f", product.get("price").getAsDouble()));
        view.addProperty("final_price", String.format("%.2f", finalPrice(product)));
        view.addProperty("commission", String.format("%.2f", product.get("commission").getAsDouble()));
        JsonArray pictures = new JsonArray();
        for (JsonElement picture : product.getAsJsonArray("pictures")) {
            pictures.add(server.url("files/" + picture.getAsString()));
        }
        view.add("pictures", pictures);
        view.add("pic", pictures.get(0));
        view.add("shopName", shop(product).get("name"));
        return view;
    }

    /** The stored product with that id. */
    JsonObject product(String id) throws StubServer.ApiException {
        for (JsonElement element : server.db.getAsJsonArray("products")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new StubServer.ApiException(404, "商品不存在");
    }

    private Object detail(Map<String, String> p) throws StubServer.ApiException {
        JsonObject product = product(p.get("id"));
        JsonObject shop = shop(product);
        JsonObject data = view(product);
        data.addProperty("shopIcon", server.url("files/" + shop.get("icon").getAsString()));
        data.addProperty("shopUrl", server.url("page/" + shop.get("page").getAsString()));
        data.add("score", shop.get("score"));
        JsonArray rates = new JsonArray();
        if (product.has("rates")) {
            for (JsonElement rate : product.getAsJsonArray("rates")) {
                JsonObject item = rate.getAsJsonObject().deepCopy();
                item.addProperty("headPic", withoutScheme(item.get("headPic").getAsString()));
                JsonArray images = new JsonArray();
                for (JsonElement image : item.getAsJsonArray("images")) {
                    images.add(withoutScheme(image.getAsString()));
                }
                item.add("images", images);
                rates.add(item);
            }
        }
        JsonObject rate = new JsonObject();
        rate.addProperty("totalCount", rates.size());
        rate.add("rateList", rates);
        data.add("rate", rate);
        return data;
    }

    /** The file's URL without "http:", as the rates give their pictures. */
    private String withoutScheme(String file) {
        return server.url("files/" + file).substring("http:".length());
    }
}

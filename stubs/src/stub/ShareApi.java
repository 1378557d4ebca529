package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;

/**
 * STAND-IN server part: a product's share data for the current user, its fields as the product
 * lists give them (title, prices, coupon, commission = the user's earnings, pictures) plus the
 * seed's recommend text, the download page with the user's invite code, and for a Taobao or Tmall
 * product (type 11, 12) a Taobao password made once per user and product and kept in the seed's
 * "tkls"; other products have none. The send queue (seed "send_queue")
 * takes a product and its text: "chadui" puts it first, any other type ("paidui", "pyq") last; the
 * answer is its place in the queue.
 */
public class ShareApi {
    private static final String CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
    private final StubServer server;
    private final ProductApi products;
    private final SecureRandom random = new SecureRandom();

    ShareApi(StubServer server, ProductApi products) {
        this.server = server;
        this.products = products;
        server.route("api/share/info", this::info);
        server.route("api/share/send", this::send);
    }

    private Object info(Map<String, String> p) throws StubServer.ApiException {
        JsonObject product = products.product(p.get("id"));
        JsonObject user = server.currentUser();
        JsonObject data = products.view(product);
        int type = product.get("type").getAsInt();
        if (type == 11 || type == 12) {
            JsonObject tkls = server.db.getAsJsonObject("tkls");
            String key = user.get("id") + "_" + product.get("id");
            if (!tkls.has(key)) {
                StringBuilder tkl = new StringBuilder("￥");
                for (int i = 0; i < 11; i++) {
                    tkl.append(CHARS.charAt(random.nextInt(CHARS.length())));
                }
                tkls.addProperty(key, tkl.append("￥").toString());
            }
            data.add("tkl", tkls.get(key));
        }
        data.add("recommend", product.get("recommend"));
        data.addProperty("path", server.url("page/download?code=" + user.get("invite_code").getAsString()));
        return data;
    }

    private Object send(Map<String, String> p) throws StubServer.ApiException {
        JsonObject entry = new JsonObject();
        entry.add("uid", server.currentUser().get("id"));
        entry.add("goods_id", products.product(p.get("id")).get("id"));
        entry.addProperty("text", p.get("text"));
        entry.addProperty("type", p.get("type"));
        entry.addProperty("created_at", System.currentTimeMillis() / 1000);
        JsonArray queue = server.db.getAsJsonArray("send_queue");
        JsonArray sorted = new JsonArray();
        boolean first = "chadui".equals(p.get("type"));
        if (first) {
            sorted.add(entry);
        }
        sorted.addAll(queue);
        if (!first) {
            sorted.add(entry);
        }
        server.db.add("send_queue", sorted);
        JsonObject data = new JsonObject();
        data.addProperty("position", first ? 1 : sorted.size());
        return data;
    }
}

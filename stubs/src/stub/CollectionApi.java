package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN server part: the current user's favourites and footprints (seed "collections", each
 * with uid, kind "collection" or "footprint", id, title, price and picture), listed by kind with
 * the pictures' addresses on this server, and deleted by ids: the entries go from the stored state.
 */
public class CollectionApi {
    private final StubServer server;

    CollectionApi(StubServer server) {
        this.server = server;
        server.route("api/collection/list", this::list);
        server.route("api/collection/del", this::delete);
    }

    private boolean mine(JsonObject entry, Map<String, String> p) {
        return entry.get("uid").getAsInt() == server.currentUser().get("id").getAsInt()
                && entry.get("kind").getAsString().equals(p.get("type"));
    }

    private Object list(Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonElement element : server.db.getAsJsonArray("collections")) {
            JsonObject entry = element.getAsJsonObject();
            if (mine(entry, p)) {
                JsonObject row = entry.deepCopy();
                row.addProperty("picture", server.url(entry.get("picture").getAsString()));
                list.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private Object delete(Map<String, String> p) throws StubServer.ApiException {
        List<String> ids = Arrays.asList(p.getOrDefault("ids", "").split(","));
        int deleted = 0;
        for (Iterator<JsonElement> it = server.db.getAsJsonArray("collections").iterator(); it.hasNext(); ) {
            JsonObject entry = it.next().getAsJsonObject();
            if (mine(entry, p) && ids.contains(entry.get("id").getAsString())) {
                it.remove();
                deleted++;
            }
        }
        if (deleted == 0) {
            throw new StubServer.ApiException(400, "请选择要删除的商品");
        }
        JsonObject data = new JsonObject();
        data.addProperty("deleted", deleted);
        return data;
    }
}

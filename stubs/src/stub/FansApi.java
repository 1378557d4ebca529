package stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN server part: the current user's fans, from the users' referrer tree in the seed (a
 * user's direct fans are the users whose referrer they are; their team is everyone below them, all
 * levels down; the indirect fans are the team less the direct ones), in pages with the three
 * counts; the fan search by mobile within the team, in the order
 * or user level chosen; and one user's details with the earnings summed from the seed's orders
 * (commission per user, created_at in seconds): moneying last calendar month's, moneyed all.
 */
public class FansApi {
    private static final int PAGE_SIZE = 10;
    /** The search's orders, chosen by position (sortType 1): as the team is listed, newest, oldest. */
    private static final String[] SORTS = {"综合排序", "最新注册", "最早注册"};
    private static final String[] DETAILS = {"nickname", "mobile", "invite_code", "wx_number", "avatar", "created_at", "referrer"};
    private final StubServer server;

    FansApi(StubServer server) {
        this.server = server;
        server.route("api/fans/list", this::list);
        server.route("api/fans/search", this::search);
        server.route("api/fans/sorts", p -> sorts());
        server.route("api/fans/teamInfo", this::teamInfo);
    }

    private List<JsonObject> direct(int uid) {
        List<JsonObject> fans = new ArrayList<>();
        for (JsonElement user : server.db.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("referrer").getAsInt() == uid) {
                fans.add(user.getAsJsonObject());
            }
        }
        return fans;
    }

    /** Everyone below uid, level by level. */
    private List<JsonObject> team(int uid) {
        List<JsonObject> team = direct(uid);
        for (int i = 0; i < team.size(); i++) {
            team.addAll(direct(id(team.get(i))));
        }
        return team;
    }

    private static int id(JsonObject user) {
        return user.get("id").getAsInt();
    }

    private static int number(Map<String, String> p, String name) {
        return Integer.parseInt(p.getOrDefault(name, "0"));
    }

    private Object list(Map<String, String> p) {
        JsonObject me = server.currentUser();
        List<JsonObject> direct = direct(id(me));
        List<JsonObject> team = team(id(me));
        List<JsonObject> indirect = team.subList(direct.size(), team.size());
        List<JsonObject> fans = "self".equals(p.get("type")) ? direct : "indirect".equals(p.get("type")) ? indirect : team;
        int from = Math.min(Math.max(number(p, "page") - 1, 0) * PAGE_SIZE, fans.size());
        JsonObject data = new JsonObject();
        data.add("list", rows(fans.subList(from, Math.min(from + PAGE_SIZE, fans.size()))));
        data.addProperty("team1Count", direct.size());
        data.addProperty("team2Count", indirect.size());
        data.addProperty("team3Count", team.size());
        data.add("userInfo", UserApi.publicUser(me));
        return data;
    }

    /** The fans as the lists show them. */
    private static JsonElement rows(List<JsonObject> fans) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject fan : fans) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"id", "nickname", "mobile", "avatar", "created_at"}) {
                row.add(field, fan.get(field));
            }
            rows.add(row);
        }
        return new Gson().toJsonTree(rows);
    }

    private Object search(Map<String, String> p) throws StubServer.ApiException {
        String mobile = p.getOrDefault("mobile", "");
        if (mobile.isEmpty()) {
            throw new StubServer.ApiException(400, "请输入手机号");
        }
        int type = number(p, "sortType");
        int value = number(p, "sortValue");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject fan : team(id(server.currentUser()))) {
            if (fan.get("mobile").getAsString().contains(mobile)
                    && (type != 4 || value == 0 || fan.get("level").getAsInt() == value)) {
                found.add(fan);
            }
        }
        Comparator<JsonObject> order = null;
        if (type == 1 && value > 0) {
            order = Comparator.comparingLong(fan -> fan.get("created_at").getAsLong());
            order = value == 1 ? order.reversed() : order;
        } else if (type == 2) {
            order = Comparator.comparingDouble(fan -> earned(id(fan), false));
            order = value == 1 ? order.reversed() : order;
        } else if (type == 3) {
            order = Comparator.comparingInt(fan -> orders(id(fan)).size());
            order = value == 3 ? order.reversed() : order;
        }
        if (order != null) {
            found.sort(order);
        }
        JsonObject data = new JsonObject();
        data.add("list", rows(found));
        return data;
    }

    private Object sorts() {
        JsonObject data = new JsonObject();
        data.add("sorts", new Gson().toJsonTree(SORTS));
        data.add("levels", server.db.get("levels"));
        return data;
    }

    private Object teamInfo(Map<String, String> p) throws StubServer.ApiException {
        JsonObject user = server.user(number(p, "uid"));
        if (user == null) {
            throw new StubServer.ApiException(404, "用户不存在");
        }
        JsonObject info = new JsonObject();
        for (String field : DETAILS) {
            info.add(field, user.has(field) && !user.get(field).isJsonNull() ? user.get(field) : new JsonPrimitive(""));
        }
        JsonObject data = new JsonObject();
        data.add("userInfo", info);
        data.addProperty("moneying", String.format("%.2f", earned(id(user), true)));
        data.addProperty("moneyed", String.format("%.2f", earned(id(user), false)));
        return data;
    }

    private List<JsonObject> orders(int uid) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement order : server.db.getAsJsonArray("orders")) {
            if (order.getAsJsonObject().get("uid").getAsInt() == uid) {
                orders.add(order.getAsJsonObject());
            }
        }
        return orders;
    }

    /** The commissions of uid's orders: of last calendar month only, or all. */
    private double earned(int uid, boolean lastMonth) {
        YearMonth last = YearMonth.now().minusMonths(1);
        double sum = 0;
        for (JsonObject order : orders(uid)) {
            Instant at = Instant.ofEpochSecond(order.get("created_at").getAsLong());
            if (!lastMonth || YearMonth.from(at.atZone(ZoneId.systemDefault())).equals(last)) {
                sum += order.get("commission").getAsDouble();
            }
        }
        return sum;
    }
}

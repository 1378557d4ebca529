package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * STAND-IN server part: the current user's earnings and withdrawals.
 * Orders are the seed's "my_orders" (the current user's own; the fans' are "orders"): platform
 * tb/jd/pdd, commission (the user's earning from it, yuan), paid (days before today it was paid),
 * settled (days before today it was settled; absent: not settled yet), share (true: bought through
 * the user's share). Withdrawals are "withdrawals": money, type alipay/weixin, account, created_at
 * (seconds), state 提现中 (in progress) or 已到账 (paid out). Every figure is a sum in yuan, "0.00":
 * - sum_price: commissions of all settled orders; tb_/jd_/pdd_sum_price: the same per platform;
 *   unliquidated: commissions of the orders not settled yet;
 * - withdraw: withdrawals paid out; tixianzhong: withdrawals in progress;
 *   credit3 (balance): sum_price - withdraw; ketixian (withdrawable): credit3 - tixianzhong;
 * - for the platform asked: last_month_Settlement / thismonth_settlement: orders settled in the last /
 *   this calendar month; last_month_payment: orders paid in the last calendar month; today_payment /
 *   yesterday_payment: orders paid today / yesterday, and today_payment_share / yesterday_share: those
 *   of them bought through a share.
 * The figures' seven explanations are "profit_reminds"; the withdrawal rules "withdraw_rules".
 * A withdrawal of more than 0 and at most ketixian is stored in progress. The bodies of the pages
 * profit_detail (the orders) and withdraw_records (the withdrawals) are written here.
 */
public class ProfitApi {
    private static final String[] PLATFORMS = {"tb", "jd", "pdd"};
    private static final String[] NAMES = {"淘宝", "京东", "拼多多"};
    private final StubServer server;

    ProfitApi(StubServer server) {
        this.server = server;
        server.route("api/profit/info", this::info);
        server.route("api/withdraw/info", p -> withdrawInfo());
        server.route("api/withdraw/apply", this::apply);
        StringBuilder detail = new StringBuilder();
        for (JsonObject order : orders()) {
            detail.append(String.format("<p>%s %s %s元 %s</p>", LocalDate.now().minusDays(order.get("paid").getAsInt()),
                    NAMES[List.of(PLATFORMS).indexOf(order.get("platform").getAsString())],
                    order.get("commission").getAsString(), order.has("settled") ? "已结算" : "未结算"));
        }
        page("profit_detail", detail);
        records();
    }

    private List<JsonObject> orders() {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement order : server.db.getAsJsonArray("my_orders")) {
            orders.add(order.getAsJsonObject());
        }
        return orders;
    }

    private static long cents(String yuan) {
        return Math.round(Double.parseDouble(yuan) * 100);
    }

    private static String yuan(long cents) {
        return String.format("%d.%02d", cents / 100, cents % 100);
    }

    /** The commissions, in cents, of platform's orders (null: all) that pass which. */
    private long sum(String platform, Predicate<JsonObject> which) {
        long sum = 0;
        for (JsonObject order : orders()) {
            if ((platform == null || platform.equals(order.get("platform").getAsString())) && which.test(order)) {
                sum += cents(order.get("commission").getAsString());
            }
        }
        return sum;
    }

    /** Whether the order's date (paid or settled) falls in month. */
    private static boolean in(JsonObject order, String date, YearMonth month) {
        return order.has(date) && YearMonth.from(LocalDate.now().minusDays(order.get(date).getAsInt())).equals(month);
    }

    private static boolean paid(JsonObject order, int daysAgo, boolean share) {
        return order.get("paid").getAsInt() == daysAgo && (!share || order.has("share") && order.get("share").getAsBoolean());
    }

    private long withdrawn(String state) {
        long sum = 0;
        for (JsonElement w : server.db.getAsJsonArray("withdrawals")) {
            if (state.equals(w.getAsJsonObject().get("state").getAsString())) {
                sum += cents(w.getAsJsonObject().get("money").getAsString());
            }
        }
        return sum;
    }

    private JsonObject account() {
        long settled = sum(null, o -> o.has("settled"));
        long paidOut = withdrawn("已到账");
        long pending = withdrawn("提现中");
        JsonObject data = new JsonObject();
        data.addProperty("sum_price", yuan(settled));
        for (String platform : PLATFORMS) {
            data.addProperty(platform + "_sum_price", yuan(sum(platform, o -> o.has("settled"))));
        }
        data.addProperty("unliquidated", yuan(sum(null, o -> !o.has("settled"))));
        data.addProperty("withdraw", yuan(paidOut));
        data.addProperty("tixianzhong", yuan(pending));
        data.addProperty("credit3", yuan(settled - paidOut));
        data.addProperty("ketixian", yuan(settled - paidOut - pending));
        return data;
    }

    private Object info(Map<String, String> p) {
        String platform = p.getOrDefault("platform", "tb");
        YearMonth month = YearMonth.now();
        JsonObject data = account();
        data.addProperty("last_month_Settlement", yuan(sum(platform, o -> in(o, "settled", month.minusMonths(1)))));
        data.addProperty("thismonth_settlement", yuan(sum(platform, o -> in(o, "settled", month))));
        data.addProperty("last_month_payment", yuan(sum(platform, o -> in(o, "paid", month.minusMonths(1)))));
        data.addProperty("today_payment", yuan(sum(platform, o -> paid(o, 0, false))));
        data.addProperty("today_payment_share", yuan(sum(platform, o -> paid(o, 0, true))));
        data.addProperty("yesterday_payment", yuan(sum(platform, o -> paid(o, 1, false))));
        data.addProperty("yesterday_share", yuan(sum(platform, o -> paid(o, 1, true))));
        data.add("reminds", server.db.get("profit_reminds"));
        return data;
    }

    private JsonObject withdrawInfo() {
        JsonObject data = account();
        for (Map.Entry<String, JsonElement> rule : server.db.getAsJsonObject("withdraw_rules").entrySet()) {
            data.add(rule.getKey(), rule.getValue());
        }
        return data;
    }

    private Object apply(Map<String, String> p) throws StubServer.ApiException {
        long money;
        try {
            money = cents(p.get("money"));
        } catch (RuntimeException e) {
            throw new StubServer.ApiException(400, "提现金额不正确");
        }
        if (money <= 0 || money > cents(account().get("ketixian").getAsString())) {
            throw new StubServer.ApiException(400, money <= 0 ? "提现金额必须大于0" : "可提现金额不足");
        }
        String type = "weixin".equals(p.get("type")) ? "weixin" : "alipay";
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("money", yuan(money));
        withdrawal.addProperty("type", type);
        withdrawal.add("account", server.currentUser().get("weixin".equals(type) ? "wx_number" : "alipay"));
        withdrawal.addProperty("created_at", Instant.now().getEpochSecond());
        withdrawal.addProperty("state", "提现中");
        server.db.getAsJsonArray("withdrawals").add(withdrawal);
        records();
        return withdrawInfo();
    }

    private void records() {
        StringBuilder body = new StringBuilder();
        for (JsonElement element : server.db.getAsJsonArray("withdrawals")) {
            JsonObject w = element.getAsJsonObject();
            body.append(String.format("<p>%s %s %s %s元 %s</p>",
                    Instant.ofEpochSecond(w.get("created_at").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate(),
                    "weixin".equals(w.get("type").getAsString()) ? "微信" : "支付宝", w.get("account").getAsString(),
                    w.get("money").getAsString(), w.get("state").getAsString()));
        }
        page("withdraw_records", body.length() == 0 ? "<p>暂无提现记录</p>" : body);
    }

    private void page(String name, CharSequence body) {
        server.db.getAsJsonObject("pages").getAsJsonObject(name).addProperty("body", body.toString());
    }
}

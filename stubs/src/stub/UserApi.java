package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * STAND-IN server part: the current user, SMS codes and the account changes.
 * An SMS code is a fresh random six digits, kept per mobile and type and "sent" by printing it
 * (a test reads it with smsCode); the password reset takes the last code of type "reset" once,
 * the mobile change the last code of type "change" sent to the signed-in user's number.
 */
public class UserApi {
    private static final String[] CHANGEABLE = {"nickname", "avatar", "realname", "alipay", "alipay_name", "wx_number"};
    private static final String MOBILE = "1[3-9]\\d{9}";
    private final StubServer server;
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();

    UserApi(StubServer server) {
        this.server = server;
        server.route("api/user/info", p -> publicUser(server.currentUser()));
        server.route("api/sms/send", this::sendSms);
        server.route("api/user/resetPwd", this::resetPassword);
        server.route("api/user/change", this::change);
        server.route("api/user/changeMobile", this::changeMobile);
    }

    /** The user's fields as the app sees them: all but the password. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private Object sendSms(Map<String, String> p) throws StubServer.ApiException {
        String mobile = p.getOrDefault("mobile", "");
        if (!mobile.matches(MOBILE)) {
            throw new StubServer.ApiException(400, "手机号码不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile + "/" + p.getOrDefault("type", ""), code);
        System.out.println("[stub] SMS to " + mobile + " (" + p.get("type") + "): " + code);
        return new JsonObject();
    }

    /** The last code sent to mobile with that type, or null. */
    public String smsCode(String mobile, String type) {
        return codes.get(mobile + "/" + type);
    }

    /** Refuses a code other than the last one sent to mobile with that type. */
    private void checkCode(String mobile, String type, String given) throws StubServer.ApiException {
        String code = smsCode(mobile, type);
        if (code == null || !code.equals(given)) {
            throw new StubServer.ApiException(400, "验证码错误");
        }
    }

    /** The user with that mobile, or null. */
    private JsonObject userByMobile(String mobile) {
        for (JsonElement u : server.db.getAsJsonArray("users")) {
            if (mobile.equals(u.getAsJsonObject().get("mobile").getAsString())) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    private Object resetPassword(Map<String, String> p) throws StubServer.ApiException {
        String mobile = p.getOrDefault("mobile", "");
        checkCode(mobile, "reset", p.get("code"));
        String password = p.getOrDefault("password", "");
        if (!password.equals(p.get("repassword")) || password.length() < 6 || password.length() > 32) {
            throw new StubServer.ApiException(400, "密码不正确");
        }
        JsonObject user = userByMobile(mobile);
        if (user == null) {
            throw new StubServer.ApiException(404, "用户不存在");
        }
        codes.remove(mobile + "/reset");
        user.addProperty("password", password);
        return new JsonObject();
    }

    private Object changeMobile(Map<String, String> p) throws StubServer.ApiException {
        JsonObject user = server.currentUser();
        String mobile = p.getOrDefault("mobile", "");
        if (!mobile.equals(user.get("mobile").getAsString())) {
            throw new StubServer.ApiException(400, "原手机号不正确");
        }
        checkCode(mobile, "change", p.get("code"));
        String newMobile = p.getOrDefault("new_mobile", "");
        if (!newMobile.matches(MOBILE)) {
            throw new StubServer.ApiException(400, "新手机号码不正确");
        }
        JsonObject other = userByMobile(newMobile);
        if (other != null && other != user) {
            throw new StubServer.ApiException(400, "新手机号已被使用");
        }
        codes.remove(mobile + "/change");
        user.addProperty("mobile", newMobile);
        return publicUser(user);
    }

    private Object change(Map<String, String> p) {
        JsonObject user = server.currentUser();
        for (String field : CHANGEABLE) {
            String value = p.getOrDefault(field, "");
            if (!value.isEmpty()) {
                user.addProperty(field, value);
            }
        }
        return publicUser(user);
    }
}

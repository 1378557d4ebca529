package stub;

import com.google.gson.JsonObject;

/**
 * STAND-IN server part: the app's newest version (seed "app_version", which a test may change)
 * with the address of its apk in stubs/files/, and the customer service contact (seed "service").
 * The agreement and rules pages are the seed's pages agreement1..3 and jiaquan_rule.
 */
public class AboutApi {
    AboutApi(StubServer server) {
        server.route("api/user/service", p -> server.db.getAsJsonObject("service"));
        server.route("api/app/version", p -> {
            JsonObject version = server.db.getAsJsonObject("app_version").deepCopy();
            version.addProperty("url", server.url("files/" + version.remove("apk").getAsString()));
            return version;
        });
    }
}

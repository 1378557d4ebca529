package stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * STAND-IN for the app's own server (its HTTP/JSON API), for running the app and its tests here.
 * It keeps its state in memory, loaded from the seed file stubs/seed.json, and answers every call
 * as {"code": 200, "msg": ..., "data": ...}, or another code with msg when a call is refused.
 * Each part of the API is a class beside this one that registers its paths (UserApi, ...).
 * It also serves the files in stubs/files/ at files/NAME and the seed's "pages" (title and body)
 * as HTML at page/NAME.
 * Run: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stub.StubServer [-Dstub.port=8080]
 */
public class StubServer {
    /** The whole state: the seed file's object, changed in place by the calls. */
    public final JsonObject db;
    public final UserApi users;
    private final HttpServer http;
    private final Path files;
    private final Map<String, Route> routes = new HashMap<>();

    public interface Route {
        Object handle(Map<String, String> params) throws ApiException;
    }

    /** A refused call: its code and message go back to the app. */
    public static class ApiException extends Exception {
        final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public StubServer(int port, Path seed) throws IOException {
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            db = new JsonParser().parse(reader).getAsJsonObject();
        }
        files = seed.toAbsolutePath().getParent().resolve("files");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        users = new UserApi(this);
        new AboutApi(this);
        new FansApi(this);
        new CollectionApi(this);
        new ProfitApi(this);
        new ShareApi(this, new ProductApi(this));
    }

    /** A server on a free port with the seed state, started. */
    public static StubServer startNew() throws IOException {
        StubServer server = new StubServer(0, Paths.get("stubs", "seed.json"));
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(Integer.getInteger("stub.port", 8080), Paths.get("stubs", "seed.json"));
        server.http.start();
        System.out.println("[stub] serving " + server.url(""));
    }

    public void stop() {
        http.stop(0);
    }

    /** The address of path on this server, as the app is to use it. */
    public String url(String path) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/" + path;
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        String path = exchange.getRequestURI().getPath().substring(1);
        if (path.startsWith("files/") || path.startsWith("page/")) {
            serveContent(exchange, path);
            return;
        }
        Route route = routes.get(path);
        JsonObject answer = new JsonObject();
        if (route == null) {
            answer.addProperty("code", 404);
            answer.addProperty("msg", "no such call: " + path);
        } else {
            try {
                Object data;
                synchronized (this) {
                    data = route.handle(params);
                }
                answer.addProperty("code", 200);
                answer.addProperty("msg", "ok");
                answer.add("data", data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
            } catch (ApiException e) {
                answer.addProperty("code", e.code);
                answer.addProperty("msg", e.getMessage());
            }
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void serveContent(HttpExchange exchange, String path) throws IOException {
        String name = path.substring(path.indexOf('/') + 1);
        if (path.startsWith("page/")) {
            JsonObject page = db.has("pages") ? db.getAsJsonObject("pages").getAsJsonObject(name) : null;
            if (page != null) {
                String html = "<html><head><meta charset=\"utf-8\"><title>" + page.get("title").getAsString()
                        + "</title></head><body>" + page.get("body").getAsString() + "</body></html>";
                send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        } else {
            Path file = files.resolve(name).normalize();
            if (file.startsWith(files) && Files.isRegularFile(file)) {
                String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
                send(exchange, 200, type, Files.readAllBytes(file));
                return;
            }
        }
        send(exchange, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        return bytes.toByteArray();
    }

    /** The signed-in user (seed's current_user). */
    public JsonObject currentUser() {
        return user(db.get("current_user").getAsInt());
    }

    /** The user with that id, or null. */
    public JsonObject user(int id) {
        for (JsonElement user : db.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("id").getAsInt() == id) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }
}

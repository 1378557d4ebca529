package com.by.yuquan.app.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.by.yuquan.app.R;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The services' HTTP part: posts a form to the API host on a background thread and hands the JSON
 * answer, as a HashMap, to the listener on the main thread: success for a code of 200, fail for
 * any other code or when the call itself fails. The calls run one at a time, so their answers come
 * back in the order the calls were made.
 */
public abstract class BaseService {
    /**
     * The setting that overrides the api_host string resource.
     */
    public static final String API_HOST = "API_HOST";
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    protected final Context context;

    protected BaseService(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The API host the next call goes to, ending in "/".
     */
    public static String getHost(Context context) {
        String host = String.valueOf(SharedPreferencesUtils.get(context, API_HOST, context.getString(R.string.api_host)));
        return host.endsWith("/") ? host : host + "/";
    }

    /**
     * Posts params (name, value, name, value, ...) to path on the API host.
     */
    protected void post(final String path, final OnLoadListener<HashMap> listener, final Object... params) {
        final String url = getHost(context) + path;
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HashMap answer;
                try {
                    answer = toMap(new JsonParser().parse(request(url, params)).getAsJsonObject());
                } catch (Exception e) {
                    answer = new HashMap();
                    answer.put("code", -1);
                    answer.put("msg", String.valueOf(e.getMessage()));
                }
                final HashMap result = answer;
                if (listener == null) {
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if ("200".equals(String.valueOf(result.get("code")))) {
                            listener.success(result);
                        } else {
                            listener.fail(result);
                        }
                    }
                });
            }
        });
    }

    private static String request(String url, Object[] params) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(String.valueOf(params[i]), "UTF-8")).append('=')
                    .append(URLEncoder.encode(params[i + 1] == null ? "" : String.valueOf(params[i + 1]), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        connection.setRequestProperty("version", AppUtils.getAppVersion());
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            copy(in, bytes);
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Saves what url serves into file (call it off the main thread).
     */
    public static void download(String url, File file) throws IOException {
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }

    /**
     * JSON objects become HashMaps, arrays ArrayLists; whole numbers stay whole (Integer, or Long
     * when too big), other numbers become Double.
     */
    static HashMap toMap(JsonObject object) {
        HashMap map = new HashMap();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            map.put(entry.getKey(), toJava(entry.getValue()));
        }
        return map;
    }

    private static Object toJava(JsonElement element) {
        if (element.isJsonObject()) {
            return toMap(element.getAsJsonObject());
        }
        if (element.isJsonArray()) {
            ArrayList list = new ArrayList();
            for (JsonElement item : (JsonArray) element) {
                list.add(toJava(item));
            }
            return list;
        }
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (!primitive.isNumber()) {
            return primitive.getAsString();
        }
        String number = primitive.getAsString();
        if (number.contains(".") || number.contains("e") || number.contains("E")) {
            return primitive.getAsDouble();
        }
        long whole = primitive.getAsLong();
        return whole == (int) whole ? (Object) (int) whole : (Object) whole;
    }
}

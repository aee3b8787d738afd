/*
 * Builder-style HTTP helper: a caller sets a URL, a result mode, a target class, a listener, a
 * body and two extra query beans, then calls post, get or download. send builds the full URL (a
 * relative path is joined to the server_url string resource), adds each bean as query parameters,
 * attaches the stored token, and enqueues the call on one shared client. When the reply arrives,
 * the callback checks the envelope and hands its result member to parse, which converts it
 * according to mode. The callback reads mode, clazz and listener at that moment, so changing them
 * before the reply comes back affects the pending request.
 */
package com.android.meiqi.base.utils;

import android.app.Activity;

import com.android.meiqi.R;
import com.android.meiqi.base.interfaces.BaseOkHttpInterface;
import com.android.meiqi.base.view.BaseApplication;
import com.android.meiqi.splash.DownloadListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Map;

import io.paperdb.Paper;
import me.jessyan.progressmanager.body.ProgressInfo;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's network layer. Replies are JeecgBoot envelopes {success, message, code, result};
 * the listener is called on OkHttp's thread.
 */
public class OkHttpUtil {
    /**
     * One client is shared by every instance so that connections and threads are pooled; both the
     * client and gson are used concurrently from callback threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private String url;
    //0 一个对象，1 列表，2 只看成功与否
    private int mode;
    /**
     * The type gson converts to in modes 0 and 1; when it is null, mode 0 yields null.
     */
    private Class<?> clazz;
    private BaseOkHttpInterface listener;
    /**
     * body becomes the JSON body for post() and the query bean for get(); params2 and params3 are
     * added to the query on every request, and OkHttp percent-encodes their values.
     */
    private Object body, params2, params3;

    public OkHttpUtil setUrl(String url) {
        this.url = url;
        return this;
    }

    public OkHttpUtil setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public OkHttpUtil setClass(Class<?> clazz) {
        this.clazz = clazz;
        return this;
    }

    public OkHttpUtil setInterface(BaseOkHttpInterface listener) {
        this.listener = listener;
        return this;
    }

    public OkHttpUtil setRequestBody(Object body) {
        this.body = body;
        return this;
    }

    public OkHttpUtil setRequestBody2(Object params2) {
        this.params2 = params2;
        return this;
    }

    public OkHttpUtil setRequestBody3(Object params3) {
        this.params3 = params3;
        return this;
    }

    public void post() {
        // A null body still sends an empty JSON object rather than no body; params2 and params3
        // still go into the query string.
        send(RequestBody.create(JSON, body == null ? "{}" : gson.toJson(body)), null);
    }

    /** The bean of setRequestBody goes to the query, as with get(Object). */
    public void get() {
        send(null, body);
    }

    /** The bean's fields go to the query as they are: values must already be URL-encoded. */
    public void get(Object bean) {
        send(null, bean);
    }

    private void send(RequestBody requestBody, Object query) {
        // A null url throws in fullUrl and a malformed one throws in HttpUrl.get, both on the
        // caller's thread and before any listener call.
        HttpUrl.Builder builder = HttpUrl.get(fullUrl()).newBuilder();
        // Order sets the query string: params2, then params3, then the call's own bean; a repeated
        // key is appended again, not replaced.
        addParams(builder, params2, false);
        addParams(builder, params3, false);
        addParams(builder, query, true);
        // The token is read at send time, so a token saved after this object was built still
        // applies.
        Request.Builder request = request(builder.build().toString());
        // Without a body the builder keeps its default GET; only post() passes one.
        if (requestBody != null) {
            request.post(requestBody);
        }
        // enqueue returns at once; each call ends in exactly one failed or success callback to a
        // non-null listener.
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Some IOExceptions carry no message, so the exception's toString is used instead.
                failed(e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                Object result;
                // try-with-resources closes the body on every path, including the early failure
                // returns, which releases the connection.
                try (ResponseBody responseBody = response.body()) {
                    // A reply that is not a JSON object throws here and is handled by the catch,
                    // including an error page sent with an HTTP error status.
                    JsonObject json = JsonParser.parseString(responseBody.string()).getAsJsonObject();
                    // Either an HTTP error status or success=false counts as failure; on a 2xx
                    // reply a missing success member throws NullPointerException, which lands in
                    // the catch.
                    if (!response.isSuccessful() || !json.get("success").getAsBoolean()) {
                        JsonElement message = json.get("message");
                        // The server's message is preferred; a 401 reply without a message yields
                        // "HTTP 401".
                        failed(message != null && !message.isJsonNull() ? message.getAsString() : "HTTP " + response.code());
                        return;
                    }
                    // gson throws here when result does not fit clazz, and the catch reports that
                    // as a parse failure.
                    result = parse(json.get("result"));
                } catch (Exception e) {
                    // A 2xx reply that could not be read reports the exception text; an error
                    // status reports only its code.
                    failed(response.isSuccessful() ? "数据解析异常," + e.getMessage() : "HTTP " + response.code());
                    return;
                }
                // Called outside the try, so an exception thrown by the listener is not reported
                // back to it as a parse failure.
                if (listener != null) {
                    listener.success(result);
                }
            }
        });
    }

    private Object parse(JsonElement result) {
        // Mode 1 always returns a list, empty when result is missing or not an array; each element
        // is converted to clazz.
        if (mode == 1) {
            ArrayList<Object> list = new ArrayList<>();
            if (result != null && result.isJsonArray()) {
                for (JsonElement element : result.getAsJsonArray()) {
                    list.add(gson.fromJson(element, clazz));
                }
            }
            return list;
        }
        // Returns null when only success matters (mode 2), when no class is set, or when result is
        // absent or JSON null; any mode other than 1 and 2 behaves like 0.
        if (mode == 2 || clazz == null || result == null || result.isJsonNull()) {
            return null;
        }
        return gson.fromJson(result, clazz);
    }

    private void failed(String message) {
        if (listener != null) {
            listener.failed(message);
        }
    }

    private String fullUrl() {
        // Any URL that begins with "http", https included, is used as given.
        if (url.startsWith("http")) {
            return url;
        }
        String server = BaseApplication.getApplication().getString(R.string.server_url);
        // Slashes are trimmed on both sides before joining, so "base/" with "/x" and "base" with
        // "x" both give "base/x".
        return server.replaceAll("/+$", "") + "/" + url.replaceAll("^/+", "");
    }

    private static Request.Builder request(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        // The token is read from Paper storage on each request; when none is stored, the request
        // goes out without the header.
        String token = Paper.book().read("token");
        if (token != null) {
            builder.header("X-Access-Token", token);
        }
        return builder;
    }

    private static void addParams(HttpUrl.Builder builder, Object bean, boolean encoded) {
        if (bean == null) {
            return;
        }
        // The bean becomes a JSON tree first, so gson's field names give the keys; a bean that
        // serialises to something other than an object, such as a String or a list, throws
        // IllegalStateException.
        for (Map.Entry<String, JsonElement> entry : gson.toJsonTree(bean).getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            // Null values are left out of the query rather than sent as text.
            if (value.isJsonNull()) {
                continue;
            }
            // Strings, numbers and booleans go in as their plain text; a nested object or array is
            // sent as its JSON text, for example [1,2].
            String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
            if (encoded) {
                builder.addEncodedQueryParameter(entry.getKey(), text);
            } else {
                builder.addQueryParameter(entry.getKey(), text);
            }
        }
    }

    /** Streams url to savePath/fileName; every callback runs on the activity's UI thread. */
    public void download(Activity activity, String savePath, String fileName, DownloadListener listener, String url) {
        // Uses the same client and token header as the JSON requests; the url argument is used as
        // given and is not joined to the server address.
        client.newCall(request(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The output file is opened, and any existing file truncated, before the status is
                // checked.
                try (ResponseBody responseBody = response.body();
                     InputStream in = responseBody.byteStream();
                     OutputStream out = new FileOutputStream(new File(savePath, fileName))) {
                    if (!response.isSuccessful()) {
                        // Throwing here sends an HTTP error down the same path as a read or write
                        // failure.
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the length is unknown; it is passed to ProgressInfo
                    // unchanged.
                    long total = responseBody.contentLength();
                    long current = 0;
                    // Starting at -1 means the first chunk always posts progress; after that a UI
                    // post happens only when the percent value changes, not once for every 8 KB
                    // buffer.
                    int percent = -1;
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        current += n;
                        // A new ProgressInfo is made for each chunk because the lambda posted to
                        // the UI thread captures it; reusing one object would let later chunks
                        // change it before it is shown.
                        ProgressInfo progressInfo = new ProgressInfo(current, total);
                        if (progressInfo.getPercent() != percent) {
                            percent = progressInfo.getPercent();
                            activity.runOnUiThread(() -> listener.onDownloading(progressInfo));
                        }
                    }
                } catch (IOException e) {
                    // The return skips the success callback, so each download ends in exactly one
                    // of the two results.
                    activity.runOnUiThread(listener::onDownloadFailed);
                    return;
                }
                // Reached only after the whole body is written and try-with-resources has closed
                // both streams.
                activity.runOnUiThread(listener::onDownloadSuccess);
            }
        });
    }
}

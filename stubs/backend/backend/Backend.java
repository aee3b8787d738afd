package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's JeecgBoot server (which cannot be had): a small HTTP server on 127.0.0.1:18089
 * that answers the calls of base/netrequest/MQRequest from the in-memory data of {@link Data}.
 * Each area of endpoints is one {@link Api} class listed in {@link #APIS}.
 */
public final class Backend {
    public interface Api { void register(Backend b); }

    public interface Handler { Object handle(Request r) throws Exception; }

    /** Thrown by a handler: answered as {success:false, code, message}. */
    public static class Fail extends RuntimeException {
        final int code;
        public Fail(String message) { this(500, message); }
        public Fail(int code, String message) { super(message); this.code = code; }
    }

    static final Api[] APIS = {new LoginApi(), new IndexApi(), new GroupApi(), new PeriodApi(), new AnswerApi(),
            new ReportApi(), new MineApi()};
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static HttpServer server;
    private static final String HELD = "backend.server";
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    /** While set, every request waits until it is counted down: a slow network for a test. */
    public static volatile CountDownLatch hold;

    /** Registers a call that needs a logged-in user; path as in MQRequest without "jeecg-boot/". */
    public void route(String path, Handler h) {
        if (routes.put(path, h) != null) throw new IllegalStateException("route twice: " + path);
    }

    /** Registers a call that needs no token. */
    public void open(String path, Handler h) { route(path, h); open.add(path); }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        serve(port);
        System.out.println("backend on http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    /** Starts once in this JVM on port 18089; started from a daemon thread, the server threads are daemons too. */
    public static synchronized void start() {
        // Robolectric loads this class once per sandbox: the port goes to the copy that asks last
        Object held = System.getProperties().get(HELD);
        if (server != null && held == server) return;
        if (held instanceof HttpServer) ((HttpServer) held).stop(0);
        Thread t = new Thread(() -> serve(18089));
        t.setDaemon(true);
        t.start();
        try { t.join(); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        if (server == null) throw new IllegalStateException("backend did not start");
        System.getProperties().put(HELD, server);
    }

    /** Stops the server, as if the network were down; start() starts it again. */
    public static synchronized void stop() {
        if (server != null) server.stop(0);
        System.getProperties().remove(HELD);
        server = null;
    }

    /** Reloads the seed, dropping every change made by earlier calls. */
    public static synchronized void reset() { Data.load(); }

    private static void serve(int port) {
        Data.load();
        Backend b = new Backend();
        for (Api a : APIS) a.register(b);
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.setExecutor(Executors.newFixedThreadPool(4, r -> new Thread(r, "backend")));
            s.createContext("/", b::exchange);
            s.start();
            server = s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The token a login issues for a user of table "doctor" or "patient". */
    public static String token(String role, String id) { return "tk-" + role + "-" + id; }

    /** Content of a downloadable file: 64 KB generated from its name. */
    public static byte[] file(String name) {
        byte[] b = new byte[64 * 1024];
        new Random(name.hashCode()).nextBytes(b);
        return b;
    }

    private void exchange(HttpExchange x) throws IOException {
        CountDownLatch h = hold;
        try {
            if (h != null) h.await();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        String p = x.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "").replaceFirst("^jeecg-boot/", "");
        byte[] out;
        if (p.matches("files/[\\w.-]+")) {
            out = file(p.substring(6));
            x.getResponseHeaders().set("Content-Type", "application/octet-stream");
        } else if (p.matches("chat/?")) {
            out = chat(new Request(x)).getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
        } else {
            out = GSON.toJson(call(p, x)).getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        }
        x.sendResponseHeaders(200, out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    /**
     * Stands in for the chat web service of the app's chat_url setting (which cannot be had): a plain HTML page
     * that names the two parties of the request's username and recname.
     */
    static String chat(Request r) {
        String[] names = {r.query.getOrDefault("username", ""), r.query.getOrDefault("recname", "")};
        for (int i = 0; i < names.length; i++) names[i] = names[i].replace("&", "&amp;").replace("<", "&lt;");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><p>" + names[0] + " → " + names[1]
                + "</p></body></html>";
    }

    private JsonObject call(String p, HttpExchange x) {
        Handler h = routes.get(p);
        if (h == null) return reply(false, 404, "接口不存在: " + p, null);
        synchronized (Data.class) {
            try {
                Request r = new Request(x);
                if (r.user == null && !open.contains(p)) return reply(false, 401, "token失效", null);
                return reply(true, 200, "操作成功!", h.handle(r));
            } catch (Fail f) {
                return reply(false, f.code, f.getMessage(), null);
            } catch (Exception e) {
                e.printStackTrace();
                return reply(false, 500, "操作失败，" + e, null);
            }
        }
    }

    private static JsonObject reply(boolean ok, int code, String message, Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("success", ok);
        o.addProperty("message", message);
        o.addProperty("code", code);
        o.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        o.addProperty("timestamp", System.currentTimeMillis());
        return o;
    }

    /** A page of rows by pageNo/pageSize (or current/size) of the request; all rows when no size is given. */
    public static JsonObject page(Request r, List<?> rows) {
        return page(rows, r.num("pageNo", r.num("current", 1)), r.num("pageSize", r.num("size", 0)));
    }

    /** Page cur (from 1) of the rows, size rows a page. */
    public static JsonObject page(List<?> rows, int cur, int size) {
        int total = rows.size();
        cur = Math.max(1, cur);
        if (size <= 0) { size = total; cur = 1; }
        int from = Math.min(total, (cur - 1) * size), to = Math.min(total, from + size);
        JsonObject o = new JsonObject();
        o.add("records", GSON.toJsonTree(rows.subList(from, to)));
        o.addProperty("total", total);
        o.addProperty("size", size);
        o.addProperty("current", cur);
        o.addProperty("pages", size == 0 ? 0 : (total + size - 1) / size);
        return o;
    }
}

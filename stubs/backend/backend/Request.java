package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One call to the backend stand-in: method, query, form and JSON parameters, and the user whose token
 * came in the X-Access-Token header.
 */
public final class Request {
    private static final Pattern TOKEN = Pattern.compile("tk-(doctor|patient)-(\\w+)");
    public final String method, host;
    public final Map<String, String> query = new HashMap<>(), form = new HashMap<>();
    public final JsonObject json;
    /** The logged-in row of table {@link #role}, or null. */
    public final JsonObject user;
    /** "doctor" or "patient" (the table of {@link #user}), or null. */
    public final String role;

    Request(HttpExchange x) throws IOException {
        method = x.getRequestMethod();
        host = x.getRequestHeaders().getFirst("Host");
        // query values are %-decoded once; a literal "+" stays "+"
        parse(x.getRequestURI().getRawQuery(), query, true);
        String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        JsonObject j = new JsonObject();
        if (body.startsWith("{")) {
            j = JsonParser.parseString(body).getAsJsonObject();
        } else if (type.startsWith("multipart/")) {
            for (String part : body.split("--" + type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"))) {
                Matcher m = Pattern.compile("(?s)name=\"([^\"]*)\".*?\r\n\r\n(.*)\r\n$").matcher(part);
                if (m.find()) form.put(m.group(1), m.group(2));
            }
        } else {
            parse(body, form, false);
        }
        json = j;
        Matcher m = TOKEN.matcher(String.valueOf(x.getRequestHeaders().getFirst("X-Access-Token")));
        user = m.matches() ? Data.byId(m.group(1), m.group(2)) : null;
        role = user == null ? null : m.group(1);
    }

    private static void parse(String s, Map<String, String> to, boolean keepPlus) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) to.put(dec(kv.substring(0, i), keepPlus), dec(kv.substring(i + 1), keepPlus));
        }
    }

    private static String dec(String s, boolean keepPlus) {
        return URLDecoder.decode(keepPlus ? s.replace("+", "%2B") : s, StandardCharsets.UTF_8);
    }

    /** A parameter from the JSON body, else the form body, else the query; null when absent. */
    public String str(String name) {
        JsonElement e = json.get(name);
        if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return form.containsKey(name) ? form.get(name) : query.get(name);
    }

    public int num(String name, int def) {
        String s = str(name);
        try { return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s); } catch (NumberFormatException e) { return def; }
    }

    public boolean bool(String name) { return Boolean.parseBoolean(str(name)); }

    /** The logged-in doctor; fails for a patient. */
    public JsonObject doctor() { return as("doctor"); }

    /** The logged-in patient; fails for a doctor. */
    public JsonObject patient() { return as("patient"); }

    private JsonObject as(String r) {
        if (!r.equals(role)) throw new Backend.Fail(401, "无权访问");
        return user;
    }
}

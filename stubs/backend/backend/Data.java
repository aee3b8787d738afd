package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stands in for the server's database: named tables of Gson JsonObjects, loaded from every seed/*.json
 * (each file: {"table": [rows...]}; rows of a table may come from several files), folder from the system
 * property backend.seed, default stubs/backend/seed under the working directory.
 * DATE RULE: seeds are written around ANCHOR = 2024-05-20. At load every string value that starts with a
 * yyyy-MM-dd date is moved by whole days so that ANCHOR becomes today (time of day kept); then the glucose
 * readings and "event" rows later than now are dropped, so the ongoing monitoring periods end at now.
 */
public final class Data {
    public static final LocalDate ANCHOR = LocalDate.of(2024, 5, 20);
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<String, List<JsonObject>> TABLES = new HashMap<>();

    public record Reading(LocalDateTime time, double mmol) {}

    public static List<JsonObject> table(String name) { return TABLES.computeIfAbsent(name, k -> new ArrayList<>()); }

    public static JsonObject byId(String table, String id) { return find(table, "id", id); }

    /** The first row whose key has this string value, or null. */
    public static JsonObject find(String table, String key, String value) {
        for (JsonObject o : table(table)) if (value != null && value.equals(s(o, key))) return o;
        return null;
    }

    public static List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return table(table).stream().filter(p).collect(Collectors.toList());
    }

    /** Appends a row, giving it the next id when it has none. */
    public static JsonObject add(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", nextId(table));
        table(table).add(row);
        return row;
    }

    public static String nextId(String table) {
        long max = 0;
        for (JsonObject o : table(table)) max = Math.max(max, Long.parseLong(s(o, "id")));
        return String.valueOf(max + 1);
    }

    /** The value of key as a string, or null when absent or null. */
    public static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Whether the JSON array at key holds the string value. */
    public static boolean has(JsonObject o, String key, String value) {
        return o.has(key) && o.getAsJsonArray(key).contains(new JsonPrimitive(value));
    }

    /** A phone number as stored: "+86" and 11 digits, whatever spaces or prefix it came with. */
    public static String phone(String raw) {
        String d = raw == null ? "" : raw.replaceAll("\\D", "");
        return "+" + (d.length() == 11 ? "86" + d : d);
    }

    public static LocalDateTime time(String s) { return LocalDateTime.parse(s, TIME); }

    public static String fmt(LocalDateTime t) { return t.format(TIME); }

    /** The 3-minute glucose readings of a monitoring period, oldest first (empty when it has none). */
    public static List<Reading> readings(String snapshotId) {
        List<Reading> list = new ArrayList<>();
        JsonObject g = find("glucose", "snapshotId", snapshotId);
        if (g == null || s(g, "values").isEmpty()) return list;
        LocalDateTime t = time(s(g, "start"));
        int step = g.get("step").getAsInt();
        for (String v : s(g, "values").split(" ")) {
            list.add(new Reading(t, Double.parseDouble(v)));
            t = t.plusMinutes(step);
        }
        return list;
    }

    static synchronized void load() {
        TABLES.clear();
        long days = ChronoUnit.DAYS.between(ANCHOR, LocalDate.now());
        Path dir = Paths.get(System.getProperty("backend.seed", "stubs/backend/seed"));
        try (Stream<Path> files = Files.list(dir)) {
            for (Path f : files.filter(f -> f.toString().endsWith(".json")).sorted().collect(Collectors.toList())) {
                JsonObject o = shift(JsonParser.parseString(Files.readString(f, StandardCharsets.UTF_8)), days).getAsJsonObject();
                for (String k : o.keySet()) for (JsonElement e : o.getAsJsonArray(k)) table(k).add(e.getAsJsonObject());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        LocalDateTime now = LocalDateTime.now();
        table("event").removeIf(e -> time(s(e, "time")).isAfter(now));
        for (JsonObject g : table("glucose")) {
            LocalDateTime start = time(s(g, "start"));
            long n = now.isBefore(start) ? 0 : ChronoUnit.MINUTES.between(start, now) / g.get("step").getAsInt() + 1;
            String[] v = s(g, "values").split(" ");
            g.addProperty("values", String.join(" ", List.of(v).subList(0, (int) Math.min(v.length, n))));
        }
    }

    private static JsonElement shift(JsonElement e, long days) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) o.add(m.getKey(), shift(m.getValue(), days));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(shift(x, days));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().matches("\\d{4}-\\d\\d-\\d\\d.*")) {
            String s = e.getAsString();
            return new JsonPrimitive(LocalDate.parse(s.substring(0, 10)).plusDays(days) + s.substring(10));
        }
        return e;
    }
}

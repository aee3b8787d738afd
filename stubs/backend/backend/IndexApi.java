package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stands in for the doctor's home: index counts, patient lists and filters, stars, alarms, devices and the
 * data distribution, all for the logged-in doctor's patients.
 */
final class IndexApi implements Backend.Api {
    @Override
    public void register(Backend b) {
        b.route("doctor/index/index", this::index);
        b.route("doctor/snapshot/snapshotapp/appGetMonitorUserSnapshotList", IndexApi::search);
        b.route("doctor/snapshot/snapshotapp/appFilterMonitorUserSnapshotListThree", r -> Backend.page(r, rows(r.doctor()).stream()
                .filter(u -> keep(u, r::bool, r.str("startDate"), r.str("endDate"))).collect(Collectors.toList())));
        b.route("snapshot/snapshotapp/setMonitorUserStar", r -> star(r, true));
        b.route("snapshot/snapshotapp/delMonitorUserStar", r -> star(r, false));
        b.route("doctor/index/alarms", r -> Backend.page(r, alarms(r.doctor())));
        b.route("doctor/index/ackAlarms", r -> {
            JsonObject a = Data.byId("alarm", r.str("id"));
            if (a == null || !alarms(r.doctor()).contains(a)) throw new Backend.Fail("告警不存在");
            a.addProperty("status", 1);
            return null;
        });
        b.route("doctor/index/ackAlarmsAll", r -> {
            alarms(r.doctor()).forEach(a -> a.addProperty("status", 1));
            return null;
        });
        b.route("doctor/index/devices", r -> Backend.page(r, devices(r.doctor())));
        b.route("doctor/index/dataDistribution", this::distribution);
    }

    /** A patient row (MonitorUserBean) of a doctor's lists: the patient, their latest period, its last reading, the star. */
    static JsonObject monitorUser(JsonObject patient, JsonObject doctor) {
        String id = Data.s(patient, "id");
        JsonObject o = patient.deepCopy(), s = PeriodApi.latest(id);
        o.remove("password");
        o.remove("doctorIds");
        if (s != null) {
            for (String k : new String[]{"bleId", "qrCode", "startDate", "endDate", "hospitalNo", "bedNo", "abnormal", "monitor", "battery"}) o.add(k, s.get(k));
            o.addProperty("snapshotId", Data.s(s, "id"));
            PeriodApi.last(o, Data.readings(Data.s(s, "id")));
        }
        o.addProperty("star", Data.has(doctor, "starIds", id));
        return o;
    }

    private static List<JsonObject> rows(JsonObject doctor) {
        return Data.where("patient", p -> Data.has(p, "doctorIds", Data.s(doctor, "id"))).stream()
                .map(p -> monitorUser(p, doctor)).collect(Collectors.toList());
    }

    private static double num(JsonObject o, String key) {
        String s = Data.s(o, key);
        return s == null ? Double.NaN : Double.parseDouble(s);
    }

    /** Whether a row passes the filter flags (MonitorUserFilterBean) and the dates its period started between. */
    private static boolean keep(JsonObject u, Predicate<String> flag, String from, String to) {
        double v = num(u, "lastMachineBloodSugar");
        String start = Data.s(u, "startDate"), day = start == null ? "" : start.substring(0, 10);
        return (!flag.test("monitor") || num(u, "monitor") > 0)
                && (!flag.test("isDay") || day.equals(LocalDate.now().toString()))
                && (!flag.test("tallBloodSugarAbnormal") || v > 11.1)
                && (!flag.test("lowBloodSugarAbnormal") || v < 3.9)
                && (!flag.test("deviceAbnormal") || num(u, "abnormal") > 0)
                && (!flag.test("lowPower") || num(u, "battery") < 20)
                && (!flag.test("star") || u.get("star").getAsBoolean())
                && (from == null || from.isEmpty() || day.compareTo(from) >= 0)
                && (to == null || to.isEmpty() || !day.isEmpty() && day.compareTo(to) <= 0);
    }

    private static long count(List<JsonObject> rows, String... flags) {
        Set<String> on = Set.of(flags);
        return rows.stream().filter(u -> keep(u, on::contains, null, null)).count();
    }

    private JsonObject index(Request r) {
        JsonObject d = r.doctor(), o = new JsonObject();
        List<JsonObject> rows = rows(d);
        o.addProperty("userCount", rows.size());
        o.addProperty("monitoringUserCount", count(rows, "monitor"));
        o.addProperty("dayMonitorCount", count(rows, "isDay"));
        o.addProperty("highBloodCount", count(rows, "monitor", "tallBloodSugarAbnormal"));
        o.addProperty("lowBloodCount", count(rows, "monitor", "lowBloodSugarAbnormal"));
        o.addProperty("lowPowerCount", count(rows, "monitor", "lowPower"));
        o.addProperty("starUserCount", count(rows, "star"));
        o.addProperty("bleIdCount", devices(d).size());
        // patients with a question (not rejected) that this doctor has not commented on
        o.addProperty("consultCount", rows.stream().filter(u -> !Data.where("question", q -> "patient".equals(Data.s(q, "role"))
                && Data.s(u, "id").equals(Data.s(q, "userId")) && !"3".equals(Data.s(q, "auditStatus"))
                && Data.where("comment", c -> Data.s(q, "id").equals(Data.s(c, "questionId")) && "doctor".equals(Data.s(c, "role"))
                && Data.s(d, "id").equals(Data.s(c, "userId"))).isEmpty()).isEmpty()).count());
        o.addProperty("monitorOutsideCount", rows.stream().filter(u -> num(u, "monitor") > 0 && (num(u, "lastMachineBloodSugar") < num(u, "startSugar")
                || num(u, "lastMachineBloodSugar") > num(u, "endSugar"))).count());
        return o;
    }

    private static List<JsonObject> search(Request r) {
        List<JsonObject> rows = rows(r.doctor());
        for (String k : new String[]{"name", "bleId", "qrCode"}) {
            String q = r.str(k);
            if (q != null) rows.removeIf(u -> !String.valueOf(Data.s(u, k)).toUpperCase().contains(q.trim().toUpperCase()));
        }
        return rows;
    }

    private static Object star(Request r, boolean on) {
        JsonObject d = r.doctor(), p = Data.find("patient", "phone", r.str("phone"));
        if (p == null) p = Data.byId("patient", r.str("id"));
        if (p == null || !Data.has(p, "doctorIds", Data.s(d, "id"))) throw new Backend.Fail("患者不存在");
        if (!d.has("starIds")) d.add("starIds", new JsonArray());
        JsonPrimitive id = new JsonPrimitive(Data.s(p, "id"));
        d.getAsJsonArray("starIds").remove(id);
        if (on) d.getAsJsonArray("starIds").add(id);
        return null;
    }

    private static List<JsonObject> alarms(JsonObject doctor) {
        return Data.where("alarm", a -> Data.s(doctor, "id").equals(Data.s(a, "doctorId"))).stream()
                .sorted(Comparator.comparing((JsonObject a) -> Data.s(a, "createTime")).reversed()).collect(Collectors.toList());
    }

    /** The emitters used by the doctor's patients, newest first, with the days each was worn. */
    private static List<JsonObject> devices(JsonObject doctor) {
        Set<String> ids = rows(doctor).stream().map(u -> Data.s(u, "id")).collect(Collectors.toSet()), seen = new HashSet<>();
        List<JsonObject> out = new ArrayList<>();
        Data.where("snapshot", s -> ids.contains(Data.s(s, "patientId"))).stream()
                .sorted(Comparator.comparing((JsonObject s) -> Data.s(s, "startDate")).reversed()).forEach(s -> {
                    if (!seen.add(Data.s(s, "bleId"))) return;
                    JsonObject e = new JsonObject();
                    e.addProperty("bleId", Data.s(s, "bleId"));
                    e.addProperty("useDay", String.valueOf(worn(s)));
                    out.add(e);
                });
        return out;
    }

    private JsonObject distribution(Request r) {
        List<JsonObject> ps = Data.where("patient", p -> Data.has(p, "doctorIds", Data.s(r.doctor(), "id")));
        JsonObject o = new JsonObject();
        put(o, "type1DiabetesCount", ps, p -> "1".equals(Data.s(p, "diabetesKind")));
        put(o, "type2DiabetesCount", ps, p -> "2".equals(Data.s(p, "diabetesKind")));
        put(o, "gestationalDiabetesCount", ps, p -> "3".equals(Data.s(p, "diabetesKind")));
        put(o, "manUserCount", ps, p -> "1".equals(Data.s(p, "sex")));
        put(o, "womanUserCount", ps, p -> "2".equals(Data.s(p, "sex")));
        put(o, "asexualUserCount", ps, p -> !"1".equals(Data.s(p, "sex")) && !"2".equals(Data.s(p, "sex")));
        put(o, "use7dayCount", ps, p -> days(p) < 7);
        put(o, "use7and10dayCount", ps, p -> days(p) >= 7 && days(p) <= 10);
        put(o, "use10dayCount", ps, p -> days(p) > 10);
        put(o, "use15dayCount", ps, p -> days(p) >= 15);
        put(o, "yearsOld18LessUserCount", ps, p -> num(p, "age") < 18);
        put(o, "yearsOld18and39UserCount", ps, p -> num(p, "age") >= 18 && num(p, "age") < 40);
        put(o, "yearsOld39and49UserCount", ps, p -> num(p, "age") >= 40 && num(p, "age") < 50);
        put(o, "yearsOld49and59UserCount", ps, p -> num(p, "age") >= 50 && num(p, "age") < 60);
        put(o, "yearsOld59and69UserCount", ps, p -> num(p, "age") >= 60 && num(p, "age") < 70);
        put(o, "yearsOld69ExceedUserCount", ps, p -> num(p, "age") >= 70);
        return o;
    }

    /** The calendar days from a period's start to its end or today. */
    private static long worn(JsonObject s) {
        LocalDate end = Data.time(Data.s(s, "endDate")).toLocalDate();
        return ChronoUnit.DAYS.between(Data.time(Data.s(s, "startDate")).toLocalDate(), end.isBefore(LocalDate.now()) ? end : LocalDate.now());
    }

    /** The days a patient's emitters were worn, over all their periods. */
    private static long days(JsonObject p) {
        return Data.where("snapshot", s -> Data.s(p, "id").equals(Data.s(s, "patientId"))).stream().mapToLong(IndexApi::worn).sum();
    }

    /** A count and its "...Percent" share of all, as strings ("33.3"). */
    private static void put(JsonObject o, String key, List<JsonObject> all, Predicate<JsonObject> p) {
        long n = all.stream().filter(p).count();
        o.addProperty(key, String.valueOf(n));
        o.addProperty(key + "Percent", all.isEmpty() ? "0" : BigDecimal.valueOf(n * 100.0 / all.size())
                .setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
    }
}

package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.DoublePredicate;
import java.util.stream.Collectors;

/**
 * Stands in for the monitoring periods: the patient's home and periods, hospital and bed numbers, and each
 * period's readings, events, metrics, TIR and daily views, all computed from the readings (mmol/L).
 */
final class PeriodApi implements Backend.Api {
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");

    @Override
    public void register(Backend b) {
        b.route("patient/index/index", PeriodApi::home);
        b.route("doctor/monitorUserSnapshot/appGetMonitorUserSnapshotDetail", PeriodApi::periods);
        b.route("doctor/monitorUserSnapshot/updateHospitalNo", r -> {
            JsonObject s = snapshot(r);
            for (String k : new String[]{"hospitalNo", "bedNo"}) s.addProperty(k, r.str(k) == null ? "" : r.str(k).trim());
            return null;
        });
        b.route("databags/databags/viewSnapshotMetricsAll", r -> metrics(Data.readings(Data.s(snapshot(r), "id"))));
        b.route("databags/databags/appFindAllDataBagBySnapshotId", r -> {
            String id = Data.s(snapshot(r), "id");
            List<Data.Reading> rs = Data.readings(id);
            Map<Data.Reading, List<JsonObject>> ev = events(id, rs);
            return rs.stream().map(x -> bag(x, ev, "appRawDataBagsChartEvent")).collect(Collectors.toList());
        });
        b.route("doctor/databags/databags/tir", r -> {
            List<Data.Reading> rs = Data.readings(Data.s(snapshot(r), "id"));
            List<JsonObject> out = new ArrayList<>();
            byDay(rs).forEach((day, list) -> out.add(tir(day.toString(), list)));
            if (!rs.isEmpty()) out.add(tir("全周期", rs));
            return out;
        });
        b.route("doctor/personReport/sequenceDayMap", r -> wrap("sequenceDayDataVOList", days(r)));
        b.route("doctor/personReport/sequenceWeekMap", r -> {
            List<JsonObject> d = days(r);
            return wrap("sequenceDayDataList", d.subList(Math.max(0, d.size() - 16), d.size()));
        });
    }

    /** The patient's newest period and its newest report; both null for a patient without a period. */
    private static JsonObject home(Request r) {
        JsonObject s = latest(Data.s(r.patient(), "id"));
        JsonObject o = new JsonObject(), rep = s == null ? null : Data.where("report", x -> Data.s(s, "id").equals(Data.s(x, "snapshotId"))).stream()
                .max(Comparator.comparing(x -> Data.s(x, "createTime"))).map(JsonObject::deepCopy).orElse(null);
        if (rep != null) rep.addProperty("doctorName", Data.s(Data.byId("doctor", Data.s(rep, "doctorId")), "realname"));
        o.add("snapshotAppVO", s == null ? null : period(s));
        o.add("snapshotReportVO", rep);
        return o;
    }

    /** The logged-in patient's periods that overlap startTime..endTime (ms), newest first. */
    private static JsonObject periods(Request r) {
        String me = Data.s(r.patient(), "id"), from = day(r, "startTime", "0000"), to = day(r, "endTime", "9999");
        return Backend.page(r, Data.where("snapshot", s -> me.equals(Data.s(s, "patientId"))
                        && Data.s(s, "startDate").compareTo(to + "~") < 0 && Data.s(s, "endDate").compareTo(from) >= 0).stream()
                .sorted(Comparator.comparing((JsonObject s) -> Data.s(s, "startDate")).reversed()).map(PeriodApi::period).collect(Collectors.toList()));
    }

    private static String day(Request r, String key, String def) {
        String ms = r.str(key);
        return ms == null ? def : Data.fmt(Instant.ofEpochMilli(Long.parseLong(ms)).atZone(ZoneId.systemDefault()).toLocalDateTime());
    }

    /** The patient's newest period, or null. */
    static JsonObject latest(String patientId) {
        return Data.where("snapshot", x -> patientId.equals(Data.s(x, "patientId"))).stream()
                .max(Comparator.comparing(x -> Data.s(x, "startDate"))).orElse(null);
    }

    /** Adds the time and value of the last of the readings to o, when there is one. */
    static void last(JsonObject o, List<Data.Reading> rs) {
        if (rs.isEmpty()) return;
        Data.Reading last = rs.get(rs.size() - 1);
        o.addProperty("lastDataBagTime", Data.fmt(last.time()));
        o.addProperty("lastMachineBloodSugar", last.mmol());
    }

    /** A period row (MonitorUserBean): the snapshot, its last reading and the GMI (%) of its readings. */
    static JsonObject period(JsonObject s) {
        JsonObject o = s.deepCopy();
        List<Data.Reading> rs = Data.readings(Data.s(s, "id"));
        last(o, rs);
        if (!rs.isEmpty()) o.addProperty("gsp", Math.round(33.1 + 0.2392 * 18.016 * mean(values(rs))) / 10.0);
        return o;
    }

    /** The period of the request's snapshotId: the logged-in patient's own, or a patient's of the logged-in doctor. */
    private static JsonObject snapshot(Request r) {
        JsonObject s = Data.byId("snapshot", r.str("snapshotId"));
        if (s == null) throw new Backend.Fail("监测周期不存在");
        String me = Data.s(r.user, "id"), p = Data.s(s, "patientId");
        if ("patient".equals(r.role) ? !me.equals(p) : !Data.has(Data.byId("patient", p), "doctorIds", me)) {
            throw new Backend.Fail(401, "无权访问");
        }
        return s;
    }

    /** The period's events (EventModel rows) by the reading they were marked at, the nearest within 90 s. */
    private static Map<Data.Reading, List<JsonObject>> events(String id, List<Data.Reading> rs) {
        Map<Data.Reading, List<JsonObject>> m = new HashMap<>();
        for (JsonObject e : Data.where("event", e -> id.equals(Data.s(e, "snapshotId")))) {
            String t = Data.s(e, "time");
            rs.stream().filter(x -> Math.abs(ChronoUnit.SECONDS.between(x.time(), Data.time(t))) <= 90).findFirst().ifPresent(x -> {
                JsonObject o = e.deepCopy();
                o.addProperty("bagTime", t.substring(11, 16));
                m.computeIfAbsent(x, k -> new ArrayList<>()).add(o);
            });
        }
        return m;
    }

    /** One reading with its events under the given key. */
    private static JsonObject bag(Data.Reading x, Map<Data.Reading, List<JsonObject>> ev, String key) {
        JsonObject o = new JsonObject();
        o.addProperty("machineBloodSugar", x.mmol());
        o.addProperty("recordDate", Data.fmt(x.time()));
        o.add(key, Backend.GSON.toJsonTree(ev.getOrDefault(x, List.of())));
        return o;
    }

    private static Map<LocalDate, List<Data.Reading>> byDay(List<Data.Reading> rs) {
        return rs.stream().collect(Collectors.groupingBy(x -> x.time().toLocalDate(), TreeMap::new, Collectors.toList()));
    }

    /** Per calendar day: average, highest and lowest with their times, shares above 10.0 and below 3.9, events, readings. */
    private static List<JsonObject> days(Request r) {
        String id = Data.s(snapshot(r), "id");
        List<Data.Reading> rs = Data.readings(id);
        Map<Data.Reading, List<JsonObject>> ev = events(id, rs);
        List<JsonObject> out = new ArrayList<>();
        byDay(rs).forEach((day, list) -> {
            double[] v = values(list);
            Data.Reading hi = Collections.max(list, Comparator.comparingDouble(Data.Reading::mmol));
            Data.Reading lo = Collections.min(list, Comparator.comparingDouble(Data.Reading::mmol));
            JsonObject o = new JsonObject();
            JsonArray bags = new JsonArray(), events = new JsonArray();
            for (Data.Reading x : list) {
                bags.add(bag(x, ev, "eventList"));
                ev.getOrDefault(x, List.of()).forEach(events::add);
            }
            o.addProperty("day", day.toString());
            o.addProperty("avgSg", round(mean(v), 10));
            o.addProperty("highBlood", hi.mmol());
            o.addProperty("highBloodTime", hi.time().format(HM));
            o.addProperty("lowBlood", lo.mmol());
            o.addProperty("lowBloodTime", lo.time().format(HM));
            o.addProperty("highPercent", pct(v, x -> x > 10.0));
            o.addProperty("lowPercent", pct(v, x -> x < 3.9));
            o.add("eventVOList", events);
            o.add("rawDataBagsChartVOList", bags);
            out.add(o);
        });
        return out;
    }

    /** Shares (%) of the consensus ranges: <3.0, 3.0-3.9, 3.9-10.0, 10.0-13.9, >13.9. */
    private static JsonObject tir(String day, List<Data.Reading> rs) {
        double[] v = values(rs);
        JsonObject o = new JsonObject();
        o.addProperty("day", day);
        o.addProperty("percent30", pct(v, x -> x < 3.0));
        o.addProperty("percent39", pct(v, x -> x >= 3.0 && x < 3.9));
        o.addProperty("percentTir", pct(v, x -> x >= 3.9 && x <= 10.0));
        o.addProperty("percent100", pct(v, x -> x > 10.0 && x <= 13.9));
        o.addProperty("percent139", pct(v, x -> x > 13.9));
        return o;
    }

    /** The period's metrics (one element; none without readings); areas in mmol/L·h beyond 10.0 and 3.9. */
    private static List<JsonObject> metrics(List<Data.Reading> rs) {
        if (rs.isEmpty()) return List.of();
        double[] v = values(rs);
        double mean = mean(v), sd = Math.sqrt(Arrays.stream(v).map(x -> (x - mean) * (x - mean)).average().orElse(0));
        double h = rs.size() > 1 ? ChronoUnit.MINUTES.between(rs.get(0).time(), rs.get(1).time()) / 60.0 : 0;
        JsonObject o = new JsonObject();
        o.addProperty("avgBloodSugar", round(mean, 10));
        o.addProperty("sdBloodSugar", round(sd, 100));
        o.addProperty("avgEffectWaveRange", round(mage(v, sd), 100));
        o.addProperty("percent39", pct(v, x -> x < 3.9));
        o.addProperty("percent78", pct(v, x -> x > 7.8));
        o.addProperty("percent111", pct(v, x -> x > 11.1));
        o.addProperty("percentTir", pct(v, x -> x >= 3.9 && x <= 10.0));
        o.addProperty("uprCurveArea10", round(Arrays.stream(v).map(x -> Math.max(0, x - 10.0)).sum() * h, 100));
        o.addProperty("downCurveArea39", round(Arrays.stream(v).map(x -> Math.max(0, 3.9 - x)).sum() * h, 100));
        o.addProperty("waveRange", round(Arrays.stream(v).max().getAsDouble() - Arrays.stream(v).min().getAsDouble(), 10));
        return List.of(o);
    }

    /** MAGE: the mean of the rises and falls between turning points that exceed one SD. */
    private static double mage(double[] v, double sd) {
        double piv = v[0], ext = v[0], lo = v[0], hi = v[0], sum = 0;
        int dir = 0, n = 0;
        for (double x : v) {
            if (dir == 0) {
                lo = Math.min(lo, x);
                hi = Math.max(hi, x);
                if (hi - lo > sd) {
                    dir = x == hi ? 1 : -1;
                    piv = dir > 0 ? lo : hi;
                    ext = x;
                }
            } else if ((x - ext) * dir > 0) {
                ext = x;
            } else if ((ext - x) * dir > sd) {
                sum += Math.abs(ext - piv);
                n++;
                piv = ext;
                ext = x;
                dir = -dir;
            }
        }
        if (dir != 0 && Math.abs(ext - piv) > sd) {
            sum += Math.abs(ext - piv);
            n++;
        }
        return n == 0 ? 0 : sum / n;
    }

    private static double[] values(List<Data.Reading> rs) { return rs.stream().mapToDouble(Data.Reading::mmol).toArray(); }

    private static double mean(double[] v) { return Arrays.stream(v).average().orElse(0); }

    private static double pct(double[] v, DoublePredicate p) {
        return v.length == 0 ? 0 : round(100.0 * Arrays.stream(v).filter(p).count() / v.length, 10);
    }

    private static double round(double x, int per) { return Math.round(x * per) / (double) per; }

    private static JsonObject wrap(String key, List<JsonObject> list) {
        JsonObject o = new JsonObject();
        o.add(key, Backend.GSON.toJsonTree(list));
        return o;
    }
}

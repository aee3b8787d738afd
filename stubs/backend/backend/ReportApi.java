package backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/** Stands in for the server's period reports: doctors write, edit and delete them; doctors and patients read them. */
final class ReportApi implements Backend.Api {
    @Override
    public void register(Backend b) {
        b.route("doctor/report/list", r -> Backend.page(r, rows(Data.s(snapshot(r, r.str("snapshotId")), "id"), null)));
        b.route("patient/report/list", r -> Backend.page(r, rows(r.str("snapshotId") == null ? null : Data.s(snapshot(r, r.str("snapshotId")), "id"),
                Data.s(r.patient(), "id"))));
        b.route("doctor/snapshotReport/getBySnapshotId", r -> {
            List<JsonObject> list = rows(Data.s(snapshot(r, r.str("snapshotId")), "id"), null);
            return list.isEmpty() ? null : list.get(0);
        });
        b.route("doctor/report/saveReport", ReportApi::save);
        b.route("doctor/report/updateReport", r -> {
            JsonObject o = report(r);
            o.addProperty("content", content(r));
            return touch(o, r);
        });
        b.route("doctor/report/deleteReport", r -> Data.table("report").remove(report(r)));
    }

    private static JsonObject save(Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("snapshotId", Data.s(snapshot(r, r.str("snapshotId")), "id"));
        o.addProperty("content", content(r));
        o.addProperty("createTime", Data.fmt(LocalDateTime.now()));
        return Data.add("report", touch(o, r));
    }

    /** Marks the logged-in doctor as the report's last editor. */
    private static JsonObject touch(JsonObject o, Request r) {
        o.addProperty("doctorId", Data.s(r.doctor(), "id"));
        o.addProperty("updateTime", Data.fmt(LocalDateTime.now()));
        return o;
    }

    private static String content(Request r) {
        String c = r.str("content") == null ? "" : r.str("content").trim();
        if (c.isEmpty()) throw new Backend.Fail("请输入内容");
        return c;
    }

    /** The report named by reportId (or id), on a period the doctor may see. */
    private static JsonObject report(Request r) {
        r.doctor();
        JsonObject o = Data.byId("report", r.str("reportId") != null ? r.str("reportId") : r.str("id"));
        if (o == null) throw new Backend.Fail("报告不存在");
        snapshot(r, Data.s(o, "snapshotId"));
        return o;
    }

    /** The period, when it is the logged-in patient's or belongs to a patient of the logged-in doctor. */
    private static JsonObject snapshot(Request r, String id) {
        JsonObject s = Data.byId("snapshot", id);
        if (s == null) throw new Backend.Fail("监测周期不存在");
        JsonObject p = Data.byId("patient", Data.s(s, "patientId"));
        String me = Data.s(r.user, "id");
        if ("patient".equals(r.role) ? !me.equals(Data.s(p, "id")) : !Data.has(p, "doctorIds", me)) {
            throw new Backend.Fail(401, "无权访问");
        }
        return s;
    }

    /** Reports of one period or of all a patient's periods, newest first, with the editor's name. */
    private static List<JsonObject> rows(String snapshotId, String patientId) {
        return Data.where("report", o -> snapshotId != null ? snapshotId.equals(Data.s(o, "snapshotId"))
                        : patientId.equals(Data.s(Data.byId("snapshot", Data.s(o, "snapshotId")), "patientId")))
                .stream().sorted(Comparator.comparing((JsonObject o) -> Data.s(o, "createTime")).reversed())
                .map(o -> {
                    JsonObject c = o.deepCopy();
                    c.addProperty("doctorName", Data.s(Data.byId("doctor", Data.s(o, "doctorId")), "realname"));
                    return c;
                }).collect(Collectors.toList());
    }
}

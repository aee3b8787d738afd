package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Stands in for the doctor's patient groups, the patient card (info and periods) and a patient's doctors. */
final class GroupApi implements Backend.Api {
    @Override
    public void register(Backend b) {
        b.route("doctor/agentUserGroup/getGroupListAndMonitorUserList", r -> groups(r.doctor()));
        b.route("agentUserGroup/getGroupAndMonitorUser", r -> groups(r.doctor()));
        b.route("agentUserGroup/add", r -> Data.add("group", newGroup(r)));
        b.route("agentUserGroup/edit", r -> {
            JsonObject g = group(r, "groupId");
            g.addProperty("groupName", name(r));
            return g;
        });
        b.route("agentUserGroup/del", r -> Data.table("group").remove(group(r, "groupId")));
        b.route("agentUserGroup/addMonitorUser", r -> put(r.doctor(), group(r, "groupId"), patient(r)));
        b.route("agentUserGroup/moveMonitorUser", r -> put(r.doctor(), group(r, "newGroupId"), patient(r)));
        b.route("agentUserGroup/addAndUser", r -> {
            JsonObject p = patient(r);
            return put(r.doctor(), Data.add("group", newGroup(r)), p);
        });
        b.route("doctor/snapshot/snapshotapp/userInfo", r -> {
            JsonObject p = patient(r), o = p.deepCopy(), g = groupOf(r.doctor(), Data.s(p, "id"));
            o.remove("password");
            o.addProperty("groupName", g == null ? null : Data.s(g, "groupName"));
            return o;
        });
        b.route("snapshot/snapshotapp/appGetMonitorUserSnapshotDetail", this::periods);
        b.route("doctor/monitorUserDoctor/doctorList", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement id : r.patient().getAsJsonArray("doctorIds")) {
                JsonObject d = Data.byId("doctor", id.getAsString()), o = new JsonObject();
                o.addProperty("realname", Data.s(d, "realname"));
                o.addProperty("username", Data.s(d, "username"));
                a.add(o);
            }
            return a;
        });
    }

    private static JsonArray groups(JsonObject d) {
        JsonArray a = new JsonArray();
        for (JsonObject g : Data.where("group", g -> Data.s(d, "id").equals(Data.s(g, "doctorId")))) {
            JsonArray members = new JsonArray();
            for (JsonElement id : g.getAsJsonArray("userIds")) {
                JsonObject m = IndexApi.monitorUser(Data.byId("patient", id.getAsString()), d);
                m.addProperty("accid", LoginApi.accid("patient", id.getAsString()));
                members.add(m);
            }
            JsonObject o = g.deepCopy();
            o.addProperty("countUser", members.size());
            o.add("groupMonitorUserDTOList", members);
            a.add(o);
        }
        return a;
    }

    private static String name(Request r) {
        String n = r.str("groupName");
        if (n == null || n.trim().isEmpty()) throw new Backend.Fail("组名不能为空");
        return n;
    }

    private static JsonObject newGroup(Request r) {
        JsonObject g = new JsonObject();
        g.addProperty("doctorId", Data.s(r.doctor(), "id"));
        g.addProperty("groupName", name(r));
        g.add("userIds", new JsonArray());
        g.addProperty("createTime", Data.fmt(java.time.LocalDateTime.now()));
        return g;
    }

    /** The logged-in doctor's group whose id is the request's parameter key. */
    private static JsonObject group(Request r, String key) {
        JsonObject g = Data.byId("group", r.str(key));
        if (g == null || !Data.s(r.doctor(), "id").equals(Data.s(g, "doctorId"))) throw new Backend.Fail("分组不存在");
        return g;
    }

    private static JsonObject groupOf(JsonObject d, String patientId) {
        for (JsonObject g : Data.table("group")) {
            if (Data.s(d, "id").equals(Data.s(g, "doctorId")) && Data.has(g, "userIds", patientId)) return g;
        }
        return null;
    }

    /** The logged-in doctor's patient with the request's phone. */
    private static JsonObject patient(Request r) {
        JsonObject p = Data.find("patient", "phone", Data.phone(r.str("phone")));
        if (p == null || !Data.has(p, "doctorIds", Data.s(r.doctor(), "id"))) throw new Backend.Fail("患者不存在");
        return p;
    }

    /** Puts the patient into group g, out of the doctor's other groups (a patient is in one group of a doctor). */
    private static JsonObject put(JsonObject d, JsonObject g, JsonObject p) {
        JsonPrimitive id = new JsonPrimitive(Data.s(p, "id"));
        JsonObject old = groupOf(d, id.getAsString());
        if (old != null) old.getAsJsonArray("userIds").remove(id);
        g.getAsJsonArray("userIds").add(id);
        return g;
    }

    /** The patient's monitoring periods, newest first, each with its readings' summary and the doctor's group. */
    private JsonObject periods(Request r) {
        JsonObject p = patient(r), g = groupOf(r.doctor(), Data.s(p, "id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : Data.where("snapshot", s -> Data.s(p, "id").equals(Data.s(s, "patientId")))) {
            JsonObject o = PeriodApi.period(s);
            o.addProperty("groupId", g == null ? null : Data.s(g, "id"));
            rows.add(o);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> Data.s(o, "startDate")).reversed());
        // the callers of this path (UserCardActivity, MQPeriodActivity) count pages from 0
        return Backend.page(rows, r.num("pageNo", 0) + 1, r.num("pageSize", 0));
    }
}

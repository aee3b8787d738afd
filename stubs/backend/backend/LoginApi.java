package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/** Stands in for the server's version check, doctor and patient logins and NetEase IM accounts. */
final class LoginApi implements Backend.Api {
    @Override
    public void register(Backend b) {
        b.open("doctorAppVersion/find", this::version);
        b.open("doctor/agent/login", this::doctorLogin);
        b.open("doctor/monitorUser/loginWithPhoneAndPassword", this::patientLogin);
        b.route("wangyi/getDoctorYxUser", r -> yxUser(r.doctor(), "doctor"));
        b.route("wangyi/getYxUser", r -> yxUser(r.patient(), "patient"));
    }

    /** The NetEase IM account of a doctor or patient. */
    static String accid(String role, String id) { return role + id; }

    private JsonObject version(Request r) {
        List<JsonObject> list = Data.where("appVersion", o -> Data.s(o, "type").equals(r.str("type")));
        if (list.isEmpty()) throw new Backend.Fail("暂无版本信息");
        JsonObject v = list.get(list.size() - 1).deepCopy();
        String file = Data.s(v, "file");
        v.addProperty("appSize", Backend.file(file).length / 1024 + "KB");
        v.addProperty("url", "http://" + r.host + "/files/" + file);
        return v;
    }

    private JsonObject doctorLogin(Request r) {
        JsonObject d = Data.find("doctor", "username", r.str("username"));
        JsonObject res = login(d, r.str("password"), "doctor");
        res.addProperty("multi_depart", "0");
        res.add("departs", new JsonArray());
        return res;
    }

    private JsonObject patientLogin(Request r) {
        String phone = Data.phone(r.str("phone"));
        return login(Data.find("patient", "phone", phone), r.str("password"), "patient");
    }

    private static JsonObject login(JsonObject u, String password, String role) {
        if (u == null || !Data.s(u, "password").equals(password)) throw new Backend.Fail("用户名或密码错误");
        JsonObject info = u.deepCopy();
        info.remove("password");
        JsonObject res = new JsonObject();
        res.addProperty("token", Backend.token(role, Data.s(u, "id")));
        res.add("userInfo", info);
        return res;
    }

    /** The NetEase IM account of a doctor or patient, created in table "yxUser" on first use. */
    private static JsonObject yxUser(JsonObject u, String role) {
        String accid = accid(role, Data.s(u, "id"));
        JsonObject o = Data.find("yxUser", "accid", accid);
        if (o != null) return o;
        o = new JsonObject();
        o.addProperty("accid", accid);
        o.addProperty("token", Integer.toHexString(("yx" + accid).hashCode()));
        o.addProperty("name", Data.s(u, role.equals("doctor") ? "realname" : "name"));
        return Data.add("yxUser", o);
    }
}

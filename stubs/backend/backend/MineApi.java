package backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stands in for the Mine page's calls: the user's info and Q&A counters, password change, the doctor's score
 * (table scoreRecord), coupons (table coupon: a doctor's coupon with its remaining stock; couponSend: one sent
 * to a patient, used or not) and the store login (table storeTicket).
 */
final class MineApi implements Backend.Api {
    private static final String C = "doctor/wellatraCoupon/";

    @Override
    public void register(Backend b) {
        b.route("doctor/patient/user/info", this::info);
        b.route("doctor/agent/user/info", r -> { r.doctor(); return info(r); });
        b.route("agent/user/appPasswordChange", this::password);
        b.route("doctor/agentUserScore/getAgentUserScore", this::score);
        b.route("doctor/agentUserScore/getAgentUserScoreRecord", r -> Backend.page(r, newest(scores(r), s -> {
            JsonObject o = new JsonObject();
            o.addProperty("createTime", Data.s(s, "createTime"));
            o.addProperty("monitorPhone", Data.s(Data.byId("patient", Data.s(s, "patientId")), "phone"));
            o.addProperty("score", Data.s(s, "score"));
            return o;
        })));
        b.route("doctor/monitorCoupon/couponList", this::patientCoupons);
        b.route(C + "getCoupon", r -> {
            String id = Data.s(r.doctor(), "id");
            int status = r.num("status", 1);
            return Backend.page(r, newest(Data.where("coupon", c -> id.equals(Data.s(c, "doctorId")) && status(c) == status), c -> {
                JsonObject o = c.deepCopy();
                o.addProperty("couponTemplateId", Data.s(c, "id"));
                return o;
            }));
        });
        b.route(C + "createDiscountCoupon", r -> create(r, 1, "discount"));
        b.route(C + "createRemissionCoupon", r -> create(r, 0, "cashTicketAmt"));
        b.route(C + "findMonitorUsersNoSend", r -> members(r, false));
        b.route(C + "findMonitorUsersSend", r -> members(r, true));
        b.route(C + "sendCoupon", this::send);
        b.route("doctor/wellatra/login", this::store);
    }

    private static List<JsonObject> newest(List<JsonObject> rows, Function<JsonObject, JsonObject> map) {
        return rows.stream().sorted(Comparator.comparing((JsonObject o) -> Data.s(o, "createTime")).reversed()).map(map).collect(Collectors.toList());
    }

    /** The user's row with the counters of the questions, comments and likes the user wrote or received. */
    private JsonObject info(Request r) {
        JsonObject o = r.user.deepCopy();
        o.remove("password");
        Predicate<JsonObject> own = x -> r.role.equals(Data.s(x, "role")) && Data.s(r.user, "id").equals(Data.s(x, "userId"));
        List<String> comments = Data.where("comment", own).stream().map(c -> Data.s(c, "id")).collect(Collectors.toList());
        o.addProperty("askQuestion", String.valueOf(Data.where("question", own).size()));
        o.addProperty("replyQuestion", String.valueOf(comments.size()));
        o.addProperty("giveStar", String.valueOf(Data.where("like", own).size()));
        o.addProperty("gainStar", String.valueOf(Data.where("like", l -> comments.contains(Data.s(l, "commentId"))).size()));
        return o;
    }

    private Object password(Request r) {
        if (!Data.s(r.user, "password").equals(r.str("oldPassword"))) throw new Backend.Fail("原密码错误");
        r.user.addProperty("password", r.str("newPassword"));
        return null;
    }

    private List<JsonObject> scores(Request r) {
        String id = Data.s(r.doctor(), "id");
        return Data.where("scoreRecord", s -> id.equals(Data.s(s, "doctorId")));
    }

    private JsonObject score(Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("realname", Data.s(r.doctor(), "realname"));
        o.addProperty("username", Data.s(r.user, "username"));
        o.addProperty("score", String.valueOf(scores(r).stream().mapToInt(s -> s.get("score").getAsInt()).sum()));
        return o;
    }

    private static boolean expired(JsonObject c) { return Data.time(Data.s(c, "expireDate")).isBefore(LocalDateTime.now()); }

    private static JsonObject sendOf(String couponId, String patientId) {
        List<JsonObject> l = Data.where("couponSend", s -> couponId.equals(Data.s(s, "couponId")) && patientId.equals(Data.s(s, "patientId")));
        return l.isEmpty() ? null : l.get(0);
    }

    /** A doctor's coupon: 1 not sent yet, 2 partly sent, 3 all sent, 4 expired. */
    private static int status(JsonObject c) {
        if (c.get("stock").getAsInt() == 0) return 3;
        if (expired(c)) return 4;
        return Data.find("couponSend", "couponId", Data.s(c, "id")) == null ? 1 : 2;
    }

    /** The patient's coupons of one status: 0 unused, 1 used, 2 expired. */
    private JsonObject patientCoupons(Request r) {
        String id = Data.s(r.patient(), "id");
        int status = r.num("status", 0);
        return Backend.page(r, newest(Data.where("couponSend", s -> id.equals(Data.s(s, "patientId"))), s -> {
            JsonObject c = Data.byId("coupon", Data.s(s, "couponId")), o = c.deepCopy();
            o.addProperty("createTime", Data.s(s, "createTime"));
            o.addProperty("realName", Data.s(Data.byId("doctor", Data.s(c, "doctorId")), "realname"));
            o.addProperty("status", s.get("used").getAsBoolean() ? 1 : expired(c) ? 2 : 0);
            return o;
        }).stream().filter(o -> o.get("status").getAsInt() == status).collect(Collectors.toList()));
    }

    private Object create(Request r, int type, String amountKey) {
        String name = r.str("name"), amount = r.str(amountKey);
        int stock = r.num("stock", 0);
        if (name == null || name.isBlank()) throw new Backend.Fail("优惠券名称不能为空");
        if (amount == null || !amount.matches("\\d+(\\.\\d+)?") || Double.parseDouble(amount) <= 0 || type == 1 && Double.parseDouble(amount) >= 10)
            throw new Backend.Fail(type == 1 ? "优惠折扣有误" : "优惠金额有误");
        if (stock <= 0) throw new Backend.Fail("优惠券数量须大于0");
        LocalDateTime start, end;
        try {
            start = Data.time(r.str("startDate"));
            end = Data.time(r.str("expireDate"));
        } catch (RuntimeException e) {
            throw new Backend.Fail("请选择有效期");
        }
        if (end.isBefore(start)) throw new Backend.Fail("结束时间不能早于开始时间");
        JsonObject c = new JsonObject();
        c.addProperty("doctorId", Data.s(r.doctor(), "id"));
        c.addProperty("type", type);
        c.addProperty("name", name);
        c.addProperty(amountKey, amount);
        c.addProperty("stock", stock);
        c.addProperty("startDate", Data.fmt(start));
        c.addProperty("expireDate", Data.fmt(end));
        c.addProperty("createTime", Data.fmt(LocalDateTime.now()));
        return Data.add("coupon", c);
    }

    /** The logged-in doctor's coupon named by couponId. */
    private static JsonObject coupon(Request r) {
        JsonObject c = Data.byId("coupon", r.str("couponId"));
        if (c == null || !Data.s(r.doctor(), "id").equals(Data.s(c, "doctorId"))) throw new Backend.Fail("优惠券不存在");
        return c;
    }

    /** The doctor's patients who have (sent) or have not yet received the coupon. */
    private List<JsonObject> members(Request r, boolean sent) {
        String id = Data.s(coupon(r), "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Data.where("patient", p -> Data.has(p, "doctorIds", Data.s(r.user, "id")))) {
            JsonObject s = sendOf(id, Data.s(p, "id"));
            if (sent != (s != null)) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"name", "phone", "avatar"}) o.addProperty(k, Data.s(p, k));
            if (sent) o.addProperty("time", Data.s(s, "createTime"));
            out.add(o);
        }
        return out;
    }

    private Object send(Request r) {
        JsonObject c = coupon(r), p = Data.find("patient", "phone", Data.phone(r.str("phone")));
        if (p == null || !Data.has(p, "doctorIds", Data.s(r.user, "id"))) throw new Backend.Fail("用户不存在");
        if (expired(c)) throw new Backend.Fail("优惠券已过期");
        if (c.get("stock").getAsInt() <= 0) throw new Backend.Fail("优惠券已发完");
        if (sendOf(Data.s(c, "id"), Data.s(p, "id")) != null) throw new Backend.Fail("该用户已领取过此优惠券");
        c.addProperty("stock", c.get("stock").getAsInt() - 1);
        JsonObject s = new JsonObject();
        s.addProperty("couponId", Data.s(c, "id"));
        s.addProperty("patientId", Data.s(p, "id"));
        s.addProperty("createTime", Data.fmt(LocalDateTime.now()));
        s.addProperty("used", false);
        return Data.add("couponSend", s);
    }

    /** Logs the patient into the store: a new ticket for the web SDK. */
    private JsonObject store(Request r) {
        JsonObject p = r.patient(), t = new JsonObject(), o = new JsonObject();
        if (!Data.s(p, "phone").equals(Data.phone(r.str("phone")))) throw new Backend.Fail("手机号与登录用户不符");
        t.addProperty("patientId", Data.s(p, "id"));
        t.addProperty("appTicket", UUID.randomUUID().toString());
        t.addProperty("createTime", Data.fmt(LocalDateTime.now()));
        o.add("data", Data.add("storeTicket", t));
        return o;
    }
}

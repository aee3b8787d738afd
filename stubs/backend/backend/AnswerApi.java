/*
 * Answers the question-and-answer, interaction-message and monitored-patient calls from the shared
 * in-memory tables, registering each path on the Backend, several under both the doctor and the
 * patient prefix. Question lists filter the question table by a predicate, sort newest first by
 * comparing createTime strings, add the author's name, avatar and approved-comment count, and pass
 * through Backend.page. Likes are rows matched to the caller by role and userId, so liking twice
 * or unliking without a like fails. New answers and questions get auditStatus "1", which keeps
 * them out of the lists that show only "2". Listing interactions builds the page, then marks the
 * patient's messages read.
 */
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stands in for the server's questions and answers (tables question, comment, like: rows carry the author's
 * role and userId; questions and comments an auditStatus, "2" = approved), the patients' interaction messages
 * and the doctor's patients for the message centre.
 */
final class AnswerApi implements Backend.Api {
    private static final String D = "doctor/doctor/interaction/", U = "doctor/user/interaction/";
    private static final Comparator<JsonObject> TIME = Comparator.comparing(o -> Data.s(o, "createTime"));

    @Override
    public void register(Backend b) {
        b.route(D + "questionlist", r -> questions(r, AnswerApi::approved));
        b.route(U + "doctorQuestionList", r -> questions(r, q -> own(q, r)));
        b.route(D + "info", r -> question(find("question", r.str("questionId"), "问题不存在")));
        // each side's "liked" list comes to its own path
        b.route(D + "doctorStarList", r -> { r.doctor(); return liked(r); });
        b.route(U + "doctorStarList", r -> { r.patient(); return liked(r); });
        for (String p : new String[]{D, U}) {
            b.route(p + "doctorAnswerList", r -> questions(r, q -> !comments(q, c -> own(c, r)).isEmpty()));
            b.route(p + "answerList", this::answerList);
            b.route(p + "like", r -> like(r, true));
            b.route(p + "cancelLike", r -> like(r, false));
            b.route(p + "answer", this::answer);
        }
        b.route(U + "question", this::ask);
        b.route(U + "list", this::interactions);
        b.route(U + "news", r -> Data.where("interaction", i -> to(i, r.patient()) && !i.get("read").getAsBoolean())
                .stream().max(TIME).map(AnswerApi::interaction).orElse(null));
        b.route("doctor/agentUserGroup/getMonitorUserList", this::monitorUsers);
    }

    private static boolean approved(JsonObject o) { return "2".equals(Data.s(o, "auditStatus")); }

    /** Whether the row was written by the logged-in user. */
    private static boolean own(JsonObject o, Request r) {
        return r.role.equals(Data.s(o, "role")) && Data.s(r.user, "id").equals(Data.s(o, "userId"));
    }

    private static boolean to(JsonObject i, JsonObject patient) { return Data.s(patient, "id").equals(Data.s(i, "patientId")); }

    private static JsonObject find(String table, String id, String missing) {
        JsonObject o = Data.byId(table, id);
        if (o == null) throw new Backend.Fail(missing);
        return o;
    }

    private static String name(JsonObject u, String role) { return Data.s(u, "doctor".equals(role) ? "realname" : "name"); }

    private static List<JsonObject> comments(JsonObject q, Predicate<JsonObject> p) {
        return Data.where("comment", c -> Data.s(q, "id").equals(Data.s(c, "questionId")) && p.test(c));
    }

    private static JsonObject likeOf(JsonObject comment, Request r) {
        List<JsonObject> l = Data.where("like", o -> Data.s(comment, "id").equals(Data.s(o, "commentId")) && own(o, r));
        return l.isEmpty() ? null : l.get(0);
    }

    /** The questions with a comment that the logged-in user liked. */
    private static JsonObject liked(Request r) { return questions(r, q -> !comments(q, c -> likeOf(c, r) != null).isEmpty()); }

    private static JsonObject questions(Request r, Predicate<JsonObject> p) {
        return Backend.page(r, Data.where("question", p).stream().sorted(TIME.reversed()).map(AnswerApi::question).collect(Collectors.toList()));
    }

    private static JsonObject question(JsonObject q) {
        JsonObject o = q.deepCopy(), u = Data.byId(Data.s(q, "role"), Data.s(q, "userId"));
        o.addProperty("userName", name(u, Data.s(q, "role")));
        o.addProperty("avatar", Data.s(u, "avatar"));
        o.addProperty("commentNum", String.valueOf(comments(q, AnswerApi::approved).size()));
        return o;
    }

    private JsonObject answerList(Request r) {
        JsonObject q = find("question", r.str("questionId"), "问题不存在");
        return Backend.page(r, comments(q, AnswerApi::approved).stream().sorted(TIME).map(c -> {
            String role = Data.s(c, "role");
            JsonObject o = new JsonObject(), u = Data.byId(role, Data.s(c, "userId"));
            o.addProperty("id", Data.s(c, "id"));
            o.addProperty("answerContent", Data.s(c, "content"));
            o.addProperty("answerUserType", "doctor".equals(role) ? "1" : "2");
            o.addProperty("answerUserName", name(u, role));
            o.addProperty("answerUserAvatar", Data.s(u, "avatar"));
            o.addProperty("star", likeOf(c, r) != null);
            o.addProperty("starNum", String.valueOf(Data.where("like", l -> Data.s(c, "id").equals(Data.s(l, "commentId"))).size()));
            o.addProperty("createTime", Data.s(c, "createTime"));
            return o;
        }).collect(Collectors.toList()));
    }

    private Object like(Request r, boolean on) {
        JsonObject c = find("comment", r.str("answerId"), "评论不存在"), l = likeOf(c, r);
        if (on == (l != null)) throw new Backend.Fail(on ? "已经点过赞" : "尚未点赞");
        if (on) Data.add("like", row(r, "commentId", Data.s(c, "id")));
        else Data.table("like").remove(l);
        return null;
    }

    private Object answer(Request r) {
        String text = r.str("answerContent");
        if (text == null || text.isBlank()) throw new Backend.Fail("请输入评论");
        JsonObject c = row(r, "questionId", Data.s(find("question", r.str("questionId"), "问题不存在"), "id"));
        c.addProperty("content", text);
        c.addProperty("auditStatus", "1");
        return Data.add("comment", c);
    }

    private Object ask(Request r) {
        r.patient();
        JsonObject q = row(r, "title", r.str("title"));
        q.addProperty("content", r.str("content"));
        q.addProperty("auditStatus", "1");
        return Data.add("question", q);
    }

    /** A new row by the logged-in user, written now. */
    private static JsonObject row(Request r, String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        o.addProperty("role", r.role);
        o.addProperty("userId", Data.s(r.user, "id"));
        o.addProperty("createTime", Data.fmt(LocalDateTime.now()));
        return o;
    }

    /** The patient's interaction messages, newest first; listing them marks them read. */
    private JsonObject interactions(Request r) {
        List<JsonObject> all = Data.where("interaction", i -> to(i, r.patient()));
        JsonObject page = Backend.page(r, all.stream().sorted(TIME.reversed()).map(AnswerApi::interaction).collect(Collectors.toList()));
        all.forEach(i -> i.addProperty("read", true));
        return page;
    }

    private static JsonObject interaction(JsonObject i) {
        JsonObject o = new JsonObject(), u = Data.byId(Data.s(i, "sendRole"), Data.s(i, "sendUserId"));
        o.addProperty("sendUserName", name(u, Data.s(i, "sendRole")));
        o.addProperty("sendUserAvatar", Data.s(u, "avatar"));
        o.addProperty("createTime", Data.s(i, "createTime"));
        o.addProperty("interactionContent", Data.s(i, "content"));
        return o;
    }

    private List<JsonObject> monitorUsers(Request r) {
        String id = Data.s(r.doctor(), "id");
        return Data.where("patient", p -> Data.has(p, "doctorIds", id)).stream().map(p -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"name", "phone", "avatar"}) o.addProperty(k, Data.s(p, k));
            return o;
        }).collect(Collectors.toList());
    }
}

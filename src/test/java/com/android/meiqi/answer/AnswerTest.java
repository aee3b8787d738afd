/*
 * Checks the question screens against the in-process backend: the doctor's and patient's question
 * lists, asking through the help screen, and a question's detail with commenting and liking. The
 * rows helper turns a list into its visible texts after layout, row fetches one laid-out row, mine
 * opens a tile of the Mine tab, and liked reads the backend's like table directly. Each test logs
 * in, follows started screens with next and compares texts or stored rows.
 */
package com.android.meiqi.answer;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.AppTestBase;
import com.android.meiqi.R;
import com.android.meiqi.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AnswerTest extends AppTestBase {

    /** The rows of a list once its adapter came, laid out on a phone-sized screen. */
    static List<String> rows(Activity a, int id, int count) {
        RecyclerView rv = a.findViewById(id);
        // Waits for the adapter and lays the list out so its rows exist; the count check compares
        // adapter items, not laid-out children.
        rows(rv);
        assertEquals(count, rv.getAdapter().getItemCount());
        return texts(rv);
    }

    static View row(Activity a, int list, int position) {
        // findViewHolderForAdapterPosition gives null for a row not laid out, so callers lay the
        // list out with rows first.
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the question list behind a tile of the Mine tab. */
    static AnswerActivity mine(MainActivity main, int tile) {
        // The Mine tab is opened first so its tiles are on screen to click.
        click(main.findViewById(R.id.mq_bottom_right_layout));
        click(main.findViewById(tile));
        return next(main, AnswerActivity.class);
    }

    @Test
    public void doctorListsAllAnsweredAndLikedQuestions() {
        MainActivity main = loginDoctor();
        click(main.findViewById(R.id.to_answer));
        // Two questions give six strings: each row shows a name, its title and a comment count.
        assertEquals(List.of("李娜", "孕期血糖控制目标是多少？", "评论1", "张伟", "餐后血糖多久测一次合适？", "评论2"),
                rows(next(main, AnswerActivity.class), R.id.list, 2));
        assertEquals(List.of("张伟", "餐后血糖多久测一次合适？", "评论2"), rows(mine(main, R.id.replyQuestion_layout), R.id.list, 1));
        assertTrue(rows(mine(main, R.id.giveStar_layout), R.id.list, 1).contains("孕期血糖控制目标是多少？"));
    }

    @Test
    public void patientListsOwnQuestionsWithAuditAnsweredAndLiked() {
        MainActivity main = loginPatient();
        List<String> own = rows(mine(main, R.id.ask_layout), R.id.list, 2);
        // The pending question is listed before the approved one, each row adding its audit text
        // between the name and the title.
        assertEquals(List.of("张伟", "审核中", "夜间低血糖怎么预防？", "评论0", "张伟", "审核通过", "餐后血糖多久测一次合适？", "评论2"), own);
        assertTrue(rows(mine(main, R.id.replyQuestion_layout), R.id.list, 1).contains("孕期血糖控制目标是多少？"));
        assertTrue(rows(mine(main, R.id.giveStar_layout), R.id.list, 1).contains("餐后血糖多久测一次合适？"));
    }

    @Test
    public void helpListsQuestionsAndAskingPostsOne() {
        MainActivity main = loginPatient();
        View help = main.findViewById(R.id.help_layout);
        // Waits for the tile's listener, since click asserts that performClick found one and
        // otherwise fails.
        waitFor(help::hasOnClickListeners);
        click(help);
        HelpActivity list = next(main, HelpActivity.class);
        assertTrue(rows(list, R.id.list, 2).contains("孕期血糖控制目标是多少？"));
        click(list.findViewById(R.id.go_to_ask));
        AskActivity ask = next(list, AskActivity.class);
        ((EditText) ask.findViewById(R.id.title)).setText("运动前要加餐吗？");
        ((EditText) ask.findViewById(R.id.content)).setText("每天快走一小时。");
        click(ask.findViewById(R.id.mq_right_tv_option));
        waitForToast("提问成功");
        assertTrue(ask.isFinishing());
        // The stored question must carry the patient role, user 201, the typed content and
        // auditStatus 1, shown in lists as 审核中.
        JsonObject q = Data.find("question", "title", "运动前要加餐吗？");
        assertEquals(List.of("patient", "201", "每天快走一小时。", "1"),
                List.of(Data.s(q, "role"), Data.s(q, "userId"), Data.s(q, "content"), Data.s(q, "auditStatus")));
        // The new question is now the first of three rows, so the first four strings describe it.
        assertEquals(List.of("张伟", "审核中", "运动前要加餐吗？", "评论0"), rows(mine(main, R.id.ask_layout), R.id.list, 3).subList(0, 4));
    }

    /** A row of the doctor's list opens question 801: its comments, answering, liking and unliking. */
    @Test
    public void questionShowsCommentsTakesAnAnswerAndLikes() {
        MainActivity main = loginDoctor();
        click(main.findViewById(R.id.to_answer));
        AnswerActivity all = next(main, AnswerActivity.class);
        rows(all, R.id.list, 2);
        click(row(all, R.id.list, 1));
        AnswerDetailActivity detail = next(all, AnswerDetailActivity.class);
        assertTrue(texts(detail.findViewById(R.id.title)).contains("餐后血糖多久测一次合适？"));
        // containsAll ignores order: both comments' authors, texts and the counts 2 and 0 must be
        // shown.
        assertTrue(rows(detail, R.id.list, 2).containsAll(List.of("王建国医生", "建议餐后2小时测量。", "2", "王强患者", "0")));
        click(detail.findViewById(R.id.submit));
        waitForToast("请输入评论");
        detail.mqAnswerDetailLayoutBinding.answerContent.setText("睡前可以加测一次。");
        click(detail.findViewById(R.id.submit));
        waitForToast("评论成功，正在审核中");
        JsonObject c = Data.find("comment", "content", "睡前可以加测一次。");
        assertEquals(List.of("801", "doctor", "101", "1"), List.of(Data.s(c, "questionId"), Data.s(c, "role"), Data.s(c, "userId"), Data.s(c, "auditStatus")));
        // Row 1's star is expected to toggle the doctor's like on comment 902.
        View star = row(detail, R.id.list, 1).findViewById(R.id.star_icon);
        click(star);
        // The like row is written after the request returns, so the table is polled.
        waitFor(() -> liked("902", "doctor", "101"));
        click(star);
        waitFor(() -> !liked("902", "doctor", "101"));
    }

    /**
     * True when any like row matches comment, role and user; the scan holds the Data class monitor
     * so it does not interleave with code synchronized on Data.
     */
    static boolean liked(String comment, String role, String user) {
        synchronized (Data.class) {
            return !Data.where("like", l -> comment.equals(Data.s(l, "commentId")) && role.equals(Data.s(l, "role"))
                    && user.equals(Data.s(l, "userId"))).isEmpty();
        }
    }

    /** The patient's like goes by the user path: a liked comment is unliked first, then liked again. */
    @Test
    public void patientUnlikesAndLikes() {
        MainActivity main = loginPatient();
        AnswerActivity liked = mine(main, R.id.giveStar_layout);
        rows(liked, R.id.list, 1);
        click(row(liked, R.id.list, 0));
        AnswerDetailActivity detail = next(liked, AnswerDetailActivity.class);
        rows(detail, R.id.list, 2);
        View star = row(detail, R.id.list, 0).findViewById(R.id.star_icon);
        click(star);
        waitFor(() -> !liked("901", "patient", "201"));
        click(star);
        waitFor(() -> liked("901", "patient", "201"));
    }
}

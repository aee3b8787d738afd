/*
 * Checks the message tab's interaction row and red point, the interaction list, the doctor's
 * message centre and the chat screen against the in-process backend. Tests log in, follow started
 * screens with next and compare texts, visibility or backend rows; field reads screen fields by
 * reflection where no view shows them.
 */
package com.android.meiqi.answer;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.meiqi.AppTestBase;
import com.android.meiqi.R;
import com.android.meiqi.login.MQPatientLoginActivity;
import com.android.meiqi.main.MainActivity;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.message.ChatActivity;
import com.android.meiqi.message.ConversationListActivity;
import com.android.meiqi.message.InteractionMessageListActivity;
import com.android.meiqi.mine.ChatReportActivity;
import com.android.meiqi.period.MQPeriodActivity;
import com.android.meiqi.splash.WebViewActivity;
import com.android.meiqi.usergroup.beans.MQGroupMemberBean;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MessageTest extends AppTestBase {

    /** A package-private field of the app's message screens. */
    static Object field(Object o, String name) throws Exception {
        // getDeclaredField sees only fields declared by the object's own class, not inherited
        // ones; setAccessible lifts the access check.
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    static View messageTab(MainActivity main) {
        // Opens the middle tab and returns its conversation row for the caller to read or click.
        click(main.findViewById(R.id.mq_bottom_middle_layout));
        return main.findViewById(R.id.mq_conversation_layout);
    }

    @Test
    public void messageTabShowsLatestInteractionAndOpensTheList() {
        MainActivity main = loginPatient();
        View row = messageTab(main);
        // The red point is polled because it changes once the interaction request answers.
        waitFor(() -> main.findViewById(R.id.mq_red_point).getVisibility() == View.VISIBLE);
        assertTrue(texts(row).contains("王强评论了你的问题：餐后血糖多久测一次合适？"));
        click(row);
        InteractionMessageListActivity list = next(main, InteractionMessageListActivity.class);
        List<String> rows = AnswerTest.rows(list, R.id.mq_doctor_list, 2);
        // Each row gives three strings, so indices 0 and 3 are the names of the first two rows.
        assertEquals(List.of("王强", "王建国"), List.of(rows.get(0), rows.get(3)));
        // Opening the list must mark every stored interaction as read.
        assertTrue(Data.table("interaction").stream().allMatch(i -> i.get("read").getAsBoolean()));
    }

    @Test
    public void patientWithoutInteractionsSeesNone() {
        MainActivity main = login(MQPatientLoginActivity.class, "13800000002", "123456");
        View row = messageTab(main);
        // The empty text arrives asynchronously, so it is awaited before the red point is checked.
        waitFor(() -> texts(row).contains("暂无互动消息"));
        assertEquals(View.GONE, main.findViewById(R.id.mq_red_point).getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void messageCentreFetchesTheDoctorsPatients() throws Exception {
        MainActivity main = loginDoctor();
        click(main.findViewById(R.id.consultCount));
        ConversationListActivity centre = next(main, ConversationListActivity.class);
        assertTrue(texts(centre.getWindow().getDecorView()).contains("消息中心"));
        // The empty icon hides once patients arrive, so afterwards the list field can be read.
        waitFor(() -> centre.findViewById(R.id.mq_empty_icon).getVisibility() == View.GONE);
        List<MQGroupMemberBean> patients = (List<MQGroupMemberBean>) field(centre, "mqGroupMemberBeanArrayList");
        assertEquals(List.of("张伟", "李娜", "王强", "赵丽"), patients.stream().map(MQGroupMemberBean::getName).collect(Collectors.toList()));
    }

    /** No screen of the tree opens MQPeriodActivity: it is started as the patient card would, with the patient. */
    @Test
    public void chatShowsThePatientReportsSendsAndRefreshes() throws Exception {
        MainActivity main = loginDoctor();
        MonitorUserBean patient = new MonitorUserBean();
        patient.setName("张伟");
        // The patient bean carries only a name, which the chat title check below relies on.
        MQPeriodActivity period = start(MQPeriodActivity.class, new Intent(main, MQPeriodActivity.class).putExtra("monitorUserBean", patient));
        click(period.findViewById(R.id.mq_talk_sb));
        ChatActivity chat = next(period, ChatActivity.class);
        assertTrue(texts(chat.findViewById(R.id.mq_tv_center_title)).contains("张伟"));
        click(chat.findViewById(R.id.mq_right_tv_option));
        // next only checks that the report screen started; the chat stays the screen under test.
        next(chat, ChatReportActivity.class);
        click(chat.findViewById(R.id.mq_send_btn));
        // The send button opens a web view on the chat_url string resource with a trailing slash.
        assertEquals(chat.getString(R.string.chat_url) + "/", next(chat, WebViewActivity.class).getIntent().getStringExtra("url"));
        View list = chat.findViewById(R.id.mq_message_list);
        long t = SystemClock.uptimeMillis();
        // A press at y 10 released 300 ms later at y 600 is a downward drag across the list, after
        // which limit must read 100.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100, 600, 0));
        assertEquals(100, field(chat, "limit"));
    }
}

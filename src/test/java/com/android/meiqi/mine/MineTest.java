/*
 * Exercises the 我的 tab and the screens it opens for both roles: counters and role-only entries,
 * the answer lists, the gain-star dialog, the coupon and store entries, logout, settings with
 * feedback, privacy and agreement pages, password change, chat reports and doctor score records.
 * The static helpers mine, opened and storeOpens are also used by CouponTest. Toasts are read
 * through ShadowToast, launches through the activity shadow's started-activity queue, and backend
 * effects through Data. Two tests stop the backend or hold its replies to check that a failed or
 * late reply does not crash the page.
 */
package com.android.meiqi.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.AppTestBase;
import com.android.meiqi.R;
import com.android.meiqi.answer.AnswerActivity;
import com.android.meiqi.login.ChooseRoleActivity;
import com.android.meiqi.login.MQLoginActivity;
import com.android.meiqi.main.MainActivity;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.message.ChatActivity;
import com.android.meiqi.score.DoctorRankScoreActivity;
import com.android.meiqi.splash.SplashPageActivity;
import com.android.meiqi.splash.WebViewActivity;
import com.android.meiqi.store.MicroStoreActivity;
import com.android.meiqi.yhq.YHQActivity;
import com.android.meiqi.yhq.YHQDoctorActivity;
import com.web.library.groups.webviewsdk.core.WebViewSdk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import backend.Backend;
import backend.Data;
import io.paperdb.Paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AppTestBase {

    /** Opens the "我的" tab and waits for its counters. */
    static View mine(MainActivity main) {
        // Clicking the bottom-right tab attaches the UserMineFragment. The stream's get() throws
        // if no such fragment is found.
        click(main.findViewById(R.id.mq_bottom_right_layout));
        View v = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserMineFragment).findFirst().get().getView();
        // gainStar stays empty until the user info reply fills it, so a non-empty value means the
        // counters have been set.
        waitFor(() -> text(v, R.id.gainStar).length() > 0);
        return v;
    }

    static List<String> counters(View v) {
        List<String> out = new ArrayList<>();
        // The order is ask, gainStar, giveStar, replyQuestion, and every expected list in these
        // tests follows that order.
        for (int id : new int[]{R.id.ask, R.id.gainStar, R.id.giveStar, R.id.replyQuestion}) out.add(text(v, id));
        return out;
    }

    /** Clicks the view and returns the intent of the activity that it started. */
    static Intent opened(Activity from, View view) {
        click(view);
        // getNextStartedActivity removes the intent from the shadow's queue, so each click is read
        // once. A missing launch fails here instead of as a later NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        return intent;
    }

    static String dbPassword(String table, String id) {
        // Reads the stored password, so a test can see whether a change reached the backend.
        return Data.s(Data.byId(table, id), "password");
    }

    @Test
    public void doctorMinePage() {
        MainActivity main = loginDoctor();
        View v = mine(main);
        assertEquals("王建国", text(v, R.id.mq_nickname));
        // For the doctor: 0 asked, 2 stars received, 1 given, 1 reply.
        assertEquals(List.of("0", "2", "1", "1"), counters(v));
        // The rank and group-management entries are shown for a doctor and hidden for a patient,
        // as patientMinePageAndStore checks.
        assertEquals(View.VISIBLE, v.findViewById(R.id.mq_rank_find).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.mq_manage_group).getVisibility());
        int[] lists = {R.id.ask_layout, R.id.replyQuestion_layout, R.id.giveStar_layout};
        // ask_layout, replyQuestion_layout and giveStar_layout open AnswerActivity with flag 0, 1
        // and 2 in that order. The default of -1 exposes a missing extra.
        for (int flag = 0; flag < 3; flag++) {
            Intent intent = opened(main, v.findViewById(lists[flag]));
            assertEquals(AnswerActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(flag, intent.getIntExtra("flag", -1));
        }
        click(v.findViewById(R.id.gainStar_layout));
        assertTrue(latestDialog() instanceof GainStarDialog);
        // The dialog repeats the received-star count, which is 2 here as in the counters.
        assertEquals("您一共收到赞2个", text(latestDialog().getWindow().getDecorView(), R.id.mq_manufacturer_name));
        assertEquals(ManageGroupActivity.class.getName(), opened(main, v.findViewById(R.id.mq_manage_group)).getComponent().getClassName());
        // A doctor's coupon entry opens YHQDoctorActivity, whereas a patient's opens YHQActivity.
        assertEquals(YHQDoctorActivity.class.getName(), opened(main, v.findViewById(R.id.mq_yhq)).getComponent().getClassName());
    }

    @Test
    public void patientMinePageAndStore() {
        MainActivity main = loginPatient();
        View v = mine(main);
        assertEquals("张伟", text(v, R.id.mq_nickname));
        assertEquals(List.of("2", "0", "1", "1"), counters(v));
        assertEquals(View.GONE, v.findViewById(R.id.mq_rank_find).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.mq_manage_group).getVisibility());
        assertEquals(YHQActivity.class.getName(), opened(main, v.findViewById(R.id.mq_yhq)).getComponent().getClassName());
        click(v.findViewById(R.id.mq_micro_store));
        storeOpens(main);
    }

    /** The store login's ticket reaches the web SDK and the store page loads. */
    static void storeOpens(Activity from) {
        // Waits for two things: a launch to be queued, and the web SDK's app ticket to equal the
        // appTicket stored for patient 201. That second check means the store login reply was
        // handed to the SDK before the store opens.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null
                && String.valueOf(Data.s(Data.find("storeTicket", "patientId", "201"), "appTicket")).equals(WebViewSdk.getInstance().getAppTicket()));
        MicroStoreActivity store = next(from, MicroStoreActivity.class);
        // The store's WebView must have loaded the shop index page.
        assertEquals("https://shop.example/saas/retail/shop/index", shadowOf((WebView) store.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void storeIsOnlyForPatients() {
        MainActivity main = loginDoctor();
        // A doctor tapping the store gets the 暂时只对用户开放 toast, and no screen is launched.
        click(mine(main).findViewById(R.id.mq_micro_store));
        assertEquals("暂时只对用户开放", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** 获赞 tapped when the info request failed, and the page left before the info and store replies: nothing crashes. */
    @Test
    public void mineWithoutInfoOrLeftBeforeReplies() {
        MainActivity main = loginPatient();
        // With the backend stopped, the info request fails, so the gain-star tap happens with no
        // user info.
        Backend.stop();
        click(main.findViewById(R.id.mq_bottom_right_layout));
        settle();
        click(main.findViewById(R.id.gainStar_layout));
        Backend.start();
        // After restarting the backend, a fresh MainActivity is built so that its requests go out
        // again.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // Backend.hold is a latch that stays closed until it is counted down, which keeps the info
        // and store replies pending while leaveBeforeReplies takes the page away.
        Backend.hold = new CountDownLatch(1);
        click(c.get().findViewById(R.id.mq_bottom_right_layout));
        click(c.get().findViewById(R.id.mq_micro_store));
        leaveBeforeReplies(c);
    }

    @Test
    public void logoutKeepsOnlyAllowKey() {
        // A stored allowKey must survive logout, while every other Paper key is removed.
        Paper.book().write("allowKey", 1L);
        MainActivity main = loginDoctor();
        click(mine(main).findViewById(R.id.mq_login_btn));
        assertTrue(main.isFinishing());
        assertEquals(ChooseRoleActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(List.of("allowKey"), Paper.book().getAllKeys());
        // After logout the splash screen finds no login and sends the user to role choice.
        SplashPageActivity splash = start(SplashPageActivity.class, null);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(ChooseRoleActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsFeedbackAndPrivacy() {
        MainActivity main = loginPatient();
        SettingActivity setting = start(SettingActivity.class, opened(main, mine(main).findViewById(R.id.setting)));
        assertEquals(ChangePasswordActivity.class.getName(), opened(setting, setting.findViewById(R.id.forget_pwd)).getComponent().getClassName());

        FeedbackActivity feedback = start(FeedbackActivity.class, opened(setting, setting.findViewById(R.id.feedback)));
        View submit = feedback.findViewById(R.id.mq_submit_feedback);
        // Feedback checks the title before the content. Only a full form is accepted, and it
        // closes the screen.
        click(submit);
        assertEquals("反馈标题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.title)).setText("血糖曲线");
        click(submit);
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.content)).setText("希望能放大查看");
        click(submit);
        assertEquals("您的意见反馈已接收，请耐心等待回复", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());

        MqHtmlActivity html = start(MqHtmlActivity.class, opened(setting, setting.findViewById(R.id.ys_xy)));
        Intent privacy = opened(html, html.findViewById(R.id.mq_ys));
        assertEquals("隐私政策 file:///android_asset/privacy_policy.html", privacy.getStringExtra("title") + " " + privacy.getStringExtra("url"));
        Intent agreement = opened(html, html.findViewById(R.id.mq_user_service));
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户服务协议 file:///android_asset/user_agreement.html", agreement.getStringExtra("title") + " " + agreement.getStringExtra("url"));
        WebViewActivity page = start(WebViewActivity.class, agreement);
        // WebViewActivity loads the url extra into mq_web_view.
        assertEquals("file:///android_asset/user_agreement.html", shadowOf((WebView) page.findViewById(R.id.mq_web_view)).getLastLoadedUrl());
    }

    @Test
    public void changePassword() {
        MainActivity main = loginDoctor();
        SettingActivity setting = start(SettingActivity.class, opened(main, mine(main).findViewById(R.id.setting)));
        ChangePasswordActivity change = start(ChangePasswordActivity.class, opened(setting, setting.findViewById(R.id.forget_pwd)));
        View button = change.findViewById(R.id.mq_change_password_button);
        EditText old = change.findViewById(R.id.mq_et_old_pwd), neu = change.findViewById(R.id.mq_et_new_pwd);
        // The button stays unclickable until both fields hold acceptable text. With the new
        // password 'abcde ' it is still off, and with 'abcdef' it turns on. So the space keeps the
        // first value from counting.
        assertFalse(button.isClickable());
        old.setText("000000");
        neu.setText("abcde ");
        assertFalse(button.isClickable());
        neu.setText("abcdef");
        assertTrue(button.isClickable());
        click(button);
        // A wrong old password leaves the stored 123456 unchanged.
        waitForToast("原密码错误");
        assertEquals("123456", dbPassword("doctor", "101"));
        old.setText("123456");
        click(button);
        waitForToast("修改成功");
        assertTrue(change.isFinishing());
        assertEquals("abcdef", dbPassword("doctor", "101"));
        // Logging in with the new password succeeds, so the change is used by login too.
        assertTrue(login(MQLoginActivity.class, "doctor", "abcdef") != null);
    }

    @Test
    public void reportChatUser() {
        loginDoctor();
        MonitorUserBean user = new MonitorUserBean();
        user.setName("张伟");
        // ChatActivity is started directly with a MonitorUserBean extra, which its report option
        // needs in order to open.
        ChatActivity chat = start(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("monitorUserBean", user));
        ChatReportActivity report = start(ChatReportActivity.class, opened(chat, chat.findViewById(R.id.mq_right_tv_option)));
        // The report screen reuses the feedback layout's ids, with its own title and button text.
        assertEquals(List.of("我要举报", "提交举报"), List.of(text(report.getWindow().getDecorView(), R.id.mq_title), text(report.getWindow().getDecorView(), R.id.mq_submit_feedback)));
        View submit = report.findViewById(R.id.mq_submit_feedback);
        ((EditText) report.findViewById(R.id.content)).setText("发送广告");
        // The content is filled but the title is not, so the title message appears first.
        click(submit);
        assertEquals("举报标题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.title)).setText("骚扰");
        ((EditText) report.findViewById(R.id.content)).setText(" ");
        click(submit);
        assertEquals("举报内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.content)).setText("发送广告");
        click(submit);
        assertEquals("您的举报已接收，请耐心等待回复", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    @Test
    public void doctorScoreAndRecords() {
        MainActivity main = loginDoctor();
        DoctorRankScoreActivity rank = start(DoctorRankScoreActivity.class, opened(main, mine(main).findViewById(R.id.mq_rank_find)));
        RecyclerView list = rank.findViewById(R.id.mq_score_list);
        // Waits until both the record list and mq_my_score have loaded.
        waitFor(() -> list.getAdapter() != null && text(rank.getWindow().getDecorView(), R.id.mq_my_score).length() > 0);
        assertEquals("35", text(rank.getWindow().getDecorView(), R.id.mq_my_score));
        assertEquals(3, list.getAdapter().getItemCount());
        // An explicit measure and layout make the RecyclerView create its child views, because
        // getChildAt(0) returns null otherwise.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        String yesterday = java.time.LocalDate.now().minusDays(1).toString();
        // The first record shows a masked phone, yesterday at 16:05, and +5 points.
        assertEquals(List.of("邀请+86138****0004购买", yesterday + " 16:05:00", "+5"), texts(list.getChildAt(0)));
    }
}

/*
 * Tests the app's start-up path against the local test backend: the splash screen and its
 * agreement dialog, the version check and update dialog, role choice, doctor and patient login,
 * the main pager, chat-account creation and file download. State passes between steps through the
 * Paper book (allowKey, loginStyle, token, loginReturnBean, patientInfo) and through the in-memory
 * Data tables. Tests edit those tables and grant permissions before they start the splash, because
 * the splash checks the version as soon as it starts.
 */
package com.android.meiqi.start;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.meiqi.AppTestBase;
import com.android.meiqi.R;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.index.DockerIndexFragment;
import com.android.meiqi.login.ChooseRoleActivity;
import com.android.meiqi.login.MQLoginActivity;
import com.android.meiqi.login.MQPatientLoginActivity;
import com.android.meiqi.login.bean.LoginReturnBean;
import com.android.meiqi.main.MainActivity;
import com.android.meiqi.main.bean.LoginWithPhoneAndPasswordResult;
import com.android.meiqi.main.fragment.UserMainFragment;
import com.android.meiqi.message.ConversationListFragment;
import com.android.meiqi.mine.UserMineFragment;
import com.android.meiqi.splash.DownloadListener;
import com.android.meiqi.splash.SplashPageActivity;
import com.android.meiqi.splash.UpdateDialog;
import com.android.meiqi.splash.WebViewActivity;
import com.android.meiqi.splash.dialog.IDODialog;
import com.android.meiqi.usergroup.UserGroupFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;
import backend.Data;
import io.paperdb.Paper;
import me.jessyan.progressmanager.body.ProgressInfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Splash, agreement, version check, role choice, logins, chat accounts and download. */
public class StartTest extends AppTestBase {

    /** Waits for the activity to start the given one (the splash jumps from a timer) and starts it. */
    private static <T extends Activity> T after(Activity from, Class<T> type) {
        // peekNextStartedActivity leaves the intent in place, so next() can still take it once the
        // splash's timer has fired.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, type);
    }

    /**
     * With allowKey already in the book the splash skips the agreement dialog; without it the
     * IDODialog shows, as agreementDialogLinksAndAgree checks.
     */
    private static SplashPageActivity splash(boolean agreed) {
        if (agreed) {
            Paper.book().write("allowKey", 1L);
        }
        return start(SplashPageActivity.class, null);
    }

    private static void type(Activity login, String account, String password) {
        ((EditText) login.findViewById(R.id.mq_login_et_account)).setText(account);
        ((EditText) login.findViewById(R.id.mq_login_et_password)).setText(password);
    }

    /**
     * Compares the adapter's first pages.length fragments by exact class. The right tab is clicked
     * before the middle one so that each click moves the pager, from 2 back to 1 on the second.
     */
    private static void assertPages(MainActivity main, Class<?>... pages) {
        ViewPager pager = main.findViewById(R.id.mq_main_viewpager);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        for (int i = 0; i < pages.length; i++) {
            assertEquals(pages[i], adapter.getItem(i).getClass());
        }
        click(main.findViewById(R.id.mq_bottom_right_layout));
        assertEquals(2, pager.getCurrentItem());
        click(main.findViewById(R.id.mq_bottom_middle_layout));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void agreementDialogLinksAndAgree() {
        // No allowKey is written, so the agreement dialog is the latest dialog.
        SplashPageActivity splash = splash(false);
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof IDODialog && dialog.isShowing());
        // getNextStartedActivity consumes this intent, so the next() after the user-service click
        // receives that activity and not the privacy page.
        click(dialog.findViewById(R.id.mq_ys));
        assertEquals("file:///android_asset/privacy_policy.html",
                shadowOf(splash).getNextStartedActivity().getStringExtra("url"));
        click(dialog.findViewById(R.id.mq_user_service));
        WebViewActivity page = next(splash, WebViewActivity.class);
        assertEquals("用户服务协议", ((TextView) page.findViewById(R.id.mq_tv_center_title)).getText().toString());
        assertEquals("file:///android_asset/user_agreement.html",
                shadowOf((WebView) page.findViewById(R.id.mq_web_view)).getLastLoadedUrl());
        // Agreeing stores allowKey. With no one logged in, the splash then goes on to role choice.
        click(dialog.findViewById(R.id.mq_agree));
        assertTrue(Paper.book().contains("allowKey"));
        after(splash, ChooseRoleActivity.class);
    }

    @Test
    public void disagreeToastsAndExits() {
        // The replacement manager allows every permission but records the status of any
        // System.exit and refuses it, so the app's exit doesn't end the test JVM. The previous
        // manager comes back in finally.
        SecurityManager old = System.getSecurityManager();
        int[] exit = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                exit[0] = status;
                throw new SecurityException("exit refused in test");
            }
        });
        try {
            SplashPageActivity splash = splash(false);
            click(latestDialog().findViewById(R.id.mq_disagree));
            assertEquals("不同意协议,即将为您退出应用", ShadowToast.getTextOfLatestToast());
            // exit starts at -1, so this passes only once an exit with status 0 has been
            // attempted.
            waitFor(() -> exit[0] == 0);
            assertTrue(splash.isFinishing());
            assertFalse(Paper.book().contains("allowKey"));
        } finally {
            System.setSecurityManager(old);
        }
    }

    @Test
    public void newerVersionOffersUpdateThenGoesOn() {
        // Changes the seeded Android version row in place. The splash reads it from the backend
        // when it starts.
        Data.find("appVersion", "type", "Android").addProperty("version", "1.0.1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashPageActivity splash = splash(true);
        // The dialog arrives after the network reply, so the test polls for it.
        waitFor(() -> latestDialog() instanceof UpdateDialog);
        Dialog dialog = latestDialog();
        List<String> texts = texts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("版本：1.0.1", "大小：64KB")));
        assertTrue(texts.toString(), texts.toString().contains("2. 修复已知问题"));
        // Declining closes the dialog and the splash carries on to role choice.
        click(dialog.findViewById(R.id.mq_do_not_update));
        assertFalse(dialog.isShowing());
        after(splash, ChooseRoleActivity.class);
    }

    @Test
    public void versionCheckBranches() {
        // A logged-in doctor makes the splash end on MainActivity rather than role choice.
        loginDoctor();
        after(splash(true), MainActivity.class);
        // Both the seeded version and 0.9.10 lead straight to MainActivity with no update dialog.
        Data.find("appVersion", "type", "Android").addProperty("version", "0.9.10");
        after(splash(true), MainActivity.class);

        // 2.0.0 does bring up the update dialog, shown here by waiting for it to be visible.
        Data.find("appVersion", "type", "Android").addProperty("version", "2.0.0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashPageActivity splash = splash(true);
        waitFor(() -> latestDialog() instanceof UpdateDialog && latestDialog().isShowing());
        // Updating now opens the WebViewActivity of the update package, not the splash one, and
        // finishes the splash.
        click(latestDialog().findViewById(R.id.mq_update_right_now));
        next(splash, com.android.meiqi.update.WebViewActivity.class);
        assertTrue(splash.isFinishing());

        // With the server stopped the version request fails. The splash toasts a network error and
        // still reaches MainActivity.
        Backend.stop();
        splash = splash(true);
        // String.valueOf turns a missing toast into "null", so startsWith can't throw while
        // waiting.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("网络异常,"));
        after(splash, MainActivity.class);
    }

    @Test
    public void roleChoiceOpensDoctorOrPatientLogin() {
        ChooseRoleActivity role = after(splash(true), ChooseRoleActivity.class);
        // Choosing a role finishes the chooser, so a fresh chooser is started for the patient
        // button.
        click(role.findViewById(R.id.mq_doctor_login_btn));
        assertTrue(role.isFinishing());
        next(role, MQLoginActivity.class);
        role = start(ChooseRoleActivity.class, null);
        click(role.findViewById(R.id.mq_patient_login_btn));
        next(role, MQPatientLoginActivity.class);
    }

    @Test
    public void doctorLogin() {
        ChooseRoleActivity role = start(ChooseRoleActivity.class, null);
        click(role.findViewById(R.id.mq_doctor_login_btn));
        MQLoginActivity login = next(role, MQLoginActivity.class);
        View button = login.findViewById(R.id.mq_login_btn);
        // With both fields empty, a click only toasts.
        click(button);
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        // A 5-character password leaves the button unclickable, while 654321 (6 characters) makes
        // it clickable.
        type(login, "doctor", "12345");
        assertFalse(button.isClickable());
        type(login, "doctor", "654321");
        assertTrue(button.isClickable());
        click(button);
        // The wrong password gets the server's error toast and the login screen stays open.
        waitForToast("用户名或密码错误");
        assertFalse(login.isFinishing());
        type(login, "doctor", "123456");
        click(button);
        waitFor(login::isFinishing);
        // loginStyle is "0" for a doctor and "1" for a patient. The token is the backend's
        // "tk-doctor-101".
        assertEquals("0", Paper.book().read("loginStyle"));
        assertEquals(Backend.token("doctor", "101"), Paper.book().read("token"));
        assertEquals("王建国", Paper.book().<LoginReturnBean>read("loginReturnBean").getUserInfo().getRealname());
        MainActivity main = next(login, MainActivity.class);
        // After assertPages the middle tab is selected, and for a doctor its title is the group
        // page's.
        assertPages(main, DockerIndexFragment.class, UserGroupFragment.class, UserMineFragment.class);
        assertEquals("分组", ((TextView) main.findViewById(R.id.mq_tv_center_title)).getText().toString());
    }

    @Test
    public void patientLogin() {
        ChooseRoleActivity role = start(ChooseRoleActivity.class, null);
        click(role.findViewById(R.id.mq_patient_login_btn));
        MQPatientLoginActivity login = next(role, MQPatientLoginActivity.class);
        // 111111 is the wrong password for this seeded patient.
        type(login, "13800000001", "111111");
        click(login.findViewById(R.id.mq_login_btn));
        waitForToast("用户名或密码错误");
        type(login, "13800000001", "123456");
        click(login.findViewById(R.id.mq_login_btn));
        waitFor(login::isFinishing);
        assertEquals("1", Paper.book().read("loginStyle"));
        assertEquals(Backend.token("patient", "201"), Paper.book().read("token"));
        LoginWithPhoneAndPasswordResult info = Paper.book().read("patientInfo");
        // The phone comes back in its stored +86 form, not as typed.
        assertEquals("+8613800000001", info.getUserInfo().getPhone());
        // For a patient, loginReturnBean holds a LoginWithPhoneAndPasswordResult, not the
        // LoginReturnBean a doctor gets.
        assertEquals("张伟", Paper.book().<LoginWithPhoneAndPasswordResult>read("loginReturnBean").getUserInfo().getName());
        MainActivity main = next(login, MainActivity.class);
        assertPages(main, UserMainFragment.class, ConversationListFragment.class, UserMineFragment.class);
        assertEquals("消息中心", ((TextView) main.findViewById(R.id.mq_tv_center_title)).getText().toString());
    }

    @Test
    public void mainFetchesChatAccounts() {
        loginDoctor();
        waitFor(() -> Data.find("yxUser", "accid", "doctor101") != null);
        // Clearing the book logs the doctor out, so the patient login starts from nothing. Each
        // login leads the main screen to create a chat account whose accid is the role plus the
        // user id.
        Paper.book().destroy();
        loginPatient();
        waitFor(() -> Data.find("yxUser", "accid", "patient201") != null);
        assertEquals("张伟", Data.s(Data.find("yxUser", "accid", "patient201"), "name"));
    }

    @Test
    public void downloadSavesServedFileWithProgress() throws Exception {
        Activity activity = start(ChooseRoleActivity.class, null);
        File dir = activity.getCacheDir();
        List<Integer> percents = new ArrayList<>();
        boolean[] done = {false};
        // The backend answers any files/<name> path with Backend.file(name), 64 KB generated from
        // the name, so the saved bytes can be compared with it.
        MQRequest.download(activity, activity.getString(R.string.server_url) + "files/MQDoctor.apk", dir.getPath(),
                "MQDoctor.apk", new DownloadListener() {
                    @Override
                    public void onDownloadSuccess() {
                        // done turns true only if success is reported on the main looper. A
                        // success on another thread leaves it false, and the wait below fails.
                        done[0] = Looper.myLooper() == Looper.getMainLooper();
                    }

                    @Override
                    public void onDownloading(ProgressInfo progressInfo) {
                        // Each progress callback must also arrive on the main looper.
                        assertTrue(Looper.myLooper() == Looper.getMainLooper());
                        percents.add(progressInfo.getPercent());
                    }

                    @Override
                    public void onDownloadFailed() {
                        fail("download failed");
                    }
                });
        waitFor(() -> done[0]);
        // The last progress report must say 100 percent, and more than one report must come before
        // it.
        assertEquals(100, (int) percents.get(percents.size() - 1));
        assertTrue(percents.toString(), percents.size() > 1);
        assertArrayEquals(Backend.file("MQDoctor.apk"), Files.readAllBytes(new File(dir, "MQDoctor.apk").toPath()));
    }
}

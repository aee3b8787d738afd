package com.android.meiqi;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.login.MQLoginActivity;
import com.android.meiqi.login.MQPatientLoginActivity;
import com.android.meiqi.base.utils.OkHttpUtil;
import com.android.meiqi.main.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import backend.Backend;
import io.paperdb.Paper;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared set-up for the app's tests: the backend stand-in runs in-process on the address of server_url. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** What escaped a thread, such as a network callback that crashed on OkHttp's thread. */
    public static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @Before
    public void startBackend() {
        Backend.hold = null;
        Backend.start();
        Backend.reset();
        Paper.book().destroy();
        crashes.clear();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    /** Waits until no network call is running: every callback has returned, or thrown into crashes. */
    public static void settle() {
        OkHttpClient client;
        try {
            Field field = OkHttpUtil.class.getDeclaredField("client");
            field.setAccessible(true);
            client = (OkHttpClient) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        try {
            // a callback's exception reaches the thread's handler just after its call is counted finished
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaves the screen while the backend holds its requests, then lets the replies come: none may crash. */
    public static void leaveBeforeReplies(ActivityController<?> screen) {
        screen.pause().stop().destroy();
        Backend.hold.countDown();
        settle();
        assertEquals("[]", crashes.toString());
    }

    /** The main screen, with a list fragment that no screen shows hosted by hand, left before their replies came. */
    public static void mainLeftBeforeReplies(Fragment list) {
        Backend.hold = new CountDownLatch(1);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        c.get().getSupportFragmentManager().beginTransaction().add(list, "list").commitNow();
        list.setUserVisibleHint(true);
        leaveBeforeReplies(c);
    }

    /** Runs the main looper until the condition holds; network callbacks arrive from OkHttp's threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in through the doctor login screen (seed account) and returns the MainActivity it opens. */
    public static MainActivity loginDoctor() {
        return login(MQLoginActivity.class, "doctor", "123456");
    }

    /** Logs in through the patient login screen (seed patient 201) and returns the MainActivity it opens. */
    public static MainActivity loginPatient() {
        return login(MQPatientLoginActivity.class, "13800000001", "123456");
    }

    public static MainActivity login(Class<? extends Activity> screen, String account, String password) {
        Activity login = start(screen, null);
        ((EditText) login.findViewById(R.id.mq_login_et_account)).setText(account);
        ((EditText) login.findViewById(R.id.mq_login_et_password)).setText(password);
        click(login.findViewById(R.id.mq_login_btn));
        waitFor(login::isFinishing);
        return next(login, MainActivity.class);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Starts the activity that the given one started last, with the same intent, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(type.getName()));
        return start(type, intent);
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static void click(View view) {
        assertTrue("not clickable", view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The rows of a RecyclerView once its adapter came, laid out on a tall phone-wide screen. */
    public static List<View> rows(View list) {
        RecyclerView rv = (RecyclerView) list;
        waitFor(() -> rv.getAdapter() != null);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(rv.getChildAt(i));
        return out;
    }

    /** Taps a date field and picks the day in the DatePickerDialog it opens. */
    public static void pickDate(View field, LocalDate day) {
        click(field);
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The texts of every visible TextView under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}

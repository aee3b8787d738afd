/*
 * Robolectric tests that drive the report screens end to end. Each test logs in as a doctor or a
 * patient and walks from the home page through the period lists to a period detail. From there it
 * opens the report list, a single report, and the create and edit screens, then checks both the
 * views and the rows in Data's "report" table. The list and back helpers keep an
 * ActivityController so a test can replay the lifecycle of returning to the list and wait for its
 * adapter to be replaced. Spy wraps a SnapshotListListener to capture what the server answered, so
 * rulesAndErrors can call MQRequest directly and assert on success objects or failure messages.
 */
package com.android.meiqi.report;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.AppTestBase;
import com.android.meiqi.R;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.index.DockerIndexFragment;
import com.android.meiqi.login.MQLoginActivity;
import com.android.meiqi.login.MQPatientLoginActivity;
import com.android.meiqi.main.MainActivity;
import com.android.meiqi.main.PeriodListActivity;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.fragment.UserMainFragment;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.period.MQMonitorPeriodDetailActivity;
import com.android.meiqi.period.UserPeriodListActivity;
import com.android.meiqi.usergroup.UserCardActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReportTest extends AppTestBase {

    /**
     * Takes the first attached fragment of the given type and returns its root view. The get()
     * throws if none matches, so callers rely on MainActivity already hosting that fragment.
     */
    private static View fragment(MainActivity main, Class<?> type) {
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /** The laid-out rows of a list, once its adapter is set. */
    private static List<View> rows(Activity a) {
        // Resolves R.id.list and passes it to the view overload, so this only fits screens whose
        // list uses that id.
        return rows(a.findViewById(R.id.list));
    }

    /** Doctor 101's detail of period 401: home "all", first patient, first period card. */
    private static MQMonitorPeriodDetailActivity doctorDetail() {
        // Order matters here: each next call picks up the screen started by the click just before
        // it.
        MainActivity main = loginDoctor();
        click(fragment(main, DockerIndexFragment.class).findViewById(R.id.all));
        PeriodListActivity patients = next(main, PeriodListActivity.class);
        // doctorWritesReport later finds snapshotId 401 and doctorId 101 on the saved row, which
        // is what ties these first rows to that period.
        click(rows(patients.findViewById(R.id.list)).get(0).findViewById(R.id.mq_patient_layout));
        UserCardActivity card = next(patients, UserCardActivity.class);
        click(rows(card.findViewById(R.id.list)).get(0).findViewById(R.id.mq_period_item));
        return next(card, MQMonitorPeriodDetailActivity.class);
    }

    /** A patient's home page, once it has loaded. */
    private static View home(MainActivity main) {
        View home = fragment(main, UserMainFragment.class);
        // A click listener on more_report marks the fragment's load as done; clicking more_period
        // or more_report earlier could hit a view with no listener yet.
        waitFor(() -> home.findViewById(R.id.more_report).hasOnClickListeners());
        return home;
    }

    /** A patient's detail of the newest period: home, "更多" periods, first card. */
    private static MQMonitorPeriodDetailActivity patientDetail(String phone) {
        // Every patient here uses the password 123456 and only the phone varies; 13800000004, for
        // example, reaches a period with no reports.
        MainActivity main = login(MQPatientLoginActivity.class, phone, "123456");
        click(home(main).findViewById(R.id.more_period));
        UserPeriodListActivity periods = next(main, UserPeriodListActivity.class);
        // UserPeriodListActivity uses mq_recycler_view rather than R.id.list, so the view overload
        // of rows is needed.
        click(rows(periods.findViewById(R.id.mq_recycler_view)).get(0).findViewById(R.id.mq_period_item));
        return next(periods, MQMonitorPeriodDetailActivity.class);
    }

    /** Clicks the detail's report button and builds the list it opens, so that the user can come back to it. */
    private static ActivityController<MQReportListActivity> list(MQMonitorPeriodDetailActivity detail, int button) {
        click(detail.findViewById(button));
        // The recorded intent is checked to target MQReportListActivity and then used to build it,
        // so whatever extras the detail put on it reach the list.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(MQReportListActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MQReportListActivity> c = Robolectric.buildActivity(MQReportListActivity.class, intent).setup();
        View empty = c.get().findViewById(R.id.mq_empty_icon);
        // The wait covers both outcomes: loaded reports give the RecyclerView an adapter, while an
        // empty period is seen by the icon becoming visible, as rulesAndErrors checks.
        waitFor(() -> ((RecyclerView) c.get().findViewById(R.id.list)).getAdapter() != null || empty.getVisibility() == View.VISIBLE);
        return c;
    }

    /** The user comes back to the list from a screen it opened: onRestart reloads it. */
    private static void back(ActivityController<MQReportListActivity> c) {
        RecyclerView rv = c.get().findViewById(R.id.list);
        // The current adapter is captured before the replay so the wait below can detect the
        // reload by identity; if onRestart set the same instance again, the wait would not end.
        RecyclerView.Adapter<?> old = rv.getAdapter();
        // Pause, stop, restart, resume mimics leaving for another screen and coming back, which is
        // the path that calls onRestart.
        c.pause().stop().restart().resume();
        waitFor(() -> rv.getAdapter() != old);
    }

    /** Opens the first row's report and its more panel. */
    private static MQReportActivity openFirst(MQReportListActivity list) {
        // In the doctor tests the first row is report 802, the row the edit and delete tests then
        // check in Data.
        click(rows(list).get(0).findViewById(R.id.report_layout));
        MQReportActivity report = next(list, MQReportActivity.class);
        // The right image option toggles the edit/delete panel; a second click hides it again.
        click(report.findViewById(R.id.mq_right_img_option));
        return report;
    }

    @Test
    public void doctorWritesReport() {
        MQMonitorPeriodDetailActivity detail = doctorDetail();
        click(detail.findViewById(R.id.mq_write_report));
        MQCreateReportActivity create = next(detail, MQCreateReportActivity.class);
        EditText text = create.findViewById(R.id.mq_content);
        // Two spaces must count as empty, so a toast appears and the screen stays open.
        text.setText("  ");
        click(create.findViewById(R.id.mq_create_btn));
        waitForToast("请输入内容");
        assertFalse(create.isFinishing());
        // The saved content below has no surrounding spaces, so the padded text is trimmed before
        // it is sent.
        text.setText("  血糖控制良好  ");
        click(create.findViewById(R.id.mq_create_btn));
        waitFor(create::isFinishing);
        // The new report is read at index 4 of the table and must carry period 401 and doctor 101.
        JsonObject saved = Data.table("report").get(4);
        assertEquals("401 血糖控制良好 101", Data.s(saved, "snapshotId") + " " + Data.s(saved, "content") + " " + Data.s(saved, "doctorId"));
        // Reopening the list from the same detail shows three reports with the new one first. Its
        // title is built from the row's createTime and its updater is shown as 王建国.
        List<View> rows = rows(list(detail, R.id.mq_read_report).get());
        assertEquals(3, rows.size());
        assertEquals(List.of("报告(" + Data.s(saved, "createTime") + ")", "血糖控制良好", "更新人:王建国"), texts(rows.get(0)));
    }

    @Test
    public void patientReadsPeriodReports() {
        // A patient's period detail opens its report list through the right text option, where a
        // doctor uses the mq_read_report button.
        ActivityController<MQReportListActivity> c = list(patientDetail("13800000001"), R.id.mq_right_tv_option);
        MQReportListActivity list = c.get();
        List<View> rows = rows(list);
        assertEquals(2, rows.size());
        assertEquals("近两日空腹血糖平稳，继续保持。", texts(rows.get(0)).get(1));
        assertEquals("首日餐后血糖偏高，建议减少主食量。", texts(rows.get(1)).get(1));
        click(rows.get(1).findViewById(R.id.report_layout));
        MQReportActivity report = next(list, MQReportActivity.class);
        assertTrue(texts(report.findViewById(R.id.mq_report_all)).contains("首日餐后血糖偏高，建议减少主食量。"));
        // Viewing a report changes nothing, so after the reload the list must still have both
        // rows.
        back(c);
        assertEquals(2, rows(list).size());
    }

    @Test
    public void patientReadsAllReports() {
        MainActivity main = loginPatient();
        click(home(main).findViewById(R.id.more_report));
        UserReportListActivity list = next(main, UserReportListActivity.class);
        List<String> contents = new ArrayList<>();
        for (View row : rows(list)) contents.add(texts(row).get(1));
        // Reached from home, the list holds reports of more than one period; the third is the one
        // the next test finds for period 407.
        assertEquals(List.of("近两日空腹血糖平稳，继续保持。", "首日餐后血糖偏高，建议减少主食量。", "本周期夜间未见低血糖。"), contents);
        assertEquals(View.GONE, list.findViewById(R.id.mq_empty_icon).getVisibility());
    }

    @Test
    public void patientReadsReportsOfThePeriodPassed() {
        loginPatient();
        // The activity is started directly with this intent, so the snapshotId extra alone decides
        // which period's reports are listed.
        List<View> rows = rows(start(UserReportListActivity.class, new Intent().putExtra("snapshotId", "407")));
        assertEquals(1, rows.size());
        assertEquals("本周期夜间未见低血糖。", texts(rows.get(0)).get(1));
    }

    @Test
    public void reportShowsContentDoctorTimeAndMorePanel() {
        MQReportActivity report = openFirst(list(doctorDetail(), R.id.mq_read_report).get());
        // The seeded report's update time is 16:20:00 on the day before today, so the expected
        // text is built from yesterday's date.
        String yesterday = LocalDate.now().minusDays(1).toString();
        assertEquals(List.of("王建国", "更新时间" + yesterday + " 16:20:00", "近两日空腹血糖平稳，继续保持。"), texts(report.findViewById(R.id.mq_report_all)));
        assertEquals(List.of("编辑", "删除"), texts(report.findViewById(R.id.edit_and_delete_layout)));
        click(report.findViewById(R.id.mq_right_img_option));
        assertEquals(View.GONE, report.findViewById(R.id.edit_and_delete_layout).getVisibility());
    }

    @Test
    public void doctorEditsReport() {
        ActivityController<MQReportListActivity> c = list(doctorDetail(), R.id.mq_read_report);
        MQReportActivity report = openFirst(c.get());
        click(report.findViewById(R.id.edit_layout));
        ReportEditActivity edit = next(report, ReportEditActivity.class);
        EditText text = edit.findViewById(R.id.mq_content);
        assertEquals("近两日空腹血糖平稳，继续保持。", text.getText().toString());
        text.setText("   ");
        click(edit.findViewById(R.id.mq_create_btn));
        waitForToast("请输入内容");
        text.setText("调整晚餐后运动时间");
        click(edit.findViewById(R.id.mq_create_btn));
        // Success ends with a toast and the edit screen finishing. Its result is handed to the
        // report screen with receiveResult, after which the report shows the new content.
        waitForToast("编辑成功");
        assertTrue(edit.isFinishing());
        shadowOf(report).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("调整晚餐后运动时间", text(report, R.id.mq_content));
        JsonObject row = Data.byId("report", "802");
        assertEquals("调整晚餐后运动时间", Data.s(row, "content"));
        // Editing also resets updateTime to a time on today's date.
        assertTrue(Data.s(row, "updateTime").startsWith(LocalDate.now().toString()));
        back(c);
        // After returning, the first row shows the new text, so the reload reads the edited row.
        assertEquals("调整晚餐后运动时间", texts(rows(c.get()).get(0)).get(1));
    }

    @Test
    public void doctorDeletesReport() {
        ActivityController<MQReportListActivity> c = list(doctorDetail(), R.id.mq_read_report);
        MQReportActivity report = openFirst(c.get());
        click(report.findViewById(R.id.delete_layout));
        // The first delete click only opens a confirmation dialog; cancel closes it and row 802
        // stays.
        assertEquals("确定删除该报告吗", ((TextView) latestDialog().findViewById(R.id.mq_title)).getText().toString());
        click(latestDialog().findViewById(R.id.mq_cancel));
        assertFalse(latestDialog().isShowing());
        assertNotNull(Data.byId("report", "802"));
        // The more panel has to be opened again before delete can be reached a second time.
        click(report.findViewById(R.id.mq_right_img_option));
        click(report.findViewById(R.id.delete_layout));
        click(latestDialog().findViewById(R.id.mq_sure));
        waitForToast("删除成功");
        assertTrue(report.isFinishing());
        assertNull(Data.byId("report", "802"));
        back(c);
        // The list had two reports before the deletion and one after it.
        assertEquals(1, rows(c.get()).size());
    }

    /** Records what the server answered, passing it on to the screen's own listener (if any). */
    private static final class Spy implements SnapshotListListener {
        /**
         * The listener the screen had before the spy, or null when the request is sent straight
         * from the test.
         */
        final SnapshotListListener app;
        /**
         * Volatile, so a value written by the callback is seen by the polling in await.
         */
        volatile Object answer;

        Spy(SnapshotListListener app) { this.app = app; }

        @Override
        public void success(Object object) {
            // A null success is recorded as "ok" so await can tell a success without result from
            // no answer yet; bySnapshotId("404") relies on this.
            answer = object == null ? "ok" : object;
            if (app != null) app.success(object);
        }

        @Override
        public void failed(String msg) {
            answer = msg;
            if (app != null) app.failed(msg);
        }

        /**
         * Waits until either callback has run and returns the report bean, "ok" or the failure
         * message.
         */
        Object await() {
            waitFor(() -> answer != null);
            return answer;
        }
    }

    /**
     * Sends getBySnapshotId with a bean carrying only the snapshot id and no screen listener
     * behind the spy, and returns whatever came back.
     */
    private static Object bySnapshotId(String snapshotId) {
        MonitorUserBean bean = new MonitorUserBean();
        bean.setSnapshotId(snapshotId);
        Spy spy = new Spy(null);
        MQRequest.getBySnapshotId(spy, bean);
        return spy.await();
    }

    @Test
    public void rulesAndErrors() {
        // the latest report of a period (none: no result) goes to its doctors only
        loginDoctor();
        assertEquals("近两日空腹血糖平稳，继续保持。", ((ReportBean) bySnapshotId("401")).getContent());
        assertEquals("ok", bySnapshotId("404"));
        // Logged in with another account, the same request for period 401 fails with "无权访问".
        login(MQLoginActivity.class, "lihong", "654321");
        assertEquals("无权访问", bySnapshotId("401"));
        // a period without reports shows the empty state
        MQReportListActivity empty = list(patientDetail("13800000004"), R.id.mq_right_tv_option).get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.mq_empty_icon).getVisibility());
        // a patient sees the edit entry, but only doctors may edit
        MQReportActivity report = openFirst(list(patientDetail("13800000001"), R.id.mq_right_tv_option).get());
        click(report.findViewById(R.id.edit_layout));
        ReportEditActivity edit = next(report, ReportEditActivity.class);
        ((EditText) edit.findViewById(R.id.mq_content)).setText("患者改写");
        // The spy is put into the edit screen's listener field before the click, so the screen
        // still reacts to the answer while the test also gets it.
        Spy spy = new Spy(edit.snapshotListListener);
        edit.snapshotListListener = spy;
        click(edit.findViewById(R.id.mq_create_btn));
        assertEquals("无权访问", spy.await());
        // The refused edit leaves the screen open and report 802 unchanged.
        assertFalse(edit.isFinishing());
        assertEquals("近两日空腹血糖平稳，继续保持。", Data.s(Data.byId("report", "802"), "content"));
    }
}

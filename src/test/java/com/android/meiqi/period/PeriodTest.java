package com.android.meiqi.period;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.AppTestBase;
import com.android.meiqi.R;
import com.android.meiqi.answer.HelpActivity;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.main.MainActivity;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.fragment.UserMainFragment;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.message.ChatActivity;
import com.android.meiqi.report.UserReportListActivity;
import com.android.meiqi.usergroup.DoctorListActivity;
import com.android.meiqi.usergroup.MoveUserToTheGroupActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The patient's home and periods, hospital numbers, and the host-started period screens. */
public class PeriodTest extends AppTestBase {

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The laid-out rows of a list, once its adapter is set. */
    static List<View> rows(View list) {
        RecyclerView rv = (RecyclerView) list;
        waitFor(() -> rv.getAdapter() != null);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(rv.getChildAt(i));
        return out;
    }

    /** Clicks the view and returns the intent it started. */
    static Intent opened(Activity from, View view, Class<?> type) {
        click(view);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static View home(MainActivity main) {
        View v = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UserMainFragment).findFirst().get().getView();
        waitFor(() -> text(v, R.id.mq_emitter_number).length() > 0);
        return v;
    }

    /** The patient's period list, reached from the home page's "更多", built so that it can be restarted. */
    static ActivityController<UserPeriodListActivity> periodList() {
        MainActivity main = loginPatient();
        Intent intent = opened(main, home(main).findViewById(R.id.more_period), UserPeriodListActivity.class);
        return Robolectric.buildActivity(UserPeriodListActivity.class, intent).setup();
    }

    static Data.Reading last(String snapshotId) {
        List<Data.Reading> rs = Data.readings(snapshotId);
        return rs.get(rs.size() - 1);
    }

    @Test
    public void patientHomeShowsTheCurrentPeriodAndOpensItsEntries() {
        MainActivity main = loginPatient();
        View home = home(main);
        Data.Reading last = last("401");
        double mean = Data.readings("401").stream().mapToDouble(Data.Reading::mmol).average().getAsDouble();
        LocalDateTime start = LocalDate.now().minusDays(4).atTime(10, 12);
        Duration worn = Duration.between(start, last.time());
        JsonObject report = Data.where("report", r -> "401".equals(Data.s(r, "snapshotId"))).stream()
                .max(Comparator.comparing(r -> Data.s(r, "createTime"))).get();

        assertTrue(text(home, R.id.mq_nickname).matches("Hi~ 张伟 [上下]午好"));
        assertEquals("发射器号：MQ5A21F3", text(home, R.id.mq_emitter_number));
        assertEquals("传感器号SN24050101", text(home, R.id.mq_sensor_number));
        assertTrue(text(home, R.id.mq_period_time).startsWith(start.toLocalDate() + " 10:12 ~ "));
        assertEquals("监测时长:" + worn.toDays() + "天" + worn.toHoursPart() + "小时", text(home, R.id.mq_monitor_time));
        assertEquals("监测中", text(home, R.id.mq_monitor_status));
        assertEquals(String.valueOf(last.mmol()), text(home, R.id.mq_sugar_value));
        int colour = last.mmol() < 3.9 ? R.color.blood_sugar_low : last.mmol() > 11.1 ? R.color.blood_sugar_high : R.color.select_blue;
        assertEquals(main.getColor(colour), ((TextView) home.findViewById(R.id.mq_sugar_value)).getCurrentTextColor());
        assertEquals("设备正常", text(home, R.id.mq_equip_status_text));
        assertEquals(Math.round(33.1 + 0.2392 * 18.016 * mean) / 10.0 + "%", text(home, R.id.mq_mock_glycoprotein));
        assertEquals("报告 (" + Data.s(report, "createTime") + ")", text(home, R.id.name));
        assertEquals(Data.s(report, "content"), text(home, R.id.content));
        assertEquals("更新人：王建国", text(home, R.id.doctor));
        assertEquals(View.GONE, home.findViewById(R.id.no_report).getVisibility());

        opened(main, home.findViewById(R.id.online_doctor), DoctorListActivity.class);
        opened(main, home.findViewById(R.id.more_report), UserReportListActivity.class);
        opened(main, home.findViewById(R.id.help_layout), HelpActivity.class);
        opened(main, home.findViewById(R.id.more_period), UserPeriodListActivity.class);
    }

    private static void pickDate(View field, LocalDate day) {
        click(field);
        DatePickerDialog dp = (DatePickerDialog) latestDialog();
        dp.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(dp.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Picks a date and returns the rows of the list it reloaded. */
    private static List<View> rowsFrom(Activity list, int field, LocalDate day) {
        RecyclerView rv = list.findViewById(R.id.mq_recycler_view);
        Object old = rv.getAdapter();
        pickDate(list.findViewById(field), day);
        waitFor(() -> rv.getAdapter() != old);
        return rows(rv);
    }

    @Test
    public void patientPeriodsBetweenTwoDatesOpenDetailAndHospitalNumber() {
        UserPeriodListActivity list = periodList().get();
        assertEquals("监测周期", text(list.getWindow().getDecorView(), R.id.mq_tv_center_title));
        assertEquals(LocalDate.now().minusDays(30).toString(), text(list.getWindow().getDecorView(), R.id.mq_screen_start_time));
        List<View> rows = rows(list.findViewById(R.id.mq_recycler_view));
        assertEquals(2, rows.size());
        assertEquals("2024051601", text(rows.get(0), R.id.mq_hospital_num));
        assertEquals("12", text(rows.get(0), R.id.mq_bed_num));
        assertEquals("发射器号:MQ5A21F3", text(rows.get(0), R.id.mq_emitter_number));
        assertEquals("监测中", text(rows.get(0), R.id.mq_monitor_status));
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.no_have).getVisibility());
        assertEquals("结束监测", text(rows.get(1), R.id.mq_monitor_status));
        assertEquals("监测时长:7天0小时", text(rows.get(1), R.id.mq_monitor_time));
        assertEquals(String.valueOf(last("407").mmol()), text(rows.get(1), R.id.mq_sugar_value));

        Intent detail = opened(list, rows.get(0).findViewById(R.id.mq_period_item), MQMonitorPeriodDetailActivity.class);
        assertEquals("401", ((MonitorUserBean) detail.getSerializableExtra("monitorUserBean")).getId());
        Intent number = opened(list, rows.get(1).findViewById(R.id.add_hos_num), HospitalNumActivity.class);
        assertEquals("407", ((MonitorUserBean) number.getSerializableExtra("monitorUserBean")).getId());

        // periods that overlap the chosen days: 407 ended 19 days ago, 401 began 4 days ago
        assertEquals(1, rowsFrom(list, R.id.mq_screen_start_time, LocalDate.now().minusDays(10)).size());
        assertEquals(0, rowsFrom(list, R.id.mq_screen_end_time, LocalDate.now().minusDays(5)).size());
        assertEquals(1, rowsFrom(list, R.id.mq_screen_start_time, LocalDate.now().minusDays(19)).size());
    }

    @Test
    public void hospitalAndBedNumberAreSavedAndTheScanFillsTheNumber() throws Exception {
        ActivityController<UserPeriodListActivity> controller = periodList();
        UserPeriodListActivity list = controller.get();
        click(rows(list.findViewById(R.id.mq_recycler_view)).get(1).findViewById(R.id.add_hos_num));
        HospitalNumActivity edit = next(list, HospitalNumActivity.class);
        assertEquals("住院号更新", text(edit.getWindow().getDecorView(), R.id.mq_tv_center_title));

        BitMatrix m = new QRCodeWriter().encode("ZY0520", BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
        ImageIO.write(img, "png", new File(edit.getExternalFilesDir(null), "qrcode.png"));
        click(edit.findViewById(R.id.scan));
        assertEquals(Manifest.permission.CAMERA, shadowOf(edit).getLastRequestedPermission().requestedPermissions[1]);
        edit.onRequestPermissionsResult(200, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("ZY0520", ((EditText) edit.findViewById(R.id.input)).getText().toString());

        ((EditText) edit.findViewById(R.id.input_bed)).setText("8");
        click(edit.findViewById(R.id.save));
        waitForToast("更新住院号成功");
        assertTrue(edit.isFinishing());
        assertEquals("ZY0520", Data.s(Data.byId("snapshot", "407"), "hospitalNo"));
        assertEquals("8", Data.s(Data.byId("snapshot", "407"), "bedNo"));

        RecyclerView rv = list.findViewById(R.id.mq_recycler_view);
        Object old = rv.getAdapter();
        controller.pause().stop().restart().start().resume();
        waitFor(() -> rv.getAdapter() != old);
        View card = rows(rv).get(1);
        assertEquals(View.VISIBLE, card.findViewById(R.id.have).getVisibility());
        assertEquals("ZY0520", text(card, R.id.mq_hospital_num));
        assertEquals("8", text(card, R.id.mq_bed_num));
    }

    @Test
    public void hostStartedPeriodPagesOnScrollAndItsButtonsOpenChatAndGroups() {
        loginDoctor();
        for (int i = 0; i < 10; i++) {
            JsonObject s = Data.byId("snapshot", "407").deepCopy();
            s.addProperty("id", "49" + i);
            s.addProperty("startDate", LocalDate.now().minusDays(40 + i) + " 10:00:00");
            s.addProperty("endDate", LocalDate.now().minusDays(33 + i) + " 10:00:00");
            Data.add("snapshot", s);
        }
        MonitorUserBean patient = new MonitorUserBean();
        patient.setName("张伟");
        patient.setPhone("+8613800000001");
        MQPeriodActivity periods = start(MQPeriodActivity.class, new Intent().putExtra("monitorUserBean", patient));
        assertEquals("张伟", text(periods.getWindow().getDecorView(), R.id.mq_tv_center_title));
        RecyclerView rv = periods.findViewById(R.id.mq_recycler_view);
        waitFor(() -> rv.getAdapter() != null);
        assertEquals(10, rv.getAdapter().getItemCount());

        rv.smoothScrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        rv.scrollToPosition(0);
        assertEquals("住院号:2024051601", text(rows(rv).get(0), R.id.mq_hospital_num));
        assertEquals(View.GONE, periods.findViewById(R.id.mq_loading).getVisibility());

        Intent chat = opened(periods, periods.findViewById(R.id.mq_talk_sb), ChatActivity.class);
        assertEquals("张伟", ((MonitorUserBean) chat.getSerializableExtra("monitorUserBean")).getName());
        Intent move = opened(periods, periods.findViewById(R.id.mq_right_tv_option), MoveUserToTheGroupActivity.class);
        assertEquals("301", ((MonitorUserBean) move.getSerializableExtra("monitorUserBean")).getGroupId());

        OverlappingDrawingActivity drawing = start(OverlappingDrawingActivity.class, null);
        assertTrue(texts(drawing.getWindow().getDecorView()).contains("返回"));
        click(drawing.findViewById(R.id.mq_left_img_back));
        assertTrue(drawing.isFinishing());
    }

    @Test
    public void anotherPatientsPeriodIsRefusedAndAPeriodWithoutReadingsShowsNoTir() {
        JsonObject s = Data.byId("snapshot", "401").deepCopy();
        s.addProperty("id", "499");
        s.addProperty("startDate", Data.fmt(LocalDateTime.now().minusMinutes(1)));
        Data.add("snapshot", s);
        UserPeriodListActivity list = periodList().get();
        click(rows(list.findViewById(R.id.mq_recycler_view)).get(0).findViewById(R.id.mq_period_item));
        MQMonitorPeriodDetailActivity detail = next(list, MQMonitorPeriodDetailActivity.class);
        waitForToast("TIR暂无数据");
        assertEquals("", text(detail.getWindow().getDecorView(), R.id.mq_pt4));

        MonitorUserBean other = new MonitorUserBean();
        other.setSnapshotId("402");
        other.setHospitalNo("X1");
        AtomicReference<String> failed = new AtomicReference<>();
        MQRequest.updateHospitalNo(new SnapshotListListener() {
            @Override
            public void success(Object data) {
                failed.set("");
            }

            @Override
            public void failed(String msg) {
                failed.set(msg);
            }
        }, other);
        waitFor(() -> failed.get() != null);
        assertEquals("无权访问", failed.get());
        assertEquals("", Data.s(Data.byId("snapshot", "402"), "hospitalNo"));
    }
}

/*
 * Covers the patient's monitoring periods: the home card, the period list filtered by dates,
 * hospital and bed number editing with a QR scan, and the period detail with its metrics, chart
 * windows, in-range band, event icons and marker. It also covers the daily cards, the day detail,
 * the all-readings chart, daily TIR bars, the overlay of days, and a doctor-side period list that
 * pages on scroll. Expected numbers are worked out in the test from Data.readings("401") through
 * days, avg and entries, not written in. Chart checks render the view into bitmaps and compare two
 * draws that differ in one feature. Backend.hold delays replies to test taps or exits that happen
 * before data arrives.
 */
package com.android.meiqi.period;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.AppTestBase;
import com.android.meiqi.R;
import com.android.meiqi.answer.HelpActivity;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.charts.EventModel;
import com.android.meiqi.charts.SequenceWeekMapActivity;
import com.android.meiqi.main.MainActivity;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.fragment.PatientMainFragment;
import com.android.meiqi.main.fragment.UserMainFragment;
import com.android.meiqi.period.view.MyChart;
import com.android.meiqi.report.UserReportListActivity;
import com.android.meiqi.usergroup.DoctorListActivity;
import com.android.meiqi.usergroup.MoveUserToTheGroupActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointD;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import backend.Backend;
import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The patient's home and periods, hospital numbers, the period detail of 401 (patient 张伟) and the screens it opens, and the host-started period screens. */
public class PeriodTest extends AppTestBase {

    /** Clicks the view and returns the intent it started. */
    static Intent opened(Activity from, View view, Class<?> type) {
        // Unlike MineTest.opened, this version also asserts which screen was launched. A click
        // that launches nothing fails with a NullPointerException on the null intent.
        click(view);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static View home(MainActivity main) {
        // The emitter number is filled once the current period has loaded, so waiting for it means
        // the home card is complete.
        View v = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UserMainFragment).findFirst().get().getView();
        waitFor(() -> text(v, R.id.mq_emitter_number).length() > 0);
        return v;
    }

    /** The patient's period list, reached from the home page's "更多", built so that it can be restarted. */
    static ActivityController<UserPeriodListActivity> periodList() {
        MainActivity main = loginPatient();
        Intent intent = opened(main, home(main).findViewById(R.id.more_period), UserPeriodListActivity.class);
        // Built with its own controller so that tests can drive the lifecycle, for example through
        // restart. The intent is the one the home page's 更多 link produced.
        return Robolectric.buildActivity(UserPeriodListActivity.class, intent).setup();
    }

    /** The detail of the list's first period (401 unless a newer one was added), as its first card opens it. */
    static MQMonitorPeriodDetailActivity detail() {
        UserPeriodListActivity list = periodList().get();
        // The first card is the newest period, so a test that adds a newer snapshot changes which
        // detail opens.
        click(rows(list.findViewById(R.id.mq_recycler_view)).get(0).findViewById(R.id.mq_period_item));
        return next(list, MQMonitorPeriodDetailActivity.class);
    }

    /** The detail of 401 once its four requests answered. */
    static MQMonitorPeriodDetailActivity loadedDetail() {
        MQMonitorPeriodDetailActivity detail = detail();
        MyChart chart = detail.findViewById(R.id.mq_line_chart);
        // Each condition covers one of the four replies: chart data, average (mq_pt4), TIR
        // (mq_standard_num) and the daily-card list.
        waitFor(() -> chart.getData() != null && text(detail, R.id.mq_pt4).length() > 0 && text(detail, R.id.mq_standard_num).length() > 0
                && ((RecyclerView) detail.findViewById(R.id.list)).getAdapter() != null);
        return detail;
    }

    static List<Data.Reading> readings() {
        return Data.readings("401");
    }

    static Map<LocalDate, List<Data.Reading>> days() {
        // Collecting into a TreeMap keeps the days in date order, so the first entry is the
        // period's first day.
        return readings().stream().collect(Collectors.groupingBy(r -> r.time().toLocalDate(), TreeMap::new, Collectors.toList()));
    }

    static double avg(List<Data.Reading> rs) {
        // Rounds the mean to one decimal. For example, 7.46 becomes 74.6, which rounds to 75 and
        // gives 7.5. getAsDouble throws for an empty list.
        return Math.round(rs.stream().mapToDouble(Data.Reading::mmol).average().getAsDouble() * 10) / 10.0;
    }

    static int entries(BarLineChartBase<?> chart) {
        return chart.getData().getDataSets().get(0).getValues().size();
    }

    @Test
    public void patientHomeShowsTheCurrentPeriodAndOpensItsEntries() {
        MainActivity main = loginPatient();
        View home = home(main);
        // The list is taken as oldest first, so its last element is the value the home card shows.
        Data.Reading last = readings().get(readings().size() - 1);
        double mean = readings().stream().mapToDouble(Data.Reading::mmol).average().getAsDouble();
        // Period 401 starts at 10:12, four days ago.
        LocalDateTime start = LocalDate.now().minusDays(4).atTime(10, 12);
        // The label shows whole days and the leftover hours. For example, 4 days, 3 hours and 15
        // minutes reads 4天3小时.
        Duration worn = Duration.between(start, last.time());
        // Picks the newest report for period 401 by comparing createTime as strings.
        JsonObject report = Data.where("report", r -> "401".equals(Data.s(r, "snapshotId"))).stream()
                .max(Comparator.comparing(r -> Data.s(r, "createTime"))).get();

        // The greeting ends in 上午好 or 下午好 depending on the time of day.
        assertTrue(text(home, R.id.mq_nickname).matches("Hi~ 张伟 [上下]午好"));
        assertEquals("发射器号：MQ5A21F3", text(home, R.id.mq_emitter_number));
        assertEquals("传感器号SN24050101", text(home, R.id.mq_sensor_number));
        assertTrue(text(home, R.id.mq_period_time).startsWith(start.toLocalDate() + " 10:12 ~ "));
        assertEquals("监测时长:" + worn.toDays() + "天" + worn.toHoursPart() + "小时", text(home, R.id.mq_monitor_time));
        assertEquals("监测中", text(home, R.id.mq_monitor_status));
        assertEquals(String.valueOf(last.mmol()), text(home, R.id.mq_sugar_value));
        // Below 3.9 is shown as low and above 11.1 as high. For example, 12.0 is high and 11.1
        // itself stays blue.
        int colour = last.mmol() < 3.9 ? R.color.blood_sugar_low : last.mmol() > 11.1 ? R.color.blood_sugar_high : R.color.select_blue;
        assertEquals(main.getColor(colour), ((TextView) home.findViewById(R.id.mq_sugar_value)).getCurrentTextColor());
        assertEquals("设备正常", text(home, R.id.mq_equip_status_text));
        // Multiplying by 18.016 turns mmol/L into mg/dL. The constants are ten times the
        // percentage formula, so rounding and dividing by 10 gives one decimal. For example, a
        // mean of 7.0 gives 33.1 + 0.2392 × 126.112 = 63.27, which rounds to 63 and reads 6.3%.
        assertEquals(Math.round(33.1 + 0.2392 * 18.016 * mean) / 10.0 + "%", text(home, R.id.mq_mock_glycoprotein));
        assertEquals("报告 (" + Data.s(report, "createTime") + ")", text(home, R.id.name));
        assertEquals(Data.s(report, "content"), text(home, R.id.content));
        assertEquals("更新人：王建国", text(home, R.id.doctor));
        // no_report shows only when there is no report for the period.
        assertEquals(View.GONE, home.findViewById(R.id.no_report).getVisibility());

        opened(main, home.findViewById(R.id.online_doctor), DoctorListActivity.class);
        opened(main, home.findViewById(R.id.more_report), UserReportListActivity.class);
        opened(main, home.findViewById(R.id.help_layout), HelpActivity.class);
        opened(main, home.findViewById(R.id.more_period), UserPeriodListActivity.class);
    }

    @Test
    public void patientWithoutAPeriodSeesTheGreetingAndNoReport() {
        // Removing patient 201's snapshots before login leaves the home page with no current
        // period to load.
        Data.table("snapshot").removeIf(s -> "201".equals(Data.s(s, "patientId")));
        MainActivity main = loginPatient();
        View home = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UserMainFragment).findFirst().get().getView();
        // The greeting still loads, while the emitter number stays blank and no_report is shown.
        waitFor(() -> text(home, R.id.mq_nickname).startsWith("Hi~ 张伟"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_report).getVisibility());
        assertEquals("", text(home, R.id.mq_emitter_number));
    }

    /** The patient's home page, and the period list fragment (hosted here by hand), left before their replies came. */
    @Test
    public void patientHomeAndPeriodListLeftBeforeTheirReplies() {
        loginPatient();
        // PatientMainFragment is created by hand and handed to mainLeftBeforeReplies to be hosted
        // and then left.
        mainLeftBeforeReplies(new PatientMainFragment());
    }

    /** Picks a day in the field's date picker and returns the rows of the list it reloaded. */
    private static List<View> rowsFrom(Activity list, int field, LocalDate day) {
        RecyclerView rv = list.findViewById(R.id.mq_recycler_view);
        // The screen sets a new adapter on each reload, so the change of identity marks the new
        // rows.
        Object old = rv.getAdapter();
        pickDate(list.findViewById(field), day);
        waitFor(() -> rv.getAdapter() != old);
        return rows(rv);
    }

    @Test
    public void patientPeriodsBetweenTwoDates() {
        UserPeriodListActivity list = periodList().get();
        assertEquals("监测周期", text(list, R.id.mq_tv_center_title));
        // The start filter defaults to 30 days before today.
        assertEquals(LocalDate.now().minusDays(30).toString(), text(list, R.id.mq_screen_start_time));
        List<View> rows = rows(list.findViewById(R.id.mq_recycler_view));
        assertEquals(2, rows.size());
        // The current period shows hospital number, bed number, emitter and 监测中.
        assertEquals(List.of("2024051601", "12", "发射器号:MQ5A21F3", "监测中"), List.of(text(rows.get(0), R.id.mq_hospital_num),
                text(rows.get(0), R.id.mq_bed_num), text(rows.get(0), R.id.mq_emitter_number), text(rows.get(0), R.id.mq_monitor_status)));
        List<Data.Reading> ended = Data.readings("407");
        // no_have is shown on a period that has no hospital number yet. The same card shows have
        // after one is saved in the next test.
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.no_have).getVisibility());
        // Period 407 lasted exactly seven days, and its card shows the last value it recorded.
        assertEquals(List.of("结束监测", "监测时长:7天0小时", String.valueOf(ended.get(ended.size() - 1).mmol())), List.of(text(rows.get(1),
                R.id.mq_monitor_status), text(rows.get(1), R.id.mq_monitor_time), text(rows.get(1), R.id.mq_sugar_value)));

        // periods that overlap the chosen days: 407 ended 19 days ago, 401 began 4 days ago
        assertEquals(1, rowsFrom(list, R.id.mq_screen_start_time, LocalDate.now().minusDays(10)).size());
        // The window from 10 to 5 days ago misses 407, which ended 19 days ago, and 401, which
        // began 4 days ago.
        assertEquals(0, rowsFrom(list, R.id.mq_screen_end_time, LocalDate.now().minusDays(5)).size());
        // Moving the start back to 19 days ago reaches 407's last day, so 407 is listed again.
        assertEquals(1, rowsFrom(list, R.id.mq_screen_start_time, LocalDate.now().minusDays(19)).size());
        // the end day is whole: 401 began at 10:12 of it
        assertEquals(2, rowsFrom(list, R.id.mq_screen_end_time, LocalDate.now().minusDays(4)).size());
    }

    @Test
    public void hospitalAndBedNumberAreSavedAndTheScanFillsTheNumber() throws Exception {
        ActivityController<UserPeriodListActivity> controller = periodList();
        UserPeriodListActivity list = controller.get();
        click(rows(list.findViewById(R.id.mq_recycler_view)).get(1).findViewById(R.id.add_hos_num));
        HospitalNumActivity edit = next(list, HospitalNumActivity.class);
        assertEquals("住院号更新", text(edit, R.id.mq_tv_center_title));

        // A 200 × 200 QR code for ZY0520 is written as qrcode.png in the app's external files dir.
        // That is the value the scan later puts into the input.
        BitMatrix m = new QRCodeWriter().encode("ZY0520", BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        // Set modules become black (0) and unset ones white.
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
        ImageIO.write(img, "png", new File(edit.getExternalFilesDir(null), "qrcode.png"));
        click(edit.findViewById(R.id.scan));
        // The scan asks for permissions, and CAMERA is the second one requested.
        assertEquals(Manifest.permission.CAMERA, shadowOf(edit).getLastRequestedPermission().requestedPermissions[1]);
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Request code 200 is replayed with storage granted and the camera denied: a toast appears
        // and the input stays empty.
        edit.onRequestPermissionsResult(200, perms, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        waitForToast("请开启摄像头权限");
        assertEquals("", ((EditText) edit.findViewById(R.id.input)).getText().toString());
        // With only the camera granted the scan runs, so the storage result is not needed for the
        // scan.
        edit.onRequestPermissionsResult(200, perms, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals("ZY0520", ((EditText) edit.findViewById(R.id.input)).getText().toString());

        ((EditText) edit.findViewById(R.id.input_bed)).setText("8");
        click(edit.findViewById(R.id.save));
        waitForToast("更新住院号成功");
        assertTrue(edit.isFinishing());
        // The number and bed are saved on snapshot 407, the ended period whose card was tapped.
        assertEquals("ZY0520 8", Data.s(Data.byId("snapshot", "407"), "hospitalNo") + " " + Data.s(Data.byId("snapshot", "407"), "bedNo"));

        RecyclerView rv = list.findViewById(R.id.mq_recycler_view);
        Object old = rv.getAdapter();
        // Cycling the activity through restart makes the list reload, and the new adapter carries
        // the saved numbers.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> rv.getAdapter() != old);
        View card = rows(rv).get(1);
        assertEquals(View.VISIBLE, card.findViewById(R.id.have).getVisibility());
        assertEquals("ZY0520 8", text(card, R.id.mq_hospital_num) + " " + text(card, R.id.mq_bed_num));
    }

    private static int[] pixels(MyChart chart) {
        // Needs the NATIVE graphics mode of the calling test so the draw produces real pixels. The
        // chart must already be laid out, since its width and height size the bitmap.
        Bitmap b = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(b));
        int[] p = new int[b.getWidth() * b.getHeight()];
        b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return p;
    }

    private static MPPointD at(BarLineChartBase<?> chart, float x, float y) {
        // Maps a chart value to screen pixels on the left axis.
        return chart.getPixelForValues(x, y, YAxis.AxisDependency.LEFT);
    }

    /** The 3.9-11.1 band fills its rows under the line (the line's pixels stay the line's), and the event icons are drawn on the entries that carry events, nowhere else. */
    private static void assertBandUnderDataAndIconsOnEvents(MyChart chart) {
        // band is the fill colour of the 3.9–11.1 range. r is the icon half-size, 12dp converted
        // to pixels.
        int w = chart.getWidth(), band = Color.parseColor("#fff5fcff"), inBand = 0, area = 0, onLine = 0, r = DensityUtil.dip2px(chart.getContext(), 12);
        List<Entry> values = chart.getData().getDataSets().get(0).getValues();
        int line = chart.getData().getDataSets().get(0).getColor(0);
        int[] drawn = pixels(chart);
        // A second draw without the band shows which pixels belong to the line alone.
        chart.setDrawBgColor(false);
        int[] noBand = pixels(chart);
        chart.setDrawBgColor(true);
        // The y pixel grows downward, so 11.1 gives the top edge and 3.9 the bottom edge of the
        // band rectangle.
        MPPointD top = at(chart, chart.getXChartMin(), 11.1f), bottom = at(chart, chart.getXChartMax(), 3.9f);
        // The insets of 1 and 2 pixels skip the band's anti-aliased edges.
        for (int x = (int) top.x + 1; x < (int) bottom.x; x++) {
            for (int y = (int) top.y + 2; y < (int) bottom.y - 1; y++, area++) {
                inBand += drawn[y * w + x] == band ? 1 : 0;
                // Any pixel that is line-coloured without the band must stay line-coloured with
                // it, which shows the band is drawn under the line.
                if (noBand[y * w + x] != line) continue;
                onLine++;
                assertEquals(line, drawn[y * w + x]);
            }
        }
        // Over half of the rectangle carries the band colour, and the line crosses it at least
        // once.
        assertTrue(inBand > area / 2 && onLine > 0);
        List<MPPointD> events = values.stream().filter(e -> e.getData() != null).map(e -> at(chart, e.getX(), e.getY())).collect(Collectors.toList());
        assertTrue(events.size() > 0);
        // Turning the event crosses off leaves the rest unchanged, so every pixel that differs
        // belongs to an icon.
        chart.setDrawCross(false);
        int[] plain = pixels(chart);
        chart.setDrawCross(true);
        Set<MPPointD> iconed = new HashSet<>();
        for (int i = 0; i < drawn.length; i++) {
            if (drawn[i] == plain[i]) continue;
            int x = i % w, y = i / w;
            // A differing pixel must lie within r of an event point on both axes.
            List<MPPointD> near = events.stream().filter(p -> Math.abs(p.x - x) <= r && Math.abs(p.y - y) <= r).collect(Collectors.toList());
            assertTrue("icon pixel away from events at " + x + "," + y, !near.isEmpty());
            iconed.addAll(near);
        }
        // The same point objects from events are added to the set, so the set's size counts the
        // distinct events that got an icon. Each event must have one.
        assertEquals(events.size(), iconed.size());
    }

    /** Each entry of the line lies at its reading's time (rs, in order): 3 minutes after the one before, labelled with the reading's HH:mm. */
    private static void assertEntriesAtTheirTimes(BarLineChartBase<?> chart, List<Data.Reading> rs) {
        List<? extends Entry> values = chart.getData().getDataSets().get(0).getValues();
        ValueFormatter f = chart.getXAxis().getValueFormatter();
        // There is one entry per reading.
        assertEquals(rs.size(), values.size());
        for (int i = 0; i < values.size(); i++) {
            // x is in milliseconds, so 180000 between neighbours means readings three minutes
            // apart, and the axis label is the reading's HH:mm.
            assertEquals(String.format("%02d:%02d", rs.get(i).time().getHour(), rs.get(i).time().getMinute()), f.getAxisLabel(values.get(i).getX(), chart.getXAxis()));
            if (i > 0) assertEquals(180000, values.get(i).getX() - values.get(i - 1).getX(), 0);
        }
    }

    /** Taps the chart at the first entry that carries an event; the marker shows the event's name (or the reference value) and its reading's time (rs, in order). */
    private static void assertTappedEventShowsItsMarker(BarLineChartBase<?> chart, List<Data.Reading> rs) {
        List<? extends Entry> values = chart.getData().getDataSets().get(0).getValues();
        // The first entry that carries an event. get() fails if the chart has none.
        Entry e = values.stream().filter(x -> x.getData() != null).findFirst().get();
        EventModel event = (EventModel) e.getData();
        MPPointD p = at(chart, e.getX(), e.getY());
        // An ACTION_DOWN at the entry's pixel highlights it.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, (float) p.x, (float) p.y, 0));
        // A draw is needed for the marker view to take the highlighted entry's text.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        String marker = ((TextView) ((View) chart.getMarker()).findViewById(R.id.mq_text)).getText().toString();
        // Event type 1 is a reference reading and shows 参比 with its value; other types show their
        // name. The second line is month-day hour:minute, where %< reuses the same time argument.
        assertEquals(("1".equals(event.getEventType()) ? "参比 " + e.getY() + "mmol/L" : event.getName()) + "\n"
                + String.format("%tm-%<td %<tH:%<tM", rs.get(values.indexOf(e)).time()), marker);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void patientPeriodDetailShowsMetricsTirChartWindowsMarkerAndDailyCards() {
        MQMonitorPeriodDetailActivity detail = loadedDetail();
        List<Data.Reading> rs = readings();
        assertEquals("监测详情", text(detail, R.id.mq_tv_center_title));
        assertEquals(String.valueOf(avg(rs)), text(detail, R.id.mq_pt4));
        // TIR counts readings from 3.9 to 10.0 inclusive, to one decimal. For example, 700 of 960
        // readings gives 729.17, which rounds to 729 and reads 72.9%.
        assertEquals(Math.round(1000.0 * rs.stream().filter(r -> r.mmol() >= 3.9 && r.mmol() <= 10.0).count() / rs.size()) / 10.0 + "%", text(detail, R.id.mq_pt11));
        assertEquals(text(detail, R.id.mq_pt11), text(detail, R.id.mq_standard_num));
        // mq_pt2 must be positive and mq_pt3 larger than it.
        assertTrue(Double.parseDouble(text(detail, R.id.mq_pt2)) > 0 && Double.parseDouble(text(detail, R.id.mq_pt3)) > Double.parseDouble(text(detail, R.id.mq_pt2)));
        assertEquals(View.GONE, detail.findViewById(R.id.mq_about_report_layout).getVisibility());

        MyChart chart = detail.findViewById(R.id.mq_line_chart);
        // At three minutes a reading, 80 entries cover 4 hours, 240 cover 12 and 480 cover 24.
        assertEquals(80, entries(chart));
        click(detail.findViewById(R.id.mq_detail_12));
        assertEquals(240, entries(chart));
        click(detail.findViewById(R.id.mq_detail_24));
        assertEquals(480, entries(chart));
        // The 24-hour window holds the newest 480 readings.
        List<Data.Reading> last480 = rs.subList(rs.size() - 480, rs.size());
        assertEntriesAtTheirTimes(chart, last480);
        assertBandUnderDataAndIconsOnEvents(chart);
        assertTappedEventShowsItsMarker(chart, last480);

        click(detail.findViewById(R.id.daily));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.daily_layout).getVisibility());
        Map.Entry<LocalDate, List<Data.Reading>> first = days().entrySet().iterator().next();
        List<View> cards = rows(detail.findViewById(R.id.list));
        // There is one card per calendar day, oldest first.
        assertEquals(days().size(), ((RecyclerView) detail.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals(first.getKey().toString(), text(cards.get(0), R.id.date));
        assertEquals("平均血糖：" + avg(first.getValue()), text(cards.get(0), R.id.blood_sugar));
        assertEntriesAtTheirTimes(cards.get(0).findViewById(R.id.daily_chart), first.getValue());
        assertTappedEventShowsItsMarker(cards.get(0).findViewById(R.id.daily_chart), first.getValue());
    }

    @Test
    public void dayDetailShowsHighLowEventsAndTheDaysChart() {
        MQMonitorPeriodDetailActivity detail = loadedDetail();
        click(detail.findViewById(R.id.daily));
        click(rows(detail.findViewById(R.id.list)).get(0).findViewById(R.id.more));
        DailyDetailActivity day = next(detail, DailyDetailActivity.class);
        Map.Entry<LocalDate, List<Data.Reading>> first = days().entrySet().iterator().next();
        List<Data.Reading> rs = first.getValue();
        Data.Reading high = rs.stream().max(Comparator.comparingDouble(Data.Reading::mmol)).get();
        assertEquals(first.getKey() + "数据详情", text(day, R.id.mq_tv_center_title));
        assertEquals(String.valueOf(avg(rs)), text(day, R.id.avg));
        assertEquals(String.valueOf(high.mmol()), text(day, R.id.high_blood));
        assertEquals(String.format("%02d:%02d", high.time().getHour(), high.time().getMinute()), text(day, R.id.high_time));
        // The high percentage counts readings strictly above 10.0.
        assertEquals(Math.round(1000.0 * rs.stream().filter(r -> r.mmol() > 10.0).count() / rs.size()) / 10.0 + "%", text(day, R.id.highPercent));
        List<View> events = rows(day.findViewById(R.id.list));
        // The events listed are those of 401 whose time begins with that day's date.
        assertEquals(Data.where("event", e -> "401".equals(Data.s(e, "snapshotId")) && Data.s(e, "time").startsWith(first.getKey().toString())).size(), events.size());
        assertEquals("午餐 12:27", text(events.get(0), R.id.name) + " " + text(events.get(0), R.id.time));
        assertEquals(View.GONE, day.findViewById(R.id.mq_empty_layout).getVisibility());

        MyChart chart = day.findViewById(R.id.mq_line_chart);
        assertEntriesAtTheirTimes(chart, rs);
        assertTappedEventShowsItsMarker(chart, rs);
    }

    @Test
    public void allReadingsAndDailyTirBarsOpenFromTheDetail() {
        MQMonitorPeriodDetailActivity detail = loadedDetail();
        MQAllDataActivity allData = start(MQAllDataActivity.class, opened(detail, detail.findViewById(R.id.mq_detail_all), MQAllDataActivity.class));
        MyChart chart = allData.findViewById(R.id.mq_combined_chart);
        waitFor(() -> chart.getData() != null);
        assertEntriesAtTheirTimes(chart, readings());
        assertTappedEventShowsItsMarker(chart, readings());

        click(detail.findViewById(R.id.mq_daily_tir));
        BarChart bars = next(detail, MQDailyTIRActivity.class).findViewById(R.id.mq_combined_chart);
        List<BarEntry> values = bars.getData().getDataSets().get(0).getValues();
        // Bar 0 is the whole period, followed by one bar per day.
        assertEquals(days().size() + 1, values.size());
        // Stack slot 2 holds the in-range share, which must equal the detail's TIR text.
        assertEquals(text(detail, R.id.mq_standard_num), values.get(0).getYVals()[2] + "%");
        // For a stacked entry getY is the sum of its slots, so each day totals about 100 within
        // 0.5.
        assertEquals(100, values.get(1).getY(), 0.5);
        assertEquals("全周期", bars.getXAxis().getValueFormatter().getAxisLabel(0, bars.getXAxis()));
        // Day bars are labelled MM-dd, which is the date with its year and dash cut off by
        // substring(5).
        assertEquals(days().keySet().iterator().next().toString().substring(5), bars.getXAxis().getValueFormatter().getAxisLabel(1, bars.getXAxis()));
    }

    @Test
    public void overlayOfTheDaysDrawsOneLineADayWithItsLegend() {
        MQMonitorPeriodDetailActivity detail = loadedDetail();
        click(detail.findViewById(R.id.show24chart));
        SequenceWeekMapActivity overlay = next(detail, SequenceWeekMapActivity.class);
        LineChart chart = overlay.findViewById(R.id.mq_line_chart);
        waitFor(() -> chart.getData() != null);
        Map<LocalDate, List<Data.Reading>> days = days();
        // There is one line per day, labelled with its date and ordered oldest first.
        assertEquals(days.size(), chart.getData().getDataSets().size());
        assertEquals(days.keySet().iterator().next().toString(), chart.getData().getDataSets().get(0).getLabel());
        Data.Reading firstReading = days.values().iterator().next().get(0);
        Entry e = chart.getData().getDataSets().get(0).getValues().get(0);
        assertEquals(String.format("%02d:%02d", firstReading.time().getHour(), firstReading.time().getMinute()),
                chart.getXAxis().getValueFormatter().getAxisLabel(e.getX(), chart.getXAxis()));
        List<View> legend = rows(overlay.findViewById(R.id.legend_list));
        assertEquals(days.size(), legend.size());
        // Legend entries show the day as MM-dd.
        assertEquals(days.keySet().iterator().next().toString().substring(5), text(legend.get(0), R.id.legend_text));
    }

    @Test
    public void rangeAndDailyTirTappedBeforeTheirDataComes() {
        UserPeriodListActivity list = periodList().get();
        // Holding the replies from before the card tap keeps every detail request pending while
        // the 12-hour window and TIR are tapped. The finally block releases the latch even if a
        // step fails, so later steps do not wait on it.
        Backend.hold = new CountDownLatch(1);
        click(rows(list.findViewById(R.id.mq_recycler_view)).get(0).findViewById(R.id.mq_period_item));
        MQMonitorPeriodDetailActivity detail = next(list, MQMonitorPeriodDetailActivity.class);
        try {
            click(detail.findViewById(R.id.mq_detail_12));
            click(detail.findViewById(R.id.mq_daily_tir));
            next(detail, MQDailyTIRActivity.class);
        } finally {
            Backend.hold.countDown();
        }
        MyChart chart = detail.findViewById(R.id.mq_line_chart);
        // After the release the chart shows the 80-entry window, and no crash was recorded.
        waitFor(() -> chart.getData() != null && entries(chart) == 80);
        settle();
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void aPeriodWithoutReadingsShowsNoMetricsAndNoTir() {
        // A copy of 401 as period 499, started one minute ago, becomes the newest period and has
        // no readings, so detail() opens it.
        JsonObject s = Data.byId("snapshot", "401").deepCopy();
        s.addProperty("id", "499");
        s.addProperty("startDate", Data.fmt(LocalDateTime.now().minusMinutes(1)));
        Data.add("snapshot", s);
        MQMonitorPeriodDetailActivity detail = detail();
        // With no readings, the TIR request shows 暂无数据 and the average stays blank.
        waitForToast("TIR暂无数据");
        assertEquals("", text(detail, R.id.mq_pt4));
    }

    @Test
    public void hostStartedPeriodPagesOnScrollAndMovesToAGroup() {
        loginDoctor();
        // Ten week-long ended periods, 490–499, are added more than 40 days back. The patient then
        // has more periods than one page holds.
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
        assertEquals("张伟", text(periods, R.id.mq_tv_center_title));
        RecyclerView rv = periods.findViewById(R.id.mq_recycler_view);
        waitFor(() -> rv.getAdapter() != null);
        // The first page holds 10 periods.
        assertEquals(10, rv.getAdapter().getItemCount());

        // flung to the bottom twice before the next page comes: that page is asked for once
        Backend.hold = new CountDownLatch(1);
        // Scrolling to the bottom, the top and the bottom again while replies are held tests that
        // the second page is requested only once. Idling three seconds lets each smooth scroll
        // finish.
        for (int to : new int[]{9, 0, 9}) {
            rv.smoothScrollToPosition(to);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        Backend.hold.countDown();
        waitFor(() -> rv.getAdapter().getItemCount() >= 12);
        settle();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly 12 after everything settles means the second page was added once, not twice.
        assertEquals(12, rv.getAdapter().getItemCount());
        rv.scrollToPosition(0);
        assertEquals("住院号:2024051601", text(rows(rv).get(0), R.id.mq_hospital_num));
        assertEquals(View.GONE, periods.findViewById(R.id.mq_loading).getVisibility());

        Intent move = opened(periods, periods.findViewById(R.id.mq_right_tv_option), MoveUserToTheGroupActivity.class);
        // The group id 301 was not set on the bean passed in, so it comes from the loaded period
        // data.
        assertEquals("301", ((MonitorUserBean) move.getSerializableExtra("monitorUserBean")).getGroupId());

        // The drawing screen starts with a null intent, and its back arrow closes it.
        OverlappingDrawingActivity drawing = start(OverlappingDrawingActivity.class, null);
        assertTrue(texts(drawing.getWindow().getDecorView()).contains("返回"));
        click(drawing.findViewById(R.id.mq_left_img_back));
        assertTrue(drawing.isFinishing());
    }
}

package com.android.meiqi.period;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.AppTestBase;
import com.android.meiqi.R;
import com.android.meiqi.charts.EventModel;
import com.android.meiqi.charts.SequenceWeekMapActivity;
import com.android.meiqi.index.DockerIndexFragment;
import com.android.meiqi.main.MainActivity;
import com.android.meiqi.main.PeriodListActivity;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.report.MQCreateReportActivity;
import com.android.meiqi.report.MQReportListActivity;
import com.android.meiqi.usergroup.UserCardActivity;
import com.android.meiqi.period.view.MyChart;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointD;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import backend.Data;

import static com.android.meiqi.period.PeriodTest.opened;
import static com.android.meiqi.period.PeriodTest.rows;
import static com.android.meiqi.period.PeriodTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The period detail of 401 (patient 张伟) and the screens it opens. */
public class PeriodDetailTest extends AppTestBase {

    private static Map<LocalDate, List<Data.Reading>> days() {
        return Data.readings("401").stream().collect(Collectors.groupingBy(r -> r.time().toLocalDate(), TreeMap::new, Collectors.toList()));
    }

    private static double avg(List<Data.Reading> rs) {
        return Math.round(rs.stream().mapToDouble(Data.Reading::mmol).average().getAsDouble() * 10) / 10.0;
    }

    private static String pct(List<Data.Reading> rs, double from, double to) {
        return Math.round(1000.0 * rs.stream().filter(r -> r.mmol() >= from && r.mmol() <= to).count() / rs.size()) / 10.0 + "%";
    }

    private static int entries(BarLineChartBase<?> chart) {
        return chart.getData().getDataSets().get(0).getValues().size();
    }

    /** The patient's detail of 401 (home, "更多", first card), once its requests answered. */
    private static MQMonitorPeriodDetailActivity detail() {
        UserPeriodListActivity list = PeriodTest.periodList().get();
        click(rows(list.findViewById(R.id.mq_recycler_view)).get(0).findViewById(R.id.mq_period_item));
        MQMonitorPeriodDetailActivity detail = next(list, MQMonitorPeriodDetailActivity.class);
        MyChart chart = detail.findViewById(R.id.mq_line_chart);
        waitFor(() -> chart.getData() != null && text(detail.getWindow().getDecorView(), R.id.mq_pt4).length() > 0
                && text(detail.getWindow().getDecorView(), R.id.mq_standard_num).length() > 0
                && ((RecyclerView) detail.findViewById(R.id.list)).getAdapter() != null);
        return detail;
    }

    /** Taps the chart at an entry that carries an event and returns the event and the marker's text. */
    private static String tapEvent(BarLineChartBase<?> chart, String[] name) {
        Entry e = chart.getData().getDataSets().get(0).getValues().stream().filter(x -> x.getData() != null).findFirst().get();
        EventModel event = (EventModel) e.getData();
        name[0] = "1".equals(event.getEventType()) ? "参比 " + e.getY() + "mmol/L" : event.getName();
        MPPointD p = chart.getPixelForValues(e.getX(), e.getY(), YAxis.AxisDependency.LEFT);
        chart.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, (float) p.x, (float) p.y, 0));
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        return ((TextView) ((View) chart.getMarker()).findViewById(R.id.mq_text)).getText().toString();
    }

    @Test
    public void patientPeriodDetailShowsMetricsTirChartWindowsMarkerAndDailyCards() {
        MQMonitorPeriodDetailActivity detail = detail();
        View root = detail.getWindow().getDecorView();
        List<Data.Reading> rs = Data.readings("401");
        assertEquals("监测详情", text(root, R.id.mq_tv_center_title));
        assertEquals(String.valueOf(avg(rs)), text(root, R.id.mq_pt4));
        assertEquals(pct(rs, 3.9, 10.0), text(root, R.id.mq_pt11));
        assertEquals(text(root, R.id.mq_pt11), text(root, R.id.mq_standard_num));
        assertTrue(Double.parseDouble(text(root, R.id.mq_pt2)) > 0 && Double.parseDouble(text(root, R.id.mq_pt3)) > Double.parseDouble(text(root, R.id.mq_pt2)));

        MyChart chart = detail.findViewById(R.id.mq_line_chart);
        assertEquals(80, entries(chart));
        click(detail.findViewById(R.id.mq_detail_12));
        assertEquals(240, entries(chart));
        click(detail.findViewById(R.id.mq_detail_24));
        assertEquals(480, entries(chart));
        String[] name = new String[1];
        assertTrue(tapEvent(chart, name).startsWith(name[0] + "\n"));

        click(detail.findViewById(R.id.daily));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.daily_layout).getVisibility());
        Map.Entry<LocalDate, List<Data.Reading>> first = days().entrySet().iterator().next();
        List<View> cards = rows(detail.findViewById(R.id.list));
        assertEquals(days().size(), ((RecyclerView) detail.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals(first.getKey().toString(), text(cards.get(0), R.id.date));
        assertEquals("平均血糖：" + avg(first.getValue()), text(cards.get(0), R.id.blood_sugar));

        assertEquals(View.GONE, detail.findViewById(R.id.mq_about_report_layout).getVisibility());
        Intent reports = opened(detail, detail.findViewById(R.id.mq_right_tv_option), MQReportListActivity.class);
        assertEquals("401", reports.getStringExtra("snapshotId"));
    }

    @Test
    public void doctorPeriodDetailReportButtonsOpenReadAndWrite() {
        MainActivity main = loginDoctor();
        View home = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DockerIndexFragment).findFirst().get().getView();
        click(home.findViewById(R.id.all));
        PeriodListActivity patients = next(main, PeriodListActivity.class);
        click(rows(patients.findViewById(R.id.list)).get(0).findViewById(R.id.mq_patient_layout));
        UserCardActivity card = next(patients, UserCardActivity.class);
        click(rows(card.findViewById(R.id.list)).get(0).findViewById(R.id.mq_period_item));
        MQMonitorPeriodDetailActivity detail = next(card, MQMonitorPeriodDetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.mq_about_report_layout).getVisibility());
        assertEquals("401", opened(detail, detail.findViewById(R.id.mq_read_report), MQReportListActivity.class).getStringExtra("snapshotId"));
        assertEquals("401", opened(detail, detail.findViewById(R.id.mq_write_report), MQCreateReportActivity.class).getStringExtra("snapshotId"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dayDetailShowsHighLowEventsAndAChartWithItsBandUnderTheData() {
        MQMonitorPeriodDetailActivity detail = detail();
        click(detail.findViewById(R.id.daily));
        click(rows(detail.findViewById(R.id.list)).get(0).findViewById(R.id.more));
        DailyDetailActivity day = next(detail, DailyDetailActivity.class);
        View root = day.getWindow().getDecorView();
        Map.Entry<LocalDate, List<Data.Reading>> first = days().entrySet().iterator().next();
        List<Data.Reading> rs = first.getValue();
        Data.Reading high = rs.stream().max((a, b) -> Double.compare(a.mmol(), b.mmol())).get();
        assertEquals(first.getKey() + "数据详情", text(root, R.id.mq_tv_center_title));
        assertEquals(String.valueOf(avg(rs)), text(root, R.id.avg));
        assertEquals(String.valueOf(high.mmol()), text(root, R.id.high_blood));
        assertEquals(String.format("%02d:%02d", high.time().getHour(), high.time().getMinute()), text(root, R.id.high_time));
        assertEquals(Math.round(1000.0 * rs.stream().filter(r -> r.mmol() > 10.0).count() / rs.size()) / 10.0 + "%", text(root, R.id.highPercent));
        List<View> events = rows(day.findViewById(R.id.list));
        assertEquals(Data.where("event", e -> "401".equals(Data.s(e, "snapshotId")) && Data.s(e, "time").startsWith(first.getKey().toString())).size(), events.size());
        assertEquals("午餐", text(events.get(0), R.id.name));
        assertEquals("12:27", text(events.get(0), R.id.time));
        assertEquals(View.GONE, day.findViewById(R.id.mq_empty_layout).getVisibility());

        MyChart chart = day.findViewById(R.id.mq_line_chart);
        assertEquals(rs.size(), entries(chart));
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        int band = Color.parseColor("#fff5fcff"), inBand = 0, area = 0;
        MPPointD top = chart.getPixelForValues(chart.getXChartMin(), 11.1f, YAxis.AxisDependency.LEFT);
        MPPointD bottom = chart.getPixelForValues(chart.getXChartMax(), 3.9f, YAxis.AxisDependency.LEFT);
        for (int x = (int) top.x + 1; x < (int) bottom.x; x++) {
            for (int y = (int) top.y + 2; y < (int) bottom.y - 1; y++, area++) inBand += bitmap.getPixel(x, y) == band ? 1 : 0;
        }
        assertTrue(inBand > area / 2);
        for (Entry e : chart.getData().getDataSets().get(0).getValues()) {
            MPPointD p = chart.getPixelForValues(e.getX(), e.getY(), YAxis.AxisDependency.LEFT);
            assertTrue(e.getY() < 4.2 || e.getY() > 10.8 || bitmap.getPixel((int) Math.round(p.x), (int) Math.round(p.y)) != band);
        }
        String[] name = new String[1];
        assertTrue(tapEvent(chart, name).startsWith(name[0] + "\n"));
    }

    @Test
    public void allReadingsAndDailyTirBarsOpenFromTheDetail() {
        MQMonitorPeriodDetailActivity detail = detail();
        Intent all = opened(detail, detail.findViewById(R.id.mq_detail_all), MQAllDataActivity.class);
        assertEquals("401", ((MonitorUserBean) all.getSerializableExtra("monitorUserBean")).getSnapshotId());
        MQAllDataActivity allData = start(MQAllDataActivity.class, all);
        MyChart chart = allData.findViewById(R.id.mq_combined_chart);
        waitFor(() -> chart.getData() != null);
        assertEquals(Data.readings("401").size(), entries(chart));

        click(detail.findViewById(R.id.mq_daily_tir));
        MQDailyTIRActivity tir = next(detail, MQDailyTIRActivity.class);
        BarChart bars = tir.findViewById(R.id.mq_combined_chart);
        List<BarEntry> values = bars.getData().getDataSets().get(0).getValues();
        assertEquals(days().size() + 1, values.size());
        assertEquals(text(detail.getWindow().getDecorView(), R.id.mq_standard_num), values.get(0).getYVals()[2] + "%");
        assertEquals(100, values.get(1).getY(), 0.5);
        assertEquals("全周期", bars.getXAxis().getValueFormatter().getAxisLabel(0, bars.getXAxis()));
        assertEquals(days().keySet().iterator().next().toString().substring(5), bars.getXAxis().getValueFormatter().getAxisLabel(1, bars.getXAxis()));
    }

    @Test
    public void overlayOfTheDaysDrawsOneLineADayWithItsLegend() {
        MQMonitorPeriodDetailActivity detail = detail();
        click(detail.findViewById(R.id.show24chart));
        SequenceWeekMapActivity overlay = next(detail, SequenceWeekMapActivity.class);
        LineChart chart = overlay.findViewById(R.id.mq_line_chart);
        waitFor(() -> chart.getData() != null);
        Map<LocalDate, List<Data.Reading>> days = days();
        assertEquals(days.size(), chart.getData().getDataSets().size());
        assertEquals(days.keySet().iterator().next().toString(), chart.getData().getDataSets().get(0).getLabel());
        Data.Reading firstReading = days.values().iterator().next().get(0);
        Entry e = chart.getData().getDataSets().get(0).getValues().get(0);
        assertEquals(String.format("%02d:%02d", firstReading.time().getHour(), firstReading.time().getMinute()),
                chart.getXAxis().getValueFormatter().getAxisLabel(e.getX(), chart.getXAxis()));
        List<View> legend = rows(overlay.findViewById(R.id.legend_list));
        assertEquals(days.size(), legend.size());
        assertEquals(days.keySet().iterator().next().toString().substring(5), text(legend.get(0), R.id.legend_text));
    }
}

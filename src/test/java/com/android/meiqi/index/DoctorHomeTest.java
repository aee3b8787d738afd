/*
 * Checks the doctor's home page: its counters and unread badges, the tiles that open the period,
 * alarm, device and chart screens, starring from a list, and what a second doctor sees. Each test
 * logs in and waits through home until the consult line has been filled. It then opens screens
 * with open, which clicks a tile on that page and returns the activity it started. Tests whose
 * results depend on high or low readings first overwrite the glucose rows with lastReadings, so
 * counts and lists do not change with the time of day. column is package-visible and reused by
 * SearchFilterTest.
 */
package com.android.meiqi.index;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.AppTestBase;
import com.android.meiqi.R;
import com.android.meiqi.login.MQLoginActivity;
import com.android.meiqi.main.AlarmListActivity;
import com.android.meiqi.main.MainActivity;
import com.android.meiqi.main.PeriodListActivity;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.fragment.MainFragment;
import com.android.meiqi.mine.EquipListActivity;
import com.android.meiqi.usergroup.UserCardActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DoctorHomeTest extends AppTestBase {

    /** The doctor's home page once its counts arrived. */
    static View home(MainActivity main) {
        // A consult line starting with 您有 marks that the counts reply has been bound. The fragment
        // is looked up again on each poll because it may not be attached yet.
        waitFor(() -> page(main) != null && text(page(main), R.id.consultCount).startsWith("您有"));
        return page(main);
    }

    private static View page(MainActivity main) {
        // Returns null while no DockerIndexFragment is attached, which home treats as not ready
        // yet.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof DockerIndexFragment) return f.getView();
        return null;
    }

    static List<String> column(List<View> rows, int id) {
        List<String> out = new ArrayList<>();
        // The text of the view with the given id in each row, in row order.
        for (View r : rows) out.add(text(r, id));
        return out;
    }

    private static int icon(View row) {
        // The resource id the star's drawable was created from, read through its shadow. It tells
        // the follow icon from the unfollow icon.
        return shadowOf(((ImageView) row.findViewById(R.id.mq_star)).getDrawable()).getCreatedFromResId();
    }

    /** 张伟 high, 李娜 low, 王强 and 赵丽 in range. */
    static final String[] HIGH_LOW = {"401", "14.2", "402", "3.0", "403", "7.7", "404", "7.5"};

    /** Leaves each period one reading of the given value, so its last reading does not depend on the time of day. */
    static void lastReadings(String... snapshotAndValue) {
        // Arguments are read in pairs: snapshot id at an even index, value at the next one.
        // HIGH_LOW thus sets snapshot 401 to 14.2 and 402 to 3.0. addProperty replaces the found
        // row's values with that one reading. An odd count makes the last pair read past the end
        // and throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < snapshotAndValue.length; i += 2) Data.find("glucose", "snapshotId", snapshotAndValue[i]).addProperty("values", snapshotAndValue[i + 1]);
    }

    private static <T extends Activity> T open(MainActivity main, int tile, Class<T> type) {
        // The tile is clicked on a home page whose counts have arrived, and the activity it
        // started is returned.
        click(home(main).findViewById(tile));
        return next(main, type);
    }

    @Test
    public void homeCounts() {
        lastReadings(HIGH_LOW);
        View h = home(loginDoctor());
        // Counts in order: total, monitoring, added today, high, low, low power, starred, devices.
        // With HIGH_LOW, exactly one patient is above 11.1 and one below 3.9, which gives the two
        // 1s for high and low.
        assertEquals(Arrays.asList("4", "4", "1", "1", "1", "1", "1", "5"), Arrays.asList(text(h, R.id.userCount), text(h, R.id.monitoringUserCount),
                text(h, R.id.dayMonitorCount), text(h, R.id.highBloodCount), text(h, R.id.lowBloodCount), text(h, R.id.lowPowerCount),
                text(h, R.id.starUserCount), text(h, R.id.bleIdCount)));
        assertEquals("您有2名患者咨询未回复", text(h, R.id.consultCount));
        assertEquals("您有2名患者血糖超出设置范围", text(h, R.id.monitorOutsideCount));
        // Both unread badges are visible and show 2, the same number as the consult and
        // out-of-range lines.
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE), Arrays.asList(h.findViewById(R.id.mq_unread_num_2).getVisibility(),
                h.findViewById(R.id.mq_unread_num).getVisibility()));
        assertEquals(Arrays.asList("2", "2"), Arrays.asList(text(h, R.id.mq_unread_num_2), text(h, R.id.mq_unread_num)));
    }

    /** The home page, and the snapshot list fragment (hosted here by hand), left before their replies came. */
    @Test
    public void homeAndPeriodListLeftBeforeTheirReplies() {
        loginDoctor();
        mainLeftBeforeReplies(new MainFragment());
    }

    @Test
    public void tilesOpenTheirLists() {
        lastReadings(HIGH_LOW);
        MainActivity main = loginDoctor();
        // Each pair is a tile and the home count view whose number must equal the rows that tile
        // lists.
        int[][] tiles = {{R.id.all, R.id.userCount}, {R.id.monitoring, R.id.monitoringUserCount}, {R.id.today_add, R.id.dayMonitorCount},
                {R.id.highBlood, R.id.highBloodCount}, {R.id.lowBlood, R.id.lowBloodCount}, {R.id.lowElectric, R.id.lowPowerCount}, {R.id.care, R.id.starUserCount}};
        List<List<String>> names = new ArrayList<>();
        for (int flag = 0; flag < tiles.length; flag++) {
            PeriodListActivity list = open(main, tiles[flag][0], PeriodListActivity.class);
            List<View> rows = rows(list.findViewById(R.id.list));
            // The home count is read again after returning from each list, so every tile is
            // checked against its own count.
            assertEquals(Integer.parseInt(text(home(main), tiles[flag][1])), rows.size());
            names.add(column(rows, R.id.mq_patient_name));
            // Only the all tile is checked row by row. A row click must start the patient card
            // with that row's bean, here carrying the second patient's phone.
            if (flag == 0) {
                assertEquals("Ⅱ型糖尿病", text(rows.get(0), R.id.mq_ill_type));
                assertEquals("监测中", text(rows.get(0), R.id.mq_monitor_status));
                assertEquals("参比未输入", text(rows.get(3), R.id.mq_monitor_status));
                assertEquals("电量过低", text(rows.get(1), R.id.mq_equip_status_text));
                click(rows.get(1).findViewById(R.id.mq_patient_layout));
                Intent card = shadowOf(list).getNextStartedActivity();
                assertEquals(UserCardActivity.class.getName(), card.getComponent().getClassName());
                assertEquals("+8613800000002", ((MonitorUserBean) card.getSerializableExtra("monitorUserBean")).getPhone());
            }
        }
        List<String> all = Arrays.asList("张伟", "李娜", "王强", "赵丽");
        // Expected names per tile, in the order of the tiles array: all, monitoring, added today,
        // high, low, low power, starred.
        assertEquals(Arrays.asList(all, all, Arrays.asList("赵丽"), Arrays.asList("张伟"), Arrays.asList("李娜"), Arrays.asList("李娜"),
                Arrays.asList("张伟")), names);
    }

    @Test
    public void starAndUnstarFromList() {
        MainActivity main = loginDoctor();
        PeriodListActivity list = open(main, R.id.all, PeriodListActivity.class);
        List<View> rows = rows(list.findViewById(R.id.list));
        // At first row 0 is followed and row 1 is not.
        assertEquals(Arrays.asList(R.drawable.mq_main_follow_icon, R.drawable.mq_main_unfollow_icon), Arrays.asList(icon(rows.get(0)), icon(rows.get(1))));
        // Row 1 is starred, then row 0 is unstarred. The rows are fetched again before the second
        // click in case the first click's reply rebound the list.
        click(rows.get(1).findViewById(R.id.mq_star));
        click(rows(list.findViewById(R.id.list)).get(0).findViewById(R.id.mq_star));
        waitFor(() -> Data.has(Data.byId("doctor", "101"), "starIds", "202") && !Data.has(Data.byId("doctor", "101"), "starIds", "201"));
        rows = rows(list.findViewById(R.id.list));
        assertEquals(Arrays.asList(R.drawable.mq_main_unfollow_icon, R.drawable.mq_main_follow_icon), Arrays.asList(icon(rows.get(0)), icon(rows.get(1))));

        // A fresh MainActivity reloads from the backend. One starred patient, listed by the care
        // tile, shows that the changes were saved and not only drawn.
        MainActivity again = start(MainActivity.class, null);
        assertEquals("1", text(home(again), R.id.starUserCount));
        assertEquals(Arrays.asList("李娜"), column(rows(open(again, R.id.care, PeriodListActivity.class).findViewById(R.id.list)), R.id.mq_patient_name));
    }

    @Test
    public void alarmsAreAcknowledged() {
        AlarmListActivity alarms = open(loginDoctor(), R.id.alarm_layout, AlarmListActivity.class);
        List<View> rows = rows(alarms.findViewById(R.id.list));
        assertEquals("李娜 发射器电量过低（12%）", text(rows.get(0), R.id.content));
        // Four alarms; the first three are unread and show a red point.
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE), redPoints(rows));

        // The adapter is kept by identity so the wait ends only when the acknowledged list has
        // been bound.
        RecyclerView.Adapter<?> old = ((RecyclerView) alarms.findViewById(R.id.list)).getAdapter();
        // Clicking the first alarm sets alarm 607's status to 1 and clears only that row's red
        // point.
        click(rows.get(0).findViewById(R.id.alarm_layout));
        waitFor(() -> ((RecyclerView) alarms.findViewById(R.id.list)).getAdapter() != old);
        assertEquals("1", Data.s(Data.byId("alarm", "607"), "status"));
        assertEquals(Arrays.asList(View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE), redPoints(rows(alarms.findViewById(R.id.list))));

        RecyclerView.Adapter<?> before = ((RecyclerView) alarms.findViewById(R.id.list)).getAdapter();
        // The title's right option acknowledges the remaining alarms, clearing every red point.
        click(alarms.findViewById(R.id.mq_right_tv_option));
        waitFor(() -> ((RecyclerView) alarms.findViewById(R.id.list)).getAdapter() != before);
        assertEquals(Arrays.asList(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE), redPoints(rows(alarms.findViewById(R.id.list))));
        assertEquals("1", Data.s(Data.byId("alarm", "604"), "status"));
        assertEquals("0", Data.s(Data.byId("alarm", "605"), "status"));
    }

    private static List<Integer> redPoints(List<View> rows) {
        List<Integer> out = new ArrayList<>();
        for (View r : rows) out.add(r.findViewById(R.id.mq_red_point).getVisibility());
        return out;
    }

    @Test
    public void devicesWithDaysInUse() {
        List<View> rows = rows(open(loginDoctor(), R.id.equip_layout, EquipListActivity.class).findViewById(R.id.mq_doctor_list));
        // Devices are listed in order of days in use, from 0 to 7.
        assertEquals(Arrays.asList("MQ5A23B0", "MQ5A2207", "MQ5A21F3", "MQ5A1C9E", "MQ5A0A88"), column(rows, R.id.bleId));
        assertEquals(Arrays.asList("已使用0天", "已使用2天", "已使用4天", "已使用5天", "已使用7天"), column(rows, R.id.days));
    }

    @Test
    public void dataDistribution() {
        DockerDataChartActivity chart = open(loginDoctor(), R.id.showChart, DockerDataChartActivity.class);
        View v = chart.getWindow().getDecorView();
        // The last age count is the final field waited on before any text is read.
        waitFor(() -> text(v, R.id.yearsOld69ExceedUserCount).length() > 0);
        // Each percentage is a count over four patients; for example 1 of 4 gives 25% and 2 of 4
        // gives 50%.
        assertEquals(Arrays.asList("Ⅰ型1人，占比25%", "Ⅱ型2人，占比50%", "妊娠1人，占比25%", "7天以内3人，占比75%", "7-10天0人，占比0%",
                        "10天以上1人，占比25%", "满15天共0人，占比0%", "男2人\n占比50%", "女2人\n占比50%", "未知0人\n占比0%"),
                Arrays.asList(text(v, R.id.text_1), text(v, R.id.text_2), text(v, R.id.text_3), text(v, R.id.text_4), text(v, R.id.text_5),
                        text(v, R.id.text_6), text(v, R.id.text_7), text(v, R.id.male_num_percent), text(v, R.id.female_num_percent), text(v, R.id.unKnow_num_percent)));
        assertEquals(Arrays.asList("0", "2", "0", "1", "1", "0", "50%", "25%"), Arrays.asList(text(v, R.id.yearsOld18LessUserCount),
                text(v, R.id.yearsOld18and39UserCount), text(v, R.id.yearsOld39and49UserCount), text(v, R.id.yearsOld49and59UserCount),
                text(v, R.id.yearsOld59and69UserCount), text(v, R.id.yearsOld69ExceedUserCount), text(v, R.id.yearsOld18and39UserCountPercent),
                text(v, R.id.yearsOld59and69UserCountPercent)));
        assertEquals(Arrays.asList(Arrays.asList("Ⅰ型1", "Ⅱ型2", "妊娠1"), Arrays.asList("7天以内3", "7-10天0", "10天以上1", "满15天0")),
                Arrays.asList(slices(v, R.id.mq_pie_chart), slices(v, R.id.mq_pie_chart_2)));
    }

    private static List<String> slices(View v, int chart) {
        List<String> out = new ArrayList<>();
        // Each slice becomes its label followed by its value cut to an int, for example a label
        // with value 1.0 gives the label plus 1.
        for (PieEntry e : ((PieChart) v.findViewById(chart)).getData().getDataSets().get(0).getValues()) out.add(e.getLabel() + (int) e.getY());
        return out;
    }

    @Test
    public void anotherDoctorSeesOnlyHerPatientsAndZeroBadgesHide() {
        // Only two readings are set: the second doctor's patients here are 403 and 405, and both
        // stay in range.
        lastReadings("403", "7.7", "405", "5.9");
        View h = home(login(MQLoginActivity.class, "lihong", "654321"));
        assertEquals(Arrays.asList("3", "2", "1", "3"), Arrays.asList(text(h, R.id.userCount), text(h, R.id.monitoringUserCount),
                text(h, R.id.starUserCount), text(h, R.id.bleIdCount)));
        assertEquals("您有0名患者咨询未回复", text(h, R.id.consultCount));
        assertEquals("您有0名患者血糖超出设置范围", text(h, R.id.monitorOutsideCount));
        // With zero unanswered consults and zero out-of-range patients, both badges are hidden
        // rather than showing 0.
        assertEquals(Arrays.asList(View.GONE, View.GONE), Arrays.asList(h.findViewById(R.id.mq_unread_num_2).getVisibility(),
                h.findViewById(R.id.mq_unread_num).getVisibility()));
    }
}

/*
 * Drives the doctor's patient-management tab, and the screens reached from it, under Robolectric.
 * It checks what they show against the backend tables read through Data. Most tests log in as a
 * doctor and open the tab with groupPage. They then click through dialogs and child activities
 * using the base class's click, next and waitFor helpers. Assertions cover both the rendered texts
 * and the changed rows in the group and doctor tables. The private helpers are static and share no
 * state; the ones that read the expandable list expect groupPage to have run first, because
 * groupPage waits for that list's adapter. Two tests set Backend.hold before leaving screens whose
 * requests are still pending. Two others log in as a patient to reach the doctor list and chat.
 */
package com.android.meiqi.group;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.AppTestBase;
import com.android.meiqi.R;
import com.android.meiqi.index.DockerIndexFragment;
import com.android.meiqi.login.MQPatientLoginActivity;
import com.android.meiqi.main.MainActivity;
import com.android.meiqi.main.PeriodListActivity;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.fragment.UserMainFragment;
import com.android.meiqi.mine.ManageGroupActivity;
import com.android.meiqi.mine.UserMineFragment;
import com.android.meiqi.period.MQMonitorPeriodDetailActivity;
import com.android.meiqi.splash.WebViewActivity;
import com.android.meiqi.usergroup.DoctorListActivity;
import com.android.meiqi.usergroup.DoctorListFragment;
import com.android.meiqi.usergroup.MoveUserToTheGroupActivity;
import com.android.meiqi.usergroup.UserCardActivity;
import com.android.meiqi.usergroup.UserGroupFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

import backend.Backend;
import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GroupTest extends AppTestBase {

    /**
     * Gives the view exact bounds of 1080 by 4000 pixels and lays it out, so a list attaches its
     * row views and getChildAt and the text helpers have children to read. The tall height lets
     * rows further down be attached as well.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    /**
     * Picks the first fragment of the given class among the activity's fragments. Optional.get
     * throws NoSuchElementException when none is attached, so callers must first show the tab that
     * holds it.
     */
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        return a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    /** The 患者管理 tab, once it is shown and its groups have loaded. */
    private static View groupPage(MainActivity main) {
        // Selecting the middle bottom tab attaches UserGroupFragment. The wait then holds until
        // the group list has an adapter, because it has none before its groups are bound.
        click(main.findViewById(R.id.mq_bottom_middle_layout));
        View page = fragment(main, UserGroupFragment.class).getView();
        waitFor(() -> elv(page).getExpandableListAdapter() != null);
        return page;
    }

    private static ExpandableListView elv(View page) {
        return page.findViewById(R.id.mq_expandable_list_view);
    }

    /**
     * Lays the list out first, so the header rows (group name and member count) and the member
     * rows under any expanded group exist before their texts are gathered.
     */
    private static List<String> groupTexts(View page) {
        layout(elv(page));
        return texts(elv(page));
    }

    /**
     * Gives one column of a list: the text of the view with the given id in each row, in row
     * order.
     */
    private static List<String> col(View list, int id) {
        return rows(list).stream().map(r -> text(r, id)).collect(Collectors.toList());
    }

    /** Clicks a control that replaces the flat list and returns the names then listed. */
    private static List<String> replaceList(View page, View control) {
        // The current adapter is kept by identity. The wait ends only once the click's reply has
        // set a new adapter, so the names read afterwards belong to the new list and not the
        // previous one.
        RecyclerView list = page.findViewById(R.id.list);
        Object old = list.getAdapter();
        click(control);
        waitFor(() -> list.getAdapter() != old);
        return col(list, R.id.mq_patient_name);
    }

    /**
     * Fills the name field of the most recently shown dialog and presses its confirm button. The
     * dialog is returned so callers can check whether it stayed open, as it does for a blank name.
     */
    private static Dialog typeName(String name) {
        Dialog d = latestDialog();
        ((EditText) d.findViewById(R.id.mq_manufacturer_name)).setText(name);
        click(d.findViewById(R.id.mq_sure));
        return d;
    }

    private static List<String> members(String groupId) {
        // Reads the group's userIds array straight from the backend table, as strings in stored
        // order. The assertions therefore see what the server holds, not what the screen shows.
        return Data.byId("group", groupId).getAsJsonArray("userIds").asList().stream().map(e -> e.getAsString()).collect(Collectors.toList());
    }

    /** The card of the member at the given flat position of the expanded group list. */
    private static UserCardActivity card(MainActivity main, View page, int position) {
        // The first group starts expanded, so the flat rows run: first header, its members, then
        // the next header. Position 2 is therefore the first group's second member.
        layout(elv(page));
        click(elv(page).getChildAt(position).findViewById(R.id.mq_user_period));
        UserCardActivity card = next(main, UserCardActivity.class);
        // The card counts as ready only when its period list has an adapter and the sex field is
        // no longer empty.
        waitFor(() -> ((RecyclerView) card.findViewById(R.id.list)).getAdapter() != null && text(card, R.id.sex).length() > 0);
        return card;
    }

    private static MoveUserToTheGroupActivity moveScreen(UserCardActivity card) {
        // The card's group row opens the move screen; next returns the activity the card started.
        click(card.findViewById(R.id.group_layout));
        return next(card, MoveUserToTheGroupActivity.class);
    }

    private static View moveRows(MoveUserToTheGroupActivity move) {
        View rv = move.findViewById(R.id.mq_recycler_view);
        // The move screen's group list is read only after its adapter is set.
        waitFor(() -> ((RecyclerView) rv).getAdapter() != null);
        return rv;
    }

    @Test
    public void groupPageListsGroupsPatientsChipsAndFilterSheet() {
        View page = groupPage(loginDoctor());
        List<String> groups = groupTexts(page);
        // Only the first group is expanded on open. Its header, count and members show, while the
        // second group shows only its header and count, and that group's member stays out of the
        // list.
        assertTrue(groups.containsAll(List.of("重点关注", "2", "张伟", "王强", "孕期随访", "1")));
        assertFalse(groups.contains("李娜"));

        // The period toggle hides the grouped layout and shows a flat list of every patient.
        click(page.findViewById(R.id.period));
        assertEquals(View.VISIBLE, page.findViewById(R.id.list_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.mq_group_layout).getVisibility());
        List<String> all = List.of("张伟", "李娜", "王强", "赵丽");
        assertEquals(all, col(page.findViewById(R.id.list), R.id.mq_patient_name));
        // The expected high and low sets are derived from the shown values with the same cut-offs.
        // Above 11.1 is high; above 0 and below 3.9 is low; 0.0 is skipped as no reading. For
        // example, 14.2 lands in high, 3.0 in low, and 7.7 in neither.
        List<String> sugar = col(page.findViewById(R.id.list), R.id.mq_sugar_value), high = new ArrayList<>(), low = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            double v = Double.parseDouble(sugar.get(i)); // 0.0 before a period's first reading
            if (v > 11.1) high.add(all.get(i));
            if (v > 0 && v < 3.9) low.add(all.get(i));
        }
        // Each chip replaces the flat list. The monitoring and all chips list every patient, while
        // the others list only the patients matching that condition.
        assertEquals(all, replaceList(page, page.findViewById(R.id.monitoring)));
        assertEquals(List.of("赵丽"), replaceList(page, page.findViewById(R.id.today_add)));
        assertEquals(List.of("张伟"), replaceList(page, page.findViewById(R.id.care)));
        assertEquals(List.of("李娜"), replaceList(page, page.findViewById(R.id.equip_error)));
        assertEquals(high, replaceList(page, page.findViewById(R.id.highBlood)));
        assertEquals(low, replaceList(page, page.findViewById(R.id.lowBlood)));
        assertEquals(all, replaceList(page, page.findViewById(R.id.all)));

        // The filter sheet is checked first for reset. After choosing the star option and a start
        // date, reset must empty the date and give the star option a different text colour from
        // its selected one.
        click(page.findViewById(R.id.screen));
        Dialog sheet = latestDialog();
        TextView star = sheet.findViewById(R.id.mq_special_follow_text), start = sheet.findViewById(R.id.mq_screen_start_time);
        click(star);
        pickDate(start, LocalDate.now().minusDays(9));
        assertEquals(LocalDate.now().minusDays(9).toString(), start.getText().toString());
        int selected = star.getCurrentTextColor();
        click(sheet.findViewById(R.id.mq_reset));
        assertEquals("", start.getText().toString());
        assertTrue(star.getCurrentTextColor() != selected);
        // The second filter is the error option with a range from two days ago to today.
        // Confirming replaces the list and dismisses the sheet.
        click(sheet.findViewById(R.id.mq_error_text));
        pickDate(start, LocalDate.now().minusDays(2));
        pickDate(sheet.findViewById(R.id.mq_screen_end_time), LocalDate.now());
        assertEquals(List.of("李娜"), replaceList(page, sheet.findViewById(R.id.mq_confirm)));
        assertFalse(sheet.isShowing());
        // The personal toggle switches back to the grouped layout.
        click(page.findViewById(R.id.personal));
        assertEquals(View.GONE, page.findViewById(R.id.list_layout).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.mq_group_layout).getVisibility());
    }

    @Test
    public void addGroupFromGroupPage() {
        View page = groupPage(loginDoctor());
        click(page.findViewById(R.id.add_group));
        // A name of two spaces is rejected with a toast and the dialog stays open. The same dialog
        // then takes a valid name and closes, and the page reloads to list the new group.
        Dialog d = typeName("  ");
        waitForToast("组名不能为空");
        assertTrue(d.isShowing());
        typeName("夜间低血糖");
        assertFalse(d.isShowing());
        waitFor(() -> groupTexts(page).contains("夜间低血糖"));
    }

    @Test
    public void addGroupFromTitleAfterTheMainScreenWasRecreated() {
        loginDoctor();
        // The page and title button are taken from the recreated instance. This checks that the
        // title's add action still reaches the group page after the activity is rebuilt.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.recreate().get();
        View page = groupPage(main);
        click(main.findViewById(R.id.mq_right_img_option));
        typeName("夜间低血糖");
        waitFor(() -> groupTexts(page).contains("夜间低血糖"));
    }

    @Test
    public void groupHeaderExpandsMembersAndMemberOpensCard() {
        MainActivity main = loginDoctor();
        View page = groupPage(main);
        ExpandableListView e = elv(page);
        layout(e);
        // Four rows at first: the first header, its two members, and the second header.
        assertEquals(4, e.getChildCount());
        // Position 3 is clicked first, while the layout still has four rows, to expand the second
        // group. Position 0 then collapses the first group, leaving three rows: first header,
        // second header, and the second group's one member.
        e.performItemClick(e.getChildAt(3), 3, e.getItemIdAtPosition(3));
        e.performItemClick(e.getChildAt(0), 0, e.getItemIdAtPosition(0));
        layout(e);
        assertEquals(3, e.getChildCount());
        View row = e.getChildAt(2);
        // The expected value is period 402's last stored reading. Its colour follows the same
        // cut-offs as the lists: below 3.9 low, above 11.1 high, otherwise the normal blue.
        List<Data.Reading> readings = Data.readings("402");
        double last = readings.get(readings.size() - 1).mmol();
        assertEquals(List.of("李娜", "(+86138****0002)", String.valueOf(last), "mmol/L", "监测中"), texts(row));
        int color = last < 3.9 ? R.color.blood_sugar_low : last > 11.1 ? R.color.blood_sugar_high : R.color.select_blue;
        assertEquals(main.getColor(color), ((TextView) row.findViewById(R.id.mq_group_member_blood_sugar)).getCurrentTextColor());
        click(row.findViewById(R.id.mq_user_period));
        UserCardActivity card = next(main, UserCardActivity.class);
        assertEquals("李娜", text(card, R.id.mq_tv_center_title));
    }

    @Test
    public void patientCardShowsInfoPeriodsStarChatAndGroup() {
        MainActivity main = loginDoctor();
        View page = groupPage(main);
        click(page.findViewById(R.id.period));
        // The first flat row is opened. The wait on group_name makes sure the patient's details,
        // including the group, have been bound before they are read.
        click(rows(page.findViewById(R.id.list)).get(0).findViewById(R.id.mq_patient_layout));
        UserCardActivity card = next(main, UserCardActivity.class);
        View periods = card.findViewById(R.id.list);
        waitFor(() -> ((RecyclerView) periods).getAdapter() != null && text(card, R.id.group_name).length() > 0);
        assertEquals(List.of("张伟", "男", "56", "+8613800000001", "重点关注", "3.9", "10.0"), List.of(text(card, R.id.name),
                text(card, R.id.sex), text(card, R.id.age), text(card, R.id.phone), text(card, R.id.group_name),
                text(card, R.id.startSugar), text(card, R.id.endSugar)));

        // The period tab lists the patient's two periods. Clicking the second starts the detail
        // screen with that period's bean, whose id is 407.
        click(card.findViewById(R.id.period));
        assertEquals(View.VISIBLE, periods.getVisibility());
        assertEquals(List.of("发射器号:MQ5A21F3", "发射器号:MQ5A0A88"), col(periods, R.id.mq_emitter_number));
        assertEquals(List.of("监测中", "结束监测"), col(periods, R.id.mq_monitor_status));
        click(rows(periods).get(1).findViewById(R.id.mq_period_item));
        Intent detail = shadowOf(card).getNextStartedActivity();
        assertEquals(MQMonitorPeriodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("407", ((MonitorUserBean) detail.getSerializableExtra("monitorUserBean")).getId());

        // The star's drawable swaps at once on click. The backend's starIds list for doctor 101 is
        // polled until the change lands, and the second click restores the star on both sides.
        ImageView star = card.findViewById(R.id.star_icon);
        assertEquals(R.drawable.special_care_icon, shadowOf(star.getDrawable()).getCreatedFromResId());
        click(star);
        assertEquals(R.drawable.un_special_care_icon, shadowOf(star.getDrawable()).getCreatedFromResId());
        waitFor(() -> !Data.has(Data.byId("doctor", "101"), "starIds", "201"));
        click(star);
        waitFor(() -> Data.has(Data.byId("doctor", "101"), "starIds", "201"));

        // The chat URL is chat_url with the doctor's account as username and the patient's phone
        // as recname. The title shows the patient's name.
        click(card.findViewById(R.id.mq_right_img_option));
        WebViewActivity chat = next(card, WebViewActivity.class);
        assertEquals(chat.getString(R.string.chat_url) + "?username=doctor&recname=+8613800000001", loaded(chat));
        assertEquals("张伟", text(chat, R.id.mq_tv_center_title));

        MoveUserToTheGroupActivity move = moveScreen(card);
        // The move screen receives the bean carrying the patient's current group, 301.
        assertEquals("301", ((MonitorUserBean) move.getIntent().getSerializableExtra("monitorUserBean")).getGroupId());
    }

    @Test
    public void movePatientToGroupAndToNewGroup() {
        MainActivity main = loginDoctor();
        View page = groupPage(main);
        MoveUserToTheGroupActivity move = moveScreen(card(main, page, 2));
        View rv = moveRows(move);
        // The move screen lists both groups in table order.
        assertEquals(List.of("重点关注", "孕期随访"), col(rv, R.id.mq_group_name));
        // Choosing the second group moves patient 203 from 301 into 302. The row's tick, the
        // backend rows and the group page's counts (1 and 2) must all reflect the move.
        click(rows(rv).get(1));
        waitForToast("成功移动到新分组");
        assertEquals(View.VISIBLE, rows(rv).get(1).findViewById(R.id.mq_select_img).getVisibility());
        assertEquals(List.of("201"), members("301"));
        assertEquals(List.of("202", "203"), members("302"));
        waitFor(() -> groupTexts(page).containsAll(List.of("重点关注", "1", "孕期随访", "2")));

        // The make-and-move row creates a group with the typed name and moves the same patient
        // into it, leaving 302 with only 202. The group page then lists the new group too.
        click(move.findViewById(R.id.mq_make_and_move_to_new_group_layout));
        typeName("随访二组");
        waitFor(() -> Data.find("group", "groupName", "随访二组") != null);
        assertEquals(List.of("203"), members(Data.s(Data.find("group", "groupName", "随访二组"), "id")));
        assertEquals(List.of("202"), members("302"));
        waitFor(() -> groupTexts(page).contains("随访二组"));
    }

    @Test
    public void manageGroupsFromMinePage() {
        MainActivity main = loginDoctor();
        View page = groupPage(main);
        click(main.findViewById(R.id.mq_bottom_right_layout));
        click(fragment(main, UserMineFragment.class).getView().findViewById(R.id.mq_manage_group));
        ManageGroupActivity manage = next(main, ManageGroupActivity.class);
        View rv = manage.findViewById(R.id.mq_recycler_view);
        waitFor(() -> ((RecyclerView) rv).getAdapter() != null);
        // The manage screen lists the existing groups in table order.
        assertEquals(List.of("重点关注", "孕期随访"), col(rv, R.id.mq_group_name));

        // The new group is appended last; then the first row is renamed through its edit icon.
        click(manage.findViewById(R.id.mq_add_new_group));
        typeName("三组");
        waitForToast("操作成功");
        waitFor(() -> col(rv, R.id.mq_group_name).equals(List.of("重点关注", "孕期随访", "三组")));
        click(rows(rv).get(0).findViewById(R.id.mq_edit_img));
        typeName("重点随访");
        waitFor(() -> col(rv, R.id.mq_group_name).get(0).equals("重点随访"));
        // Deleting the second row asks for confirmation first. Once confirmed, the manage list
        // holds the renamed and the new group.
        click(rows(rv).get(1).findViewById(R.id.mq_group_del));
        Dialog del = latestDialog();
        assertEquals("确定删除该分组吗", ((TextView) del.findViewById(R.id.mq_title)).getText().toString());
        click(del.findViewById(R.id.mq_sure));
        waitFor(() -> col(rv, R.id.mq_group_name).equals(List.of("重点随访", "三组")));
        // The group page, still attached in the main activity, must reload to show the rename and
        // the new group and to drop the deleted one.
        waitFor(() -> groupTexts(page).containsAll(List.of("重点随访", "三组")) && !groupTexts(page).contains("孕期随访"));
    }

    /** Deleting the last groups leaves none listed, on the manage screen and on the group page. */
    @Test
    public void deletingTheLastGroupsEmptiesBothGroupLists() {
        MainActivity main = loginDoctor();
        View page = groupPage(main);
        click(main.findViewById(R.id.mq_bottom_right_layout));
        click(fragment(main, UserMineFragment.class).getView().findViewById(R.id.mq_manage_group));
        RecyclerView rv = next(main, ManageGroupActivity.class).findViewById(R.id.mq_recycler_view);
        // Two passes. A non-empty name means row 1 is deleted, and the list must then hold only
        // that name. The empty marker means row 0, the last group, is deleted, and the list must
        // end with no adapter at all.
        for (String left : List.of("重点关注", "")) {
            click(rows(rv).get(left.isEmpty() ? 0 : 1).findViewById(R.id.mq_group_del));
            click(latestDialog().findViewById(R.id.mq_sure));
            waitFor(() -> left.isEmpty() ? rv.getAdapter() == null : col(rv, R.id.mq_group_name).equals(List.of(left)));
        }
        // The group page likewise drops its adapter, so no stale groups remain listed.
        waitFor(() -> elv(page).getExpandableListAdapter() == null);
    }

    /** Leaving the group page before its group, list and filter replies: nothing crashes. */
    @Test
    public void groupPageLeftBeforeReplies() {
        loginDoctor();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // settle runs before the latch is set, so only the requests sent by the two clicks below
        // meet the held backend.
        settle();
        Backend.hold = new CountDownLatch(1);
        click(c.get().findViewById(R.id.mq_bottom_middle_layout));
        click(fragment(c.get(), UserGroupFragment.class).getView().findViewById(R.id.monitoring));
        leaveBeforeReplies(c);
    }

    /** The patient's doctor list, left before its reply: nothing crashes. */
    @Test
    public void doctorListLeftBeforeReply() {
        loginPatient();
        // A bare FragmentActivity hosts the fragment in the content view. commitNow attaches it
        // synchronously, so its view exists before the hint is set.
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        DoctorListFragment doctors = new DoctorListFragment();
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, doctors).commitNow();
        Backend.hold = new CountDownLatch(1);
        // The visible hint is set only after the latch is in place, so whatever request it leads
        // to goes out while the backend is held.
        doctors.setUserVisibleHint(true);
        leaveBeforeReplies(c);
    }

    @Test
    public void patientSeesDoctorsAndOpensChat() throws Exception {
        MainActivity main = login(MQPatientLoginActivity.class, "13800000003", "123456");
        View home = fragment(main, UserMainFragment.class).getView();
        // The online-doctor tile gets its click listener only after the home page's data arrives,
        // so the test waits for the listener before clicking.
        waitFor(() -> home.findViewById(R.id.online_doctor).hasOnClickListeners());
        click(home.findViewById(R.id.online_doctor));
        DoctorListActivity doctors = next(main, DoctorListActivity.class);
        assertEquals("客户服务", text(doctors, R.id.mq_tv_center_title));
        View rv = doctors.findViewById(R.id.mq_doctor_list);
        waitFor(() -> ((RecyclerView) rv).getAdapter() != null);
        assertEquals(List.of("王建国", "李红"), col(rv, R.id.mq_doctor_name));
        // The second column holds each doctor's chat account; the row click passes it on to the
        // chat screen.
        assertEquals(List.of("doctor", "lihong"), col(rv, R.id.mq_agent_name));
        click(rows(rv).get(1));
        WebViewActivity chat = next(doctors, WebViewActivity.class);
        String url = loaded(chat);
        // The query puts the patient's account as username and the chosen doctor's account as
        // recname.
        assertEquals(chat.getString(R.string.chat_url) + "?username=+8613800000003&recname=lihong", url);
        // The loaded URL is fetched for real, and the page returned must name the sender and
        // recipient. This ties the query parameters to what the chat server receives.
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("+8613800000003 → lihong"));
        }
        assertEquals("李红", text(chat, R.id.mq_tv_center_title));
    }

    /** Adding a patient of no group, from the home page's list: the group page, never shown, reloads safely. */
    @Test
    public void addPatientToGroupBeforeGroupPageWasShown() {
        MainActivity main = loginDoctor();
        click(fragment(main, DockerIndexFragment.class).getView().findViewById(R.id.all));
        PeriodListActivity list = next(main, PeriodListActivity.class);
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.list)).getAdapter() != null);
        // Row 3 of the all-patients list is the patient in no group. That patient is moved into
        // the first group before the group page has ever been shown.
        click(rows(list.findViewById(R.id.list)).get(3).findViewById(R.id.mq_patient_layout));
        UserCardActivity card = next(list, UserCardActivity.class);
        waitFor(() -> ((RecyclerView) card.findViewById(R.id.list)).getAdapter() != null);
        MoveUserToTheGroupActivity move = moveScreen(card);
        click(rows(moveRows(move)).get(0));
        waitForToast("成功移动到新分组");
        // Waits one second of wall-clock time after the toast. Anything the move sets off then
        // runs while the group page still has no view, before the backend and page are checked.
        long replied = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > replied);
        assertEquals(List.of("201", "203", "204"), members("301"));
        View page = groupPage(main);
        // Opened only now, the group page shows the first group with three members, including the
        // added patient.
        waitFor(() -> groupTexts(page).containsAll(List.of("重点关注", "3", "赵丽")));
    }

    @Test
    public void noGroupsAndVanishedGroupAreReported() {
        MainActivity main = loginDoctor();
        View page = groupPage(main);
        UserCardActivity card = card(main, page, 2);
        View rv = moveRows(moveScreen(card));
        // Group 302 is removed from the table after the move screen has listed it. The next move
        // therefore fails: a failure toast shows and group 301 keeps both its members.
        Data.table("group").remove(Data.byId("group", "302"));
        click(rows(rv).get(1));
        waitForToast("移动分组失败");
        assertEquals(List.of("201", "203"), members("301"));

        // Every group is removed and earlier toasts are cleared, so waitForToast can only match a
        // new toast. Reopening the move screen must then report that there are no groups and leave
        // the list without an adapter.
        Data.table("group").clear();
        ShadowToast.reset();
        MoveUserToTheGroupActivity move = moveScreen(card);
        waitForToast("暂无分组");
        assertEquals(null, ((RecyclerView) move.findViewById(R.id.mq_recycler_view)).getAdapter());
    }

    private static String loaded(WebViewActivity chat) {
        // The last URL the activity's WebView was asked to load, read from its Robolectric shadow.
        return shadowOf((WebView) chat.findViewById(R.id.mq_web_view)).getLastLoadedUrl();
    }
}

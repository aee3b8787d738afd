/*
 * Drives the coupon screens that the 我的 tab opens, for a patient and for a doctor, and checks both
 * what the lists show and the rows that actions write to the Data tables. The patient test walks
 * the three tabs and follows the use button to the store. The doctor tests create coupons, hit
 * each validation message in turn, send a coupon to a member until its stock runs out, and open
 * the send detail. Most helpers follow one pattern: click, then wait until the RecyclerView's
 * adapter object changes, which shows that the reload has arrived. The expected values rely on
 * seeded rows such as doctor 101, patient 201 and coupon 1301, which starts with a stock of 1.
 */
package com.android.meiqi.mine;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.AppTestBase;
import com.android.meiqi.R;
import com.android.meiqi.main.MainActivity;
import com.android.meiqi.yhq.YHQActivity;
import com.android.meiqi.yhq.YHQCreateActivity;
import com.android.meiqi.yhq.YHQDoctorActivity;
import com.android.meiqi.yhq.YHQMemberListActivity;
import com.android.meiqi.yhq.YHQSendDetailListActivity;
import com.android.meiqi.yhq.dialog.SendDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import backend.Data;

import static com.android.meiqi.mine.MineTest.mine;
import static com.android.meiqi.mine.MineTest.opened;
import static com.android.meiqi.mine.MineTest.storeOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CouponTest extends AppTestBase {
    /**
     * Held in ISO yyyy-MM-dd form, which is the form the stored startDate and expireDate begin
     * with, as the assertion in doctorCreatesCoupon shows.
     */
    private static final String TODAY = LocalDate.now().toString();

    /** The coupon screen the "我的" tab's coupon entry opens. */
    private static <T extends Activity> T coupons(MainActivity main, Class<T> type) {
        // Clicks the mq_yhq entry on the 我的 tab, then starts the requested screen with the intent
        // that click produced. The adapter stays null until the first load is answered, so waiting
        // for it lets callers read rows at once.
        T a = start(type, opened(main, mine(main).findViewById(R.id.mq_yhq)));
        waitFor(() -> list(a).getAdapter() != null);
        return a;
    }

    private static RecyclerView list(Activity a) {
        // The patient and doctor coupon screens keep their list in mq_yhq_list, while the member
        // list and the send detail use mq_recycler_view.
        return a.findViewById(a instanceof YHQActivity || a instanceof YHQDoctorActivity ? R.id.mq_yhq_list : R.id.mq_recycler_view);
    }

    /** Selects a tab and waits for the list it loads. */
    private static List<View> tab(Activity a, int id) {
        // Each load sets a fresh adapter, so a change of adapter identity marks the tab's reply. A
        // row count would not work, because two tabs can show the same number of rows.
        RecyclerView.Adapter<?> old = list(a).getAdapter();
        click(a.findViewById(id));
        waitFor(() -> list(a).getAdapter() != old);
        return rows(a);
    }

    private static List<View> rows(Activity a) {
        return rows(list(a));
    }

    /**
     * For example, day(-19) is the date 19 days before today. The seeded coupon dates are relative
     * to today, so these strings match on any run date.
     */
    private static String day(int plus) {
        return LocalDate.now().plusDays(plus).toString();
    }

    /** The newest row of a table of the backend stand-in. */
    private static JsonObject lastRow(String table) {
        List<JsonObject> t = Data.table(table);
        // Relies on new rows being appended at the end, and throws on an empty table.
        return t.get(t.size() - 1);
    }

    @Test
    public void patientCouponTabsAndStore() {
        YHQActivity yhq = coupons(loginPatient(), YHQActivity.class);
        List<View> unused = rows(yhq);
        assertEquals(1, unused.size());
        // Each row reads as amount, unit, validity range, issue time with issuer, and button. Here
        // a 5 元 cash coupon runs from 19 days ago to 42 days ahead and is still usable.
        assertEquals(List.of("5", "元", day(-19) + "-" + day(42), day(-17) + " 10:00:00 王建国发放", "去使用"), texts(unused.get(0)));
        // A discount coupon shows its rate with the unit 折 instead of 元.
        assertEquals(List.of("9", "折", day(-19) + "-" + day(26), day(-18) + " 10:00:00 王建国发放", "已使用"), texts(tab(yhq, R.id.mq_have_used).get(0)));
        assertEquals(List.of("20", "元", day(-49) + "-" + day(-10), day(-45) + " 10:00:00 王建国发放", "已过期"), texts(tab(yhq, R.id.mq_out_of_date).get(0)));
        // Returns to the not-used tab so the row's use button is fresh after the reload.
        click(tab(yhq, R.id.mq_have_not_used).get(0).findViewById(R.id.mq_use_button));
        storeOpens(yhq);
    }

    @Test
    public void doctorCreatesCoupon() {
        YHQDoctorActivity yhq = coupons(loginDoctor(), YHQDoctorActivity.class);
        assertEquals(1, rows(yhq).size());
        // The doctor screen's right-hand title option opens the create form.
        YHQCreateActivity create = start(YHQCreateActivity.class, opened(yhq, yhq.findViewById(R.id.mq_right_tv_option)));
        ((EditText) create.findViewById(R.id.mq_name)).setText("夏季满减券");
        ((Spinner) create.findViewById(R.id.mq_yhq_money)).setSelection(3);
        ((EditText) create.findViewById(R.id.mq_yhq_num)).setText("5");
        // Only the date is picked, and it is stored as midnight, as the 00:00:00 parts of the
        // assertion below show.
        pickDate(create.findViewById(R.id.mq_start_time), LocalDate.now());
        pickDate(create.findViewById(R.id.mq_end_time), LocalDate.now().plusDays(30));
        click(create.findViewById(R.id.mq_create_btn));
        waitForToast("优惠券创建已经成功");
        // A successful create closes the form.
        assertTrue(create.isFinishing());
        JsonObject c = lastRow("coupon");
        // Spinner position 3 gives a cashTicketAmt of 50, and type 0 marks a cash coupon. The row
        // belongs to doctor 101, with the typed name and a stock of 5.
        assertEquals("101 0 夏季满减券 50 5 " + TODAY + " 00:00:00 " + day(30) + " 00:00:00", String.join(" ", Data.s(c, "doctorId"), Data.s(c, "type"),
                Data.s(c, "name"), Data.s(c, "cashTicketAmt"), Data.s(c, "stock"), Data.s(c, "startDate"), Data.s(c, "expireDate")));
        // The doctor list reloads once the form closes, and the new coupon joins the single seeded
        // one.
        waitFor(() -> rows(yhq).size() == 2);
        // A coupon that has not been sent shows its full stock and a 去发放 button.
        assertEquals(List.of("50", "元", TODAY + "-" + day(30), "该优惠券有5张", "去发放"), texts(rows(yhq).get(0)));
        // The mq_put_out_ing tab holds coupons that are partly sent. This one shows 4 left.
        assertEquals(List.of("9", "折", day(-19) + "-" + day(26), "该优惠券剩余4张", "继续发放"), texts(tab(yhq, R.id.mq_put_out_ing).get(0)));
        assertEquals(List.of("20", "元", day(-49) + "-" + day(-10), "该优惠券有2张", "已过期"), texts(tab(yhq, R.id.mq_out_of_date).get(0)));
    }

    @Test
    public void doctorSendsCoupon() {
        YHQDoctorActivity yhq = coupons(loginDoctor(), YHQDoctorActivity.class);
        View coupon = rows(yhq).get(0);
        // Coupon 1301 starts with one coupon in stock.
        assertEquals("该优惠券有1张", ((TextView) coupon.findViewById(R.id.mq_doctor_time)).getText().toString());
        TextView send = coupon.findViewById(R.id.mq_use_button);
        // The send button uses the blue selected background, but its text is not drawn in
        // select_blue.
        assertEquals(R.drawable.mq_type_select_blue_bg, shadowOf(send.getBackground()).getCreatedFromResId());
        assertNotEquals(yhq.getColor(R.color.select_blue), send.getCurrentTextColor());
        YHQMemberListActivity members = start(YHQMemberListActivity.class, opened(yhq, send));
        waitFor(() -> list(members).getAdapter() != null);
        List<View> rows = rows(members);
        assertEquals(List.of("张伟", "+8613800000001", "发放"), texts(rows.get(0)));
        // Four members can receive the coupon, with patient 201 first.
        assertEquals(4, rows.size());
        click(rows.get(0).findViewById(R.id.mq_send));
        assertTrue(latestDialog() instanceof SendDialog);
        // The confirmation dialog names the chosen member before anything is sent.
        assertEquals("确定将优惠券发放给张伟吗", ((TextView) latestDialog().findViewById(R.id.mq_title)).getText().toString());
        click(latestDialog().findViewById(R.id.mq_sure));
        waitForToast("发放成功");
        // One send moves coupon 1301's stock from 1 to 0.
        assertEquals("0", Data.s(Data.byId("coupon", "1301"), "stock"));
        JsonObject sent = lastRow("couponSend");
        // The send row links coupon 1301 to patient 201. Its createTime is reused below for the
        // detail row.
        assertEquals("1301 201", Data.s(sent, "couponId") + " " + Data.s(sent, "patientId"));

        // A coupon with no stock left moves to the mq_have_used tab, and its button becomes 查看发放.
        View all = tab(yhq, R.id.mq_have_used).get(0);
        assertEquals(List.of("10", "元", day(-5) + "-" + day(41), "该优惠券已全部发放", "查看发放"), texts(all));
        YHQSendDetailListActivity detail = start(YHQSendDetailListActivity.class, opened(yhq, all.findViewById(R.id.mq_use_button)));
        waitFor(() -> list(detail).getAdapter() != null);
        List<View> got = rows(detail);
        assertEquals(1, got.size());
        // The detail row shows the send's createTime followed by 发放, in place of a send button.
        assertEquals(List.of("张伟", "+8613800000001", Data.s(sent, "createTime") + "发放"), texts(got.get(0)));
        TextView time = got.get(0).findViewById(R.id.mq_send);
        // The time text is sized at 12sp, which in pixels is 12 × scaledDensity, checked to within
        // 0.01.
        assertEquals(12 * detail.getResources().getDisplayMetrics().scaledDensity, time.getTextSize(), 0.01);
        // With one send present, the empty-state icon stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.mq_empty_icon).getVisibility());
    }

    @Test
    public void createChecksFieldsInOrderAndServerRules() {
        YHQDoctorActivity yhq = coupons(loginDoctor(), YHQDoctorActivity.class);
        YHQCreateActivity create = start(YHQCreateActivity.class, opened(yhq, yhq.findViewById(R.id.mq_right_tv_option)));
        View button = create.findViewById(R.id.mq_create_btn);
        // Each pass clicks create, checks the toast, and then fills only the field that was just
        // reported. The messages therefore come out in the order name, count, end time. The third
        // pass fills nothing, because the end time needs the picker.
        String[] expected = {"请先填写优惠券名称", "请先填写优惠券数量", "请先选择结束时间"};
        int[] fields = {R.id.mq_name, R.id.mq_yhq_num};
        for (int i = 0; i < 3; i++) {
            click(button);
            assertEquals(expected[i], ShadowToast.getTextOfLatestToast());
            if (i < 2) ((EditText) create.findViewById(fields[i])).setText(i == 0 ? "折扣券" : "3");
        }
        // Setting the end time first shows that the start-time check comes after the end-time
        // check.
        pickDate(create.findViewById(R.id.mq_end_time), LocalDate.now().plusDays(5));
        click(button);
        assertEquals("请先选择开始时间", ShadowToast.getTextOfLatestToast());
        // A start 10 days ahead lies after the 5-day end. The form lets it through, and the server
        // refuses it.
        pickDate(create.findViewById(R.id.mq_start_time), LocalDate.now().plusDays(10));
        // Switches the form to the discount type. Spinner position 2 then yields a discount of
        // 8.5, as checked at the end.
        click(create.findViewById(R.id.mq_discount_layout));
        ((Spinner) create.findViewById(R.id.mq_yhq_money)).setSelection(2);
        // The row count before the click proves that the refused create writes nothing.
        int before = Data.table("coupon").size();
        click(button);
        waitForToast("创建失败，结束时间不能早于开始时间");
        assertEquals(before, Data.table("coupon").size());
        // A start of today puts the end after the start, so the same form now succeeds.
        pickDate(create.findViewById(R.id.mq_start_time), LocalDate.now());
        click(button);
        waitForToast("优惠券创建已经成功");
        JsonObject c = lastRow("coupon");
        // Type 1 marks a discount coupon, with rate 8.5 and the count of 3 typed earlier.
        assertEquals("1 8.5 3", Data.s(c, "type") + " " + Data.s(c, "discount") + " " + Data.s(c, "stock"));
    }

    @Test
    public void sendFailsWhenStockIsGone() {
        YHQDoctorActivity yhq = coupons(loginDoctor(), YHQDoctorActivity.class);
        // The first doctor coupon is 1301, with a stock of 1, so only one send can succeed.
        YHQMemberListActivity members = start(YHQMemberListActivity.class, opened(yhq, rows(yhq).get(0).findViewById(R.id.mq_use_button)));
        waitFor(() -> list(members).getAdapter() != null);
        List<View> rows = rows(members);
        click(rows.get(0).findViewById(R.id.mq_send));
        click(latestDialog().findViewById(R.id.mq_sure));
        waitForToast("发放成功");
        // A second member on the same list page tries the coupon that is now empty.
        click(rows.get(1).findViewById(R.id.mq_send));
        click(latestDialog().findViewById(R.id.mq_sure));
        waitForToast("发放失败，优惠券已发完");
        // The refused send adds no second couponSend row, and the stock stays at 0 instead of
        // going negative.
        assertEquals(1, Data.where("couponSend", s -> "1301".equals(Data.s(s, "couponId"))).size());
        assertEquals("0", Data.s(Data.byId("coupon", "1301"), "stock"));
    }
}

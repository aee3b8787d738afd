/*
 * Tests patient search, the filter screen and the filter sheet reached from the doctor's pages.
 * search types a query, presses search and waits for the results adapter to change before reading
 * names. Each query's names therefore come from its own reply. The filter test stops and restarts
 * the backend to see the failure toast, and the sheet test counts listener callbacks across two
 * showings of one sheet.
 */
package com.android.meiqi.index;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.AppTestBase;
import com.android.meiqi.R;
import com.android.meiqi.main.MainActivity;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.screen.ScreenDialog;
import com.android.meiqi.screen.ScreenPeriodActivity;
import com.android.meiqi.screen.ScreenPeriodResultActivity;
import com.android.meiqi.search.PeriodSearchActivity;
import com.android.meiqi.usergroup.UserGroupFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;

import static com.android.meiqi.index.DoctorHomeTest.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class SearchFilterTest extends AppTestBase {

    private static List<String> search(PeriodSearchActivity s, String text) {
        ((EditText) s.findViewById(R.id.mq_center_search_bar_et)).setText(text);
        RecyclerView rv = s.findViewById(R.id.mq_recycler_view);
        // The old adapter is kept by identity; a new one marks that this query's reply has been
        // bound.
        RecyclerView.Adapter<?> old = rv.getAdapter();
        click(s.findViewById(R.id.mq_right_tv_option));
        waitFor(() -> rv.getAdapter() != old);
        return column(rows(rv), R.id.mq_patient_name);
    }

    @Test
    public void searchByNameEmitterAndSensor() {
        MainActivity main = loginDoctor();
        click(main.findViewById(R.id.mq_bottom_middle_layout));
        View group = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof UserGroupFragment) group = f.getView();
        click(group.findViewById(R.id.search));
        PeriodSearchActivity s = next(main, PeriodSearchActivity.class);
        // Searching with an empty box only toasts a prompt.
        click(s.findViewById(R.id.mq_right_tv_option));
        waitForToast("请先输入搜索内容");

        assertEquals(Arrays.asList("李娜"), search(s, "李"));
        // Each type button changes the field searched. The lower-case emitter query still finds
        // the upper-case number.
        click(s.findViewById(R.id.mq_emitter_number_text));
        assertEquals(Arrays.asList("王强"), search(s, "mq5a1c9e"));
        click(s.findViewById(R.id.mq_sensor_number_text));
        assertEquals(Arrays.asList("赵丽"), search(s, "SN24050104"));

        // The delete button empties the box and brings back the type chooser, hiding the results.
        // The hint shows the last chosen type.
        click(s.findViewById(R.id.mq_center_search_bar_delete));
        EditText et = s.findViewById(R.id.mq_center_search_bar_et);
        assertEquals("", et.getText().toString());
        assertEquals("搜索传感器编号", et.getHint().toString());
        assertEquals(View.VISIBLE, s.findViewById(R.id.mq_search_type_layout).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.mq_recycler_view).getVisibility());
    }

    @Test
    public void filterShowsMatchingPatients() {
        loginDoctor();
        ScreenPeriodActivity f = start(ScreenPeriodActivity.class, null);
        // While the backend is stopped, confirming fails, and the toast text must include 18089.
        // The backend is restarted before the next request.
        Backend.stop();
        click(f.findViewById(R.id.mq_confirm));
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("18089"));
        Backend.start();
        // The error option from today matches nobody: a no-data toast shows and the screen stays
        // open.
        click(f.findViewById(R.id.mq_error_text));
        pickDate(f.findViewById(R.id.mq_screen_start_time), LocalDate.now());
        click(f.findViewById(R.id.mq_confirm));
        waitForToast("暂无数据");
        assertFalse(f.isFinishing());

        // After reset, a start date of today alone matches one patient. The screen finishes and
        // the result screen lists that patient.
        click(f.findViewById(R.id.mq_reset));
        pickDate(f.findViewById(R.id.mq_screen_start_time), LocalDate.now());
        click(f.findViewById(R.id.mq_confirm));
        waitFor(f::isFinishing);
        assertEquals(Arrays.asList("赵丽"), column(rows(next(f, ScreenPeriodResultActivity.class).findViewById(R.id.mq_recycler_view)), R.id.mq_patient_name));
    }

    @Test
    public void filterSheetShownAgainSendsItsFilterAgain() {
        MainActivity main = loginDoctor();
        AtomicInteger answers = new AtomicInteger();
        ScreenDialog sheet = new ScreenDialog(main);
        sheet.setSnapshotListListener(new SnapshotListListener() {
            @Override
            public void success(Object o) {
                answers.incrementAndGet();
            }

            @Override
            public void failed(String msg) {
            }
        });
        // n copies i because the lambda needs an effectively final value. Each showing must bring
        // exactly one more success, so showing the sheet again must send its filter again.
        for (int i = 1; i <= 2; i++) {
            sheet.show();
            click(sheet.findViewById(R.id.mq_confirm));
            int n = i;
            waitFor(() -> answers.get() == n);
        }
    }
}

/*
 * Tells whether a list laid out by a LinearLayoutManager shows its last item while it is not
 * scrolling.
 */
package com.android.meiqi.base.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtils {

    /** True when the list rests with its last item visible. */
    public static boolean isVisBottom(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Any other layout manager, and a list with no laid-out children, counts as not at the
        // bottom.
        if (!(layoutManager instanceof LinearLayoutManager) || layoutManager.getChildCount() == 0) {
            return false;
        }
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // A partly visible last item counts; with 20 items, position 19 must be visible while the
        // scroll state is idle.
        return last == layoutManager.getItemCount() - 1
                && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE;
    }
}

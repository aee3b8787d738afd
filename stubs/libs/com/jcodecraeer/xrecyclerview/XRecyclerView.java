// Stand-in for XRecyclerView (com.jcodecraeer:xrecyclerview): a RecyclerView that calls
// onRefresh when pulled down at its top and onLoadMore when scrolled to its end. It draws no
// refresh header, so the arrow and progress style are not used.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener mListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private float mDownY;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int state) {
                if (state == SCROLL_STATE_IDLE && mLoadingMoreEnabled && mListener != null
                        && !canScrollVertically(1)) {
                    mListener.onLoadMore();
                }
            }
        });
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
    }

    public void setArrowImageView(int resId) {
    }

    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingListener(LoadingListener listener) {
        mListener = listener;
    }

    /** A release at least 50dp below the press, with the list at its top, is a pull to refresh. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        boolean handled = super.dispatchTouchEvent(e);
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mDownY = e.getY();
            // Keep receiving the gesture even when no child takes it.
            return handled || mPullRefreshEnabled;
        }
        if (action == MotionEvent.ACTION_UP && mPullRefreshEnabled && mListener != null && !canScrollVertically(-1)
                && e.getY() - mDownY >= 50 * getResources().getDisplayMetrics().density) {
            mListener.onRefresh();
        }
        return handled;
    }
}

/*
 * Shows a vertical list of snapshots. The first view setup asks MQRequest.snapshotList for data,
 * and the listener built in onInitListener wraps the returned list in a MainFragmentAdapter and
 * attaches it on the UI thread.
 */
package com.android.meiqi.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.view.BaseFragment;
import com.android.meiqi.databinding.MqFragmentMainLayoutBinding;
import com.android.meiqi.main.adapter.MainFragmentAdapter;
import com.android.meiqi.main.interfaces.SnapshotListListener;

import java.util.ArrayList;

public class MainFragment extends BaseFragment<MqFragmentMainLayoutBinding> {

    SnapshotListListener snapshotListListener;
    MainFragmentAdapter mainFragmentAdapter;

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void firstInitViews(View view) {
        // The listener is passed as it stands, so onInitListener must have assigned it before this
        // runs, or a null listener goes to the request.
        MQRequest.snapshotList(snapshotListListener);
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onInitListener() {
        snapshotListListener = new SnapshotListListener() {
            // A failed request does nothing, so the list stays empty and no message is shown.
            @Override
            public void failed(String message) {

            }

            @Override
            public void success(Object data) {
                // A reply that arrives after the fragment has lost its activity is dropped.
                if (getActivity() == null) return;
                // The reply must be an ArrayList; any other type throws ClassCastException at this
                // raw cast.
                ArrayList snapshotList = (ArrayList) data;
                mainFragmentAdapter = new MainFragmentAdapter(getActivity(), snapshotList);
                // The views are touched only inside runOnUiThread, whatever thread delivers the
                // reply.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewBinding.mqRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                        viewBinding.mqRecyclerView.setAdapter(mainFragmentAdapter);
                    }
                });
            }
        };
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void DestroyViewAndThing() {

    }
}

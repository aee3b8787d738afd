/*
 * Full list of interaction messages. getIntentData builds a QuestionModel for page 1 with size
 * 1000, and initListener builds the callback. getData then sends the model through
 * MQRequest.interactionList with that callback, so initListener must run before getData. Each
 * reply's records are bound through a new InteractionAdapter, and the empty layout is toggled by
 * record count. A failure shows the empty layout and a toast.
 */
package com.android.meiqi.message;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqDoctorListLayoutBinding;
import com.android.meiqi.index.model.QuestionModel;
import com.android.meiqi.main.interfaces.SnapshotListListener;

import java.util.ArrayList;

public class InteractionMessageListActivity extends BaseActivity {
    MqDoctorListLayoutBinding mqDoctorListLayoutBinding;
    QuestionModel questionModel;
    SnapshotListListener snapshotListListener;
    @Override
    public void getIntentData(Intent intent) {
        // Only page 1 is ever requested, with a page size of 1000, so at most 1000 records show
        // and no further pages are fetched.
        questionModel = new QuestionModel();
        questionModel.setPageNo(1);
        questionModel.setPageSize(1000);
    }

    @Override
    public void setActivityView() {
        // Density and status bar are adjusted before the layout is inflated and the title bar is
        // set up.
        DensityUtil.setCustomDensity(this, this.getApplication());
        StatusBarCompatUtil.compat2(this);
        mqDoctorListLayoutBinding = MqDoctorListLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqDoctorListLayoutBinding.getRoot());
        initTitleLayout();
        setTitle("互动消息");
        setBackImg();
    }

    @Override
    public void getData() {
        // Uses the callback field, which initListener must already have set.
        MQRequest.interactionList(snapshotListListener, questionModel);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object data) {
                //互动消息列表
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        InteractionReturnModel interactionReturnModel = (InteractionReturnModel) data;
                        ArrayList<InteractionModel> interactionModelArrayList = interactionReturnModel.getRecords();
                        // For example, 0 records shows the empty layout and 3 records hides it;
                        // the adapter is attached either way.
                        if (interactionModelArrayList.size() > 0) {
                            mqDoctorListLayoutBinding.mqEmptyLayout.setVisibility(View.GONE);
                        } else {
                            mqDoctorListLayoutBinding.mqEmptyLayout.setVisibility(View.VISIBLE);
                        }
                        // Each reply builds a new adapter and layout manager, replacing whatever
                        // the list showed before rather than adding to it.
                        InteractionAdapter interactionAdapter = new InteractionAdapter(InteractionMessageListActivity.this, interactionModelArrayList);
                        mqDoctorListLayoutBinding.mqDoctorList.setLayoutManager(new LinearLayoutManager(InteractionMessageListActivity.this, LinearLayoutManager.VERTICAL, false));
                        mqDoctorListLayoutBinding.mqDoctorList.setAdapter(interactionAdapter);

                    }
                });

            }

            @Override
            public void failed(String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failure shows the empty layout along with the toast, so the screen
                        // does not sit blank.
                        mqDoctorListLayoutBinding.mqEmptyLayout.setVisibility(View.VISIBLE);
                        Toast.makeText(InteractionMessageListActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
    }
}

/*
 * Shows the user's point total and a list of point-earning records. getData fires two independent
 * requests: one for the total and one for the first 100 records. Each reply has its own listener
 * built in initListener. Each listener touches a different view and posts its change to the UI
 * thread, so the replies may arrive in either order. The screen has a custom title bar whose back
 * arrow finishes the activity, and it reads no intent extras.
 */
package com.android.meiqi.score;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqRankScoreLayoutBinding;
import com.android.meiqi.main.bean.PatientBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.usergroup.beans.DoctorModel;

public class DoctorRankScoreActivity extends BaseActivity {
    MqRankScoreLayoutBinding mqRankScoreLayoutBinding;
    /**
     * Receives the point total and writes it to mqMyScore.
     */
    SnapshotListListener scoreListener;
    /**
     * Receives the record page and attaches a new ScoreAdapter to mqScoreList.
     */
    SnapshotListListener scoreRecordListener;
    ScoreAdapter scoreAdapter;

    @Override
    public void setActivityView() {
        mqRankScoreLayoutBinding = MqRankScoreLayoutBinding.inflate(LayoutInflater.from(this));
        setContentView(mqRankScoreLayoutBinding.getRoot());
    }

    @Override
    public void getData() {
        MQRequest.getAgentUserScore(scoreListener);
        PatientBean patientBean = new PatientBean();
        patientBean.setPageNo(1);
        // Only page 1 with 100 records is requested, so older records beyond that are not shown.
        patientBean.setPageSize(100);
        MQRequest.getAgentUserScoreRecord(scoreRecordListener, patientBean);
    }

    @Override
    public void initView() {
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat4(this, mqRankScoreLayoutBinding.mqStatusBar);
        StatusBarCompatUtil.compat3(this);
        // The title is set on this layout's own title view rather than through a shared title bar.
        mqRankScoreLayoutBinding.mqTvCenterTitle.setText("我的积分");
        mqRankScoreLayoutBinding.mqLeftImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void initListener() {
        scoreListener = new SnapshotListListener() {
            @Override
            public void success(Object json) {
                // The Object reply is cast to DoctorModel; a reply of another type would throw.
                DoctorModel doctorModel = (DoctorModel) json;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mqRankScoreLayoutBinding.mqMyScore.setText(doctorModel.getScore());
                    }
                });
            }

            @Override
            public void failed(String json) {

            }
        };

        scoreRecordListener = new SnapshotListListener() {
            @Override
            public void success(Object json) {
                // The record list from this reply becomes the adapter's backing list directly.
                AgentUserScoreRecord agentUserScoreRecord = (AgentUserScoreRecord) json;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A new adapter and layout manager are made on every successful reply.
                        scoreAdapter = new ScoreAdapter(DoctorRankScoreActivity.this, agentUserScoreRecord.getRecords());
                        mqRankScoreLayoutBinding.mqScoreList.setLayoutManager(new LinearLayoutManager(DoctorRankScoreActivity.this, LinearLayoutManager.VERTICAL, false));
                        mqRankScoreLayoutBinding.mqScoreList.setAdapter(scoreAdapter);
                    }
                });
            }

            // Both failure callbacks do nothing, so a failed request leaves its view unchanged.
            @Override
            public void failed(String json) {
            }
        };
    }

    /**
     * No extras are read; the screen needs nothing from its caller.
     */
    @Override
    public void getIntentData(Intent intent) {
    }
}

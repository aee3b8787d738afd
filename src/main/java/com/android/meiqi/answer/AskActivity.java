/*
 * Form for posting a new question. The title-bar action reads the title and content fields into a
 * new QuestionModel and sends it with interactionQuestion. On success a toast is shown and the
 * screen closes. The listener is assigned in initListener, so that method must have run before the
 * action is tapped.
 */
package com.android.meiqi.answer;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.AskLayoutBinding;
import com.android.meiqi.index.model.QuestionModel;
import com.android.meiqi.main.interfaces.SnapshotListListener;

public class AskActivity extends BaseActivity {
    AskLayoutBinding askLayoutBinding;
    SnapshotListListener snapshotListListener;
    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void setActivityView() {
        DensityUtil.setCustomDensity(this,getApplication());
        StatusBarCompatUtil.compat2(this); // 沉浸式处理
        askLayoutBinding = AskLayoutBinding.inflate(getLayoutInflater());
        setContentView(askLayoutBinding.getRoot());
        initTitleLayout();
        setTitle("提问题");
        setBackImg();
        // The click handler runs on every tap, so each tap sends a new request.
        setRightText("发布问题",0,new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                //发布问题
                QuestionModel questionModel = new QuestionModel();
                // Both fields are read at tap time without any check, so empty text is sent as it
                // is.
                questionModel.setTitle(askLayoutBinding.title.getText().toString());
                questionModel.setContent(askLayoutBinding.content.getText().toString());
                MQRequest.interactionQuestion(snapshotListListener,questionModel);
            }
        });

    }

    @Override
    public void getData() {

    }



    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        //监听器
        //发布问题
        snapshotListListener =  new SnapshotListListener(){

            @Override
            public void success(Object object) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The toast and finish run together on the UI thread, so the screen closes
                        // right after confirming the post.
                        Toast.makeText(AskActivity.this,"提问成功",Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }

            // Failures are ignored, so the screen stays open with the typed text intact.
            @Override
            public void failed(String errorMsg) {

            }
        };
    }


}

/*
 * Lists all questions under a fixed title and adds a button that opens AskActivity. getData sends
 * a single getQuestionModelList request for page 1, with the listener built in initListener.
 * initListener must therefore run first. On success a new AnswerAdapter is built on the UI thread
 * in mode 0, with no answer mode and no loginStyle check.
 */
package com.android.meiqi.answer;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.AnswerListBinding;
import com.android.meiqi.index.adapter.AnswerAdapter;
import com.android.meiqi.index.model.QuestionModel;
import com.android.meiqi.index.model.QuestionReturnModel;
import com.android.meiqi.main.interfaces.SnapshotListListener;

/**
 * 帮助页面
 */
public class HelpActivity extends BaseActivity {
    AnswerListBinding answerListBinding;
    QuestionModel questionModel;
    SnapshotListListener snapshotListListener;
    @Override
    public void getIntentData(Intent intent) {
        // Page 1 with size 500 fetches the question list in one request.
        questionModel = new QuestionModel();
        questionModel.setPageNo(1);
        questionModel.setPageSize(500);
    }

    @Override
    public void setActivityView() {
        DensityUtil.setCustomDensity(this,getApplication());
        StatusBarCompatUtil.compat2(this); // 沉浸式处理
        answerListBinding =  AnswerListBinding.inflate(getLayoutInflater());
        setContentView(answerListBinding.getRoot());

        initTitleLayout();
        setTitle("糖友之家");
        setBackImg();
    }

    @Override
    public void getData() {
        //查询所有问题列表，分页查询
        MQRequest.getQuestionModelList(snapshotListListener,questionModel);
    }

    @Override
    public void initView() {
        // The ask button is made visible only on this screen; the shared list layout otherwise
        // keeps its own visibility.
        answerListBinding.goToAsk.setVisibility(View.VISIBLE);
        answerListBinding.goToAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转至提问页面
                Intent intent = new Intent(HelpActivity.this,AskActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void initListener() {
        //监听器
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object object) {
                QuestionReturnModel questionReturnModel = (QuestionReturnModel) object;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The empty icon is hidden only when records are present; for null or
                        // empty records it keeps its layout visibility.
                        if(questionReturnModel.getRecords()!=null&&questionReturnModel.getRecords().size()>0)
                            answerListBinding.mqEmptyIcon.setVisibility(View.GONE);
                        // Mode 0 is fixed here, so rows on this screen never get the answer mode
                        // that AnswerActivity can set.
                        AnswerAdapter answerAdapter = new AnswerAdapter(HelpActivity.this,questionReturnModel.getRecords(),0);
                        answerListBinding.list.setLayoutManager(new LinearLayoutManager(HelpActivity.this,LinearLayoutManager.VERTICAL,false));
                        answerListBinding.list.setAdapter(answerAdapter);
                    }
                });
            }

            // Failures are ignored, so the list stays empty with no message.
            @Override
            public void failed(String errorMsg) {

            }
        };

    }
}

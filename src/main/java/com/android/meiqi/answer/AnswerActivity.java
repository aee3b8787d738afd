/*
 * Shows one list of questions, chosen by an integer flag from the launching intent. The flag picks
 * the title and which pair of MQRequest list calls getData uses. The stored "loginStyle" string
 * then picks one call from that pair. Every result comes back through the one listener built in
 * initListener, which builds a new AnswerAdapter on the UI thread. initListener must run before
 * getData, because getData passes the listener field as it is at that moment.
 */
package com.android.meiqi.answer;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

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

import io.paperdb.Paper;

public class AnswerActivity extends BaseActivity {
    AnswerListBinding answerListBinding;
    //标识
    int flag = 0;
    QuestionModel questionModel;
    SnapshotListListener snapshotListListener;
    @Override
    public void getIntentData(Intent intent) {
        // A missing "flag" extra defaults to 0, which gives the first title and the first pair of
        // list calls.
        flag = intent.getIntExtra("flag",0);
        // Page 1 with size 500 fetches the list in a single page; no later page is requested
        // anywhere in this class.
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
        // Any flag other than 0, 1 or 2 sets no title here, and getData then sends no request.
        if (flag==0) setTitle("答疑解惑");
        else if(flag==1) setTitle("答疑过");
        else if(flag==2) setTitle("赞过");
        setBackImg();
    }

    @Override
    public void getData() {
        //查询所有问题列表，分页查询
        if(flag==0) {
            // A stored loginStyle of "0" selects the first call of each pair; any other value
            // selects the second.
            if (Paper.book().read("loginStyle").equals("0"))
                MQRequest.getQuestionModelList(snapshotListListener, questionModel);
            else MQRequest.doctorQuestionList(snapshotListListener, questionModel);
        }
        else if(flag==1) {
            //我的答疑过
            if (Paper.book().read("loginStyle").equals("0"))
                MQRequest.doctorAnswerList(snapshotListListener, questionModel);
            else MQRequest.userAnswerList(snapshotListListener, questionModel);
        }
        else if(flag==2) {
            //我的赞过
            if (Paper.book().read("loginStyle").equals("0"))
                MQRequest.doctorStarList(snapshotListListener, questionModel);
            else  MQRequest.userStarList(snapshotListListener, questionModel);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object object) {
                // The cast assumes this listener is only given to calls whose result is a
                // QuestionReturnModel.
                QuestionReturnModel questionReturnModel = (QuestionReturnModel) object;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        boolean mark = false;
                        // Answering is allowed only when loginStyle is "1" and flag is 0; for
                        // example loginStyle "1" with flag 2 still gives mode 0.
                        if(Paper.book().read("loginStyle").equals("1")&&(flag==0)) mark =true;
                        //只有答疑解惑的情况允许回答
                        if(questionReturnModel.getRecords()!=null&&questionReturnModel.getRecords().size()>0)
                            answerListBinding.mqEmptyIcon.setVisibility(View.GONE);
                        // The empty icon is hidden only for a non-empty record list; otherwise it
                        // keeps the visibility the layout gives it. The records go to the adapter
                        // as received.
                        AnswerAdapter answerAdapter = new AnswerAdapter(AnswerActivity.this,questionReturnModel.getRecords(),mark?1:0);
                        answerListBinding.list.setLayoutManager(new LinearLayoutManager(AnswerActivity.this,LinearLayoutManager.VERTICAL,false));
                        answerListBinding.list.setAdapter(answerAdapter);
                    }
                });
            }

            @Override
            public void failed(String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failure shows the error message from the request as a short toast, and
                        // the list stays as it was.
                        Toast.makeText(AnswerActivity.this,errorMsg,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
    }


}

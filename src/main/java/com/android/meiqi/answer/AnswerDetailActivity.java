/*
 * Shows one question, lists its comments, and lets the user post an answer and like or unlike
 * comments. The question arrives as a serialized extra and is used both for the header text and as
 * the paging query for the comment request. The comment listener builds a CommentDetailAdapter and
 * hands it the like and cancel-like listeners, so those two listeners only take effect through the
 * adapter's star taps. All listeners are assigned in initListener, which must run before getData
 * and before the submit button is tapped, since both pass the listener fields as they stand.
 */
package com.android.meiqi.answer;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.meiqi.R;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqAnswerDetailLayoutBinding;
import com.android.meiqi.index.model.CommentModel;
import com.android.meiqi.index.model.CommentReturnModel;
import com.android.meiqi.index.model.QuestionAskModel;
import com.android.meiqi.index.model.QuestionModel;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import io.paperdb.Paper;

import java.util.ArrayList;

public class AnswerDetailActivity extends BaseActivity{
    MqAnswerDetailLayoutBinding mqAnswerDetailLayoutBinding;
    QuestionModel questionModel;
    QuestionAskModel questionAskModel;
    SnapshotListListener commentListListener;
    SnapshotListListener likeListener;
    SnapshotListListener cancelLikeListener;
    SnapshotListListener answerListener;//提交回答，成功后进入审核
    CommentDetailAdapter commentDetailAdapter;
    @Override
    public void getIntentData(Intent intent) {
        // The launching intent must carry a "questionModel" extra, because the next lines write
        // paging fields into it.
        questionModel = (QuestionModel) intent.getSerializableExtra("questionModel");
        //查询该问题的评论创建分页对象
        questionModel.setPageNo(1);
        // Page 1 with size 500 asks for all comments in one request.
        questionModel.setPageSize(500);
    }

    @Override
    public void setActivityView() {
        DensityUtil.setCustomDensity(this,getApplication());
        StatusBarCompatUtil.compat2(this); // 沉浸式处理
        mqAnswerDetailLayoutBinding = MqAnswerDetailLayoutBinding.inflate(getLayoutInflater());

        setContentView(mqAnswerDetailLayoutBinding.getRoot());
        initTitleLayout();
        setTitle("答疑解惑详情");
        setBackImg();
    }

    @Override
    public void getData() {
        //查询评论数据，分页查询
        if (Paper.book().read("loginStyle").equals("0"))
            MQRequest.getAnswerList(commentListListener,questionModel);
        else
            //查询评论列表
            MQRequest.getUserAnswerList(commentListListener,questionModel);
    }

    @Override
    public void initView() {
        //初始化页面显示的数据
        mqAnswerDetailLayoutBinding.title.setText(questionModel.getTitle());
        mqAnswerDetailLayoutBinding.content.setText(questionModel.getContent());
        // The count is appended directly after the label text with no separator.
        mqAnswerDetailLayoutBinding.commentNum.setText("评论"+questionModel.getCommentNum());
        mqAnswerDetailLayoutBinding.createTime.setText(questionModel.getCreateTime());
        mqAnswerDetailLayoutBinding.userName.setText(questionModel.getUserName());
        // The remote avatar is used only when it is non-null, non-empty and not the literal
        // "Filepath"; otherwise the bundled patient icon is shown. Both paths are circle-cropped.
        if(questionModel.getAvatar()!=null&&!questionModel.getAvatar().equals("")&&!questionModel.getAvatar().equals("Filepath")) {
            Glide.with(this)
                    .load(questionModel.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())) // 应用圆形裁剪
                    .into(mqAnswerDetailLayoutBinding.avatar); // 设置到 ImageView 上
        }else{
            Glide.with(this)
                    .load(R.drawable.mq_patient_icon) // 直接使用资源标识符
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())) // 应用圆形裁剪
                    .into(mqAnswerDetailLayoutBinding.avatar);
        }
        //继续回答按钮
        mqAnswerDetailLayoutBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回答问题
                if(!mqAnswerDetailLayoutBinding.answerContent.getText().toString().equals("")) {
                    // A fresh model carries only the answer text and question id, so the paging
                    // fields set on questionModel are not sent with the answer.
                    QuestionModel answerModel = new QuestionModel();
                    answerModel.setAnswerContent(mqAnswerDetailLayoutBinding.answerContent.getText().toString());
                    answerModel.setQuestionId(questionModel.getQuestionId());
                    //提交回答
                    if (Paper.book().read("loginStyle").equals("0"))
                        MQRequest.answer(answerListener,answerModel);
                    else MQRequest.userAnswer(answerListener,answerModel);

                }else{
                    Toast.makeText(AnswerDetailActivity.this,"请输入评论",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void initListener() {
        // The adapter already flips the star flag and icon before it sends the request, so success
        // only redraws the rows. A failure does nothing, so the local flipped state stays.
        likeListener = new SnapshotListListener() {
            @Override
            public void success(Object object) {
                //刷新点赞状态
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // commentDetailAdapter is non-null here, because this listener is handed
                        // out only to the adapter after that adapter has been created.
                        commentDetailAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void failed(String errorMsg) {

            }
        };
        cancelLikeListener = new SnapshotListListener() {
            @Override
            public void success(Object object) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        commentDetailAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void failed(String errorMsg) {

            }
        };
        // A successful answer only shows a toast; the comment list is not reloaded and the input
        // field keeps its text.
        answerListener = new SnapshotListListener() {
            @Override
            public void success(Object object) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AnswerDetailActivity.this,"评论成功，正在审核中",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void failed(String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AnswerDetailActivity.this,errorMsg,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
        commentListListener = new SnapshotListListener() {

            @Override
            public void failed(String errorMsg) {
                //获取评论失败
                Log.e("获取评论失败",errorMsg);
            }

            @Override
            public void success(Object object) {
                // A null result is ignored, so nothing is drawn and no error is shown.
                if(object!=null){
                    CommentReturnModel commentReturnModel = (CommentReturnModel) object;
                    ArrayList<CommentModel> commentModelArrayList = commentReturnModel.getRecords();
                    // The adapter is built and wired before the runnable is posted; only the view
                    // changes are posted to the UI thread.
                    commentDetailAdapter = new CommentDetailAdapter(AnswerDetailActivity.this,commentModelArrayList);
                    commentDetailAdapter.setLikeListener(likeListener);
                    commentDetailAdapter.setCancelLikeListener(cancelLikeListener);
                    //最后更新UI
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The empty layout is shown only when there are zero comments;
                            // otherwise it keeps its layout visibility.
                            if(commentModelArrayList.size()==0) mqAnswerDetailLayoutBinding.mqEmptyLayout.setVisibility(View.VISIBLE);
                            mqAnswerDetailLayoutBinding.list.setLayoutManager(new LinearLayoutManager(AnswerDetailActivity.this,LinearLayoutManager.VERTICAL,false));
                            mqAnswerDetailLayoutBinding.list.setAdapter(commentDetailAdapter);
                        }
                    });
                }
            }
        };
    }

}

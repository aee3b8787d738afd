/*
 * Binds comment rows for the answer detail screen and handles liking. Each row shows the avatar,
 * the name with a role label, the content, the star count and time, and a star icon that reflects
 * the model's star flag. Tapping the star sends a like or cancel-like request and at once flips
 * the icon and the model's flag. The request outcome reaches the listeners that the owning screen
 * sets after construction. The stored loginStyle chooses between the two request families.
 */
package com.android.meiqi.answer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.R;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.databinding.CommentDetailItemBinding;
import com.android.meiqi.index.model.CommentModel;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import io.paperdb.Paper;

import java.util.ArrayList;

public class CommentDetailAdapter extends RecyclerView.Adapter<CommentDetailAdapter.CommentDetailAdapterViewHolder>{
    /**
     * These listeners are set by the owner after construction and are passed to every star-tap
     * request; if they are not set, null is passed.
     */
    SnapshotListListener likeListener;
    SnapshotListListener cancelLikeListener;

    public void setLikeListener(SnapshotListListener likeListener) {
        this.likeListener = likeListener;
    }

    public void setCancelLikeListener(SnapshotListListener cancelLikeListener) {
        this.cancelLikeListener = cancelLikeListener;
    }

    Context context;
    ArrayList<CommentModel> commentModelArrayList;
    /**
     * Keeps the caller's list reference, so the item count and rows follow that list.
     */
    public CommentDetailAdapter(Context context, ArrayList<CommentModel> commentModelArrayList) {
        this.context = context;
        this.commentModelArrayList = commentModelArrayList;
    }

    @NonNull
    @Override
    public CommentDetailAdapter.CommentDetailAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new CommentDetailAdapterViewHolder(CommentDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentDetailAdapter.CommentDetailAdapterViewHolder holder, int position) {
        //绘UI
        final CommentModel commentModel = commentModelArrayList.get(position);
        // Copies id into answerId on every bind, so the model passed to the like calls below
        // already has answerId equal to id.
        commentModel.setAnswerId(commentModel.getId());
        // The avatar rule is the same as the detail header: a URL is used only if it is non-null,
        // non-empty and not "Filepath"; otherwise the bundled icon is shown.
        if(commentModel.getAnswerUserAvatar()!=null&&!commentModel.getAnswerUserAvatar().equals("")&&!commentModel.getAnswerUserAvatar().equals("Filepath")) {
            Glide.with(context)
                    .load(commentModel.getAnswerUserAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())) // 应用圆形裁剪
                    .into(holder.commentDetailItemBinding.answerUserAvatar); // 设置到 ImageView 上
        }else{
            Glide.with(context)
                    .load(R.drawable.mq_patient_icon) // 直接使用资源标识符
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())) // 应用圆形裁剪
                    .into(holder.commentDetailItemBinding.answerUserAvatar);
        }
        String roleLabel;
        // The type "1" gives the doctor label and any other value gives the patient label. The
        // label is appended right after the name with no separator.
        if(commentModel.getAnswerUserType().equals("1")) roleLabel="医生";
        else roleLabel="患者";

        if(commentModel.getStar()) holder.commentDetailItemBinding.starIcon.setImageResource(R.drawable.star_icon);
        else holder.commentDetailItemBinding.starIcon.setImageResource(R.drawable.unstar_icon);
        holder.commentDetailItemBinding.answerContent.setText(commentModel.getAnswerContent());
        holder.commentDetailItemBinding.answerUserName.setText(commentModel.getAnswerUserName()+roleLabel);
        holder.commentDetailItemBinding.starNum.setText(commentModel.getStarNum());
        holder.commentDetailItemBinding.createTime.setText(commentModel.getCreateTime());

        // The toggle is optimistic: the request is sent, then the icon and the star flag flip
        // without waiting for a reply. The star count text is not changed locally.
        holder.commentDetailItemBinding.starIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修改点赞状态
                if (Paper.book().read("loginStyle").equals("0")) {
                    if(commentModel.getStar()) {
                        MQRequest.cancelLike(cancelLikeListener, commentModel);
                        holder.commentDetailItemBinding.starIcon.setImageResource(R.drawable.unstar_icon);
                        commentModel.setStar(false);
                    }
                    else {
                        MQRequest.postLike(likeListener,commentModel);
                        holder.commentDetailItemBinding.starIcon.setImageResource(R.drawable.star_icon);
                        commentModel.setStar(true);
                    }
                } else {
                    if(commentModel.getStar()) {
                        MQRequest.userCancelLike(cancelLikeListener, commentModel);
                        holder.commentDetailItemBinding.starIcon.setImageResource(R.drawable.unstar_icon);
                        commentModel.setStar(false);
                    }
                    else {
                        MQRequest.userPostLike(likeListener,commentModel);
                        holder.commentDetailItemBinding.starIcon.setImageResource(R.drawable.star_icon);
                        commentModel.setStar(true);
                    }
                }



            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return commentModelArrayList.size();
    }
    /**
     * Holds the inflated row binding so onBindViewHolder can reach each row's views.
     */
    public class CommentDetailAdapterViewHolder extends RecyclerView.ViewHolder{
        CommentDetailItemBinding commentDetailItemBinding;
        public CommentDetailAdapterViewHolder(CommentDetailItemBinding commentDetailItemBinding) {
            super(commentDetailItemBinding.getRoot());
            this.commentDetailItemBinding = commentDetailItemBinding;
        }
    }

}

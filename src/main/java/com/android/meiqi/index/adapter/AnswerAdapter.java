/*
 * Binds a list of `QuestionModel` entries to question rows in a `RecyclerView`. Each row shows the
 * title, author name, comment count and a circular avatar loaded with Glide. Tapping a row opens
 * `AnswerDetailActivity` with that model in the intent. The flag given at construction decides
 * whether an audit-status label is shown. The adapter keeps the caller's list by reference, so the
 * rows reflect changes to that list once the caller notifies the adapter.
 */
package com.android.meiqi.index.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.R;
import com.android.meiqi.answer.AnswerDetailActivity;
import com.android.meiqi.databinding.AnwserItemBinding;
import com.android.meiqi.index.model.QuestionModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.AnswerAdapterViewHolder> {


    /**
     * `getItemCount` and `onBindViewHolder` read this caller-owned list directly. Positions must
     * stay within its current size.
     */
    ArrayList<QuestionModel> questionModelArrayList;
    Context context;
    /**
     * Only the value 1 shows the audit label. Every other value hides it.
     */
    int flag;

    public AnswerAdapter(Context context, ArrayList<QuestionModel> questionModelArrayList, int flag) {
        this.context = context;
        this.questionModelArrayList = questionModelArrayList;
        this.flag = flag;
    }

    @NonNull
    @Override
    public AnswerAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToParent false, because `RecyclerView` attaches item views itself.
        return new AnswerAdapterViewHolder(AnwserItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerAdapterViewHolder holder, int position) {


        QuestionModel questionModel = questionModelArrayList.get(position);
        // Status codes map to labels: "1" is under review on yellow, "2" is approved on green, "3"
        // is rejected on red. Any other code leaves the label's text and background as they were
        // on the recycled row.
        if (flag == 1) {
            holder.anwserItemBinding.auditStatus.setVisibility(View.VISIBLE);
            if (questionModel.getAuditStatus().equals("1")) {
                holder.anwserItemBinding.auditStatus.setText("审核中");
                holder.anwserItemBinding.auditStatus.setBackgroundResource(R.drawable.yellow_bg);
            } else if (questionModel.getAuditStatus().equals("2")) {
                holder.anwserItemBinding.auditStatus.setText("审核通过");
                holder.anwserItemBinding.auditStatus.setBackgroundResource(R.drawable.green_bg);
            } else if (questionModel.getAuditStatus().equals("3")) {
                holder.anwserItemBinding.auditStatus.setText("未通过");
                holder.anwserItemBinding.auditStatus.setBackgroundResource(R.drawable.red_bg);
            }
        } else {
            // Rows are recycled, so the label must be hidden explicitly each time. Otherwise a
            // view bound earlier could keep it visible.
            holder.anwserItemBinding.auditStatus.setVisibility(View.GONE);
        }
        // Falls back to the bundled patient icon when the avatar is null, empty or the literal
        // text "Filepath". Both branches apply the same circle crop.
        if (questionModel.getAvatar() != null && !questionModel.getAvatar().equals("") && !questionModel.getAvatar().equals("Filepath")) {
            Glide.with(context).load(questionModel.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.anwserItemBinding.avatar);
        } else {
            Glide.with(context).load(R.drawable.mq_patient_icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.anwserItemBinding.avatar);
        }
        holder.anwserItemBinding.content.setText(questionModel.getTitle());
        holder.anwserItemBinding.userName.setText(questionModel.getUserName());
        // Prefixes the count with 评论, e.g. 5 becomes 评论5.
        holder.anwserItemBinding.commentNum.setText("评论" + questionModel.getCommentNum());

        holder.anwserItemBinding.allItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the id into questionId on the list's own model before sending it, so the
                // detail screen receives the id under that field. This change persists in the
                // adapter's list.
                questionModel.setQuestionId(questionModel.getId());
                Intent intent = new Intent(context, AnswerDetailActivity.class);
                // `putExtra` accepts the model only because `QuestionModel` is `Serializable` or
                // `Parcelable`, so the detail screen gets a copy rather than this instance.
                intent.putExtra("questionModel", questionModel);
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return questionModelArrayList.size();
    }


    /**
     * Non-static inner class that keeps the row binding, so `onBindViewHolder` can reach the views
     * without looking them up.
     */
    public class AnswerAdapterViewHolder extends RecyclerView.ViewHolder {

        AnwserItemBinding anwserItemBinding;

        public AnswerAdapterViewHolder(@NonNull AnwserItemBinding anwserItemBinding) {
            super(anwserItemBinding.getRoot());
            this.anwserItemBinding = anwserItemBinding;

        }
    }
}

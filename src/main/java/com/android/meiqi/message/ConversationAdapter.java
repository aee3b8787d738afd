/*
 * Binds a list of RecentContactFill entries to conversation rows. Each row shows a circular
 * avatar, a display name, the last content and an unread dot. Tapping a row builds a
 * MonitorUserBean from the entry's account and the shown name, then opens ChatActivity with it.
 * The adapter keeps the caller's list itself, not a copy, so getItemCount follows that list's
 * size.
 */
package com.android.meiqi.message;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.R;
import com.android.meiqi.databinding.MqConversatinItemBinding;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.user.RecentContactFill;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import io.paperdb.Paper;

import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ConversationAdapterViewHolder> {
    Context context;
    List<RecentContactFill> recentContactList;

    public ConversationAdapter(Context context, List<RecentContactFill> recentContactList) {
        this.context = context;
        this.recentContactList = recentContactList;
    }

    @NonNull
    @Override
    public ConversationAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, because the RecyclerView
        // attaches rows itself.
        return new ConversationAdapterViewHolder(MqConversatinItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ConversationAdapterViewHolder holder, int position) {
        RecentContactFill recentContact = recentContactList.get(position);
        // A null avatar, an empty one, or the literal "Filepath" counts as missing, and a bundled
        // icon is used instead.
        if (recentContact.getAvatar() != null && !recentContact.getAvatar().equals("") && !recentContact.getAvatar().equals("Filepath")) {
            Glide.with(context).load(recentContact.getAvatar()).apply(bitmapTransform(new CircleCrop())).into(holder.mqConversatinItemBinding.mqAvatar);
        } else {
            // The fallback icon depends on the stored "loginStyle": "0" gives the doctor icon and
            // any other value gives the patient icon. The key must already be stored, because
            // equals is called on the result.
            if (Paper.book().read("loginStyle").equals("0")){
                Glide.with(context).load(R.drawable.mq_doctor_icon).apply(bitmapTransform(new CircleCrop())).into(holder.mqConversatinItemBinding.mqAvatar);
            }else {
                Glide.with(context).load(R.drawable.mq_patient_icon).apply(bitmapTransform(new CircleCrop())).into(holder.mqConversatinItemBinding.mqAvatar);
            }
        }
        // nickName is assigned exactly once in every branch, which keeps it effectively final so
        // the click listener below can capture it.
        String nickName;
        if (recentContact.getUsername() != null && !recentContact.getUsername().equals("")) {
            holder.mqConversatinItemBinding.mqName.setText(recentContact.getUsername());
            nickName = recentContact.getUsername();
        } else {
            // accounts prefixed with "y86" show the name without the prefix
            if (recentContact.getAccount().length()>10&&recentContact.getAccount().substring(0, 3).equals("y86")){
                holder.mqConversatinItemBinding.mqName.setText(recentContact.getAccount().substring(3));
                nickName = recentContact.getAccount().substring(3);
            }else {
                holder.mqConversatinItemBinding.mqName.setText(recentContact.getAccount());
                nickName = recentContact.getAccount();
            }
        }
        holder.mqConversatinItemBinding.mqMessage.setText(recentContact.getContent());
        // The listener is set again on every bind because holders are recycled; it captures this
        // position's entry and name.
        holder.mqConversatinItemBinding.mqConversationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChatActivity.class);
                MonitorUserBean monitorUserBean = new MonitorUserBean();
                monitorUserBean.setAccid(recentContact.getAccount());
                monitorUserBean.setName(nickName);
                intent.putExtra("monitorUserBean",monitorUserBean);
                context.startActivity(intent);
            }
        });

        // Both branches set visibility, so a recycled holder never keeps a dot from an earlier
        // row.
        if (recentContact.getUnread()>0) {
            holder.mqConversatinItemBinding.mqRedPoint.setVisibility(View.VISIBLE);
        } else {
            holder.mqConversatinItemBinding.mqRedPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return recentContactList.size();
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the views without looking them up.
     */
    public class ConversationAdapterViewHolder extends RecyclerView.ViewHolder {
        MqConversatinItemBinding mqConversatinItemBinding;

        public ConversationAdapterViewHolder(MqConversatinItemBinding mqConversatinItemBinding) {
            super(mqConversatinItemBinding.getRoot());
            this.mqConversatinItemBinding = mqConversatinItemBinding;
        }
    }
}

/*
 * Binds InteractionModel entries to rows that show the sender name, a circular avatar, the time
 * and the content. The adapter keeps the list it is given, so the row count follows that list's
 * size.
 */
package com.android.meiqi.message;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.R;
import com.android.meiqi.databinding.InteractionItemBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.ArrayList;

public class InteractionAdapter extends RecyclerView.Adapter<InteractionAdapter.InteractionAdapterViewHolder> {

    ArrayList<InteractionModel> interactionModelArrayList;
    Context context;

    public InteractionAdapter(Context context, ArrayList<InteractionModel> interactionModelArrayList) {
        this.interactionModelArrayList = interactionModelArrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public InteractionAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context stored at construction rather than the parent's, with
        // attachToRoot false so the RecyclerView adds the row.
        return new InteractionAdapterViewHolder(InteractionItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InteractionAdapterViewHolder holder, int position) {
        InteractionModel interactionModel = interactionModelArrayList.get(position);
        holder.interactionItemBinding.mqDoctorName.setText(interactionModel.getSendUserName());
        // As in the conversation list, a null, empty or "Filepath" avatar counts as missing. Here
        // the fallback is always the patient icon, whatever the login style.
        if (interactionModel.getSendUserAvatar() != null && !interactionModel.getSendUserAvatar().equals("") && !interactionModel.getSendUserAvatar().equals("Filepath")) {
            Glide.with(context).load(interactionModel.getSendUserAvatar()).apply(bitmapTransform(new CircleCrop())).into(holder.interactionItemBinding.avatar);
            // Logs each loaded avatar address at error level under the tag "头像地址".
            Log.e("头像地址",interactionModel.getSendUserAvatar());
        } else {
            Glide.with(context).load(R.drawable.mq_patient_icon).apply(bitmapTransform(new CircleCrop())).into(holder.interactionItemBinding.avatar);
        }
        // Time and content are shown as the strings the model holds, with no formatting.
        holder.interactionItemBinding.time.setText(interactionModel.getCreateTime());
        holder.interactionItemBinding.content.setText(interactionModel.getInteractionContent());
    }

    @Override
    public int getItemCount() {
        return interactionModelArrayList.size();
    }

    public class InteractionAdapterViewHolder extends RecyclerView.ViewHolder {

        InteractionItemBinding interactionItemBinding;

        public InteractionAdapterViewHolder(InteractionItemBinding interactionItemBinding) {
            super(interactionItemBinding.getRoot());
            this.interactionItemBinding = interactionItemBinding;
        }
    }
}

/*
 * RecyclerView adapter for chat message rows built from MqMessageItemBinding. getItemCount returns
 * 0, so a list using it creates and binds no rows, and onBindViewHolder sets no views.
 */
package com.android.meiqi.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.databinding.MqMessageItemBinding;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageAdapterViewHolder> {
    long timeStamp;

    @NonNull
    @Override
    public MessageAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, because the RecyclerView
        // attaches the row itself.
        return new MessageAdapterViewHolder(MqMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageAdapterViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Keeps the message row binding so binding code can reach its views directly.
     */
    public class MessageAdapterViewHolder extends RecyclerView.ViewHolder {
        MqMessageItemBinding mqMessageItemBinding;

        public MessageAdapterViewHolder(MqMessageItemBinding mqMessageItemBinding) {
            super(mqMessageItemBinding.getRoot());
            this.mqMessageItemBinding = mqMessageItemBinding;
        }
    }
}

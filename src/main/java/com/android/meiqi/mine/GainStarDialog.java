/*
 * Shows a dialog, themed with MyDialogStyleBottom, that tells the user how many likes they have
 * received and closes on its confirm button. The count is stored as given at construction and
 * placed into the text only in onCreate. The binding is also inflated in onCreate, so its views
 * exist only once the dialog is first shown.
 */
package com.android.meiqi.mine;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.meiqi.R;
import com.android.meiqi.databinding.GainStarDialogBinding;

public class GainStarDialog extends Dialog {
    Context context;
    GainStarDialogBinding gainStarDialogBinding;
    String gainStarNum;

    public GainStarDialog(@NonNull Context context, String gainStarNum) {
        super(context, R.style.MyDialogStyleBottom);
        this.context = context;
        this.gainStarNum = gainStarNum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainStarDialogBinding = GainStarDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(gainStarDialogBinding.getRoot());
        // Plain string concatenation: a count of "5" gives 您一共收到赞5个, and a null count prints as
        // null.
        gainStarDialogBinding.mqManufacturerName.setText("您一共收到赞" + gainStarNum + "个");

        gainStarDialogBinding.mqSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

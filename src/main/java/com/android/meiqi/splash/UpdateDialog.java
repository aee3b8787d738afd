/*
 * Shows the new version's HTML description, version name and size, and reports the user's choice
 * through a SnapshotListListener: update now calls success(null) and skip calls failed(""), each
 * after dismissing. The same dialog also shows download progress through showProgress and
 * setProgress.
 */
package com.android.meiqi.splash;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.android.meiqi.R;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.databinding.MqUpdateDialogBinding;
import com.android.meiqi.main.interfaces.SnapshotListListener;

public class UpdateDialog extends Dialog {

    Context context;

    MqUpdateDialogBinding mqUpdateDialogBinding;

    MQVersionBean mqVersionBean;

    SnapshotListListener snapshotListListener;

    public UpdateDialog(Context context, MQVersionBean mqVersionBean) {
        super(context, R.style.MyDialogStyleBottom);
        // Not cancelable, so back or an outside tap cannot close it and one of the two buttons has
        // to be chosen.
        this.setCancelable(false);
        this.context = context;
        this.mqVersionBean = mqVersionBean;
    }

    /**
     * Must be called before either button is tapped, since both click handlers call the listener
     * directly.
     */
    public void setSnapshotListListener(SnapshotListListener snapshotListListener) {
        this.snapshotListListener = snapshotListListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exists only after onCreate, which Dialog runs on first show, so showProgress
        // and setProgress need the dialog to have been shown.
        mqUpdateDialogBinding = MqUpdateDialogBinding.inflate(getLayoutInflater());
        setContentView(mqUpdateDialogBinding.getRoot());
        mqUpdateDialogBinding.mqUpdateContent.setText(Html.fromHtml(mqVersionBean.description));
        mqUpdateDialogBinding.mqUpdateRightNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                snapshotListListener.success(null);
            }
        });
        mqUpdateDialogBinding.mqDoNotUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                snapshotListListener.failed("");
            }
        });
        mqUpdateDialogBinding.mqVersionName.setText("版本：" + mqVersionBean.getVersion());
        mqUpdateDialogBinding.mqVersionSize.setText("大小：" + mqVersionBean.getAppSize());
    }

    public void showProgress() {
        mqUpdateDialogBinding.mqProgressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * progress is a percentage, and the bar is 2.55 dp wide per point, so 100 gives 255 dp and 40
     * gives 102 dp before DensityUtil.dip2px converts to pixels.
     */
    public void setProgress(int progress) {
        mqUpdateDialogBinding.mqProgressText.setText(progress + "%");
        ViewGroup.LayoutParams layoutParams = mqUpdateDialogBinding.mqProgressView.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(context, 2.55f * progress );
        mqUpdateDialogBinding.mqProgressView.setLayoutParams(layoutParams);
    }
}

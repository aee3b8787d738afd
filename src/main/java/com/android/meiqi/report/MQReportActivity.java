/*
 * Detail screen for one report, received as a serialized ReportBean extra. The top-right icon
 * toggles a small edit/delete menu. Edit opens ReportEditActivity for a result and, on RESULT_OK,
 * replaces the bean and the displayed content. Delete opens DelReportDialog wired to
 * deleteListener, whose success shows a toast and closes the screen on the UI thread. A report
 * with null content shows an empty-state icon instead of the report block.
 */
package com.android.meiqi.report;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.meiqi.R;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqReportLayoutBinding;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;

public class MQReportActivity extends BaseActivity {
    SnapshotListListener snapshotListListener;
    SnapshotListListener deleteListener;
    MonitorUserBean monitorUserBean;
    MqReportLayoutBinding mqReportLayoutBinding;
    ReportBean reportBean;
    @Override
    public void getIntentData(Intent intent) {
        // The cast requires the extra to be a ReportBean; initView reads it right away with no
        // null check.
        reportBean= (ReportBean) intent.getSerializableExtra("reportBean");
    }
    @Override
    public void setActivityView() {
        mqReportLayoutBinding=MqReportLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqReportLayoutBinding.getRoot());
    }
    @Override
    public void getData() {
    }

    @Override
    public void initView() {
        initTitleLayout();
        DensityUtil.setCustomDensity(this,getApplication());
        StatusBarCompatUtil.compat2(this);
        setTitle("报告详情");
        setBackImg();
        // Each tap flips the menu between visible and gone; choosing edit or delete hides it
        // again.
        setRightImg(R.drawable.more_black_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (mqReportLayoutBinding.editAndDeleteLayout.getVisibility()==View.VISIBLE){
                  mqReportLayoutBinding.editAndDeleteLayout.setVisibility(View.GONE);
              } else {
                  mqReportLayoutBinding.editAndDeleteLayout.setVisibility(View.VISIBLE);
              }
            }
        });
        mqReportLayoutBinding.editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mqReportLayoutBinding.editAndDeleteLayout.setVisibility(View.GONE);
                Intent toIntent = new Intent(MQReportActivity.this, ReportEditActivity.class);
                // The editor gets a serialized copy of the bean; a saved edit comes back in
                // onActivityResult.
                toIntent.putExtra("reportBean", reportBean);
                // onActivityResult ignores requestCode; this is the only startActivityForResult
                // call in the class.
                startActivityForResult(toIntent, 0);
            }
        });
        mqReportLayoutBinding.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mqReportLayoutBinding.editAndDeleteLayout.setVisibility(View.GONE);
                DelReportDialog dialog = new DelReportDialog(MQReportActivity.this,reportBean);
                // deleteListener is created in initListener; the dialog reads it only when confirm
                // is tapped.
                dialog.setSnapshotListListener(deleteListener);
                dialog.show();
            }
        });
        // Only null counts as empty; an empty string still shows the report block, with blank
        // text.
        if (reportBean.getContent()==null){
            mqReportLayoutBinding.mqEmptyIcon.setVisibility(View.VISIBLE);
            mqReportLayoutBinding.mqReportAll.setVisibility(View.GONE);
        } else {
            mqReportLayoutBinding.mqEmptyIcon.setVisibility(View.GONE);
            mqReportLayoutBinding.mqReportAll.setVisibility(View.VISIBLE);
            mqReportLayoutBinding.mqContent.setText(reportBean.getContent());
            mqReportLayoutBinding.mqName.setText(reportBean.getDoctorName());
            mqReportLayoutBinding.mqTime.setText("更新时间"+reportBean.getUpdateTime());
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the returned bean replaces the current one, so a later edit or delete works
        // on the updated report. Only the content view is refreshed here; name and time keep their
        // earlier text. Backing out of the editor leaves RESULT_CANCELED, so nothing changes.
        if (resultCode == RESULT_OK) {
            reportBean = (ReportBean) data.getSerializableExtra("reportBean");
            mqReportLayoutBinding.mqContent.setText(reportBean.getContent());
        }
    }
    @Override
    public void initListener() {
        // Failures are only logged; the dialog has already closed by then, so the screen stays as
        // it was.
        deleteListener=new SnapshotListListener() {
            @Override
            public void failed(String msg) {
                Log.e("失败",msg);
            }
            @Override
            public void success(Object object) {
                // Toast and finish run together on the UI thread after the server confirms the
                // delete.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MQReportActivity.this,"删除成功",Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
        };
    }
}

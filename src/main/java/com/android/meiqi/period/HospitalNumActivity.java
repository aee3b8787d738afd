/*
 * Lets the user edit a patient's hospital and bed numbers, taken from a MonitorUserBean passed in
 * the intent, and send them through MQRequest.updateHospitalNo. The hospital number can also be
 * filled in from a QR code scan, which on newer Android versions first asks for runtime
 * permissions. initView reads the bean, so getIntentData must run first, and initListener must
 * assign the callback before the save button is pressed. A successful update shows a toast and
 * closes the screen.
 */
package com.android.meiqi.period;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.HospitalNumLayoutBinding;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.jwkj.libzxing.OnQRCodeScanCallback;
import com.jwkj.libzxing.QRCodeManager;

public class HospitalNumActivity extends BaseActivity {


    HospitalNumLayoutBinding hospitalNumLayoutBinding;
    /**
     * The callback passed to the update request. It is null until initListener runs.
     */
    SnapshotListListener snapshotListListener;

    /**
     * Edited in place by the save click, which writes the typed values into it before it is sent.
     */
    MonitorUserBean monitorUserBean;

    @Override
    public void getIntentData(Intent intent) {
        monitorUserBean = (MonitorUserBean) intent.getSerializableExtra("monitorUserBean");
    }

    @Override
    public void setActivityView() {
        DensityUtil.setCustomDensity(HospitalNumActivity.this, getApplication());
        StatusBarCompatUtil.compat2(HospitalNumActivity.this);
        hospitalNumLayoutBinding = HospitalNumLayoutBinding.inflate(getLayoutInflater());
        setContentView(hospitalNumLayoutBinding.getRoot());
        initTitleLayout();
        setTitle("住院号更新");
        setBackImg();
    }

    /**
     * 权限请求码
     */
    private static final int PERMS_REQUEST_CODE = 200;

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // Only request code 200 is handled. The scan starts only when the camera, the second of the
        // requested permissions, is granted.
        if (requestCode == PERMS_REQUEST_CODE) {
            if (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                startScan();
            } else {
                Toast.makeText(HospitalNumActivity.this, "请开启摄像头权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void initView() {
        // Existing numbers prefill the inputs, and an empty string leaves a field at its layout
        // default.
        if (!monitorUserBean.getHospitalNo().equals("")) {
            hospitalNumLayoutBinding.input.setText(monitorUserBean.getHospitalNo());
        }
        if (!monitorUserBean.getBedNo().equals("")) {
            hospitalNumLayoutBinding.inputBed.setText(monitorUserBean.getBedNo());
        }
        hospitalNumLayoutBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monitorUserBean.setHospitalNo(hospitalNumLayoutBinding.input.getText().toString());
                monitorUserBean.setBedNo(hospitalNumLayoutBinding.inputBed.getText().toString());
                // snapshotId is copied from the bean's own id before sending, so the request
                // carries both.
                monitorUserBean.setSnapshotId(monitorUserBean.getId());
                MQRequest.updateHospitalNo(snapshotListListener, monitorUserBean);
            }
        });
        hospitalNumLayoutBinding.scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Keep this order in step with the grantResults index that
                // onRequestPermissionsResult reads.
                String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                // Runtime permissions apply from API 23. Older versions grant them at install, so
                // the scan starts at once.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {

                    requestPermissions(perms, PERMS_REQUEST_CODE);
                } else {
                    startScan();
                }

            }
        });
    }

    private void startScan() {
        QRCodeManager.getInstance()
                .with(HospitalNumActivity.this)
                .setReqeustType(1)
                .scanningQRCode(new OnQRCodeScanCallback() {
                    @Override
                    public void onCompleted(String result) {
                        // The scanned text replaces only the hospital number input, and nothing is
                        // sent until Save is pressed. Errors and cancels leave the field as it
                        // was.
                        hospitalNumLayoutBinding.input.setText(result);
                    }

                    @Override
                    public void onError(Throwable errorMsg) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    @Override
    public void initListener() {
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object data) {
                // Posting to the UI thread makes the toast and finish() run on the main thread,
                // whichever thread calls success.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(HospitalNumActivity.this, "更新住院号成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }

            // On failure nothing happens, so the screen stays open with the typed values and Save
            // can be pressed again.
            @Override
            public void failed(String msg) {

            }
        };
    }

    @Override
    public void getData() {

    }
}

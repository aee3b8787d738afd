/*
 * Fetches the doctor list for the logged-in patient and shows it in a vertical RecyclerView under
 * a customer-service title. getIntentData builds a LoginBean from the patient record stored with
 * Paper. getData sends that bean together with the listener created in initListener, and the
 * success callback builds the adapter on the UI thread. The same LoginBean is also given to the
 * adapter.
 */
package com.android.meiqi.usergroup;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqDoctorListLayoutBinding;
import com.android.meiqi.login.bean.LoginBean;
import com.android.meiqi.main.bean.LoginWithPhoneAndPasswordResult;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.usergroup.adapter.DoctorAdapter;

import io.paperdb.Paper;

import java.util.ArrayList;

public class DoctorListActivity extends BaseActivity {
    MqDoctorListLayoutBinding mqDoctorListLayoutBinding;
    DoctorAdapter doctorAdapter;
    LoginBean loginBean;
    @Override
    public void getIntentData(Intent intent) {
        // The intent is ignored. This step needs a patient record already saved under patientInfo,
        // whose phone and name become the identity used for the request.
        loginBean = new LoginBean();
        LoginWithPhoneAndPasswordResult loginWithPhoneAndPasswordResult = Paper.book().read("patientInfo");
        loginBean.setPhone(loginWithPhoneAndPasswordResult.getUserInfo().getPhone());
        loginBean.setUsername(loginWithPhoneAndPasswordResult.getUserInfo().getName());
    }

    @Override
    public void setActivityView() {
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        mqDoctorListLayoutBinding = MqDoctorListLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqDoctorListLayoutBinding.getRoot());
        initTitleLayout();
        setTitle("客户服务");
        setBackImg();
    }

    @Override
    public void getData() {
        // Relies on getIntentData and initListener having run first; otherwise loginBean or the
        // listener would be null here.
        MQRequest.getDoctorList(snapshotListListener,loginBean);
    }
    SnapshotListListener snapshotListListener;
    @Override
    public void initListener() {
    snapshotListListener =new SnapshotListListener() {
        @Override
        public void success(Object o) {
            // The result is cast to a raw ArrayList with no element checks. All RecyclerView work
            // is posted through runOnUiThread because views may only be changed on the UI thread.
            ArrayList doctorModelArrayList = (ArrayList) o;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doctorAdapter = new DoctorAdapter(DoctorListActivity.this, doctorModelArrayList);
                    doctorAdapter.setLoginBean(loginBean);
                    mqDoctorListLayoutBinding.mqDoctorList.setLayoutManager(new LinearLayoutManager(DoctorListActivity.this, LinearLayoutManager.VERTICAL, false));
                    mqDoctorListLayoutBinding.mqDoctorList.setAdapter(doctorAdapter);
                }
            });
        }

        @Override
        public void failed(String msg) {

        }
    };
    }

    @Override
    public void initView() {

    }
}

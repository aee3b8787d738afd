/*
 * Loads the doctor list for the current patient the first time the fragment becomes visible and
 * shows it in the binding's RecyclerView. The layout manager is set in firstInitViews, and the
 * request uses the listener built in onInitListener. Each successful response replaces the
 * adapter. Only the phone is copied into the LoginBean, and the adapter receives no LoginBean.
 */
package com.android.meiqi.usergroup;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.view.BaseFragment;
import com.android.meiqi.databinding.MqDoctorListLayoutBinding;
import com.android.meiqi.login.bean.LoginBean;
import com.android.meiqi.main.bean.LoginWithPhoneAndPasswordResult;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.usergroup.adapter.DoctorAdapter;

import io.paperdb.Paper;

import java.util.ArrayList;

public class DoctorListFragment extends  BaseFragment<MqDoctorListLayoutBinding>  {
DoctorAdapter doctorAdapter;
    @Override
    protected void firstInitViews(View view) {
        viewBinding.mqDoctorList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

    }

    @Override
    protected void DestroyViewAndThing() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        // Needs a patient record saved under patientInfo; only its phone is copied into the
        // request.
        LoginBean loginBean = new LoginBean();
        LoginWithPhoneAndPasswordResult loginWithPhoneAndPasswordResult = Paper.book().read("patientInfo");
        loginBean.setPhone(loginWithPhoneAndPasswordResult.getUserInfo().getPhone());
        MQRequest.getDoctorList(snapshotListListener,loginBean);
    }

    @Override
    protected void onUserInvisible() {

    }
    SnapshotListListener snapshotListListener;
    @Override
    protected void onInitListener() {
        snapshotListListener =new SnapshotListListener() {
            @Override
            public void success(Object o) {
                ArrayList doctorModelArrayList = (ArrayList) o;
                // A fragment that is no longer attached has no activity to post to, so the result
                // is dropped instead of touching the views.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        doctorAdapter = new DoctorAdapter(getActivity(), doctorModelArrayList);
                        viewBinding.mqDoctorList.setAdapter(doctorAdapter);
                    }
                });
            }

            @Override
            public void failed(String msg) {

            }
        };
    }
}

/*
 * Shows a patient's home screen: it loads the cached login result from Paper storage, requests the
 * patient index through MQRequest.patientIndex, and fills the view binding with a greeting, sensor
 * details, monitoring period, blood sugar, device state and latest report when the callback
 * succeeds. onInitListener builds the callback object and firstInitViews hands it to the request,
 * so the callback has to exist before the request is sent. All rendering happens on the UI thread
 * inside the callback, which also wires the buttons that open the doctor list, report list, help
 * and period list screens.
 */
package com.android.meiqi.main.fragment;

import android.content.Intent;
import android.view.View;

import com.android.meiqi.R;
import com.android.meiqi.answer.HelpActivity;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.TimeDateUtil;
import com.android.meiqi.base.view.BaseFragment;
import com.android.meiqi.databinding.UserMainLayoutBinding;
import com.android.meiqi.main.bean.LoginWithPhoneAndPasswordResult;
import com.android.meiqi.main.bean.PatientIndexModel;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.period.UserPeriodListActivity;
import com.android.meiqi.report.UserReportListActivity;
import com.android.meiqi.usergroup.DoctorListActivity;

import io.paperdb.Paper;

import java.util.Calendar;

public class UserMainFragment extends BaseFragment<UserMainLayoutBinding> {
    /**
     * Filled from Paper in firstInitViews and read by every later success callback for the user's
     * name in the greeting.
     */
    LoginWithPhoneAndPasswordResult loginWithPhoneAndPasswordResult;
    /**
     * Created in onInitListener and passed to MQRequest.patientIndex; the request receives
     * whatever this field holds at the moment firstInitViews runs.
     */
    SnapshotListListener snapshotListListener;
    @Override
    protected void onFirstUserVisible(){

    }

    @Override
    protected void onUserVisible(){

    }

    @Override
    protected void onUserInvisible(){

    }

    @Override
    protected void firstInitViews(View view){
        // The cached login result is read once here and reused on each refresh; success expects it
        // to carry user info, since the greeting calls getUserInfo().getName() on it.
        loginWithPhoneAndPasswordResult = Paper.book().read("patientInfo");
        //更新数据
        MQRequest.patientIndex(snapshotListListener);
    }

    @Override
    protected void onInitListener(){
        // success receives the result as a plain Object and casts it to PatientIndexModel, so the
        // request has to deliver that type.
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object object) {
                PatientIndexModel patientIndexModel = (PatientIndexModel) object;
                // Returns early when the fragment is no longer attached, because everything below
                // needs the activity to post to the UI thread, resolve colours and start screens.
                if (getActivity() == null) return;
                // View updates are posted to the activity's UI thread because Android views may
                // only be changed on that thread, and this callback is not assumed to run there.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Calendar calendar = Calendar.getInstance();
                        // Calendar.AM_PM splits the day at noon in the device's default time zone:
                        // 11:59 gives the morning greeting, 12:00 and any later time the afternoon
                        // one.
                        String greeting = calendar.get(Calendar.AM_PM) == Calendar.AM ? " 上午好" : " 下午好";
                        // Set before the snapshot check, so the greeting appears even for a
                        // patient without a bound device.
                        viewBinding.mqNickname.setText("Hi~ " + loginWithPhoneAndPasswordResult.getUserInfo().getName() + greeting);
                        // A patient with no device bound yet has no current period to show.
                        if (patientIndexModel.getSnapshotAppVO() != null) {
                        // The labels, period and status below all read the same snapshot; the
                        // three-argument getMonitorPeriod fills the period text, while the
                        // four-argument form, which also receives getLastDataBagTime(), fills the
                        // monitoring duration.
                        viewBinding.mqEmitterNumber.setText("发射器号：" + patientIndexModel.getSnapshotAppVO().getBleId());
                        viewBinding.mqSensorNumber.setText("传感器号" + patientIndexModel.getSnapshotAppVO().getQrCode());

                        //监测周期
                        viewBinding.mqPeriodTime.setText(TimeDateUtil.getMonitorPeriod(patientIndexModel.getSnapshotAppVO().getStartDate(), patientIndexModel.getSnapshotAppVO().getEndDate(), patientIndexModel.getSnapshotAppVO().getMonitor()));
                        //监测时长
                        viewBinding.mqMonitorTime.setText("监测时长:" + TimeDateUtil.getMonitorPeriod(
                                patientIndexModel.getSnapshotAppVO().getStartDate(),
                                patientIndexModel.getSnapshotAppVO().getEndDate(),
                                patientIndexModel.getSnapshotAppVO().getLastDataBagTime(),
                                patientIndexModel.getSnapshotAppVO().getMonitor()
                        ));
                        //monitor：0 结束监测;1 监测中 ;2 极化中;3 已绑定 但是没有输入参比
                        int status = patientIndexModel.getSnapshotAppVO().getMonitor();
                        // Codes 0 and 3 get the bad-status background, 1 and 2 the normal one; any
                        // other code leaves the label and background as the layout or the previous
                        // refresh left them.
                        switch (status) {
                            case 0:
                                viewBinding.mqMonitorStatus.setText("结束监测");
                                viewBinding.mqMonitorStatus.setBackgroundResource(R.drawable.mq_main_equip_status_bad_bg);
                                break;
                            case 1:
                                viewBinding.mqMonitorStatus.setText("监测中");
                                viewBinding.mqMonitorStatus.setBackgroundResource(R.drawable.mq_equip_status_normal);
                                break;
                            case 2:
                                viewBinding.mqMonitorStatus.setText("极化中");
                                viewBinding.mqMonitorStatus.setBackgroundResource(R.drawable.mq_equip_status_normal);
                                break;
                            case 3:
                                viewBinding.mqMonitorStatus.setText("参比未输入");
                                viewBinding.mqMonitorStatus.setBackgroundResource(R.drawable.mq_main_equip_status_bad_bg);
                                break;
                        }
                        //血糖
                        viewBinding.mqSugarValue.setText( "" + patientIndexModel.getSnapshotAppVO().getLastMachineBloodSugar());
                        // Both bounds belong to the middle band: 3.8 takes the low colour, 3.9 and
                        // 11.1 fall through to the last branch and show blue, and 11.2 takes the
                        // high colour.
                        if (patientIndexModel.getSnapshotAppVO().getLastMachineBloodSugar() < 3.9) {
                            viewBinding.mqSugarValue.setTextColor(getActivity().getResources().getColor(R.color.blood_sugar_low));
                        } else if (patientIndexModel.getSnapshotAppVO().getLastMachineBloodSugar() > 11.1) {
                            viewBinding.mqSugarValue.setTextColor(getActivity().getResources().getColor(R.color.blood_sugar_high));
                        } else if (patientIndexModel.getSnapshotAppVO().getLastMachineBloodSugar() >= 3.9 && patientIndexModel.getSnapshotAppVO().getLastMachineBloodSugar() <= 11.1) {
                            viewBinding.mqSugarValue.setTextColor(getActivity().getResources().getColor(R.color.select_blue));
                        }
                        //设备状态
                        int abnormal = patientIndexModel.getSnapshotAppVO().getAbnormal();
                        // Code 0 is the only one that shows the OK icon; codes 1 to 7 each get
                        // their own text with the bad icon, and a code outside 0 to 7 leaves the
                        // previous text and icon in place.
                        switch (abnormal) {
                            case 0:
                                viewBinding.mqEquipStatusText.setText("设备正常");
                                viewBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_ok);
                                break;
                            case 1:
                                viewBinding.mqEquipStatusText.setText("电流异常");
                                viewBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                                break;
                            case 2:
                                viewBinding.mqEquipStatusText.setText("电流过低");
                                viewBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                                break;
                            case 3:
                                viewBinding.mqEquipStatusText.setText("电量过低");
                                viewBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                                break;
                            case 4:
                                viewBinding.mqEquipStatusText.setText("数据中断");
                                viewBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                                break;
                            case 5:
                                viewBinding.mqEquipStatusText.setText("血糖过高");
                                viewBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                                break;
                            case 6:
                                viewBinding.mqEquipStatusText.setText("血糖过低");
                                viewBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                                break;
                            case 7:
                                viewBinding.mqEquipStatusText.setText("设备未连接");
                                viewBinding.mqEquipStatusImg.setImageResource(R.drawable.mq_equip_status_bad);
                                break;
                        }
                        // The gsp value is shown in Java's string form with a percent sign
                        // appended.
                        viewBinding.mqMockGlycoprotein.setText(patientIndexModel.getSnapshotAppVO().getGsp() + "%");
                        }
                        viewBinding.mqPeriodItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                        // The click listeners from here on sit outside the snapshot check, so they
                        // are set on every successful refresh even without a bound device; each
                        // setOnClickListener call replaces the earlier handler, so repeated
                        // refreshes do not stack them.
                        viewBinding.onlineDoctor.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), DoctorListActivity.class);
                                startActivity(intent);
                            }
                        });
                        // Each refresh sets both visibilities, so a report that disappears on a
                        // later refresh swaps the card back to the empty placeholder instead of
                        // leaving stale text visible.
                        if(patientIndexModel.getSnapshotReportVO()==null){
                            viewBinding.noReport.setVisibility(View.VISIBLE);
                            viewBinding.reportLayout.setVisibility(View.GONE);
                        }else{
                            viewBinding.noReport.setVisibility(View.GONE);
                            viewBinding.reportLayout.setVisibility(View.VISIBLE);
                            // The creation time is inserted exactly as the server returns it, with
                            // no formatting.
                            viewBinding.name.setText("报告 (" + patientIndexModel.getSnapshotReportVO().getCreateTime() + ")");
                            viewBinding.content.setText(patientIndexModel.getSnapshotReportVO().getContent());
                            viewBinding.doctor.setText("更新人：" + patientIndexModel.getSnapshotReportVO().getDoctorName());
                        }
                        // Opens the full report list, reachable whether or not a latest report
                        // exists.
                        viewBinding.moreReport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent startReportIntent = new Intent(getActivity(), UserReportListActivity.class);
                                startActivity(startReportIntent);
                            }
                        });

                        viewBinding.helpLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent helpIntent = new Intent(getActivity(), HelpActivity.class);
                                startActivity(helpIntent);
                            }
                        });
                        // Starts UserPeriodListActivity with no extras, so that screen has to find
                        // the patient on its own.
                        viewBinding.morePeriod.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), UserPeriodListActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                });
            }

            @Override
            public void failed(String errorText) {

            }
        };
    }

    @Override
    protected void DestroyViewAndThing() {

    }
}

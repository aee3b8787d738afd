/*
 * Shows a doctor's home dashboard. `firstInitViews` requests the index counts through `MQRequest`,
 * and the listener built in `onInitListener` copies the returned `DoctorIndexDataModel` counts
 * into the bound views on the UI thread, showing or hiding two unread badges. The same setup makes
 * each dashboard tile open a list or detail screen, and it tells `PeriodListActivity` which list
 * to show with an integer "flag" extra from 0 to 6. `firstInitViews` passes the
 * `snapshotListListener` field to the request, so `onInitListener` must already have set that
 * field when the request is made. Otherwise a null listener is handed over.
 */
package com.android.meiqi.index;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.meiqi.answer.AnswerActivity;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.view.BaseFragment;
import com.android.meiqi.databinding.DMqDockerMainLayoutBinding;
import com.android.meiqi.index.model.DoctorIndexDataModel;
import com.android.meiqi.main.AlarmListActivity;
import com.android.meiqi.main.PeriodListActivity;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.message.ConversationListActivity;
import com.android.meiqi.mine.EquipListActivity;

public class DockerIndexFragment extends BaseFragment<DMqDockerMainLayoutBinding> {

    /**
     * Set by `onInitListener` and read by `firstInitViews` when it starts the request, which
     * couples the two methods.
     */
    SnapshotListListener snapshotListListener;
    /**
     * Holds the most recent dashboard counts. The empty instance from `firstInitViews` is replaced
     * by the cast result of a successful callback.
     */
    DoctorIndexDataModel doctorIndexDataModel;


    @Override
    protected void onInitListener() {
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object model) {
                // The response can arrive after the fragment has left its activity. A null
                // activity then means there is nothing to post to, so the callback drops the
                // result rather than calling `runOnUiThread` on null.
                if (getActivity() == null) return;
                // A null result or one equal to the empty string counts as "no data". Any other
                // result is cast to `DoctorIndexDataModel`.
                if (model != null && !model.equals("")) {

                    doctorIndexDataModel = (DoctorIndexDataModel) model;
                    // Views may only be changed on the UI thread, and the callback thread is not
                    // guaranteed, so every update is posted through the activity.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewBinding.bleIdCount.setText(doctorIndexDataModel.getBleIdCount());
                            viewBinding.dayMonitorCount.setText(doctorIndexDataModel.getDayMonitorCount());
                            viewBinding.monitoringUserCount.setText(doctorIndexDataModel.getMonitoringUserCount());
                            viewBinding.userCount.setText(doctorIndexDataModel.getUserCount());
                            viewBinding.highBloodCount.setText(doctorIndexDataModel.getHighBloodCount());
                            viewBinding.lowBloodCount.setText(doctorIndexDataModel.getLowBloodCount());
                            viewBinding.lowPowerCount.setText(doctorIndexDataModel.getLowPowerCount());
                            viewBinding.starUserCount.setText(doctorIndexDataModel.getStarUserCount());
                            // The comparison is on the string, so only an exact "0" hides the
                            // badge. For example, "3" makes it visible with the text 3.
                            if (doctorIndexDataModel.getConsultCount().equals("0")) {
                                viewBinding.mqUnreadNum2.setVisibility(View.GONE);
                            } else {
                                viewBinding.mqUnreadNum2.setVisibility(View.VISIBLE);
                                viewBinding.mqUnreadNum2.setText(doctorIndexDataModel.getConsultCount());
                            }
                            // Builds the consultation summary sentence around the count, e.g. a
                            // count of "2" gives 您有2名患者咨询未回复.
                            viewBinding.consultCount.setText("您有" + doctorIndexDataModel.getConsultCount() + "名患者咨询未回复");
                            // The same badge rule applies to the count of patients whose glucose
                            // left the set range. The sentence below embeds that count in the same
                            // way.
                            if (doctorIndexDataModel.getMonitorOutsideCount().equals("0")) {
                                viewBinding.mqUnreadNum.setVisibility(View.GONE);
                            } else {
                                viewBinding.mqUnreadNum.setVisibility(View.VISIBLE);
                                viewBinding.mqUnreadNum.setText(doctorIndexDataModel.getMonitorOutsideCount());
                            }
                            viewBinding.monitorOutsideCount.setText("您有" + doctorIndexDataModel.getMonitorOutsideCount() + "名患者血糖超出设置范围");
                        }
                    });
                } else {
                    // A null or empty result shows a short "暂无数据" toast, posted to the UI thread
                    // like the success path. The previous counts stay on screen.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            // Failures are ignored, so the dashboard keeps whatever text it already showed.
            @Override
            public void failed(String desc) {

            }
        };
    }

    @Override
    protected void firstInitViews(View v) {
        // Gives the field a non-null model before any response arrives.
        doctorIndexDataModel = new DoctorIndexDataModel();
        // Counts are loaded only here, so they are fetched when the views are first set up. The
        // empty visibility hooks below do not reload them.
        MQRequest.getDockerIndex(snapshotListListener);

        viewBinding.showChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DockerDataChartActivity.class);
                startActivity(intent);
            }
        });
        // Opens the answers screen with flag 0.
        viewBinding.toAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AnswerActivity.class);
                intent.putExtra("flag", 0);
                startActivity(intent);

            }
        });
        viewBinding.equipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EquipListActivity.class);
                startActivity(intent);
            }
        });
        // Each of the seven tiles opens `PeriodListActivity` with its own flag: all 0, monitoring
        // 1, today added 2, high glucose 3, low glucose 4, low battery 5, care 6.
        viewBinding.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PeriodListActivity.class);
                intent.putExtra("flag", 0);
                startActivity(intent);
            }
        });
        viewBinding.monitoring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PeriodListActivity.class);
                intent.putExtra("flag", 1);
                startActivity(intent);
            }
        });
        viewBinding.todayAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PeriodListActivity.class);
                intent.putExtra("flag", 2);
                startActivity(intent);
            }
        });
        viewBinding.highBlood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PeriodListActivity.class);
                intent.putExtra("flag", 3);
                startActivity(intent);
            }
        });
        viewBinding.lowBlood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PeriodListActivity.class);
                intent.putExtra("flag", 4);
                startActivity(intent);
            }
        });
        viewBinding.lowElectric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PeriodListActivity.class);
                intent.putExtra("flag", 5);
                startActivity(intent);
            }
        });
        viewBinding.care.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PeriodListActivity.class);
                intent.putExtra("flag", 6);
                startActivity(intent);
            }
        });
        viewBinding.alarmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AlarmListActivity.class);
                startActivity(intent);
            }
        });
        // Tapping the unanswered-consultation sentence opens the conversation list.
        viewBinding.consultCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ConversationListActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * Empty, so returning to the fragment does not refresh the counts.
     */
    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void DestroyViewAndThing() {
    }

}

/*
 * Builds the account page and adapts it to the login style stored in Paper under "loginStyle",
 * where "0" gives the doctor layout and "1" the patient one. onInitListener creates
 * patientInfoListener, and onFirstUserVisible hands it to MQRequest.patientInfo. On success it
 * fills doctorBean and the four count labels, and doctorBean is what the gain-star tap needs.
 * onFirstUserVisible also creates snapshotListListener, which receives the micro-store login
 * result, sets the app ticket and opens the store. Logout clears Paper except "allowKey" and
 * returns to role selection.
 */
package com.android.meiqi.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.meiqi.R;
import com.android.meiqi.answer.AnswerActivity;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.view.BaseFragment;
import com.android.meiqi.databinding.UserMineFragmentLayoutBinding;
import com.android.meiqi.login.ChooseRoleActivity;
import com.android.meiqi.login.bean.LoginBean;
import com.android.meiqi.login.bean.LoginReturnBean;
import com.android.meiqi.login.bean.WellaTraReturnBean;
import com.android.meiqi.main.bean.DoctorBean;
import com.android.meiqi.main.bean.LoginWithPhoneAndPasswordResult;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.score.DoctorRankScoreActivity;
import com.android.meiqi.store.MicroStoreActivity;
import com.android.meiqi.yhq.YHQActivity;
import com.android.meiqi.yhq.YHQDoctorActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.web.library.groups.webviewsdk.core.WebViewSdk;

import io.paperdb.Paper;

public class UserMineFragment extends BaseFragment<UserMineFragmentLayoutBinding> {

    /**
     * Null until onFirstUserVisible assigns it; the micro-store tap passes whatever it holds at
     * that moment to wellaTraLogin.
     */
    SnapshotListListener snapshotListListener;
    SnapshotListListener patientInfoListener;
    /**
     * Set only by patientInfoListener.success; the gain-star tap reads its gain count.
     */
    DoctorBean doctorBean;
    /**
     * Filled from the micro-store login reply and passed to WebViewSdk before the store screen
     * opens.
     */
    String appTicket;

    public UserMineFragment( ) {
    }

    @Override
    protected void firstInitViews(View view) {
        viewBinding.mqLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
        viewBinding.askLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same AnswerActivity serves all four count tiles; only the "flag" extra
                // differs (0 ask, 1 reply, 2 give star).
                Intent intent=new Intent(getActivity(), AnswerActivity.class);
                intent.putExtra("flag",0);
                startActivity(intent);
            }
        });
        viewBinding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
            }
        });
        viewBinding.mqManageGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), ManageGroupActivity.class);
                startActivity(intent);
            }
        });
        viewBinding.mqMineAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        viewBinding.mqMicroStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only patient logins ("1") may enter the store. The phone number comes from the
                // cached patientInfo and is sent as the login request, whose reply goes to
                // snapshotListListener. Every other style only shows a toast.
                if (Paper.book().read("loginStyle").equals("1")){
                    LoginBean loginBean=new LoginBean();
                    loginBean.setPhone(((LoginWithPhoneAndPasswordResult)Paper.book().read("patientInfo")).getUserInfo().getPhone());
                    MQRequest.wellaTraLogin(snapshotListListener,loginBean);
                }else {
                    Toast.makeText(getActivity(),"暂时只对用户开放",Toast.LENGTH_SHORT).show();
                }

            }
        });
        String loginStyle = Paper.book().read("loginStyle");
        if (loginStyle.equals("0")){
        }


        viewBinding.mqYhq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The style is read again at tap time, so it reflects the current stored value; a
                // value other than "0" or "1" makes the tap do nothing.
                String loginStyle = Paper.book().read("loginStyle");
                if (loginStyle.equals("0")) {
                    Intent intent=new Intent(getActivity(),YHQDoctorActivity.class);
                    startActivity(intent);
                }
                else if (loginStyle.equals("1")) {
                    Intent intent=new Intent(getActivity(),YHQActivity.class);
                    startActivity(intent);
                }
            }
        });
        //排行榜
        viewBinding.mqRankFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),DoctorRankScoreActivity.class);
                startActivity(intent);
            }
        });

        viewBinding.replyQuestionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), AnswerActivity.class);
                intent.putExtra("flag",1);
                startActivity(intent);
            }
        });
        viewBinding.giveStarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), AnswerActivity.class);
                intent.putExtra("flag",2);
                startActivity(intent);
            }
        });

        viewBinding.gainStarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // doctorBean is only assigned when the info request succeeds in
                // patientInfoListener; until then the tap does nothing.
                if (doctorBean == null) return;
                GainStarDialog gainStarDialog = new GainStarDialog( getActivity(),doctorBean.getGainStar());
                gainStarDialog.show();
            }
        });
    }

    /**
     * Every key except "allowKey" is removed, so a later start finds no login style or user data
     * and must go through role selection again.
     */
    private void logout(){
        // Clear all cached data except "allowKey"
        for (String key : Paper.book().getAllKeys()) {
            if (!key.equals("allowKey")) {
                Paper.book().delete(key);
            }
        }

        startActivity(new Intent(getActivity(), ChooseRoleActivity.class));
        // The host activity is finished so that back navigation cannot return to this logged-out
        // page.
        getActivity().finish();
    }

    /**
     * Flag 0 shows the rank and group-management entries; any other value, for example 1, hides
     * both with GONE so they take no space.
     */
    public void setSomeVisible(int flag){
        if (flag==0){
            viewBinding.mqRankFind.setVisibility(View.VISIBLE);
            viewBinding.mqManageGroup.setVisibility(View.VISIBLE);
        }else {
            viewBinding.mqRankFind.setVisibility(View.GONE);
            viewBinding.mqManageGroup.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onFirstUserVisible() {

        // The request takes whatever patientInfoListener holds now, so onInitListener must have
        // assigned it before this runs.
        MQRequest.patientInfo(patientInfoListener);
        // On success the reply is cast to WellaTraReturnBean, and its app ticket is saved and set
        // on WebViewSdk on the UI thread before MicroStoreActivity is started.
        snapshotListListener=new SnapshotListListener() {
            @Override
            public void success(Object object) {
             WellaTraReturnBean wellaTraReturnBean=(WellaTraReturnBean) object;
             appTicket=wellaTraReturnBean.getData().getAppTicket();
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WebViewSdk.getInstance().setAppTicket(appTicket);
                        }
                });
             Intent intent=new Intent(getActivity(), MicroStoreActivity.class);
              startActivity(intent);

            }

            @Override
            public void failed(String errMsg) {
                // A detached fragment has no activity, so the error toast is dropped instead of
                // posted.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(baseContext, errMsg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };

        // For "0" the doctor icon is always used, and the name shown is the real name, or the
        // username when the real name is the empty string.
        String loginStyle = Paper.book().read("loginStyle");
        if (loginStyle.equals("0")) {
            setSomeVisible(0);
            LoginReturnBean loginReturnBean = Paper.book().read("loginReturnBean");
            Glide.with(this).load(R.drawable.mq_doctor_icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewBinding.mqMineAvatar);
            if (loginReturnBean.getUserInfo().getRealname().equals("")) {
                viewBinding.mqNickname.setText(loginReturnBean.getUserInfo().getUsername());
            } else {
                viewBinding.mqNickname.setText(loginReturnBean.getUserInfo().getRealname());
            }

        } else {
            setSomeVisible(1);

            // For any other style the cached patient result drives the header. An empty avatar URL
            // falls back to the bundled patient icon, and an empty name falls back to the phone
            // number.
            LoginWithPhoneAndPasswordResult patientBean = Paper.book().read("patientInfo");
            if (!patientBean.getUserInfo().getAvatar().equals("")) {
                Glide.with(this).load(patientBean.getUserInfo().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewBinding.mqMineAvatar);
                Log.e("头像地址",patientBean.getUserInfo().getAvatar());
            } else {
                Glide.with(this).load(R.drawable.mq_patient_icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewBinding.mqMineAvatar);
            }

            if (patientBean.getUserInfo().getName().equals("")){
                viewBinding.mqNickname.setText(patientBean.getUserInfo().getPhone());
            }else {
                viewBinding.mqNickname.setText(patientBean.getUserInfo().getName());

            }
        }


    }

    /**
     * Runs on later visibility changes and only reapplies the entry visibility for the stored
     * style; the profile and counts are not refetched here.
     */
    @Override
    protected void onUserVisible() {
        String loginStyle = Paper.book().read("loginStyle");
        if (loginStyle.equals("0")){
            setSomeVisible(0);
        }else {
            setSomeVisible(1);
        }
    }

    @Override
    protected void onInitListener() {
        // success keeps the DoctorBean for the gain-star dialog and then writes the gain, give,
        // reply and ask counts on the UI thread. The view update is skipped if the fragment is no
        // longer attached.
        patientInfoListener=new SnapshotListListener() {
            @Override
            public void success(Object object) {
                doctorBean=(DoctorBean)object;
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewBinding.gainStar.setText(doctorBean.getGainStar());
                        viewBinding.giveStar.setText(doctorBean.getGiveStar());
                        viewBinding.replyQuestion.setText(doctorBean.getReplyQuestion());
                        viewBinding.ask.setText(doctorBean.getAskQuestion());
                    }
                });
            }

            // Errors are ignored, so the counts keep their layout values and doctorBean stays
            // null, which leaves the gain-star tap inactive.
            @Override
            public void failed(String errMsg) {

            }
        };

    }


    @Override
    protected void DestroyViewAndThing() {

    }

    /**
     * Nothing is paused or cleared when the page is hidden; onUserVisible handles the next
     * showing.
     */
    @Override
    protected void onUserInvisible() {

    }
}

/*
 * Message tab fragment. When its views are first set up, it requests a contact list chosen by
 * "loginStyle" and the latest interaction news; tapping the interaction row opens
 * InteractionMessageListActivity. The interaction callback is stored in snapshotListListener by
 * onInitListener and passed to MQRequest.interactionNews in firstInitViews. onInitListener must
 * therefore have run first, or the request gets a null listener. Replies reach the views through
 * getActivity().runOnUiThread.
 */
package com.android.meiqi.message;

import android.content.Intent;
import android.view.View;

import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.view.BaseFragment;
import com.android.meiqi.databinding.UserMessageListBinding;
import com.android.meiqi.login.bean.LoginBean;
import com.android.meiqi.main.bean.LoginWithPhoneAndPasswordResult;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.user.RecentContactFill;
import com.android.meiqi.usergroup.beans.MQGroupMemberBean;

import io.paperdb.Paper;

import java.util.ArrayList;

public class ConversationListFragment extends BaseFragment<UserMessageListBinding> {
    ArrayList<MQGroupMemberBean> mqGroupMemberBeanArrayList;
    ArrayList<RecentContactFill> recentContactFillArrayList;
    ConversationAdapter conversationAdapter;
    /**
     * Shared callback for interaction news; it is built in onInitListener and used in
     * firstInitViews.
     */
    SnapshotListListener snapshotListListener;

    @Override
    protected void firstInitViews(View view) {
        // The list is created before getData so it exists whatever the request returns.
        recentContactFillArrayList = new ArrayList<>();
        getData();
        // Passes the field as it stands now; if onInitListener has not run yet, it is still null.
        MQRequest.interactionNews(snapshotListListener);
        viewBinding.mqConversationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), InteractionMessageListActivity.class);
                startActivity(intent);
            }
        });
    }

    public void getData() {
        // Same branch as the activity: "0" loads monitor users, and any other value loads doctors
        // for the stored patient phone.
        if (Paper.book().read("loginStyle").equals("0")){
            MQRequest.getMonitorUserList(new SnapshotListListener() {
                @Override
                public void success(Object data) {
                    mqGroupMemberBeanArrayList = (ArrayList<MQGroupMemberBean>) data;
                    // getActivity() returns null once the fragment is detached, so this step needs
                    // the fragment to still be attached when the reply arrives.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewBinding.mqEmptyIcon.setVisibility(View.GONE);
                        }
                    });
                }

                // A failed request leaves the views as they are and shows nothing.
                @Override
                public void failed(String message) {
                }
            });
        }else {
            LoginBean loginBean = new LoginBean();
            // Needs "patientInfo" stored as a LoginWithPhoneAndPasswordResult to supply the phone
            // for the doctor list request.
            loginBean.setPhone(((LoginWithPhoneAndPasswordResult) Paper.book().read("patientInfo")).getUserInfo().getPhone());
            MQRequest.getDoctorList(new SnapshotListListener() {
                @Override
                public void success(Object data) {
                    ArrayList<MQGroupMemberBean> mqGroupMemberBeans = (ArrayList<MQGroupMemberBean>) data;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewBinding.mqEmptyIcon.setVisibility(View.GONE);
                        }
                    });
                }

                @Override
                public void failed(String message) {
                }
            }, loginBean);
        }

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void DestroyViewAndThing() {

    }

    @Override
    protected void onInitListener() {
        // Handles the interaction news reply. A model sets the preview text to its content and
        // shows the red dot; a null reply shows "暂无互动消息" and hides the dot.
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object data) {
                //互动消息
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The cast runs inside the UI runnable, so a reply of the wrong type fails
                        // on the main thread, not on the calling thread.
                        InteractionNewsModel interactionNewsModel = (InteractionNewsModel) data;
                        if (interactionNewsModel!=null){
                            viewBinding.mqMessage.setText(interactionNewsModel.getInteractionContent());
                            viewBinding.mqRedPoint.setVisibility(View.VISIBLE);
                        }else {
                            viewBinding.mqMessage.setText("暂无互动消息");
                            viewBinding.mqRedPoint.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void failed(String message) {
            }
        };
    }
}

/*
 * Chat screen for one contact, who is passed in as a serialized MonitorUserBean under the
 * "monitorUserBean" extra. The title shows that contact's name. The "举报" text on the right opens
 * ChatReportActivity, and the send button opens WebViewActivity on the chat_url string followed by
 * "/". getIntentData registers the activity with EventBus and onDestroy unregisters it. Both a
 * type-1 event and a pull-to-refresh route into getData.
 */
package com.android.meiqi.message;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.meiqi.R;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqChatLayoutBinding;
import com.android.meiqi.main.bean.EventBusMsgBean;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.mine.ChatReportActivity;
import com.android.meiqi.splash.WebViewActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends BaseActivity {
    MqChatLayoutBinding mqChatLayoutBinding;
    /**
     * Window size for refreshes; it starts at 50 and grows by 50 on each pull.
     */
    int limit = 50;
    int flag = 0;
    MonitorUserBean monitorUserBean;
    MessageAdapter messageAdapter;

    @Override
    public void getIntentData(Intent intent) {
        // EventBus rejects a second registration of the same subscriber, so registration happens
        // only if it has not been done already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView reads getName() from this bean to set the title, so the extra must be present
        // before initView runs.
        monitorUserBean = (MonitorUserBean) intent.getSerializableExtra("monitorUserBean");
    }

    @Override
    public void setActivityView() {
        mqChatLayoutBinding = MqChatLayoutBinding.inflate(LayoutInflater.from(this));
        setContentView(mqChatLayoutBinding.getRoot());
    }

    @Override
    public void getData() {
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whichever thread posted it, so getData
     * may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMsgBean eventBusMsgBean) {
        if (eventBusMsgBean.getType() == 1) {
            getData();
        }
    }

    @Override
    public void initView() {
        initTitleLayout();
        // Density and status bar are adjusted after initTitleLayout and before the title, back
        // image and right text are set.
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        setTitle(monitorUserBean.getName());
        setBackImg();
        setRightText("举报", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChatActivity.this, ChatReportActivity.class);
                startActivity(intent);
            }
        });
        mqChatLayoutBinding.mqSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChatActivity.this, WebViewActivity.class);
                intent.putExtra("url", getString(R.string.chat_url) + "/");
                intent.putExtra("title", "聊天中");
                startActivity(intent);
            }
        });

        // Only pull-down refresh is enabled, so onRefresh is the listener method that fires.
        mqChatLayoutBinding.mqMessageList.setPullRefreshEnabled(true);
        mqChatLayoutBinding.mqMessageList.setLoadingMoreEnabled(false);
        mqChatLayoutBinding.mqMessageList.setArrowImageView(R.drawable.mq_group_arrow_down_icon);
        mqChatLayoutBinding.mqMessageList.setRefreshProgressStyle(22);
        mqChatLayoutBinding.mqMessageList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Each pull widens the window, for example 50 then 100 then 150, before getData is
                // called again.
                limit = limit + 50;
                getData();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    public void initListener() {
    }

    /**
     * Hides the soft keyboard for the window that owns token; a null token does nothing.
     * HIDE_NOT_ALWAYS leaves a keyboard that was shown by force.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here balances the registration in getIntentData, so events stop reaching
        // this destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}

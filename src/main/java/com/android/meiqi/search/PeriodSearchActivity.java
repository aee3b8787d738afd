/*
 * Lets the user search monitored patients by one of three keys (transmitter number, name or sensor
 * number) and lists the matches. The mode buttons handled in onClick set the shared fields type
 * and hint, and doSearch reads type to fill one field of a SearchBean before calling
 * MQRequest.snapshotList. Results come back through snapshotListListener, built in initListener,
 * which swaps the mode panel for a RecyclerView; the delete branch of onClick reverses that swap.
 * initListener must have run before any search, since doSearch passes whatever
 * snapshotListListener holds at that moment.
 */
package com.android.meiqi.search;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.meiqi.R;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.utils.StringUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqPeroidSearchLayoutBinding;
import com.android.meiqi.main.adapter.MainFragmentAdapter;
import com.android.meiqi.main.interfaces.SnapshotListListener;

import io.paperdb.Paper;

import java.util.ArrayList;

public class PeriodSearchActivity extends BaseActivity implements TextView.OnEditorActionListener, View.OnClickListener{

    MqPeroidSearchLayoutBinding mqPeroidSearchLayoutBinding;

    SnapshotListListener snapshotListListener;

    /**
     * Placeholder of the active mode, kept in a field so that clearing the box in onClick can
     * restore the right hint.
     */
    String hint = "搜索姓名";

    /**
     * Search mode read by doSearch: 0 transmitter number (setBleId), 1 name (setName, the
     * default), 2 sensor number (setQrCode); only these three values are ever assigned.
     */
    int type = 1;
    @Override
    public void setActivityView() {
        mqPeroidSearchLayoutBinding = MqPeroidSearchLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqPeroidSearchLayoutBinding.getRoot());
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void initView() {
        initSearchLayout();
        // Passes this activity twice, once for each of the listener interfaces it implements;
        // keyboard actions end in onEditorAction, and onClick tells the bar's delete view apart
        // from the mode buttons by view id.
        setSearchListener(this,this);
        DensityUtil.setCustomDensity(this, getApplication());
        StatusBarCompatUtil.compat2(this);
        setBackImg();
        // The right-hand text button runs the same search as the keyboard's search key, using the
        // box's current text.
        setRightText("搜索", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doSearch(mqPeroidSearchLayoutBinding.mqTopTitleLayout.mqCenterSearchBarEt.getText().toString());
            }
        });
        mqPeroidSearchLayoutBinding.mqEmitterNumberText.setOnClickListener(this);
        mqPeroidSearchLayoutBinding.mqPatientNameText.setOnClickListener(this);
        mqPeroidSearchLayoutBinding.mqSensorNumberText.setOnClickListener(this);

        //登录角色
        String roleStyle = Paper.book().read("loginStyle");
        // For login role "1" the screen starts in transmitter mode and the name option is hidden,
        // leaving transmitter and sensor; this needs a loginStyle value to have been written at
        // login.
        if (roleStyle.equals("1")){
            type = 0;
            hint = "搜索发射器编号";
            mqPeroidSearchLayoutBinding.mqTopTitleLayout.mqCenterSearchBarEt.setHint(hint);
            mqPeroidSearchLayoutBinding.mqEmitterNumberText.setBackgroundResource(R.drawable.mq_type_select_blue_bg);
            mqPeroidSearchLayoutBinding.mqEmitterNumberText.setTextColor(Color.WHITE);
            mqPeroidSearchLayoutBinding.mqPatientNameText.setVisibility(View.GONE);
            mqPeroidSearchLayoutBinding.mqSensorNumberText.setBackgroundResource(R.drawable.mq_type_select_bg);
            mqPeroidSearchLayoutBinding.mqSensorNumberText.setTextColor(getColor(R.color.text_title));
        }
    }

    @Override
    public void initListener() {
        // Shared by every search; success expects the payload to be an ArrayList of snapshots, and
        // both callbacks post their view work through runOnUiThread.
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object o) {
                ArrayList monitorUserSnapshotList = (ArrayList) o;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mqPeroidSearchLayoutBinding.mqSearchTypeLayout.setVisibility(View.GONE);
                        mqPeroidSearchLayoutBinding.mqRecyclerView.setVisibility(View.VISIBLE);
                        // A new layout manager and adapter are built for each result, so every
                        // search replaces the whole list rather than adding to it.
                        mqPeroidSearchLayoutBinding.mqRecyclerView.setLayoutManager(new LinearLayoutManager(PeriodSearchActivity.this,LinearLayoutManager.VERTICAL,false));
                        mqPeroidSearchLayoutBinding.mqRecyclerView.setAdapter(new MainFragmentAdapter(PeriodSearchActivity.this,monitorUserSnapshotList));
                    }
                });
            }

            @Override
            public void failed(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PeriodSearchActivity.this, s, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
    }

    @Override
    public void getData() {

    }

    @Override
    public void onClick(View view) {
        // Delete: empties the box, restores the current mode's hint and shows the mode panel again
        // in place of the results.
        if (view.getId() == mqPeroidSearchLayoutBinding.mqTopTitleLayout.mqCenterSearchBarDelete.getId()){
            mqPeroidSearchLayoutBinding.mqTopTitleLayout.mqCenterSearchBarEt.setText("");
            mqPeroidSearchLayoutBinding.mqTopTitleLayout.mqCenterSearchBarEt.setHint(hint);
            mqPeroidSearchLayoutBinding.mqSearchTypeLayout.setVisibility(View.VISIBLE);
            mqPeroidSearchLayoutBinding.mqRecyclerView.setVisibility(View.GONE);
        }else
        if (view.getId() == mqPeroidSearchLayoutBinding.mqEmitterNumberText.getId()){
            type = 0;
            hint = "搜索发射器编号";
            mqPeroidSearchLayoutBinding.mqTopTitleLayout.mqCenterSearchBarEt.setHint(hint);
            mqPeroidSearchLayoutBinding.mqEmitterNumberText.setBackgroundResource(R.drawable.mq_type_select_blue_bg);
            mqPeroidSearchLayoutBinding.mqEmitterNumberText.setTextColor(Color.WHITE);
            mqPeroidSearchLayoutBinding.mqPatientNameText.setBackgroundResource(R.drawable.mq_type_select_bg);
            mqPeroidSearchLayoutBinding.mqPatientNameText.setTextColor(getColor(R.color.text_title));
            mqPeroidSearchLayoutBinding.mqSensorNumberText.setBackgroundResource(R.drawable.mq_type_select_bg);
            mqPeroidSearchLayoutBinding.mqSensorNumberText.setTextColor(getColor(R.color.text_title));
        }else
        if (view.getId() == mqPeroidSearchLayoutBinding.mqPatientNameText.getId()){
            type = 1;
            hint = "搜索姓名";
            mqPeroidSearchLayoutBinding.mqTopTitleLayout.mqCenterSearchBarEt.setHint(hint);
            mqPeroidSearchLayoutBinding.mqEmitterNumberText.setBackgroundResource(R.drawable.mq_type_select_bg);
            mqPeroidSearchLayoutBinding.mqEmitterNumberText.setTextColor(getColor(R.color.text_title));
            mqPeroidSearchLayoutBinding.mqPatientNameText.setBackgroundResource(R.drawable.mq_type_select_blue_bg);
            mqPeroidSearchLayoutBinding.mqPatientNameText.setTextColor(Color.WHITE);
            mqPeroidSearchLayoutBinding.mqSensorNumberText.setBackgroundResource(R.drawable.mq_type_select_bg);
            mqPeroidSearchLayoutBinding.mqSensorNumberText.setTextColor(getColor(R.color.text_title));
        }else
        if (view.getId() == mqPeroidSearchLayoutBinding.mqSensorNumberText.getId()){
            type = 2;
            hint = "搜索传感器编号";
            mqPeroidSearchLayoutBinding.mqTopTitleLayout.mqCenterSearchBarEt.setHint(hint);
            mqPeroidSearchLayoutBinding.mqEmitterNumberText.setBackgroundResource(R.drawable.mq_type_select_bg);
            mqPeroidSearchLayoutBinding.mqEmitterNumberText.setTextColor(getColor(R.color.text_title));
            mqPeroidSearchLayoutBinding.mqPatientNameText.setBackgroundResource(R.drawable.mq_type_select_bg);
            mqPeroidSearchLayoutBinding.mqPatientNameText.setTextColor(getColor(R.color.text_title));
            mqPeroidSearchLayoutBinding.mqSensorNumberText.setBackgroundResource(R.drawable.mq_type_select_blue_bg);
            mqPeroidSearchLayoutBinding.mqSensorNumberText.setTextColor(Color.WHITE);
        }

    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the IME search action is consumed; returning false for any other action leaves it
        // to the system.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            doSearch(textView.getText().toString());
            return true;
        }
        return false;
    }
    /**
     * s is the text to search for, while the emptiness check reads the box itself through
     * StringUtil.checkString; when the check fails a toast is shown and no request is sent.
     */
    private void doSearch(String s){
        if (StringUtil.checkString(mqPeroidSearchLayoutBinding.mqTopTitleLayout.mqCenterSearchBarEt.getText().toString())){
            SearchBean searchBean = new SearchBean();
            // One SearchBean field is set per request, chosen by type; for example type 2 with
            // input abc calls setQrCode("abc") and leaves name and bleId unset.
            switch (type){
                case 0:searchBean.setBleId(s);break;
                case 1:searchBean.setName(s);break;
                case 2:searchBean.setQrCode(s);break;
            }
            MQRequest.snapshotList(snapshotListListener, searchBean);
        }else{
            Toast.makeText(this, "请先输入搜索内容", Toast.LENGTH_SHORT).show();
        }
    }
}

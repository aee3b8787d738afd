/*
 * Feeds an ExpandableListView with patient groups as headers and their members as children. The
 * two lists run in parallel: title i describes group i and member list i holds that group's
 * children, so both lists need the same length and order. Group views show the name, the member
 * count and an arrow for the expanded state. Child views show a masked phone, a colored last
 * blood-sugar reading, an avatar and a monitoring marker, and both child buttons open
 * UserCardActivity with a bean built from the member. Views are recycled through a holder kept in
 * each view's tag.
 */
package com.android.meiqi.usergroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.android.meiqi.R;
import com.android.meiqi.base.utils.StringUtil;
import com.android.meiqi.databinding.MqGroupMembersItemBinding;
import com.android.meiqi.databinding.MqGroupTitleItemBinding;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.usergroup.UserCardActivity;
import com.android.meiqi.usergroup.beans.MQGroupMemberBean;
import com.android.meiqi.usergroup.beans.MQGroupTitleBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ExpandableListViewAdapter extends BaseExpandableListAdapter {
    Context context;
    ArrayList<MQGroupTitleBean>mqGroupTitleBeanArrayList;
    /**
     * Indexed by group position; each inner list holds that group's members in display order.
     */
    ArrayList<ArrayList<MQGroupMemberBean>>mqGroupMemberBeanArrayList;
    public ExpandableListViewAdapter(Context context,ArrayList<MQGroupTitleBean>mqGroupTitleBeanArrayList,ArrayList<ArrayList<MQGroupMemberBean>>mqGroupMemberBeanArrayList){
        this.context=context;
        this.mqGroupMemberBeanArrayList=mqGroupMemberBeanArrayList;
        this.mqGroupTitleBeanArrayList=mqGroupTitleBeanArrayList;
    }

    @Override
    public int getGroupCount() {// 获取组的个数
        return mqGroupTitleBeanArrayList.size();
    }

    @Override
    public int getChildrenCount(int i) {// 获取组下的元素个数
        return mqGroupMemberBeanArrayList.get(i).size();
    }

    @Override
    public Object getGroup(int i) {// 获取一个组的数据
        return mqGroupTitleBeanArrayList.get(i);
    }

    @Override
    public Object getChild(int i,int i1) {// 获取一个组下一个子项的数据
        return mqGroupMemberBeanArrayList.get(i).get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return getCombinedChildId(i,i1);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        ViewHolderGroup viewHolderGroup;
        // A null view means no recycled row is available, so a new binding is inflated. Otherwise
        // the holder that an earlier call tagged on that view is reused.
        if (view == null) {
            MqGroupTitleItemBinding mqGroupTitleItemBinding=MqGroupTitleItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
            view = mqGroupTitleItemBinding.getRoot();
            viewHolderGroup = new ViewHolderGroup(mqGroupTitleItemBinding);
        } else {
            viewHolderGroup = (ViewHolderGroup) view.getTag();
        }
        viewHolderGroup.mqGroupTitleItemBinding.mqGroupName.setText(mqGroupTitleBeanArrayList.get(groupPosition).getGroupName());
        // The count is joined to an empty string because setText with an int would be read as a
        // string resource id.
        viewHolderGroup.mqGroupTitleItemBinding.mqGroupMemberNumber.setText(""+mqGroupTitleBeanArrayList.get(groupPosition).getCountUser());
        // The arrow points down for an expanded group and right for a collapsed one.
        if (isExpanded) {
            viewHolderGroup.mqGroupTitleItemBinding.mqGroupArrowIcon.setImageResource(R.drawable.mq_group_arrow_down_icon);
        } else {
            viewHolderGroup.mqGroupTitleItemBinding.mqGroupArrowIcon.setImageResource(R.drawable.mq_group_arrow_right_icon);
        }

        // The tag is set on every call so that a newly inflated view carries its holder when it
        // comes back for reuse.
        view.setTag(viewHolderGroup);
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean b, View view, ViewGroup viewGroup) {
        ViewHolderItem viewHolderItem;
        if (view == null) {
            MqGroupMembersItemBinding mqGroupMembersItemBinding=MqGroupMembersItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
            view = mqGroupMembersItemBinding.getRoot();
            viewHolderItem = new ViewHolderItem(mqGroupMembersItemBinding);
        } else {
            viewHolderItem = (ViewHolderItem) view.getTag();
        }
        viewHolderItem.mqGroupMembersItemBinding.mqGroupMemberName.setText(getName(mqGroupMemberBeanArrayList.get(groupPosition).get(childPosition).getName()));

        // A null reading shows the no-data text in blue and hides the unit.
        if (mqGroupMemberBeanArrayList.get(groupPosition).get(childPosition).getLastMachineBloodSugar()==null){
            viewHolderItem.mqGroupMembersItemBinding.mqGroupMemberBloodSugar.setText("暂无数据");
            viewHolderItem.mqGroupMembersItemBinding.mqGroupMemberBloodSugar.setTextColor(context.getResources().getColor(R.color.select_blue));
            viewHolderItem.mqGroupMembersItemBinding.mqUnit.setVisibility(View.GONE);
        }else {
            viewHolderItem.mqGroupMembersItemBinding.mqUnit.setVisibility(View.VISIBLE);
            // The thresholds split readings into three colors: below 3.9 is low, 3.9 through 11.1
            // inclusive is blue, and above 11.1 is high. For example, 3.9 and 11.1 are both blue,
            // while 11.2 is high.
            if (mqGroupMemberBeanArrayList.get(groupPosition).get(childPosition).getLastMachineBloodSugar()<3.9){//血糖低
                viewHolderItem.mqGroupMembersItemBinding.mqGroupMemberBloodSugar.setTextColor(context.getResources().getColor(R.color.blood_sugar_low));
            }else if (mqGroupMemberBeanArrayList.get(groupPosition).get(childPosition).getLastMachineBloodSugar()>=3.9&&mqGroupMemberBeanArrayList.get(groupPosition).get(childPosition).getLastMachineBloodSugar()<=11.1){//血糖正常-蓝色
                viewHolderItem.mqGroupMembersItemBinding.mqGroupMemberBloodSugar.setTextColor(context.getResources().getColor(R.color.select_blue));
            }else if (mqGroupMemberBeanArrayList.get(groupPosition).get(childPosition).getLastMachineBloodSugar()>11.1){//血糖高
                viewHolderItem.mqGroupMembersItemBinding.mqGroupMemberBloodSugar.setTextColor(context.getResources().getColor(R.color.blood_sugar_high));
            }
            viewHolderItem.mqGroupMembersItemBinding.mqGroupMemberBloodSugar.setText(mqGroupMemberBeanArrayList.get(groupPosition).get(childPosition).getLastMachineBloodSugar()+"");
        }
        // A null or empty avatar uses the bundled icon directly; otherwise Glide loads it
        // circle-cropped. Unlike the card screen, this check does not treat the literal "Filepath"
        // as missing.
        if (mqGroupMemberBeanArrayList.get(groupPosition).get(childPosition).getAvatar()==null||mqGroupMemberBeanArrayList.get(groupPosition).get(childPosition).getAvatar().equals("")) {
            viewHolderItem.mqGroupMembersItemBinding.avatar.setImageResource(R.drawable.mq_patient_icon);
        }else {
            Glide.with(context).load(mqGroupMemberBeanArrayList.get(groupPosition).get(childPosition).getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolderItem.mqGroupMembersItemBinding.avatar);
        }

        viewHolderItem.mqGroupMembersItemBinding.mqGroupMemberPhone.setText("("+hidePhoneMiddle4(mqGroupMemberBeanArrayList.get(groupPosition).get(childPosition).getPhone())+")");
        // A monitor value of 0 shows the finished marker; any other value shows the status marker
        // instead.
        if (mqGroupMemberBeanArrayList.get(groupPosition).get(childPosition).getMonitor()==0){
            viewHolderItem.mqGroupMembersItemBinding.mqMonitorStatus.setVisibility(View.INVISIBLE);
            viewHolderItem.mqGroupMembersItemBinding.mqMonitorFinish.setVisibility(View.VISIBLE);
        }else {
            viewHolderItem.mqGroupMembersItemBinding.mqMonitorFinish.setVisibility(View.INVISIBLE);
            viewHolderItem.mqGroupMembersItemBinding.mqMonitorStatus.setVisibility(View.VISIBLE);
        }
        // Builds a new bean from only the member's name and phone, so the card screen fetches
        // everything else itself.
        viewHolderItem.mqGroupMembersItemBinding.mqUserPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, UserCardActivity.class);
                MonitorUserBean monitorUserBean=new MonitorUserBean();
                monitorUserBean.setName(mqGroupMemberBeanArrayList.get(groupPosition).get(childPosition).getName());
                monitorUserBean.setPhone(mqGroupMemberBeanArrayList.get(groupPosition).get(childPosition).getPhone());
                intent.putExtra("monitorUserBean",monitorUserBean);
                context.startActivity(intent);
            }
        });

        // Same launch as the period button, except that it also copies the member's accid into the
        // bean.
        viewHolderItem.mqGroupMembersItemBinding.mqTalkToSb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, UserCardActivity.class);
                MonitorUserBean monitorUserBean=new MonitorUserBean();
                monitorUserBean.setName(mqGroupMemberBeanArrayList.get(groupPosition).get(childPosition).getName());
                monitorUserBean.setPhone(mqGroupMemberBeanArrayList.get(groupPosition).get(childPosition).getPhone());
                monitorUserBean.setAccid(mqGroupMemberBeanArrayList.get(groupPosition).get(childPosition).getAccid());
                intent.putExtra("monitorUserBean",monitorUserBean);
                context.startActivity(intent);
            }
        });
        view.setTag(viewHolderItem);
        return view;
    }

    /**
     * Masks the middle four characters. An 11-character 12345678901 becomes 123****8901, and a
     * 14-character 12345678901234 becomes 123456****1234. Any other length becomes eleven
     * asterisks, and null becomes an empty string.
     */
    private String hidePhoneMiddle4(String PhoneNum) {
        if (PhoneNum != null) {
            if (PhoneNum.length() == 11) {
                return PhoneNum.substring(0, 3) + "****" + PhoneNum.substring(7, 11);
            }else if (PhoneNum.length() == 14) {
                return PhoneNum.substring(0, 6) + "****" + PhoneNum.substring(10, 14);
            }else {
                return "***********";
            }
        }
        return "";
    }

    /**
     * Falls back to "XXX" whenever StringUtil.checkString rejects the name.
     */
    private String getName(String name){
        if (StringUtil.checkString(name)){
            return name;
        }else {
            return "XXX";
        }
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {// 设置子选项可点击
        return true;
    }

    /**
     * The holders keep the item bindings, so recycled views are refilled without inflating again.
     */
    private static class ViewHolderItem {
        MqGroupMembersItemBinding mqGroupMembersItemBinding;
        public ViewHolderItem (MqGroupMembersItemBinding mqGroupMembersItemBinding){
            this.mqGroupMembersItemBinding=mqGroupMembersItemBinding;
        }
    }
    private static class ViewHolderGroup {
        MqGroupTitleItemBinding mqGroupTitleItemBinding;
        public ViewHolderGroup (MqGroupTitleItemBinding mqGroupTitleItemBinding){
            this.mqGroupTitleItemBinding=mqGroupTitleItemBinding;
        }
    }
}

/*
 * Wraps each backend endpoint the app calls in one static method, so screens never configure HTTP
 * requests themselves. Every method builds a fresh OkHttpUtil and chains a path, an optional mode,
 * a request body, a response class and a listener, then ends with one of post(), get(), get(bean)
 * or download(...). The terminal call must come last, but the setters before it appear in varying
 * order. No state is shared between calls, and every method returns void, so callers only see what
 * reaches the listener. Every call with mode 0 or 1 names a response class, while mode 2 calls
 * name none except interactionQuestion.
 */
package com.android.meiqi.base.netrequest;

import android.app.Activity;
import android.util.Log;

import com.android.meiqi.base.utils.OkHttpUtil;
import com.android.meiqi.charts.SequenceWeekMapModel;
import com.android.meiqi.index.model.CommentModel;
import com.android.meiqi.index.model.CommentReturnModel;
import com.android.meiqi.index.model.DoctorIndexDataModel;
import com.android.meiqi.index.model.QuestionModel;
import com.android.meiqi.index.model.QuestionReturnModel;
import com.android.meiqi.login.bean.DoctorYxUser;
import com.android.meiqi.login.bean.LoginBean;
import com.android.meiqi.login.bean.LoginReturnBean;
import com.android.meiqi.login.bean.UpdateBean;
import com.android.meiqi.login.bean.WellaTraReturnBean;
import com.android.meiqi.login.interfaces.LoginListener;
import com.android.meiqi.main.bean.AlarmModel;
import com.android.meiqi.main.bean.AlarmReturnModel;
import com.android.meiqi.main.bean.DataDistributionModel;
import com.android.meiqi.main.bean.DoctorBean;
import com.android.meiqi.main.bean.LoginWithPhoneAndPasswordResult;
import com.android.meiqi.main.bean.MonitorUserBean;
import com.android.meiqi.main.bean.PatientBean;
import com.android.meiqi.main.bean.PatientIndexModel;
import com.android.meiqi.main.bean.PatientMonitorUserSnapshotDetailBean;
import com.android.meiqi.main.bean.TIRBean;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.message.InteractionNewsModel;
import com.android.meiqi.message.InteractionReturnModel;
import com.android.meiqi.mine.bean.AppPasswordChangeBean;
import com.android.meiqi.mine.bean.EquipReturnBean;
import com.android.meiqi.period.bean.MonitorUserSnapshotDetailBean;
import com.android.meiqi.period.bean.SequenceDayMapModel;
import com.android.meiqi.period.bean.SnapshotDataBagBean;
import com.android.meiqi.period.bean.ViewSnapshotMetricsAllBean;
import com.android.meiqi.report.ReportBean;
import com.android.meiqi.report.ReportReturnModel;
import com.android.meiqi.score.AgentUserScoreRecord;
import com.android.meiqi.screen.MonitorReturnUserBean;
import com.android.meiqi.screen.MonitorUserFilterBean;
import com.android.meiqi.search.SearchBean;
import com.android.meiqi.search.interfaces.DelMonitorUserStarListener;
import com.android.meiqi.splash.DownloadListener;
import com.android.meiqi.splash.MQVersionBean;
import com.android.meiqi.usergroup.beans.DoctorModel;
import com.android.meiqi.usergroup.beans.MQGroupAddBean;
import com.android.meiqi.usergroup.beans.MQGroupMemberBean;
import com.android.meiqi.usergroup.beans.MQGroupTitleBean;
import com.android.meiqi.usergroup.beans.MoveMonitorUserBean;
import com.android.meiqi.yhq.beans.CouponListReturnBean;
import com.android.meiqi.yhq.beans.DoctorCouponListBean;
import com.android.meiqi.yhq.beans.MonitorUserCouponBO;
import com.android.meiqi.yhq.beans.YHQBean;
import com.android.meiqi.yhq.beans.YHQDoctorBean;

/**
 * Has no fields, so one request's settings live only in the OkHttpUtil it creates and cannot leak
 * into another request.
 */
public class MQRequest {
    //登陆
    public static void Login(LoginBean loginBean, LoginListener listener) {
        // Sets no mode, unlike every other request method here. It also takes a LoginListener
        // rather than a SnapshotListListener and parses into LoginReturnBean.
        new OkHttpUtil()
                .setUrl("jeecg-boot/doctor/agent/login")
                .setRequestBody(loginBean)
                .setClass(LoginReturnBean.class)
                .setInterface(listener)
                .post();
    }

    //上报数据列表
    public static void snapshotList(SnapshotListListener listener) {
        // Sends a SearchBean with no fields set, to the same path with the same mode and response
        // class as the two-argument snapshotList overload. This is that overload with default
        // criteria.
        SearchBean searchBean = new SearchBean();
        new OkHttpUtil()
                .setUrl("jeecg-boot/doctor/snapshot/snapshotapp/appGetMonitorUserSnapshotList")
                .setMode(1)
                .setRequestBody(searchBean)
                .setClass(MonitorUserBean.class)
                .setInterface(listener)
                .post();
    }

    //取消收藏
    public static void delMonitorUserStar(MonitorUserBean userBean, DelMonitorUserStarListener listener) {
        // Shares its path with the delMonitorUserStar overload that takes a SnapshotListListener.
        // Java picks the overload from the argument types, so the listener type decides which one
        // runs.
        new OkHttpUtil()
                .setUrl("jeecg-boot/snapshot/snapshotapp/delMonitorUserStar")
                .setRequestBody(userBean)
                .setMode(2)
                .setInterface(listener)
                .post();
    }

    //收藏患者
    public static void setMonitorUserStar(MonitorUserBean userBean, DelMonitorUserStarListener listener) {
        // Identical to the delMonitorUserStar with the same listener type except for the
        // setMonitorUserStar path. Neither names a response class.
        new OkHttpUtil()
                .setUrl("jeecg-boot/snapshot/snapshotapp/setMonitorUserStar")
                .setRequestBody(userBean)
                .setMode(2)
                .setInterface(listener)
                .post();
    }

    //收藏
    public static void setMonitorUserStar(SnapshotListListener listener, MonitorUserBean msb) {
        // Takes the listener first and the bean second, the reverse of the
        // DelMonitorUserStarListener overload. Callers holding a SnapshotListListener land here.
        new OkHttpUtil()
                .setUrl("jeecg-boot/snapshot/snapshotapp/setMonitorUserStar")
                .setRequestBody(msb)
                .setMode(2)
                .setInterface(listener)
                .post();
    }

    //取消收藏
    public static void delMonitorUserStar(SnapshotListListener listener, MonitorUserBean msb) {
        // Mirrors the setMonitorUserStar overload above and differs only in path.
        new OkHttpUtil()
                .setUrl("jeecg-boot/snapshot/snapshotapp/delMonitorUserStar")
                .setRequestBody(msb)
                .setMode(2)
                .setInterface(listener)
                .post();
    }

    //按条件查询上报数据列表
    public static void snapshotList(SnapshotListListener listener, SearchBean searchBean) {
        // Uses the caller's SearchBean as the filter. Responses parse into MonitorUserBean, the
        // same type the star and detail calls take as input, so a list item can be passed straight
        // back to them.
        new OkHttpUtil()
                .setUrl("jeecg-boot/doctor/snapshot/snapshotapp/appGetMonitorUserSnapshotList")
                .setMode(1)
                .setRequestBody(searchBean)
                .setClass(MonitorUserBean.class)
                .setInterface(listener)
                .post();
    }

    //上报周期接口
    public static void getMonitorUserSnapshotDetail(SnapshotListListener listener, MonitorUserBean msb) {
        // Parses into MonitorUserSnapshotDetailBean. patientSnapshotsList calls a similarly named
        // endpoint under doctor/monitorUserSnapshot with a PatientBean instead.
        new OkHttpUtil()
                .setUrl("jeecg-boot/snapshot/snapshotapp/appGetMonitorUserSnapshotDetail")
                .setMode(0)
                .setRequestBody(msb)
                .setClass(MonitorUserSnapshotDetailBean.class)
                .setInterface(listener)
                .post();
    }

    //周期更多数据
    public static void viewSnapshotMetricsAll(SnapshotListListener listener, MonitorUserBean msb) {
        // msb is dereferenced here before any request is built, so a null msb throws a
        // NullPointerException on the caller's thread and nothing is sent.
        Log.e("snapshotId", msb.getSnapshotId());
        new OkHttpUtil()
                .setUrl("jeecg-boot/databags/databags/viewSnapshotMetricsAll")
                .setMode(1)
                .setRequestBody(msb)
                .setClass(ViewSnapshotMetricsAllBean.class)
                .setInterface(listener)
                .post();
    }

    //大数据包查询
    public static void appFindAllDataBagBySnapshotId(SnapshotListListener listener, MonitorUserBean msb) {
        // Same shape as viewSnapshotMetricsAll, including the snapshot id logged at error level
        // first, but parses into SnapshotDataBagBean.
        Log.e("周期id", msb.getSnapshotId());
        new OkHttpUtil()
                .setUrl("jeecg-boot/databags/databags/appFindAllDataBagBySnapshotId")
                .setMode(1)
                .setRequestBody(msb)
                .setClass(SnapshotDataBagBean.class)
                .setInterface(listener)
                .post();
    }

    //上报管理筛选
    public static void appFilterMonitorUserSnapshotList(SnapshotListListener listener, MonitorUserFilterBean bean) {
        // Parses into MonitorReturnUserBean rather than the MonitorUserBean used by the plain
        // snapshotList calls. Code reading the result must expect that type.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/snapshot/snapshotapp/appFilterMonitorUserSnapshotListThree")
                .setMode(0)
                .setRequestBody(bean)
                .setClass(MonitorReturnUserBean.class)
                .setInterface(listener)
                .post();
    }

    //分组
    public static void getGroupListAndMonitorUserList(SnapshotListListener listener) {
        // Passes an explicit null body. It parses into MQGroupTitleBean, the type del and edit
        // take as input, so a group from this response can be sent back unchanged.
        new OkHttpUtil()
                .setUrl("jeecg-boot/doctor/agentUserGroup/getGroupListAndMonitorUserList")
                .setMode(1)
                .setRequestBody(null)
                .setClass(MQGroupTitleBean.class)
                .setInterface(listener)
                .post();
    }

    /**
     * Posts an MQGroupAddBean at mode 2 with no response class. addAndUser takes the same bean
     * type on a different path.
     */
    public static void add(SnapshotListListener listener, MQGroupAddBean bean) {
        new OkHttpUtil()
                .setUrl("jeecg-boot/agentUserGroup/add")
                .setMode(2)
                .setRequestBody(bean)
                .setInterface(listener)
                .post();
    }

    /**
     * Takes the MQGroupTitleBean type that the group list calls return, so a group object from
     * those responses can be passed straight in.
     */
    public static void del(SnapshotListListener listener, MQGroupTitleBean bean) {
        new OkHttpUtil()
                .setUrl("jeecg-boot/agentUserGroup/del")
                .setMode(2)
                .setRequestBody(bean)
                .setInterface(listener)
                .post();
    }

    /**
     * Identical to del apart from the path.
     */
    public static void edit(SnapshotListListener listener, MQGroupTitleBean bean) {
        new OkHttpUtil()
                .setUrl("jeecg-boot/agentUserGroup/edit")
                .setMode(2)
                .setRequestBody(bean)
                .setInterface(listener)
                .post();
    }

    /**
     * Same null body, mode and response class as getGroupListAndMonitorUserList; only the path
     * differs.
     */
    public static void getGroupAndMonitorUser(SnapshotListListener listener) {
        new OkHttpUtil()
                .setUrl("jeecg-boot/agentUserGroup/getGroupAndMonitorUser")
                .setMode(1)
                .setRequestBody(null)
                .setClass(MQGroupTitleBean.class)
                .setInterface(listener)
                .post();
    }

    /**
     * Needs a MoveMonitorUserBean, the one place that type is sent.
     */
    public static void moveMonitorUser(SnapshotListListener listener, MoveMonitorUserBean bean) {
        new OkHttpUtil()
                .setUrl("jeecg-boot/agentUserGroup/moveMonitorUser")
                .setMode(2)
                .setRequestBody(bean)
                .setInterface(listener)
                .post();
    }

    /**
     * Takes a MonitorUserBean, so a patient item from the snapshot list can be sent as is.
     */
    public static void addMonitorUser(SnapshotListListener listener, MonitorUserBean bean) {
        new OkHttpUtil()
                .setUrl("jeecg-boot/agentUserGroup/addMonitorUser")
                .setMode(2)
                .setRequestBody(bean)
                .setInterface(listener)
                .post();
    }


    /**
     * Same bean type, mode and listener handling as add; the path differs.
     */
    public static void addAndUser(SnapshotListListener listener, MQGroupAddBean bean) {
        new OkHttpUtil()
                .setUrl("jeecg-boot/agentUserGroup/addAndUser")
                .setMode(2)
                .setRequestBody(bean)
                .setInterface(listener)
                .post();
    }

    /**
     * Fills the body with setRequestBody but finishes with a no-argument get(), as
     * getQuestionModelList and userAnswerList also do. getAnswerList and similar calls instead
     * pass their bean to get(bean).
     */
    public static void find(SnapshotListListener listener) {
        UpdateBean updateBean = new UpdateBean();
        // The type is fixed to "Android" on every call, and callers cannot choose another.
        updateBean.setType("Android");
        new OkHttpUtil()
                .setUrl("jeecg-boot/doctorAppVersion/find")
                .setMode(0)
                .setRequestBody(updateBean)
                .setClass(MQVersionBean.class)
                .setInterface(listener)
                .get();
    }

    /**
     * (下载文件)
     *
     * @param activity       上下文
     * @param downloadApkUrl 下载地址
     * @param savePath       保存地址
     * @param fileName       保存的文件名
     * @param listener       监听
     */
    public static void download(Activity activity, String downloadApkUrl, String savePath, String fileName, DownloadListener listener) {
        // Passes the URL twice, once to setUrl and again to download. It sets no mode, response
        // class or setInterface listener; the activity and listener go straight to download.
        new OkHttpUtil()
                .setUrl(downloadApkUrl)
                .download(activity, savePath, fileName, listener, downloadApkUrl);
    }

    //修改密码
    public static void appPasswordChange(SnapshotListListener listener, AppPasswordChangeBean bean) {
        // Mode 2 with no response class, like the other write calls.
        new OkHttpUtil()
                .setUrl("jeecg-boot/agent/user/appPasswordChange")
                .setMode(2)
                .setRequestBody(bean)
                .setInterface(listener)
                .post();
    }

    //登陆
    public static void loginWithPhoneAndPassword(SnapshotListListener listener, LoginBean bean) {
        // Uses setRequestBody2 in the same way as the other phone/password style calls
        // (wellaTraLogin, getLoginInfo, getPatientLoginInfo).
        new OkHttpUtil()
                .setUrl("jeecg-boot/doctor/monitorUser/loginWithPhoneAndPassword")
                .setMode(0)
                .setClass(LoginWithPhoneAndPasswordResult.class)
                .setRequestBody2(bean)
                .setInterface(listener)
                .post();
    }

    //患者上报数据列表
    public static void patientSnapshotsList(SnapshotListListener listener, PatientBean bean) {
        // Sends a PatientBean and parses into PatientMonitorUserSnapshotDetailBean. The
        // doctor-side getMonitorUserSnapshotDetail takes a MonitorUserBean and returns a different
        // type.
        new OkHttpUtil()
                .setUrl("jeecg-boot/doctor/monitorUserSnapshot/appGetMonitorUserSnapshotDetail")
                .setMode(0)
                .setClass(PatientMonitorUserSnapshotDetailBean.class)
                .setRequestBody(bean)
                .setInterface(listener)
                .post();
    }

    //%TIR
    public static void getTIR(SnapshotListListener listener, MonitorUserBean userBean) {
        // Mode 1 with TIRBean as the parse target. The bean is sent through plain setRequestBody.
        new OkHttpUtil()
                .setUrl("jeecg-boot/doctor/databags/databags/tir")
                .setMode(1)
                .setClass(TIRBean.class)
                .setRequestBody(userBean)
                .setInterface(listener)
                .post();
    }

    //根据上报id查询医生周期报告数据bean
    public static void getBySnapshotId(SnapshotListListener listener, MonitorUserBean userBean) {
        // Parses into ReportBean, the same type saveReport, deleteReport and updateReport take, so
        // a fetched report can be edited and posted back.
        new OkHttpUtil()
                .setUrl("jeecg-boot/doctor/snapshotReport/getBySnapshotId")
                .setMode(0)
                .setClass(ReportBean.class)
                .setRequestBody(userBean)
                .setInterface(listener)
                .post();
    }

    //生成周期报告
    public static void saveReport(SnapshotListListener listener, ReportBean bean) {
        // Mode 2 with no response class; the ReportBean is the whole request.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/report/saveReport")
                .setMode(2)
                .setRequestBody(bean)
                .setInterface(listener)
                .post();
    }

    //微盟鉴权
    public static void wellaTraLogin(SnapshotListListener listener, LoginBean bean) {
        // The result is parsed into WellaTraReturnBean, and the LoginBean is sent through
        // setRequestBody2.
        new OkHttpUtil()
                .setUrl("jeecg-boot/doctor/wellatra/login")
                .setMode(0)
                .setClass(WellaTraReturnBean.class)
                .setRequestBody2(bean)
                .setInterface(listener)
                .post();
    }

    //查询优惠券列表
    public static void getCouponList(SnapshotListListener listener, MonitorUserCouponBO bean) {
        // MonitorUserCouponBO is also the input of getDoctorCouponList, which calls another path
        // and parses into DoctorCouponListBean instead of CouponListReturnBean.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/monitorCoupon/couponList")
                .setMode(0)
                .setClass(CouponListReturnBean.class)
                .setRequestBody(bean)
                .setInterface(listener)
                .post();
    }

    //发放优惠券
    public static void sendCoupon(SnapshotListListener listener, YHQDoctorBean bean) {
        // YHQDoctorBean is shared with both findMonitorUsers variants, so the same bean can drive
        // the lookup and the send.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/wellatraCoupon/sendCoupon")
                .setMode(2)
                .setRequestBody(bean)
                .setInterface(listener)
                .post();
    }

    //未发放优惠券患者
    public static void findMonitorUsers(SnapshotListListener listener, YHQDoctorBean bean) {
        // The method name drops the NoSend suffix that its path carries. findMonitorUsersSend
        // takes the same bean, mode and response class and differs only in path.
        new OkHttpUtil()
                .setUrl("jeecg-boot/doctor/wellatraCoupon/findMonitorUsersNoSend")
                .setMode(1)
                .setClass(MQGroupMemberBean.class)
                .setRequestBody(bean)
                .setInterface(listener)
                .post();
    }

    //已发放优惠券患者
    public static void findMonitorUsersSend(SnapshotListListener listener, YHQDoctorBean bean) {
        new OkHttpUtil()
                .setUrl("jeecg-boot/doctor/wellatraCoupon/findMonitorUsersSend")
                .setMode(1)
                .setClass(MQGroupMemberBean.class)
                .setRequestBody(bean)
                .setInterface(listener)
                .post();
    }

    //查询分组下的患者列表
    public static void getMonitorUserList(SnapshotListListener listener) {
        // Null body at mode 1 parsed into MQGroupMemberBean, the same type the coupon patient
        // lookups return.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/agentUserGroup/getMonitorUserList")
                .setMode(1)
                .setRequestBody(null)
                .setClass(MQGroupMemberBean.class)
                .setInterface(listener)
                .post();
    }

    //用户优惠券列表
    public static void getDoctorCouponList(SnapshotListListener listener, MonitorUserCouponBO bo) {
        // Sends the same MonitorUserCouponBO type as getCouponList, but to the wellatraCoupon
        // path.
        new OkHttpUtil()
                .setUrl("jeecg-boot/doctor/wellatraCoupon/getCoupon")
                .setMode(0)
                .setClass(DoctorCouponListBean.class)
                .setRequestBody(bo)
                .setInterface(listener)
                .post();
    }

    //获取网易云信IM信息
    public static void getLoginInfo(SnapshotListListener listener, LoginBean bean) {
        // Sends the LoginBean through setRequestBody2 and parses into DoctorYxUser.
        // getPatientLoginInfo parses into the same class from a different path.
        new OkHttpUtil()
                .setUrl("jeecg-boot/wangyi/getDoctorYxUser")
                .setMode(0)
                .setClass(DoctorYxUser.class)
                .setRequestBody2(bean)
                .setInterface(listener)
                .post();
    }

    //获取患者登陆网易云信IM信息
    public static void getPatientLoginInfo(SnapshotListListener listener, LoginBean bean) {
        // Differs from getLoginInfo only in path. Both the doctor and patient results arrive as
        // DoctorYxUser.
        new OkHttpUtil()
                .setUrl("jeecg-boot/wangyi/getYxUser")
                .setMode(0)
                .setClass(DoctorYxUser.class)
                .setRequestBody2(bean)
                .setInterface(listener)
                .post();
    }

    //聊天界面查询列表关联医生信息
    public static void getDoctorList(SnapshotListListener listener, LoginBean bean) {
        // Takes a LoginBean like the login-style calls, but sends it through plain setRequestBody
        // at mode 1 and parses a DoctorModel.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/monitorUserDoctor/doctorList")
                .setMode(1)
                .setClass(DoctorModel.class)
                .setRequestBody(bean)
                .setInterface(listener)
                .post();
    }

    //查询分数数据
    public static void getAgentUserScore(SnapshotListListener listener) {
        // The body is the fixed string "getAgentUserScore" rather than a bean, and the parse
        // target is DoctorModel.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/agentUserScore/getAgentUserScore")
                .setMode(0)
                .setRequestBody("getAgentUserScore")
                .setClass(DoctorModel.class)
                .setInterface(listener)
                .post();
    }

    //查询分数明细
    public static void getAgentUserScoreRecord(SnapshotListListener listener, PatientBean bean) {
        // Sends a PatientBean and parses into AgentUserScoreRecord.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/agentUserScore/getAgentUserScoreRecord")
                .setMode(0)
                .setRequestBody(bean)
                .setClass(AgentUserScoreRecord.class)
                .setInterface(listener)
                .post();
    }

    //创建满减优惠券
    public static void createDiscountCoupon(SnapshotListListener listener, YHQBean bean) {
        // createRemissionCoupon takes the same YHQBean with the same mode and no response class;
        // only the path tells the two apart.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/wellatraCoupon/createDiscountCoupon")
                .setMode(2)
                .setRequestBody(bean)
                .setInterface(listener)
                .post();
    }

    //创建抵用券
    public static void createRemissionCoupon(SnapshotListListener listener, YHQBean bean) {
        // Same as createDiscountCoupon apart from the path.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/wellatraCoupon/createRemissionCoupon")
                .setMode(2)
                .setRequestBody(bean)
                .setInterface(listener)
                .post();
    }

    //获取首页信息
    public static void getDockerIndex(SnapshotListListener listener) {
        // A plain get() with no body or bean; only the path and parse class DoctorIndexDataModel
        // are set.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/index/index")
                .setMode(0)
                .setClass(DoctorIndexDataModel.class)
                .setInterface(listener)
                .get();
    }

    //获取问题列表
    public static void getQuestionModelList(SnapshotListListener listener, QuestionModel bean) {
        // The bean goes in through setRequestBody while the call ends in a no-argument get(),
        // unlike getAnswerList, which hands its bean to get(bean).
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/doctor/interaction/questionlist")
                .setMode(0)
                .setRequestBody(bean)
                .setClass(QuestionReturnModel.class)
                .setInterface(listener)
                .get();
    }

    //获取问题详情
    public static void getQuestionDetail(SnapshotListListener listener, QuestionModel bean) {
        // Builds a new QuestionModel that carries only the caller's id, copied into questionId.
        // For a bean with id "q1", the request carries questionId "q1", and the caller's bean is
        // never modified. A null bean throws before any request is built.
        QuestionModel questionModel = new QuestionModel();
        questionModel.setQuestionId(bean.getId());
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/doctor/interaction/info")
                .setMode(0)
                .setRequestBody2(questionModel)
                .setClass(QuestionModel.class)
                .setInterface(listener)
                .get();
    }

    //获取问题评论列表
    public static void getAnswerList(SnapshotListListener listener, QuestionModel bean) {
        // No body setter is called; the bean goes straight to get(bean). getUserAnswerList is the
        // same apart from the user segment in its path.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/doctor/interaction/answerList")
                .setMode(0)
                .setClass(CommentReturnModel.class)
                .setInterface(listener)
                .get(bean);
    }

    //患者获取评论列表
    public static void getUserAnswerList(SnapshotListListener listener, QuestionModel bean) {
        // Patient-side copy of getAnswerList, with the same parse class CommentReturnModel.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/user/interaction/answerList")
                .setMode(0)
                .setClass(CommentReturnModel.class)
                .setInterface(listener)
                .get(bean);
    }

    //评论点赞
    public static void postLike(SnapshotListListener listener, CommentModel commentModel) {
        // All four like and cancel-like calls send a CommentModel through setRequestBody2 at mode
        // 2 with no response class. They differ only in path.
        new OkHttpUtil()
                .setUrl("jeecg-boot/doctor/doctor/interaction/like")
                .setMode(2)
                .setRequestBody2(commentModel)
                .setInterface(listener)
                .post();
    }

    //评论点赞
    public static void userPostLike(SnapshotListListener listener, CommentModel commentModel) {
        // Same as postLike except for the user segment in the path.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/user/interaction/like")
                .setMode(2)
                .setRequestBody2(commentModel)
                .setInterface(listener)
                .post();
    }

    //取消评论点赞
    public static void cancelLike(SnapshotListListener listener, CommentModel commentModel) {
        // Counterpart of postLike on the cancelLike path.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/doctor/interaction/cancelLike")
                .setMode(2)
                .setRequestBody2(commentModel)
                .setInterface(listener)
                .post();
    }

    //取消评论点赞
    public static void userCancelLike(SnapshotListListener listener, CommentModel commentModel) {
        // Patient-side counterpart of cancelLike.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/user/interaction/cancelLike")
                .setMode(2)
                .setRequestBody2(commentModel)
                .setInterface(listener)
                .post();
    }

    //评论
    public static void answer(SnapshotListListener listener, QuestionModel bean) {
        // Sends the QuestionModel through setRequestBody3, unlike getQuestionModelList, which uses
        // setRequestBody for the same type.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/doctor/interaction/answer")
                .setMode(2)
                .setRequestBody3(bean)
                .setInterface(listener)
                .post();
    }

    //评论
    public static void userAnswer(SnapshotListListener listener, QuestionModel bean) {
        // Same as answer except for the user segment in the path.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/user/interaction/answer")
                .setMode(2)
                .setRequestBody3(bean)
                .setInterface(listener)
                .post();
    }

    //查询医生信息
    public static void doctorInfo(SnapshotListListener listener) {
        // Posts an explicit null body and parses into DoctorBean. patientInfo does the same on
        // another path and reuses DoctorBean as its parse class.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/agent/user/info")
                .setMode(0)
                .setRequestBody(null)
                .setClass(DoctorBean.class)
                .setInterface(listener)
                .post();
    }

    //查询医生已回答问题列表
    public static void doctorAnswerList(SnapshotListListener listener, QuestionModel bean) {
        // setRequestBody3 with post() and a QuestionReturnModel parse. doctorStarList has the same
        // shape on another path.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/doctor/interaction/doctorAnswerList")
                .setMode(0)
                .setRequestBody3(bean)
                .setClass(QuestionReturnModel.class)
                .setInterface(listener)
                .post();
    }

    //查询医生收藏问题列表
    public static void doctorStarList(SnapshotListListener listener, QuestionModel bean) {
        // Same as doctorAnswerList apart from the path.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/doctor/interaction/doctorStarList")
                .setMode(0)
                .setRequestBody3(bean)
                .setClass(QuestionReturnModel.class)
                .setInterface(listener)
                .post();
    }

    //查询数据分布
    public static void dataDistribution(SnapshotListListener listener) {
        // Plain get() with no bean, parsing DataDistributionModel.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/index/dataDistribution")
                .setMode(0)
                .setClass(DataDistributionModel.class)
                .setInterface(listener)
                .get();
    }

    //根据手机号查询患者详情，首字符替换为URL编码的"+"
    public static void getUserInfo(SnapshotListListener listener, MonitorUserBean bean) {
        // Sends a new MonitorUserBean that holds only the rewritten phone, so the caller's bean
        // stays unchanged. The phone must be non-null and non-empty: a null phone throws
        // NullPointerException, and "" makes substring(1) throw StringIndexOutOfBoundsException.
        MonitorUserBean monitorUserBean = new MonitorUserBean();
        // For a stored phone "0123", the first character is dropped and "%2B" is prefixed, which
        // gives "%2B123".
        monitorUserBean.setPhone("%2B" + bean.getPhone().substring(1));
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/snapshot/snapshotapp/userInfo")
                .setMode(0)
                .setClass(MonitorUserBean.class)
                .setInterface(listener)
                .get(monitorUserBean);
    }

    //查询周期报告
    public static void getReportList(SnapshotListListener listener, MonitorUserBean bean) {
        // The bean goes to get(bean) and the result parses into ReportReturnModel, the same class
        // patientReportList uses.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/report/list")
                .setMode(0)
                .setClass(ReportReturnModel.class)
                .setInterface(listener)
                .get(bean);
    }

    //删除周期报告
    public static void deleteReport(SnapshotListListener listener, ReportBean bean) {
        // Mode 2 write with the ReportBean as the whole body. updateReport differs only in path.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/report/deleteReport")
                .setMode(2)
                .setRequestBody(bean)
                .setInterface(listener)
                .post();
    }

    //更新周期报告
    public static void updateReport(SnapshotListListener listener, ReportBean bean) {
        // Same as deleteReport apart from the path.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/report/updateReport")
                .setMode(2)
                .setRequestBody(bean)
                .setInterface(listener)
                .post();
    }

    //周期内按周统计数据
    public static void sequenceWeekMap(SnapshotListListener listener, MonitorUserBean bean) {
        // Sends the bean through setRequestBody3 and parses into SequenceWeekMapModel.
        // sequenceDayMap mirrors this with SequenceDayMapModel.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/personReport/sequenceWeekMap")
                .setMode(0)
                .setClass(SequenceWeekMapModel.class)
                .setRequestBody3(bean)
                .setInterface(listener)
                .post();
    }

    /**
     * Same as sequenceWeekMap except for the path and the parse class.
     */
    public static void sequenceDayMap(SnapshotListListener listener, MonitorUserBean bean) {
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/personReport/sequenceDayMap")
                .setMode(0)
                .setClass(SequenceDayMapModel.class)
                .setRequestBody3(bean)
                .setInterface(listener)
                .post();
    }

    //查询患者信息
    public static void patientInfo(SnapshotListListener listener) {
        // Same null-body post as doctorInfo on the patient path, still parsed into DoctorBean.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/patient/user/info")
                .setMode(0)
                .setRequestBody(null)
                .setClass(DoctorBean.class)
                .setInterface(listener)
                .post();
    }

    //查询患者问题列表
    public static void doctorQuestionList(SnapshotListListener listener, QuestionModel bean) {
        // Sends the bean through setRequestBody with post(), whereas userAnswerList sends the same
        // bean type through setRequestBody and ends with get().
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/user/interaction/doctorQuestionList")
                .setMode(0)
                .setRequestBody(bean)
                .setClass(QuestionReturnModel.class)
                .setInterface(listener)
                .post();
    }

    //查询患者回答问题列表
    public static void userAnswerList(SnapshotListListener listener, QuestionModel bean) {
        // Sets a request body but finishes with a no-argument get(), the same pairing as find and
        // getQuestionModelList.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/user/interaction/doctorAnswerList")
                .setMode(0)
                .setRequestBody(bean)
                .setClass(QuestionReturnModel.class)
                .setInterface(listener)
                .get();
    }

    //查询患者收藏问题列表
    public static void userStarList(SnapshotListListener listener, QuestionModel bean) {
        // Patient-side twin of doctorStarList, with the same body setter and response type. The
        // path differs in the doctor/user segment.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/user/interaction/doctorStarList")
                .setMode(0)
                .setRequestBody3(bean)
                .setClass(QuestionReturnModel.class)
                .setInterface(listener)
                .post();
    }

    //查询患者首页
    public static void patientIndex(SnapshotListListener listener) {
        // The path sits under /jeecg-boot/patient instead of /jeecg-boot/doctor, as
        // patientReportList's does.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/patient/index/index")
                .setMode(0)
                .setClass(PatientIndexModel.class)
                .setInterface(listener)
                .get();
    }

    //查询报告列表
    public static void patientReportList(SnapshotListListener listener, MonitorUserBean bean) {
        // Same request shape and parse class as getReportList, on the patient/report path.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/patient/report/list")
                .setMode(0)
                .setClass(ReportReturnModel.class)
                .setInterface(listener)
                .get(bean);
    }

    //患者新增问题
    public static void interactionQuestion(SnapshotListListener listener, QuestionModel bean) {
        // The only mode 2 call that also names a response class, ReportReturnModel.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/user/interaction/question")
                .setMode(2)
                .setRequestBody3(bean)
                .setClass(ReportReturnModel.class)
                .setInterface(listener)
                .post();
    }

    //根据状态查询问题列表
    public static void interactionList(SnapshotListListener listener, QuestionModel bean) {
        // The bean goes to get(bean) and the result parses into InteractionReturnModel.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/user/interaction/list")
                .setMode(0)
                .setClass(InteractionReturnModel.class)
                .setInterface(listener)
                .get(bean);
    }

    //更新患者院内id
    public static void updateHospitalNo(SnapshotListListener listener, MonitorUserBean bean) {
        // Sends the MonitorUserBean through setRequestBody3 at mode 2 with no response class.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/monitorUserSnapshot/updateHospitalNo")
                .setMode(2)
                .setRequestBody3(bean)
                .setInterface(listener)
                .post();
    }

    //患者查询互动新消息数量
    public static void interactionNews(SnapshotListListener listener) {
        // Plain get() with no bean, parsing InteractionNewsModel.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/user/interaction/news")
                .setMode(0)
                .setClass(InteractionNewsModel.class)
                .setInterface(listener)
                .get();
    }

    //查询设备列表
    public static void getDevicesList(SnapshotListListener listener, MonitorUserBean bean) {
        // getAlarmsList has the same get(bean) shape with a MonitorUserBean and differs only in
        // path and parse class.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/index/devices")
                .setMode(0)
                .setClass(EquipReturnBean.class)
                .setInterface(listener)
                .get(bean);
    }

    //查询告警列表
    public static void getAlarmsList(SnapshotListListener listener, MonitorUserBean bean) {
        // Parses into AlarmReturnModel. ackAlarms takes the AlarmModel type, not this list type,
        // as its input.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/index/alarms")
                .setMode(0)
                .setClass(AlarmReturnModel.class)
                .setInterface(listener)
                .get(bean);
    }

    //确认告警
    public static void ackAlarms(SnapshotListListener listener, AlarmModel bean) {
        // Sends a single AlarmModel through setRequestBody3 with no response class.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/index/ackAlarms")
                .setMode(2)
                .setRequestBody3(bean)
                .setInterface(listener)
                .post();
    }

    //确认全部告警
    public static void ackAlarmsAll(SnapshotListListener listener) {
        // Passes an explicit null to setRequestBody3 and takes no bean at all, unlike ackAlarms.
        new OkHttpUtil()
                .setUrl("/jeecg-boot/doctor/index/ackAlarmsAll")
                .setMode(2)
                .setRequestBody3(null)
                .setInterface(listener)
                .post();
    }
}

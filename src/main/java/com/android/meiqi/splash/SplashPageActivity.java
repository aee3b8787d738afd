/*
 * Runs the launch screen: it gates on the user agreement, checks the server for a newer version,
 * then routes to the main screen or the role-choice screen. getData looks for allowKey in Paper
 * and otherwise shows IDODialog; onOkClick either exits or records consent, and both the stored
 * and the accepted case reach updateAndInter. updateAndInter compares the server version with the
 * app's own through compareVersion, then either schedules jumpToOtherPage or shows UpdateDialog
 * wired to snapshotListListener. jumpToOtherPage picks its destination by whether loginReturnBean
 * is stored, and downloadApk and installApkO fetch and install an APK, with onActivityResult
 * retrying the install.
 */
package com.android.meiqi.splash;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.android.meiqi.R;
import com.android.meiqi.base.netrequest.MQRequest;
import com.android.meiqi.base.utils.AppUtils;
import com.android.meiqi.base.utils.DensityUtil;
import com.android.meiqi.base.utils.StatusBarCompatUtil;
import com.android.meiqi.base.view.BaseActivity;
import com.android.meiqi.databinding.MqSplashSplashPageLayoutBinding;
import com.android.meiqi.login.ChooseRoleActivity;
import com.android.meiqi.main.MainActivity;
import com.android.meiqi.main.interfaces.SnapshotListListener;
import com.android.meiqi.splash.dialog.CakeResolveDialog;
import com.android.meiqi.splash.dialog.IDODialog;
import com.yanzhenjie.permission.AndPermission;

import io.paperdb.Paper;

import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.progressmanager.body.ProgressInfo;

public class SplashPageActivity extends BaseActivity implements IDODialog.OnOkListener{

    /**
     * Handed to UpdateDialog: success (update now) opens the update WebViewActivity, failed (skip)
     * goes on to the normal destination with no delay.
     */
    SnapshotListListener snapshotListListener;
    /**
     * 启动页主界面
     */
    private MqSplashSplashPageLayoutBinding mqSplashSplashPageLayoutBinding;
    /**
     * 升级内容弹窗
     */
    UpdateDialog updateDialog;


    @Override
    public void setActivityView() {
        DensityUtil.setCustomDensity(this,getApplication());
        StatusBarCompatUtil.compat2(this);
        mqSplashSplashPageLayoutBinding = MqSplashSplashPageLayoutBinding.inflate(getLayoutInflater());
        setContentView(mqSplashSplashPageLayoutBinding.getRoot());
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {
        // allowKey is written only once the agreement is accepted, so its presence skips the
        // dialog on later launches.
        if (Paper.book().exist("allowKey")) {
            updateAndInter();
        } else {
            showDialog();
        }
    }

    public void showDialog() {
        IDODialog dialog = new IDODialog(this, this);
        dialog.show();
    }

    @Override
    public void onOkClick(int isOk) {
        // isOk 0 means declined: the toast shows, then after 2000 ms the activity finishes and the
        // process exits; 1 records acceptance; any other value does nothing.
        if (isOk == 0) {
            Toast.makeText(this, "不同意协议,即将为您退出应用", Toast.LENGTH_SHORT).show();
            TimerTask mTimer = new TimerTask() {
                @Override
                public void run() {
                    SplashPageActivity.this.finish();//退出整个应用程序
                    System.exit(0);
                }
            };
            new Timer().schedule(mTimer, 2000);

        } else if (isOk == 1) {
            // The timestamp is the stored consent record; getData only checks that the key exists.
            Paper.book().write("allowKey", System.currentTimeMillis());
            updateAndInter();
        }
    }

    /**
     * Returns true only when the server version is strictly newer than app_version_name. For
     * example server 1.2.0 against local 1.10 gives 1=1, then 2<10, so false; 1.0.1 against 1.0
     * gives a third part of 1>0, so true; equal versions return false. A part that is not a number
     * makes Integer.parseInt throw NumberFormatException.
     */
    private boolean compareVersion(String version) {
        // Part by part, so that 0.9.10 is older than 1.0.0; a missing part counts as 0.
        String[] server = version.split("\\."), local = getString(R.string.app_version_name).split("\\.");
        for (int i = 0; i < Math.max(server.length, local.length); i++) {
            int s = i < server.length ? Integer.parseInt(server[i]) : 0, l = i < local.length ? Integer.parseInt(local[i]) : 0;
            if (s != l) return s > l;
        }
        return false;
    }

    public void updateAndInter() {
        //检查应用更新
        MQRequest.find(new SnapshotListListener() {
            @Override
            public void failed(final String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SplashPageActivity.this, "网络异常," + s, Toast.LENGTH_LONG).show();
                        // A failed check still leaves the splash after 2000 ms, so a network error
                        // does not hold up startup.
                        jumpToOtherPage(2000);
                    }
                });
            }

            @Override
            public void success(Object o) {
                MQVersionBean mqVersionBean = (MQVersionBean) o;
                // An older or equal server version goes straight on after 2000 ms; a newer one
                // builds the update dialog instead.
                if (!compareVersion(mqVersionBean.version)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            jumpToOtherPage(2000);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateDialog = new UpdateDialog(SplashPageActivity.this, mqVersionBean);
                            // Passes the current snapshotListListener reference, so initListener
                            // must have assigned it before this callback runs.
                            updateDialog.setSnapshotListListener(snapshotListListener);
                            showNewVersion();
                        }
                    });
                }
            }
        });

    }


    @Override
    public void initListener() {
        snapshotListListener = new SnapshotListListener() {
            @Override
            public void success(Object o) {
                /**
                 * 弹窗后处理
                 */
                Intent intent = new Intent(SplashPageActivity.this, com.android.meiqi.update.WebViewActivity.class);
                // The target is the update package's WebViewActivity, not the one in this package;
                // finishing takes the splash off the back stack.
                startActivity(intent);
                SplashPageActivity.this.finish();
            }

            @Override
            public void failed(String s) {
                // Zero delay, because the user has already chosen to skip the update.
                jumpToOtherPage(0);
            }
        };
    }

    /**
     * time is the delay in milliseconds before navigating. Only one of the two tasks is scheduled,
     * and each cancels the shared Timer after running, which ends its background thread.
     */
    private void jumpToOtherPage(int time){
        Timer timer = new Timer();
        TimerTask mTimerToChooseRole = new TimerTask() {

            @Override
            public void run() {
                Intent intent = new Intent(SplashPageActivity.this, ChooseRoleActivity.class);
                startActivity(intent);
                finish();
                timer.cancel();
            }
        };
        TimerTask mTimerToMainPage = new TimerTask() {

            @Override
            public void run() {
                Intent intent = new Intent(SplashPageActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                timer.cancel();
            }
        };
        /**
         * 已保存登录信息时前往主界面，否则前往角色选择页面
         */
        if (Paper.book().exist("loginReturnBean")) {
            timer.schedule(mTimerToMainPage, time);
        } else {
            timer.schedule(mTimerToChooseRole, time);
        }
    }

    /**
     * The update dialog is shown only after both storage permissions are granted; on denial only a
     * log entry is written.
     */
    private void showNewVersion() {
        //手动申请读取写入SD卡权限
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(permissions -> updateDialog.show())
                .onDenied(permissions -> Log.e("未获得权限", permissions.toString()))
                .start();
    }


    /**
     * Downloads to the app's own external Downloads directory as MQDoctor.apk. updateDialog must
     * already have been created and shown, since showProgress and every callback use it; progress
     * updates reach it through runOnUiThread.
     */
    public void downloadApk(Activity activity, String url) {
        updateDialog.showProgress();
        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        MQRequest.download(activity, url, path, "MQDoctor.apk", new DownloadListener() {
            @Override
            public void onDownloadSuccess() {
                updateDialog.dismiss();
                // This is the same path that onActivityResult rebuilds, so a retried install finds
                // the same file.
                String apkPath = path + "/MQDoctor.apk";
                installApkO(SplashPageActivity.this, apkPath);
            }

            @Override
            public void onDownloading(ProgressInfo progressInfo) {
                Log.e("进入此处", "动画没更新");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateDialog.setProgress(progressInfo.getPercent());
                    }
                });
            }

            @Override
            public void onDownloadFailed() {
                updateDialog.dismiss();
                Toast.makeText(SplashPageActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void installApkO(Context context, String apkPath) {
        // From Android 8.0 (API 26) the app itself must be allowed to install unknown apps; on
        // earlier versions the install starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean haveInstallPermission;
            //先获取是否有安装未知来源应用的权限
            haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {
                //没有权限则申请权限，弹窗引导用户去设置中设置允许从未知来源安装应用
                new CakeResolveDialog(context, "安装应用需要打开安装未知来源应用权限，请去设置中开启权限",
                        new CakeResolveDialog.OnOkListener() {
                            @Override
                            public void onOkClick() {
                                // Opens this app's unknown-sources settings page; request code
                                // 10086 links the return to onActivityResult.
                                Uri packageURI = Uri.parse("package:" + AppUtils.getPackageName(context));
                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                startActivityForResult(intent, 10086);
                            }
                        }).show();
            } else {
                AppUtils.installApk(context, apkPath);
            }
        } else {
            AppUtils.installApk(context, apkPath);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from that settings page re-runs installApkO on the same file, which installs
        // if the permission is now granted or shows the prompt again if not.
        if (requestCode == 10086) {
            String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            String apkPath = path + "/MQDoctor.apk";
            installApkO(this, apkPath);
        }
    }
}

/*
 * Presents an app-update prompt built from an EquipmentResponse.AppUp. On confirm it either opens
 * the install URL in a browser or downloads the APK to the app's files directory and launches the
 * system installer. A force flag of 1 stops the dialog from being dismissed by touch or back key.
 * The download runs through xUtils with a ProgressCallback: onStarted creates the progress dialog,
 * onLoading updates it and onFinished closes it. onSuccess hands off to installAPK, which reads
 * the same apkpath the download wrote.
 */
package com.garrimex.kuailai.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.garrimex.kuailai.KLApplication;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.manager.UiManager;
import com.garrimex.kuailai.model.response.user.EquipmentResponse;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class UpdateDialog extends Dialog {
    public String TAG = "UpdateDialog";
    private TextView tv_update_title;
    private TextView tv_update_content;
    private TextView tv_update_yes;
    private TextView tv_update_tips;
    private final Activity activity;
    /**
     * Created in onStarted and reused by onLoading and onFinished, so it stays null until the
     * first download starts.
     */
    private ProgressDialog progressDialog;
    private String apkpath = KLApplication.getAppContext().getFilesDir() + "/xingyun-update.apk";//应用私有目录，其他应用无法替换
    private final EquipmentResponse.AppUp appUp;

    public UpdateDialog(Activity context, EquipmentResponse.AppUp appUp) {
        super(context, R.style.dialog_custom);
        this.setContentView(R.layout.dialog_update);
        activity = context;
        this.appUp = appUp;
        // Forced update: besides disabling cancel, the key listener returns true for every back
        // event, down and up, so back never reaches the dialog.
        if (appUp.getIsforce() == 1) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        } else {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        initView();
    }

    private void initView() {
        tv_update_title = findViewById(R.id.tv_update_title);
        tv_update_content = findViewById(R.id.tv_update_content);
        tv_update_content.setText(appUp.getInstalldesc());
        tv_update_yes = findViewById(R.id.tv_update_yes);
        tv_update_tips = findViewById(R.id.tv_update_tips);
        tv_update_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateApp(appUp.getInstallurl());
            }
        });
    }

    private void updateApp(String url) {
        // In-app download needs storage permission and a download type other than 1; without the
        // permission, or with type 1, the URL opens in a browser instead, and no permission is
        // requested here.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            //进行下载
            if (appUp.getDownType() == 1) {
                UiManager.getInstance().toOpenBrowserActivity(activity, url);
            } else {
                downloadApk(url);
            }
        } else {
            UiManager.getInstance().toOpenBrowserActivity(activity, url);
        }
    }

    private void downloadApk(String apkUrl) {
        RequestParams params = new RequestParams(apkUrl);
        // Auto resume continues a partial file at apkpath instead of restarting the download.
        params.setAutoResume(true);//断点下载
        params.setSaveFilePath(apkpath);
        Log.e("info", "params..." + params);
        x.http().get(params, new Callback.ProgressCallback<File>() {

            @Override
            public void onWaiting() {
                Log.e(TAG, "onWaiting...");
            }

            @Override
            public void onStarted() {
                Log.e(TAG, "onStarted...");
                // 下载开始
                progressDialog = new ProgressDialog(activity);
                progressDialog.setTitle("更新中...");
                //设置ProgressDialog 进度条进度样式
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                // The progress dialog is shown only while the activity is alive; otherwise a toast
                // is shown, and the hidden dialog still receives progress updates.
                if (activity != null && !activity.isFinishing()) {
                    progressDialog.show();
                } else {
                    UiManager.showShortToast("正在更新中...");
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                Log.e(TAG, "onLoading..." + current + "/" + total);
                // The cast binds before the division, so the byte counts become ints and are then
                // divided into KiB; for example 5,242,880 of 10,485,760 bytes sets progress 5120
                // of max 10240.
                progressDialog.setProgress((int) current / 1024);
                progressDialog.setMax((int) total / 1024);
                // 下载中
            }

            @Override
            public void onSuccess(File result) {
                Log.e(TAG, "onSuccess..." + result);
                UiManager.showShortToast("下载成功");
                //进行安装
                installAPK();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e(TAG, "onError..." + ex.toString());
                // 下载失败
                UiManager.showShortToast("下载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e(TAG, "onCancelled..." + cex.toString());
            }

            @Override
            public void onFinished() {
                // onFinished follows success, error and cancel alike, so the progress dialog
                // closes on every outcome.
                Log.e(TAG, "onFinished...");
                // 下载结束
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

        });
    }

    private void installAPK() {
        UiManager.showShortToast("开始安装apk");
        try {
            File file = new File(apkpath);
            // If the file is missing after a reported success, the user only gets a toast and
            // nothing retries.
            if (!file.exists()) {
                UiManager.showShortToast("没有找到安装文件");
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //Android 7.0及以上使用FileProvider来获取“content://....”形式的共享路径
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri uri = FileProvider.getUriForFile(activity, "com.csyt.xingyun.fileprovider", file);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                } else {
                    Uri uri = Uri.fromFile(file);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                }
                // Starts the system package installer for the APK MIME type; any exception from
                // resolving or starting it lands in the catch below.
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "installAPK: ========" + e.getMessage());
            UiManager.showShortToast("安装失败...");
        }
    }
}

package com.garrimex.kuailai.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.garrimex.kuailai.KLApplication;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.base.BaseActivity;
import com.garrimex.kuailai.constant.SpConstants;
import com.garrimex.kuailai.constant.SysConstants;
import com.garrimex.kuailai.constant.UrlConstant;
import com.garrimex.kuailai.dialog.PrivacyDialog;
import com.garrimex.kuailai.dialog.UpdateDialog;
import com.garrimex.kuailai.manager.MdidManager;
import com.garrimex.kuailai.manager.PermissionManager;
import com.garrimex.kuailai.manager.RequestManager;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.manager.SzlmManager;
import com.garrimex.kuailai.manager.UiManager;
import com.garrimex.kuailai.model.callback.MdidCallback;
import com.garrimex.kuailai.model.callback.SzlmCallback;
import com.garrimex.kuailai.model.request.user.EquipmentRequest;
import com.garrimex.kuailai.model.response.user.EquipmentResponse;
import com.garrimex.kuailai.utils.DevicesUtils;
import com.garrimex.kuailai.utils.NetInfoUtils;
import com.garrimex.lib.common.utils.LogUtil;

import org.xutils.http.RequestParams;

import java.util.List;
import java.util.Locale;

/**
 * 启动页：隐私协议 -> 权限 -> OAID/SMID -> 设备上报 -> 升级或首页
 */
public class KLInitActivity extends BaseActivity {

    /**
     * All three are requested in one batch. onPermissionsGranted compares the granted count
     * against this array's length.
     */
    private final String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACTIVITY_RECOGNITION};

    private PrivacyDialog privacyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init);
        // On first launch the privacy dialog must be accepted before permissions or device IDs are
        // touched.
        if (SharePreManager.getFirstopen() == 1) {//第一次打开
            showPrivacyDialog();
        } else {
            checkPermission();
        }
    }

    /**
     * 隐私协议弹窗，同意继续，关闭退出
     */
    private void showPrivacyDialog() {
        privacyDialog = new PrivacyDialog(this, SharePreManager.getUrlAgreement(), new PrivacyDialog.OnClickListener() {
            @Override
            public void onCloseClick() {
                // Closing ends startup here, and none of the later steps run.
                privacyDialog.dismiss();
                finish();
            }

            @Override
            public void onAgreeClick() {
                privacyDialog.dismiss();
                checkPermission();
            }
        });
        privacyDialog.show();
    }

    /**
     * 只申请一次权限，结果（同意或拒绝）返回后继续
     */
    private void checkPermission() {
        // The flag is set before asking, so the prompt appears at most once. Later launches go
        // straight to getOaid even if the user denied it.
        if (SharePreManager.getIsPermission()) {
            getOaid();
        } else {
            SharePreManager.setPreferenceBoolean(SpConstants.SP_ISPERMISSION, true);
            // Startup continues from the permission callbacks below, not from here.
            PermissionManager.getPermission(this, PermissionManager.PERMISSION_INIT, permissions, "", null);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        //全部同意时继续，部分同意时由onPermissionsDenied继续
        if (requestCode == PermissionManager.PERMISSION_INIT && perms.size() == permissions.length) {
            getOaid();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A denial does not stop startup. The OAID step runs anyway.
        if (requestCode == PermissionManager.PERMISSION_INIT) {
            getOaid();
        }
    }

    /**
     * 获取OAID
     */
    private void getOaid() {
        // Both callbacks go back to the UI thread and on to getSmid. The OAID is stored only on
        // success, so after a failure any earlier stored value remains.
        new MdidManager(new MdidCallback() {
            @Override
            public void mdidSuc(String deviceId) {
                SharePreManager.setPreferenceString(SpConstants.SP_OAID, deviceId);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getSmid();
                    }
                });
            }

            @Override
            public void mdidFail(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getSmid();
                    }
                });
            }
        }).getDeviceIds();
    }

    /**
     * 获取数盟ID
     */
    private void getSmid() {
        // This reads the OAID from preferences, so it must run after getOaid has stored it.
        SzlmManager.getSZLMDataId(getApplication(), DevicesUtils.getImei(this), SharePreManager.getOAID(), new SzlmCallback() {
            @Override
            public void szlmSuc(String deviceId) {
                SharePreManager.setPreferenceString(SpConstants.SP_SMID, deviceId);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        postEquipment();
                    }
                });
            }

            @Override
            public void szlmFail(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        postEquipment();
                    }
                });
            }
        });
    }

    /**
     * 上报设备信息
     */
    private void postEquipment() {
        EquipmentRequest equipmentRequest = new EquipmentRequest();
        // The SMID and OAID come from preferences. If a lookup failed, whatever value was stored
        // before is sent.
        equipmentRequest.setSmid(SharePreManager.getSMID());
        equipmentRequest.setOaid(SharePreManager.getOAID());
        equipmentRequest.setImei(DevicesUtils.getImei(this));
        equipmentRequest.setAndroidid(DevicesUtils.getAndroidId(this));
        equipmentRequest.setSim(DevicesUtils.getSim(this));
        equipmentRequest.setNetwork(NetInfoUtils.getNetworkState(this));
        equipmentRequest.setManufacturer(android.os.Build.MANUFACTURER);
        equipmentRequest.setLv(SysConstants.SYS_LV_VERSION);
        equipmentRequest.setAdsdk(SysConstants.SYS_ADV_SDK);
        equipmentRequest.setAppinstalltime(SharePreManager.getAppInstallTime());
        equipmentRequest.setAppupdatetime(SharePreManager.getAppUpdateTime());
        DisplayMetrics dm = getResources().getDisplayMetrics();
        equipmentRequest.setDewidth(dm.widthPixels);
        equipmentRequest.setDeheight(dm.heightPixels);
        equipmentRequest.setDedensity(String.valueOf(dm.density));
        equipmentRequest.setLanguage(Locale.getDefault().getLanguage());
        // The stored first-open value is sent as it is and is not changed here.
        equipmentRequest.setFirstopen(SharePreManager.getFirstopen());
        //陀螺仪参数
        equipmentRequest.setDeviationx(KLApplication.orientation.getX());
        equipmentRequest.setDeviationy(KLApplication.orientation.getY());
        equipmentRequest.setDeviationz(KLApplication.orientation.getZ());

        final String JsonStr = JSON.toJSONString(equipmentRequest);
        RequestParams params = new RequestParams(SharePreManager.getHostApi() + UrlConstant.APIURL_USER_EQUIPMENT);
        params.addHeader("sppid", equipmentRequest.generateSppid());
        params.setBodyContentType("application/json");
        params.setBodyContent(JsonStr);
        LogUtil.e(TAG, "request " + JsonStr);
        RequestManager.getInstance().post(params, new RequestManager.ResponseListener() {
            @Override
            public void onSuccess(String response) {
                // A parse failure leaves this null, which falls into the dialog branch below.
                EquipmentResponse equipmentResponse = null;
                try {
                    equipmentResponse = JSON.parseObject(response, EquipmentResponse.class);
                } catch (Exception e) {
                    Log.e(TAG, "EquipmentResponse解析失败");
                }
                if (equipmentResponse != null && equipmentResponse.getRet_code() == 1) {
                    // The returned hosts and URLs are saved before moving on, so later screens
                    // read the new values.
                    saveEquipment(equipmentResponse);
                    EquipmentResponse.AppUp appUp = equipmentResponse.getAppUp();
                    if (appUp != null && appUp.getIsupdate() == 1) {
                        showUpdateDialog(appUp);
                    } else {
                        toMain();
                    }
                } else {
                    // Any non-success opens the no-network dialog. The message is empty when
                    // nothing was parsed.
                    UiManager.getInstance().showNetLessDialog(KLInitActivity.this,
                            equipmentResponse != null ? equipmentResponse.getMsg_desc() : "");
                }
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "网络请求失败");
                UiManager.getInstance().showNetLessDialog(KLInitActivity.this, "网络连接失败，请检查网络后重试");
            }
        });
    }

    /**
     * 保存设备上报返回的信息
     */
    private void saveEquipment(EquipmentResponse response) {
        SharePreManager.setPreferenceString(SpConstants.SP_EQUIPMENTID, response.getEquipmentid());
        // The audit flag is stored under the SP_IS_ANALYZE key.
        SharePreManager.setPreferenceInt(SpConstants.SP_IS_ANALYZE, response.getIsAudit());
        SharePreManager.setPreferenceString(SpConstants.SP_URL_USERPIC, response.getUserPic());
        SharePreManager.setPreferenceString(SpConstants.SP_HOST_BUS, response.getAppBusUrl());
        SharePreManager.setPreferenceString(SpConstants.SP_DOMAIN_BUS, response.getAppBusDomain());
        SharePreManager.setPreferenceString(SpConstants.SP_HOST_ACS, response.getAcsHost());
        SharePreManager.setPreferenceString(SpConstants.SP_URL_AGREEMENT, response.getUserAgreement());
        SharePreManager.setPreferenceString(SpConstants.SP_URL_PROTOCOL, response.getProtocolUrl());
        SharePreManager.setPreferenceString(SpConstants.SP_URL_OFFPROTOCOL, response.getUserOffProtocol());
        SharePreManager.setPreferenceString(SpConstants.SP_URL_SERVICEAGREEMENT, response.getServiceAgreementUrl());
        SharePreManager.setPreferenceLong(SpConstants.SP_REGISTERTIME, response.getRegisterTime());
    }

    /**
     * 升级弹窗，非强制升级取消后进入首页
     */
    private void showUpdateDialog(EquipmentResponse.AppUp appUp) {
        // The activity may have finished while the request was running, and a dialog cannot be
        // shown then.
        if (isFinishing()) {
            return;
        }
        UpdateDialog updateDialog = new UpdateDialog(this, appUp);
        // From this dialog, only a cancel leads on to the main screen.
        updateDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                toMain();
            }
        });
        updateDialog.show();
    }

    private void toMain() {
        UiManager.getInstance().toMainActivity(this);
        // The activity finishes so that Back from the main screen does not return to the splash
        // screen.
        finish();
    }
}

/*
 * Requests device identifiers through MdidSdkHelper and reports the OAID to one MdidCallback.
 * getDeviceIds starts the SDK with this object as its listener. The return codes that the log text
 * marks as failures call mdidFail at once. The asynchronous code leaves the outcome to OnSupport,
 * which calls mdidSuc with a non-empty OAID, or mdidFail when the supplier is null, the OAID is
 * empty, or reading it throws.
 */
package com.garrimex.kuailai.manager;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.garrimex.kuailai.KLApplication;
import com.garrimex.kuailai.model.callback.MdidCallback;
import com.garrimex.lib.common.utils.LogUtil;
import com.garrimex.lib.common.utils.StringToolsUtils;

public class MdidManager implements IIdentifierListener {

    public String TAG = "tag_" + this.getClass().getSimpleName();
    private MdidCallback mdidCallback;
    /**
     * Read once when the class is initialised, so the application context must already exist
     * before MdidManager is first used.
     */
    private static Context context = KLApplication.getAppContext();

    public MdidManager(MdidCallback callback){
        this.mdidCallback = callback;
    }

    public void getDeviceIds() {
        try {
            // Codes 1008611, 1008612, 1008613 and 1008615 fail immediately. Any code outside the
            // five checked here falls through, and the callback is never called.
            int code =  CallFromReflect();
            if (code == 1008612) {
                mdidCallback.mdidFail("");
                LogUtil.e(TAG,"不支持的设备");
            } else if (code == 1008613) {
                mdidCallback.mdidFail("");
                LogUtil.e(TAG,"加载配置文件出错");
            } else if (code == 1008611) {
                mdidCallback.mdidFail("");
                LogUtil.e(TAG,"不支持的设备厂商");
            } else if (code == 1008614) {
                // The callback is not called here. The result comes later through OnSupport,
                // which, per the log text, may run on a worker thread.
                LogUtil.e(TAG,"获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程");
            } else if (code == 1008615) {
                mdidCallback.mdidFail("");
                LogUtil.e(TAG,"反射调用出错");
            }

        } catch (Throwable ignored) {
            mdidCallback.mdidFail("");
            LogUtil.e(TAG,"getDeviceIds初始化失败");
        }
    }

    private int  CallFromReflect() {
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    @Override
    public void OnSupport(boolean isSupported, IdSupplier supplier) {
        // These paths check mdidCallback for null, while getDeviceIds calls it directly.
        if (supplier == null) {
            if(mdidCallback != null) {
                mdidCallback.mdidFail("");
            }
            return;
        }

        try {
            String oaid = supplier.getOAID();
            supplier.getVAID();
            supplier.getAAID();
            // An empty OAID counts as failure, so mdidSuc only ever receives a non-empty value.
            if (!StringToolsUtils.isEmpty(oaid)) {
                if(mdidCallback != null) {
                    mdidCallback.mdidSuc(oaid);
                }
            }else{
                if(mdidCallback != null) {
                    mdidCallback.mdidFail("");
                }
            }
        } catch (Throwable ignored) {
            if(mdidCallback != null) {
                mdidCallback.mdidFail("");
            }
            LogUtil.e(TAG,"getDeviceId回调失败");
        }
    }

}

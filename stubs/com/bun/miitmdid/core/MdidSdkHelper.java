// Stand-in for the MSA/MIIT OAID SDK (com.bun.miitmdid.core.MdidSdkHelper), not served by any public
// registry. The ids come from the device's Settings.Secure.ANDROID_ID; the answer goes through the listener.
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.garrimex.lib.common.utils.MD5Util;

public class MdidSdkHelper {

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        final String androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        listener.OnSupport(true, new IdSupplier() {
            @Override
            public String getOAID() {
                return MD5Util.encode("oaid#" + androidId);
            }

            @Override
            public String getVAID() {
                return MD5Util.encode("vaid#" + androidId);
            }

            @Override
            public String getAAID() {
                return MD5Util.encode("aaid#" + androidId);
            }
        });
        return 1008614;//获取接口是异步的，结果在回调中返回
    }
}

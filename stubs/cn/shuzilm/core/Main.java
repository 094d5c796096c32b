// Stand-in for the Shuzilm (数盟) device-ID SDK (cn.shuzilm.core.Main), not served by any public registry.
// No remote service: getQueryID answers, through the listener, an id derived from the imei and oaid given.
package cn.shuzilm.core;

import android.content.Context;

import com.garrimex.lib.common.utils.MD5Util;

public class Main {

    public static void init(Context context, String publicKey) {
    }

    public static void getQueryID(Context context, String imei, String oaid, int type, Listener listener) {
        listener.handler(MD5Util.encode(imei + "#" + oaid));
    }
}

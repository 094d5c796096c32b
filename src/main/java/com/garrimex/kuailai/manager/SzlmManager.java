/*
 * Wraps the cn.shuzilm.core library. initSZLM passes the application context and a key to
 * Main.init. getSZLMDataId asks Main.getQueryID for an ID and reports through SzlmCallback: a
 * non-empty answer goes to szlmSuc, while an empty answer or a thrown exception goes to szlmFail.
 */
package com.garrimex.kuailai.manager;

import android.app.Application;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

import com.garrimex.kuailai.model.callback.SzlmCallback;
import com.garrimex.lib.common.utils.StringToolsUtils;

public class SzlmManager {

    public static String TAG = "SzlmManager_";
    public static void initSZLM(Application application, String appKey, String appSecret){
        try {
            String pk = "YOUR_SZLM_PUBLIC_KEY";
            Main.init(application.getApplicationContext(), pk);
        } catch (Exception e) {
        }
    }

    public static void getSZLMDataId(Application application, String imei, String oaid, SzlmCallback szlmCallback) {
        try {
            // The "" + concatenation turns a null imei or oaid into the text "null" rather than
            // passing null; for example, a null oaid is sent as "null".
            Main.getQueryID(application.getApplicationContext(), "" + imei, ""+ oaid, 1, new Listener() {
                @Override
                public void handler(String data) {
                    // An empty result is passed to szlmFail unchanged, so the failure callback can
                    // receive empty data.
                    if(!StringToolsUtils.isEmpty(data)){
                        if(szlmCallback != null){
                            szlmCallback.szlmSuc(data);
                        }
                    }else{
                        if(szlmCallback != null){
                            szlmCallback.szlmFail(data);
                        }
                    }

                }
            });
        } catch (Exception e) {
            // A synchronous exception from the query call is reported as a failure with an empty
            // string, the same way an empty answer is.
            if(szlmCallback != null){
                szlmCallback.szlmFail("");
            }
        }
    }

}

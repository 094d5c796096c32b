package com.garrimex.kuailai.manager;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class Request2Manager {
    public static String postSync(RequestParams requestParams) {
        try {
            String result = x.http().postSync(requestParams, String.class);
            return result;
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }
}

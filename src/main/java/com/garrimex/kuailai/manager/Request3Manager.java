package com.garrimex.kuailai.manager;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Request3Manager {

    public synchronized String postSync(String url, String jsonbody, String sppid) {

        final CountDownLatch latch = new CountDownLatch(1);
        final String[] rtn = {""};//每次调用各自的结果，超时后晚到的结果不影响下一次调用

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
                    RequestBody requestBody = RequestBody.Companion.create(jsonbody, mediaType);
                    final Response response = client.newCall(new Request.Builder().url(url).addHeader("sppid", sppid).post(requestBody).build()).execute();
                    if (response.isSuccessful()) {
                        rtn[0] = response.body().string();
                    } else {
                        rtn[0] = "";
                        response.close();
                    }
                    latch.countDown();
                } catch (IOException e) {
                    e.printStackTrace();
                    rtn[0] = "";
                    latch.countDown();
                }
            }
        }).start();

        try {
            latch.await(3000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return rtn[0];
    }
}

/*
 * Wraps the app's HTTP calls: asynchronous xUtils get and post that forward the body text or error
 * message to a ResponseListener, a fire-and-forget event-log post, and two blocking posts. The
 * singleton is created lazily with double-checked locking. The instance postSync runs an OkHttp
 * call on a new thread and waits at most 3000 ms. The static postSync uses xUtils' synchronous
 * post. Both return an empty string on failure.
 */
package com.garrimex.kuailai.manager;

import com.alibaba.fastjson.JSON;
import com.garrimex.kuailai.model.request.EventLogRequest;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class RequestManager {
    public static final ExecutorService THREAD_POOL = Executors.newFixedThreadPool(5);

    /**
     * Volatile lets a thread that sees a non-null value in the unlocked check also see a fully
     * constructed object.
     */
    private static volatile RequestManager instance;

    public static RequestManager getInstance() {
        if (null == instance) {
            synchronized (RequestManager.class) {
                if (null == instance) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    public interface ResponseListener{
        void onSuccess(String result);
        void onError(String result);
    }

    /**
     * The listener may be null, and results are then dropped, as postEventLog relies on.
     * onCancelled and onFinished are empty, so a cancelled request reaches neither listener
     * method.
     */
    public Callback.Cancelable post(RequestParams requestParams, ResponseListener listener) {
       return  x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if(listener != null){
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if(listener != null){
                    // Only the exception message reaches the listener, and Throwable.getMessage
                    // can be null. isOnCallback is not passed on.
                    listener.onError(ex.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Unlike post, this calls the listener without a null check, so callers must pass one.
     */
    public Callback.Cancelable get(RequestParams requestParams, ResponseListener listener) {
        return x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                listener.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                listener.onError(ex.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /*调用接口：上报日志*/
    public void postEventLog(final String page, final String event){
        // The payload is fixed apart from page and event: postion "in" and logtype "mobile",
        // serialised by fastjson and sent with an sppid header built by the request object.
        EventLogRequest logRequest = new EventLogRequest();
        logRequest.setPostion("in");
        logRequest.setLogtype("mobile");
        logRequest.setPage(page);
        logRequest.setEvent(event);
        String jsonStr = JSON.toJSONString(logRequest);
        // The host depends on the stored environment flag; see SharePreManager.getHostApi.
        RequestParams requestParams = new RequestParams(SharePreManager.getHostApi() + "/event/log");
        requestParams.addHeader("sppid", logRequest.generateSppid());
        requestParams.setBodyContentType("application/json");
        requestParams.setBodyContent(jsonStr);
        post(requestParams, null);
    }

    /**
     * Blocks the calling thread. Returning "" for any Throwable means callers cannot tell an error
     * from an empty body.
     */
    public static String postSync(RequestParams requestParams) {
        try {
            return x.http().postSync(requestParams, String.class);
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Synchronized makes calls on the singleton run one at a time, so a caller can first wait up
     * to 3 s for an earlier call.
     */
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
                    // A non-2xx status yields "" and closes the response.
                    if (response.isSuccessful()) {
                        rtn[0] = response.body().string();
                    } else {
                        rtn[0] = "";
                        response.close();
                    }
                    // The latch is counted down on both the success and the IOException paths, so
                    // the waiting caller returns as soon as the worker is done. A RuntimeException
                    // skips this, and the caller then waits the full timeout.
                    latch.countDown();
                } catch (IOException e) {
                    e.printStackTrace();
                    rtn[0] = "";
                    latch.countDown();
                }
            }
        }).start();

        try {
            // The timeout result is ignored. If the server answers after 4 s, rtn[0] is still ""
            // when read, so the caller gets "".
            latch.await(3000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return rtn[0];
    }
}

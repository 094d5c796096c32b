package com.garrimex.kuailai.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garrimex.kuailai.AppTestSupport;
import com.garrimex.kuailai.model.request.BaseAbsRequest;
import com.garrimex.kuailai.model.request.EventLogRequest;
import com.garrimex.kuailai.model.request.user.EquipmentRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xutils.http.RequestParams;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import kuailai.backend.LocalBackend;

/**
 * RequestManager tests against LocalBackend and a local HttpServer.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
    }

    @After
    public void tearDown() {
        // One test stops LocalBackend, so it is started again after every test.
        LocalBackend.start();
    }

    /**
     * Built like the app's requests: the host from SharePreManager, an sppid header from the
     * request and a JSON body.
     */
    private static RequestParams params(String path, BaseAbsRequest request) {
        RequestParams params = new RequestParams(SharePreManager.getHostApi() + path);
        params.addHeader("sppid", request.generateSppid());
        params.setBodyContentType("application/json");
        params.setBodyContent(JSON.toJSONString(request));
        return params;
    }

    /**
     * Errors are stored with an "error:" prefix, so waits end on either outcome and tests can tell
     * them apart.
     */
    private static RequestManager.ResponseListener into(AtomicReference<String> answer) {
        return new RequestManager.ResponseListener() {
            @Override
            public void onSuccess(String result) {
                answer.set(result);
            }

            @Override
            public void onError(String result) {
                answer.set("error:" + result);
            }
        };
    }

    private static EventLogRequest event(String page) {
        EventLogRequest request = new EventLogRequest();
        request.setLogtype("event");
        request.setPage(page);
        request.setEvent("click");
        return request;
    }

    private static boolean backendKept(String page) {
        return LocalBackend.events().stream().anyMatch(e -> page.equals(e.getString("page")));
    }

    @Test
    public void postGetAndEventLogReachTheBackend() throws Exception {
        EquipmentRequest equipment = new EquipmentRequest();
        equipment.setAndroidid("android-request");
        AtomicReference<String> posted = new AtomicReference<>();
        RequestManager.getInstance().post(params("/userinfo/equipment", equipment), into(posted));
        assertTrue(AppTestSupport.idleUntil(() -> posted.get() != null));
        JSONObject answer = JSON.parseObject(posted.get());
        assertEquals(1, answer.getIntValue("ret_code"));
        assertTrue(answer.getString("equipmentid").startsWith("EQ"));

        AtomicReference<String> page = new AtomicReference<>();
        RequestManager.getInstance().get(new RequestParams(LocalBackend.BASE_URL + "/h5/help"), into(page));
        assertTrue(AppTestSupport.idleUntil(() -> page.get() != null));
        assertTrue(page.get(), page.get().contains("走路赚金币攻略"));

        RequestManager.getInstance().postEventLog("KLMainActivity", "tab_mine");
        assertTrue(AppTestSupport.idleUntil(() -> backendKept("KLMainActivity")));
        JSONObject kept = LocalBackend.events().get(0);
        assertEquals("tab_mine", kept.getString("event"));
        // "postion" is the field name as the backend keeps it.
        assertEquals("in", kept.getString("postion"));
        assertEquals("mobile", kept.getString("logtype"));
    }

    @Test
    public void syncPostsAnswerTheBodyAndNothingWhenTheBackendIsDown() throws Exception {
        String xutilsBody = RequestManager.postSync(params("/event/log", event("sync2")));
        assertEquals(1, JSON.parseObject(xutilsBody).getIntValue("ret_code"));
        EventLogRequest request = event("sync3");
        RequestManager manager = new RequestManager();
        String okhttpBody = manager.postSync(LocalBackend.BASE_URL + "/event/log", JSON.toJSONString(request), request.generateSppid());
        assertEquals(1, JSON.parseObject(okhttpBody).getIntValue("ret_code"));
        assertTrue(backendKept("sync2") && backendKept("sync3"));

        // From here on the backend is down. Both sync posts must answer "" and the async post must
        // reach onError.
        LocalBackend.stop();
        assertEquals("", RequestManager.postSync(params("/event/log", event("down2"))));
        assertEquals("", manager.postSync(LocalBackend.BASE_URL + "/event/log", JSON.toJSONString(request), request.generateSppid()));
        AtomicReference<String> failed = new AtomicReference<>();
        RequestManager.getInstance().post(params("/event/log", event("down")), into(failed));
        assertTrue(AppTestSupport.idleUntil(() -> failed.get() != null));
        assertTrue(failed.get(), failed.get().startsWith("error:"));
    }

    @Test
    public void anAnswerAfterTheWaitIsNotTheNextSyncPostsAnswer() throws Exception {
        // each answer comes 3.5 s after its post: the first call gives up at 3 s, the second too, before its own arrives
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool, so the second request is not queued behind the first one's sleep.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            try {
                // 3.5 s, longer than the 3 s wait.
                Thread.sleep(3500);
                byte[] body = "late".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Closed in every case, including when stop(0) interrupts the sleep.
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/event/log";
        RequestManager manager = new RequestManager();
        try {
            assertEquals("", manager.postSync(url, "{}", "sppid"));
            // The first call's late answer must not come back as this call's answer.
            assertEquals("", manager.postSync(url, "{}", "sppid"));
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server running.
            server.stop(0);
        }
    }
}

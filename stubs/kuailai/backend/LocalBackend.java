// Stands in for the app's backend server (the API hosts in UrlConstant), which can't be had: a small
// working replacement written from the app's callers, on 127.0.0.1:18780, state in memory. The SMS
// gateway is not rebuilt: the code sent to a number is printed and kept for smsCode(mobile).
package kuailai.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class LocalBackend {
    public static final int PORT = 18780;
    public static final String BASE_URL = "http://127.0.0.1:" + PORT;

    /** 服务端设置：最新版本号（app 的 vc 为 100，不提示更新）、强制更新、下载方式（1 为浏览器）、审核状态、红包视频可否跳过 */
    public static volatile int latestVersion = 100;
    public static volatile int isForce = 0;
    public static volatile int downType = 0;
    public static volatile int isAudit = 0;
    public static volatile int skipRewardVideo = 0;

    private static final String SECRET = "YOUR_API_SECRET";
    private static final String PIC_KEY = "AES_KEY_PLACEHOLDER";
    private static final long CODE_TTL_MS = 5 * 60 * 1000L;
    private static final long REWARD_WINDOW_S = 300;
    private static final int PAGE_SIZE = 10;
    private static final List<String> POSITIONS = Arrays.asList("lefttop", "leftbottom", "righttop", "rightbottom");
    /** 任务中心/视频奖励：ctype -> 金币 */
    private static final Map<String, Integer> TASK_COINS = new LinkedHashMap<>();
    private static final List<Medal> MEDALS = new ArrayList<>();
    private static final List<Medal> SH_MEDALS = new ArrayList<>();

    static {
        TASK_COINS.put("task_sign", 30);
        TASK_COINS.put("task_video", 50);
        TASK_COINS.put("dzp_sm_video", 40);
        // 勋章墙：counter 0 累计步数，1 走路天数，2 累计获得积分
        MEDALS.add(new Medal(1, "步数勋章", "初出茅庐", "累计走满1000步", 0, 1000, 10, 0));
        MEDALS.add(new Medal(2, "步数勋章", "健步如飞", "累计走满10000步", 0, 10000, 50, 0));
        MEDALS.add(new Medal(3, "步数勋章", "万里长征", "累计走满100000步", 0, 100000, 200, 0));
        MEDALS.add(new Medal(4, "坚持勋章", "一日之行", "走路满1天", 1, 1, 10, 0));
        MEDALS.add(new Medal(5, "坚持勋章", "坚持一周", "走路满7天", 1, 7, 50, 0));
        MEDALS.add(new Medal(6, "坚持勋章", "月度达人", "走路满30天", 1, 30, 200, 0));
        MEDALS.add(new Medal(7, "财富勋章", "小有积蓄", "累计获得100金币", 2, 100, 10, 0));
        MEDALS.add(new Medal(8, "财富勋章", "积少成多", "累计获得1000金币", 2, 1000, 50, 0));
        MEDALS.add(new Medal(9, "财富勋章", "富甲一方", "累计获得10000金币", 2, 10000, 200, 0));
        // 兑换勋章：用积分点亮
        SH_MEDALS.add(new Medal(101, "入门勋章", "铜牌步行者", "用100积分点亮铜牌步行者", -1, 0, 0, 100));
        SH_MEDALS.add(new Medal(102, "入门勋章", "银牌步行者", "用300积分点亮银牌步行者", -1, 0, 0, 300));
        SH_MEDALS.add(new Medal(103, "进阶勋章", "金牌步行者", "用1000积分点亮金牌步行者", -1, 0, 0, 1000));
        SH_MEDALS.add(new Medal(104, "进阶勋章", "钻石步行者", "用5000积分点亮钻石步行者", -1, 0, 0, 5000));
    }

    private static final Object LOCK = new Object();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static HttpServer server;
    private static KeyPair keyPair;
    private static State state = new State();

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            if (keyPair == null) {
                KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
                gen.initialize(2048);
                keyPair = gen.generateKeyPair();
            }
            synchronized (LOCK) {
                state = new State();
            }
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            s.createContext("/", LocalBackend::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "LocalBackend");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
        } catch (Exception e) {
            throw new IllegalStateException("LocalBackend cannot start on " + BASE_URL, e);
        }
    }

    /** 停止服务；内存中的数据随之丢弃（再次 start() 从空开始，RSA 密钥不变） */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) {
        start();
        System.out.println("LocalBackend running at " + BASE_URL);
    }

    /** 最近一次发给该手机号的验证码，没有则 null */
    public static String smsCode(String mobile) {
        synchronized (LOCK) {
            return state.lastCode.get(mobile);
        }
    }

    /** /event/log 收到的事件（请求体） */
    public static List<JSONObject> events() {
        synchronized (LOCK) {
            return new ArrayList<>(state.events);
        }
    }

    /** /feedback/add 为某用户保存的问题；参数为该用户的 token 或设备的 equipmentid */
    public static List<String> feedbacks(String tokenOrEquipmentId) {
        synchronized (LOCK) {
            User u = state.tokens.get(tokenOrEquipmentId);
            if (u == null) {
                u = state.deviceUsers.get(tokenOrEquipmentId);
            }
            return u == null ? new ArrayList<>() : new ArrayList<>(u.feedbacks);
        }
    }

    // ---------------------------------------------------------------- http

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                serveGet(ex, path, query(ex.getRequestURI().getRawQuery()));
                return;
            }
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            JSONObject req = body.trim().isEmpty() ? new JSONObject() : JSON.parseObject(body);
            JSONObject res;
            if (!sppid(req).equals(ex.getRequestHeaders().getFirst("sppid"))) {
                res = fail("签名校验失败");
            } else {
                try {
                    synchronized (LOCK) {
                        res = dispatch(path, req);
                    }
                } catch (Refuse r) {
                    res = fail(r.getMessage());
                }
            }
            if (res == null) {
                send(ex, 404, "application/json;charset=utf-8", JSON.toJSONString(fail("接口不存在")).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json;charset=utf-8", JSON.toJSONString(res).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(ex, 500, "application/json;charset=utf-8", JSON.toJSONString(fail("服务器错误")).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** 同 BaseAbsRequest.generateSppid()：缺省字段按 Java 字符串拼接成 "null" */
    private static String sppid(JSONObject r) {
        return md5("" + SECRET + r.getString("sysname") + r.getString("token") + r.getString("vn") + r.getString("vc")
                + r.getString("channel") + r.getString("optime") + SECRET);
    }

    private static JSONObject dispatch(String path, JSONObject req) {
        switch (path) {
            case "/userinfo/equipment": return equipment(req);
            case "/userinfo/reequipment": return reequipment(req);
            case "/event/log":
                state.events.add(req);
                return ok("ok");
            case "/walk/walkInfo": return walkInfo(req);
            case "/walk/walkReward": return walkReward(req);
            case "/mobile/smscode": return smscode(req);
            case "/login/mobile": return loginMobile(req);
            case "/mobile/bind": return mobileBind(req);
            case "/login/out": return logout(req);
            case "/personalCenter/info": {
                User u = user(req);
                JSONObject o = ok("ok");
                o.put("balance", String.valueOf(u.balance));
                o.put("amount", String.valueOf(u.amount));
                return o;
            }
            case "/app/upver": {
                JSONObject o = ok("ok");
                o.putAll(appUp(req.getIntValue("vc")));
                return o;
            }
            case "/feedback/add": {
                User u = user(req);
                String content = req.getString("content");
                if (content == null || content.trim().isEmpty()) {
                    throw new Refuse("请输入您的问题");
                }
                u.feedbacks.add(content);
                return ok("提交成功");
            }
            case "/userMessage/list": return messages(req);
            case "/medal/medalList": return medalList(user(req), false);
            case "/medal/aMedalList": return medalList(user(req), true);
            case "/medal/myMedalList": return myMedalList(user(req));
            case "/medal/exchangeMedal": return exchangeMedal(user(req), req.getIntValue("id"));
            case "/medal/aExchangeMedal": return exchangeShMedal(user(req), req.getIntValue("id"));
            case "/task/reward": return taskReward(req, "任务奖励");
            case "/walk/videoReward": return taskReward(req, "视频奖励");
            default: return null;
        }
    }

    // ---------------------------------------------------------------- device and start

    private static JSONObject equipment(JSONObject req) {
        String androidid = nz(req.getString("androidid"));
        String oaid = nz(req.getString("oaid"));
        String id = null;
        if (!androidid.isEmpty()) {
            id = state.deviceByHw.get("a:" + androidid);
        }
        if (id == null && !oaid.isEmpty()) {
            id = state.deviceByHw.get("o:" + oaid);
        }
        if (id == null) {
            id = "EQ" + (state.nextDevice++);
            state.devices.put(id, new Device(System.currentTimeMillis()));
        }
        if (!androidid.isEmpty()) {
            state.deviceByHw.put("a:" + androidid, id);
        }
        if (!oaid.isEmpty()) {
            state.deviceByHw.put("o:" + oaid, id);
        }
        Device d = state.devices.get(id);
        d.oaid = oaid;
        d.smid = nz(req.getString("smid"));
        deviceUser(id);

        JSONObject o = ok("ok");
        o.put("equipmentid", id);
        o.put("isAudit", isAudit);
        o.put("showProtocol", 0);
        o.put("userPic", aesHex(Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded()), PIC_KEY));
        o.put("registerTime", d.registerTime);
        o.put("appBusUrl", BASE_URL);
        o.put("appBusDomain", "127.0.0.1");
        o.put("acsHost", BASE_URL);
        o.put("taskCenterUrl", BASE_URL + "/task/taskCenter");
        o.put("userAgreement", BASE_URL + "/h5/agreement");
        o.put("protocolUrl", BASE_URL + "/h5/protocol");
        o.put("userOffProtocol", BASE_URL + "/h5/offprotocol");
        o.put("serviceAgreementUrl", BASE_URL + "/h5/service");
        o.put("appUp", appUp(req.getIntValue("vc")));
        return o;
    }

    private static JSONObject reequipment(JSONObject req) {
        String id = nz(req.getString("equipmentid"));
        String smid = nz(req.getString("smid"));
        String oaid = nz(req.getString("oaid"));
        if (id.isEmpty() || smid.isEmpty() || oaid.isEmpty()) {
            throw new Refuse("设备信息不完整");
        }
        Device d = state.devices.get(id);
        if (d == null) {
            throw new Refuse("设备未登记");
        }
        d.smid = smid;
        d.oaid = oaid;
        state.deviceByHw.put("o:" + oaid, id);
        return ok("补报成功");
    }

    private static JSONObject appUp(int vc) {
        int latest = latestVersion;
        JSONObject up = new JSONObject();
        up.put("isupdate", vc < latest ? 1 : 0);
        up.put("isforce", isForce);
        up.put("downType", downType);
        up.put("pkgName", "com.garrimex.kuailai");
        if (vc < latest) {
            up.put("installurl", BASE_URL + "/download/kuailai-" + latest + ".apk");
            up.put("installdesc", "发现新版本 v" + versionName(latest) + "（当前 v" + versionName(vc) + "）");
        }
        return up;
    }

    private static String versionName(int vc) {
        return (vc / 100) + "." + (vc / 10 % 10) + "." + (vc % 10);
    }

    // ---------------------------------------------------------------- walk

    private static JSONObject walkInfo(JSONObject req) {
        User u = user(req);
        Day d = u.today();
        d.high = Math.max(d.high, req.getLongValue("work"));
        long steps = d.high;
        JSONObject o = ok("ok");
        o.put("workmile", String.format("%.2f", steps * 0.0007));
        o.put("workduration", String.valueOf(steps / 100));
        o.put("calorie", String.format("%.1f", steps * 0.04));
        o.put("walk", steps);
        o.put("red_packet_count", redAvailable(d));
        o.put("redkey", newRedkey(u));
        o.put("isWalkStep", steps > d.exchanged ? 1 : 0);
        o.put("skip_reward_video", skipRewardVideo);
        o.put("helpurl", BASE_URL + "/h5/help");
        return o;
    }

    /** 每天一个，每走 1000 步再解锁一个；同时最多 4 个，领取一个少一个 */
    private static int redAvailable(Day d) {
        long unlocked = 1 + d.high / 1000;
        return (int) Math.max(0, Math.min(4, unlocked - d.opened));
    }

    private static String newRedkey(User u) {
        String key = UUID.randomUUID().toString().replace("-", "");
        u.redkeys.add(key);
        if (u.redkeys.size() > 50) {
            Iterator<String> it = u.redkeys.iterator();
            it.next();
            it.remove();
        }
        return key;
    }

    /** data = RSA(kind#position#steps#redkey#seconds)，kind 为 red / step / guide */
    private static JSONObject walkReward(JSONObject req) {
        User u = user(req);
        String[] p = rsaDecrypt(req.getString("data")).split("#", -1);
        if (p.length != 5) {
            throw new Refuse("数据校验失败");
        }
        long steps;
        long seconds;
        try {
            steps = Long.parseLong(p[2]);
            seconds = Long.parseLong(p[4]);
        } catch (NumberFormatException e) {
            throw new Refuse("数据校验失败");
        }
        checkTime(seconds);
        if (!u.redkeys.contains(p[3])) {
            throw new Refuse("奖励已失效，请刷新后再试");
        }
        Day d = u.today();
        d.high = Math.max(d.high, steps);
        int coins;
        String title;
        if ("red".equals(p[0]) && POSITIONS.contains(p[1])) {
            if (redAvailable(d) <= 0) {
                throw new Refuse("暂无可领取的红包，继续走路解锁");
            }
            d.opened++;
            coins = 20;
            title = "运动红包";
        } else if ("step".equals(p[0])) {
            long left = d.high - d.exchanged;
            if (left <= 0) {
                throw new Refuse("暂无可兑换的步数，继续努力");
            }
            d.exchanged = d.high;
            coins = (int) Math.max(1, left / 100);
            title = "步数兑换";
        } else if ("guide".equals(p[0])) {
            if (u.guideGiven) {
                throw new Refuse("新人红包已领取");
            }
            u.guideGiven = true;
            coins = 50;
            title = "新人红包";
        } else {
            throw new Refuse("数据校验失败");
        }
        u.redkeys.remove(p[3]);
        credit(u, coins, title);
        JSONObject o = reward(coins, title);
        o.put("redkey", newRedkey(u));
        return o;
    }

    // ---------------------------------------------------------------- task and video rewards

    /** data = RSA(optime#ctype#transmit_param)，须与请求字段一致 */
    private static JSONObject taskReward(JSONObject req, String source) {
        User u = user(req);
        String ctype = String.valueOf(req.getString("ctype"));
        String transmit = String.valueOf(req.getString("transmit_param"));
        String[] p = rsaDecrypt(req.getString("data")).split("#", 3);
        if (p.length != 3 || !p[0].equals(req.getString("optime")) || !p[1].equals(ctype) || !p[2].equals(transmit)) {
            throw new Refuse("数据校验失败");
        }
        try {
            checkTime(Long.parseLong(p[0]));
        } catch (NumberFormatException e) {
            throw new Refuse("数据校验失败");
        }
        Integer coins = TASK_COINS.get(ctype);
        if (coins == null) {
            throw new Refuse("未知的奖励类型");
        }
        if (!u.transmits.add(transmit)) {
            throw new Refuse("该奖励已领取");
        }
        credit(u, coins, source);
        return reward(coins, source);
    }

    private static void checkTime(long seconds) {
        if (Math.abs(System.currentTimeMillis() / 1000 - seconds) > REWARD_WINDOW_S) {
            throw new Refuse("请求已过期");
        }
    }

    private static JSONObject reward(int coins, String title) {
        JSONObject o = ok("领取成功");
        o.put("profit", coins);
        o.put("isdouble", 0);
        o.put("tips", "恭喜获得" + coins + "金币");
        o.put("title", title);
        return o;
    }

    private static void credit(User u, int coins, String source) {
        u.balance += coins;
        u.amount += coins;
        u.message("金币到账", source + "：+" + coins + "金币已到账");
    }

    // ---------------------------------------------------------------- login

    private static JSONObject smscode(JSONObject req) {
        String mobile = nz(req.getString("mobile"));
        if (!mobile.matches("\\d{11}")) {
            throw new Refuse("手机号格式不正确");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        state.codes.put(mobile + "#" + req.getIntValue("codetype"), new Code(code));
        state.lastCode.put(mobile, code);
        System.out.println("[LocalBackend] SMS code for " + mobile + ": " + code);
        return ok("验证码已发送");
    }

    private static Code goodCode(String mobile, int codetype, String smscode) {
        Code c = state.codes.get(mobile + "#" + codetype);
        if (c == null || c.used || System.currentTimeMillis() - c.time > CODE_TTL_MS || !c.code.equals(smscode)) {
            throw new Refuse("验证码错误或已失效");
        }
        return c;
    }

    private static JSONObject loginMobile(JSONObject req) {
        String mobile = nz(req.getString("mobile"));
        Code c = goodCode(mobile, 2, req.getString("smscode"));
        c.used = true;
        User u = state.byMobile.get(mobile);
        if (u == null) {
            u = state.newUser("手机用户" + mobile.substring(mobile.length() - 4));
            u.mobile = mobile;
            state.byMobile.put(mobile, u);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        state.tokens.put(token, u);
        u.message("登录提醒", "您的账号于" + now("yyyy-MM-dd HH:mm") + "登录");
        JSONObject o = ok("登录成功");
        o.put("token", token);
        o.put("userid", u.id);
        o.put("username", u.name);
        o.put("userpic", BASE_URL + "/user/avatar/" + u.id + ".png");
        o.put("usercode", "KL" + u.id);
        return o;
    }

    private static JSONObject mobileBind(JSONObject req) {
        User u = user(req);
        String mobile = nz(req.getString("mobile"));
        Code c = goodCode(mobile, 1, req.getString("smscode"));
        User other = state.byMobile.get(mobile);
        if (other != null && other != u) {
            throw new Refuse("该手机号已绑定其他账号");
        }
        c.used = true;
        if (u.mobile != null) {
            state.byMobile.remove(u.mobile);
        }
        u.mobile = mobile;
        state.byMobile.put(mobile, u);
        return ok("绑定成功");
    }

    private static JSONObject logout(JSONObject req) {
        String token = req.getString("token");
        if (token == null || state.tokens.remove(token) == null) {
            throw new Refuse("未登录");
        }
        return ok("已退出登录");
    }

    private static JSONObject messages(JSONObject req) {
        User u = user(req);
        long page = Math.max(1, req.getLongValue("page"));
        JSONArray arr = new JSONArray();
        List<JSONObject> all = new ArrayList<>(u.messages);
        Collections.reverse(all);
        for (long i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            arr.add(all.get((int) i));
        }
        JSONObject o = ok("ok");
        o.put("messagearr", arr);
        return o;
    }

    // ---------------------------------------------------------------- medals

    private static long counter(User u, int counter) {
        if (counter == 0) {
            long sum = 0;
            for (Day d : u.days.values()) {
                sum += d.high;
            }
            return sum;
        }
        if (counter == 1) {
            int n = 0;
            for (Day d : u.days.values()) {
                if (d.high > 0) {
                    n++;
                }
            }
            return n;
        }
        return u.amount;
    }

    /** flagstatus：勋章墙 2 已领取、1 已达成未领取、0 未达成；兑换勋章 2 已拥有、1 积分足够、0 不够 */
    private static int flag(User u, Medal m, boolean sh) {
        if (sh) {
            return u.owned.containsKey(m.id) ? 2 : (u.balance >= m.cost ? 1 : 0);
        }
        return u.claimed.containsKey(m.id) ? 2 : (counter(u, m.counter) >= m.goal ? 1 : 0);
    }

    private static JSONObject medalBean(User u, Medal m, boolean sh) {
        int flag = flag(u, m, sh);
        String date = sh ? u.owned.get(m.id) : u.claimed.get(m.id);
        JSONObject o = new JSONObject();
        o.put("id", m.id);
        o.put("medaltype", m.type);
        o.put("medalname", m.name);
        o.put("comments", m.comments);
        o.put("reward_coin", m.reward);
        o.put("exchange_coin", m.cost);
        o.put("gold", String.valueOf(sh ? m.cost : m.reward));
        o.put("reward_text", sh ? "消耗" + m.cost + "积分点亮" : "奖励" + m.reward + "金币");
        o.put("count", String.valueOf(sh ? m.cost : m.goal));
        o.put("schedule", sh ? (int) Math.min(100, u.balance * 100 / m.cost) : (int) Math.min(100, counter(u, m.counter) * 100 / m.goal));
        o.put("flagstatus", flag);
        o.put("date", date);
        o.put("opdate", date);
        o.put("createtime", date);
        o.put("first_get", "");
        o.put("continued_get", "");
        o.put("continued_day", "");
        o.put("invite_count", 0);
        o.put("activate_img_url", BASE_URL + "/medal/img/" + m.id + "_on.png");
        o.put("deactivate_img_url", BASE_URL + "/medal/img/" + m.id + "_off.png");
        return o;
    }

    private static JSONObject medalList(User u, boolean sh) {
        List<Medal> medals = sh ? SH_MEDALS : MEDALS;
        Map<String, JSONArray> groups = new LinkedHashMap<>();
        int got = 0;
        int canGet = 0;
        String top = BASE_URL + "/medal/img/top.png";
        for (Medal m : medals) {
            JSONObject bean = medalBean(u, m, sh);
            groups.computeIfAbsent(m.type, k -> new JSONArray()).add(bean);
            int f = bean.getIntValue("flagstatus");
            if (f == 2) {
                got++;
                top = bean.getString("activate_img_url");
            } else if (f == 1) {
                canGet++;
            }
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, JSONArray> e : groups.entrySet()) {
            JSONObject g = new JSONObject();
            g.put("medaltype", e.getKey());
            g.put("list", e.getValue());
            list.add(g);
        }
        int others = 0;
        int fewer = 0;
        for (User o : state.users) {
            if (o != u) {
                others++;
                if ((sh ? o.owned.size() : o.claimed.size()) < got) {
                    fewer++;
                }
            }
        }
        JSONObject o = ok("ok");
        o.put("medalGotCount", String.valueOf(got));
        o.put("needToReceive", String.valueOf(canGet));
        o.put("betterThanPercent", (others == 0 ? (got > 0 ? 100 : 0) : fewer * 100 / others) + "%");
        o.put("toppic", top);
        o.put("medalList", list);
        return o;
    }

    /** 用户已达成（待领取）和已领取的勋章 */
    private static JSONObject myMedalList(User u) {
        JSONArray data = new JSONArray();
        for (Medal m : MEDALS) {
            if (flag(u, m, false) > 0) {
                data.add(medalBean(u, m, false));
            }
        }
        JSONObject o = ok("ok");
        o.put("data", data);
        return o;
    }

    private static Medal medal(List<Medal> medals, int id) {
        for (Medal m : medals) {
            if (m.id == id) {
                return m;
            }
        }
        throw new Refuse("勋章不存在");
    }

    private static JSONObject exchangeMedal(User u, int id) {
        Medal m = medal(MEDALS, id);
        int f = flag(u, m, false);
        if (f == 2) {
            throw new Refuse("该勋章奖励已领取");
        }
        if (f == 0) {
            throw new Refuse("尚未达成该勋章，继续努力");
        }
        u.claimed.put(m.id, now("yyyy-MM-dd"));
        credit(u, m.reward, "勋章「" + m.name + "」奖励");
        JSONObject o = reward(m.reward, "勋章奖励");
        o.put("tips", "点亮勋章「" + m.name + "」，获得" + m.reward + "金币");
        return o;
    }

    private static JSONObject exchangeShMedal(User u, int id) {
        Medal m = medal(SH_MEDALS, id);
        if (u.owned.containsKey(m.id)) {
            throw new Refuse("已拥有该勋章");
        }
        if (u.balance < m.cost) {
            throw new Refuse("积分不足，还差" + (m.cost - u.balance) + "积分");
        }
        u.balance -= m.cost;
        u.owned.put(m.id, now("yyyy-MM-dd"));
        JSONObject o = ok("兑换成功");
        o.put("profit", -m.cost);
        o.put("isdouble", 0);
        o.put("tips", "成功点亮勋章「" + m.name + "」，消耗" + m.cost + "积分");
        o.put("title", "兑换成功");
        return o;
    }

    // ---------------------------------------------------------------- users

    /** 有 token 按 token 找用户（失效则拒绝），没有 token 则为设备（equipmentid）的用户 */
    private static User user(JSONObject req) {
        String token = req.getString("token");
        if (token != null && !token.isEmpty()) {
            User u = state.tokens.get(token);
            if (u == null) {
                throw new Refuse("登录已失效，请重新登录");
            }
            return u;
        }
        return deviceUser(nz(req.getString("equipmentid")));
    }

    private static User deviceUser(String equipmentid) {
        User u = state.deviceUsers.get(equipmentid);
        if (u == null) {
            u = state.newUser("游客" + (equipmentid.isEmpty() ? "" : equipmentid));
            state.deviceUsers.put(equipmentid, u);
        }
        return u;
    }

    // ---------------------------------------------------------------- GET pages and files

    private static void serveGet(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        String html = null;
        synchronized (LOCK) {
            switch (path) {
                case "/task/taskCenter": html = taskCenter(q); break;
                case "/task/luck": html = luckPage(q); break;
                case "/h5/help": html = page("走路赚金币攻略", "<p>每天打开快来即有一个运动红包，每走1000步再解锁一个，首页最多同时出现4个红包。</p>"
                        + "<p>当天的新步数可在首页点击“步数换金币”兑换，每100步1金币。</p><p>任务中心的签到、看视频、幸运转盘也能获得金币。</p>"); break;
                case "/h5/agreement": html = page("用户协议", "<p>欢迎使用快来。使用本应用即表示您同意遵守本协议。</p><p>金币仅限在本应用内使用，不得转让。</p>"); break;
                case "/h5/protocol": html = page("隐私政策", "<p>我们收集设备标识、步数与手机号，仅用于提供计步、奖励和登录服务。</p>"); break;
                case "/h5/offprotocol": html = page("注销协议", "<p>注销后账号及其金币、勋章将被清除且无法恢复。</p>"); break;
                case "/h5/service": html = page("服务协议", "<p>本服务按现状提供，奖励规则以任务中心展示为准。</p>"); break;
                default:
            }
        }
        if (html != null) {
            send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (path.matches("/medal/img/\\d+_(on|off)\\.png")) {
            int id = Integer.parseInt(path.substring(11, path.indexOf('_')));
            send(ex, 200, "image/png", png(path.endsWith("_on.png") ? 0xF0A020 + id * 0x0B0D : 0xB0B0B0));
        } else if ("/medal/img/top.png".equals(path)) {
            send(ex, 200, "image/png", png(0xF5C542));
        } else if (path.matches("/user/avatar/\\d+\\.png")) {
            send(ex, 200, "image/png", png(0x3FA7F5));
        } else if (path.matches("/download/kuailai-\\d+\\.apk")) {
            String v = path.substring(18, path.length() - 4);
            send(ex, 200, "application/vnd.android.package-archive",
                    ("kuailai update package v" + versionName(Integer.parseInt(v)) + "\n").getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain;charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** 页面内的用户：query 里的 token 或 equipmentid（页面不拒绝，找不到就按游客显示） */
    private static User pageUser(Map<String, String> q) {
        User u = state.tokens.get(nz(q.get("token")));
        if (u == null) {
            u = state.deviceUsers.get(nz(q.get("equipmentid")));
        }
        return u;
    }

    private static String taskCenter(Map<String, String> q) {
        User u = pageUser(q);
        String sign = "sign" + LocalDate.now().toString().replace("-", "");
        boolean signed = u != null && u.transmits.contains(sign);
        StringBuilder b = new StringBuilder();
        b.append("<p>我的金币：<b id='balance'>").append(u == null ? 0 : u.balance).append("</b></p><ul>");
        b.append("<li>每日签到 +").append(TASK_COINS.get("task_sign")).append("金币 ")
                .append(signed ? "<span>已签到</span>" : "<button onclick=\"call('accountRewardDialog','task_sign','" + sign + "')\">签到</button>").append("</li>");
        b.append("<li>看视频 +").append(TASK_COINS.get("task_video")).append("金币 <button onclick=\"call('showVideoAndReward','task_video','video")
                .append(nonce()).append("')\">去观看</button></li>");
        b.append("<li><a id='luck' href='/task/luck?").append(queryString(q)).append("'>幸运转盘</a></li>");
        b.append("<li><button onclick=\"call('toMedal')\">我的勋章</button></li>");
        b.append("<li><button onclick=\"call('bindPhone')\">绑定手机</button></li>");
        b.append("<li><button onclick=\"call('toMainFragment',1)\">去走路</button></li>");
        b.append("<li><button onclick=\"call('toLogin')\">登录</button></li></ul>");
        return page("任务中心", b.toString());
    }

    private static String luckPage(Map<String, String> q) {
        User u = pageUser(q);
        return page("幸运转盘", "<p>我的金币：<b id='balance'>" + (u == null ? 0 : u.balance) + "</b></p>"
                + "<p>看一段视频转一次，每次 +" + TASK_COINS.get("dzp_sm_video") + "金币</p>"
                + "<button onclick=\"call('showVideoAndReward','dzp_sm_video','luck" + nonce() + "')\">转一次</button>");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "<title>" + title + "</title><script>"
                + "function call(n){var a=[].slice.call(arguments,1);if(window.mobile&&window.mobile[n]){window.mobile[n].apply(window.mobile,a);}}"
                + "function reloadPage(){location.reload();}function luckBack(){location.reload();}"
                + "function wxAuthBindSuc(){document.getElementById('msg').textContent='微信绑定成功';}"
                + "function wxAuthBindFai(m){document.getElementById('msg').textContent='微信绑定失败：'+m;}"
                + "</script></head><body><h3>" + title + "</h3><p id='msg'></p>" + body + "</body></html>";
    }

    private static String nonce() {
        return Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
    }

    /** 一个 size x size 的圆形图标（PNG, RGBA） */
    private static byte[] png(int rgb) throws IOException {
        int size = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        double r = size / 2.0 - 2;
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                double dx = x + 0.5 - size / 2.0;
                double dy = y + 0.5 - size / 2.0;
                raw.write((rgb >> 16) & 0xff);
                raw.write((rgb >> 8) & 0xff);
                raw.write(rgb & 0xff);
                raw.write(dx * dx + dy * dy <= r * r ? 255 : 0);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 6).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---------------------------------------------------------------- helpers

    private static JSONObject ok(String msg) {
        JSONObject o = new JSONObject();
        o.put("ret_code", 1);
        o.put("msg_desc", msg);
        return o;
    }

    private static JSONObject fail(String msg) {
        JSONObject o = new JSONObject();
        o.put("ret_code", 0);
        o.put("msg_desc", msg);
        return o;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) {
                    q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    private static String queryString(Map<String, String> q) {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : q.entrySet()) {
            b.append(b.length() == 0 ? "" : "&amp;").append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        }
        return b.toString();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** AESUtils.decodeData 的逆运算：AES/ECB/PKCS5Padding，key 的 UTF-8 字节补 0/截断到 16 位，十六进制输出 */
    private static String aesHex(String text, String key) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"));
            StringBuilder b = new StringBuilder();
            for (byte x : c.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String rsaDecrypt(String base64) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            return new String(c.doFinal(Base64.getMimeDecoder().decode(nz(base64))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Refuse("数据校验失败");
        }
    }

    // ---------------------------------------------------------------- state

    private static class Refuse extends RuntimeException {
        Refuse(String msg) {
            super(msg);
        }
    }

    private static class Medal {
        final int id;
        final String type;
        final String name;
        final String comments;
        final int counter;
        final long goal;
        final int reward;
        final int cost;

        Medal(int id, String type, String name, String comments, int counter, long goal, int reward, int cost) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.comments = comments;
            this.counter = counter;
            this.goal = goal;
            this.reward = reward;
            this.cost = cost;
        }
    }

    private static class Code {
        final String code;
        final long time = System.currentTimeMillis();
        boolean used;

        Code(String code) {
            this.code = code;
        }
    }

    private static class Device {
        final long registerTime;
        String smid;
        String oaid;

        Device(long registerTime) {
            this.registerTime = registerTime;
        }
    }

    private static class Day {
        long high;
        int opened;
        long exchanged;
    }

    private static class User {
        String id;
        String name;
        String mobile;
        long balance;
        long amount;
        boolean guideGiven;
        final Map<LocalDate, Day> days = new HashMap<>();
        final Set<String> redkeys = new LinkedHashSet<>();
        final Set<String> transmits = new HashSet<>();
        final Map<Integer, String> claimed = new LinkedHashMap<>();
        final Map<Integer, String> owned = new LinkedHashMap<>();
        final List<JSONObject> messages = new ArrayList<>();
        final List<String> feedbacks = new ArrayList<>();

        Day today() {
            return days.computeIfAbsent(LocalDate.now(), k -> new Day());
        }

        void message(String title, String content) {
            JSONObject m = new JSONObject();
            m.put("title", title);
            m.put("content", content);
            m.put("time", now("yyyy-MM-dd HH:mm:ss"));
            messages.add(m);
        }
    }

    private static class State {
        final Map<String, Device> devices = new HashMap<>();
        final Map<String, String> deviceByHw = new HashMap<>();
        final Map<String, User> deviceUsers = new HashMap<>();
        final Map<String, User> tokens = new HashMap<>();
        final Map<String, User> byMobile = new HashMap<>();
        final List<User> users = new ArrayList<>();
        final Map<String, Code> codes = new HashMap<>();
        final Map<String, String> lastCode = new HashMap<>();
        final List<JSONObject> events = new ArrayList<>();
        int nextDevice = 100001;
        int nextUser = 10001;

        User newUser(String name) {
            User u = new User();
            u.id = String.valueOf(nextUser++);
            u.name = name;
            users.add(u);
            return u;
        }
    }
}

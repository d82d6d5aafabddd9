/*
 * Stand-in for the platform server that SiJiuSDK calls, which can't be reached from here. It listens
 * on this machine and answers every path that SiJiuSDK names with {"code", "msg", "data"}, code 0
 * for success. Accounts, codes, security questions, VIP data and orders are kept in memory; the fixed
 * answers (init, news, gifts, games, service info...) come from platform-data.json. As a billing
 * stand-in every pay call creates an order that stays unpaid. A request whose sign does not match is
 * refused with HTTP 403.
 */
package org.valtano.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public class PlatformServer {

    static class Account {
        String uid, userName, password, mobile = "", question = "", answer = "";
        JSONObject vip;
        final List<String> gifts = new ArrayList<String>();
    }

    private final JSONObject data;
    private final Map<String, Account> byName = new HashMap<String, Account>();
    private final Map<String, Account> byUid = new HashMap<String, Account>();
    private final Map<String, String> codes = new HashMap<String, String>();
    private final JSONArray orders = new JSONArray();
    private final Random random = new Random();
    private HttpServer server;

    public PlatformServer() throws Exception {
        data = new JSONObject(read(PlatformServer.class.getResourceAsStream("/platform-data.json")));
    }

    /** Starts on 127.0.0.1 at the port (0: any free one) and returns the base URL. */
    public String start(int port) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private void handle(HttpExchange exchange) throws java.io.IOException {
        int status = 200;
        JSONObject answer;
        try {
            Map<String, String> params = new TreeMap<String, String>();
            for (String pair : read(exchange.getRequestBody()).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            String path = exchange.getRequestURI().getPath().substring(1);
            JSONObject app = data.getJSONObject("apps").optJSONObject(params.getOrDefault("appId", ""));
            if (app == null || !sign(params, app.getString("appKey")).equals(params.get("sign"))) {
                status = 403;
                answer = reply(1, "签名错误", null);
            } else {
                answer = answer(path, params, app);
                if (answer == null) {
                    status = 404;
                    answer = reply(1, "没有这个接口", null);
                }
            }
        } catch (Exception e) {
            status = 500;
            answer = new JSONObject();
        }
        byte[] body = answer.toString().getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static String sign(Map<String, String> params, String appKey) throws Exception {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!entry.getKey().equals("sign")) {
                text.append(text.length() > 0 ? "&" : "").append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        byte[] digest = MessageDigest.getInstance("MD5").digest((text + appKey).getBytes("UTF-8"));
        return String.format("%032x", new BigInteger(1, digest));
    }

    private static JSONObject reply(int code, String msg, Object data) throws Exception {
        return new JSONObject().put("code", code).put("msg", msg).put("data", data == null ? "" : data);
    }

    private JSONObject session(Account account) throws Exception {
        return new JSONObject().put("uid", account.uid).put("userName", account.userName)
                .put("token", Long.toHexString(random.nextLong()));
    }

    private String code(String key) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(key, code);
        return code;
    }

    private synchronized JSONObject answer(String path, Map<String, String> p, JSONObject app) throws Exception {
        String name = p.getOrDefault("userName", p.getOrDefault("username", ""));
        Account user = p.containsKey("uid") ? byUid.get(p.get("uid")) : byName.get(name);
        String action = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("Common/Pay/") && p.containsKey("billno")) {
            if (user == null) {
                return reply(1, "请先登录", null);
            }
            String billno = p.get("billno");
            orders.put(new JSONObject().put("billno", billno).put("uid", user.uid).put("amount", p.get("amount"))
                    .put("payType", action).put("subject", p.get("subject")).put("status", 0).put("statusText", "未支付"));
            return reply(1, "订单 " + billno + " 已创建，未支付", billno);
        }
        switch (path) {
            case "V7/Accounts/Register":
            case "V7/Accounts/PhoneRegister":
                if (path.endsWith("PhoneRegister")) {
                    name = p.get("mobile");
                }
                if (name.isEmpty() || p.getOrDefault("password", "").isEmpty()) {
                    return reply(1, "用户名和密码不能为空", null);
                }
                if (byName.containsKey(name)) {
                    return reply(1, "用户名已存在", null);
                }
                user = new Account();
                user.uid = "" + (10001 + byName.size());
                user.userName = name;
                user.password = p.get("password");
                if (path.endsWith("PhoneRegister")) {
                    user.mobile = name;
                }
                byName.put(name, user);
                byUid.put(user.uid, user);
                return reply(0, "注册成功", session(user));
            case "V7/Accounts/LogOn":
                if (user == null || !user.password.equals(p.get("password"))) {
                    return reply(1, "用户名或密码错误", null);
                }
                return reply(0, "登录成功", session(user));
            case "V7/Accounts/ChangePassword":
                if (user == null || !user.password.equals(p.get("password"))) {
                    return reply(1, "原密码错误", null);
                }
                user.password = p.get("newPassword");
                return reply(0, "密码已修改", null);
            case "V7/Accounts/FindPassword":
                if (user == null || user.mobile.isEmpty() || !user.mobile.equals(p.get("mobile"))) {
                    return reply(1, "用户名与绑定手机不符", null);
                }
                user.password = code(user.uid);
                return reply(0, "新密码已发送到手机", user.password);
            case "V7/Accounts/GetCode":
                return reply(0, "验证码已发送", code(p.get("mobile")));
            case "V7/Accounts/GetCodeBoundPhone":
                if (user == null) {
                    return reply(1, "用户不存在", null);
                }
                return reply(0, "验证码已发送", code(user.uid + "/" + p.get("mobile")));
            case "V7/Accounts/BoundPhone":
                if (user == null || !p.getOrDefault("code", "").equals(codes.get(user.uid + "/" + p.get("mobile")))) {
                    return reply(1, "验证码错误", null);
                }
                user.mobile = p.get("mobile");
                return reply(0, "手机已绑定", user.mobile);
            case "V7/Accounts/CheckBoundPhone":
                if (user == null || user.mobile.isEmpty()) {
                    return reply(1, "未绑定手机", null);
                }
                return reply(0, "已绑定手机", user.mobile);
            case "V7/Accounts/SetSecurityQuestion":
                if (user == null || !user.password.equals(p.get("password"))) {
                    return reply(1, "密码错误", null);
                }
                user.question = p.get("question");
                user.answer = p.getOrDefault("answer", "");
                return reply(0, "问题已提交", null);
            case "V7/Accounts/FindSecurityQuestion":
            case "V7/Accounts/CheckAnswer":
                if (user == null || user.question.isEmpty()) {
                    return reply(1, "未设置密保问题", null);
                }
                return reply(0, "", user.question);
            case "V7/Accounts/AnswerChangePassword":
                if (user == null || user.question.isEmpty() || !user.answer.equals(p.get("answer"))) {
                    return reply(1, "密保答案错误", null);
                }
                user.password = p.get("newPassword");
                return reply(0, "密码已修改", null);
            case "V7/Accounts/ModifyAccount":
                if (user == null || !app.getString("verifySign").equals(p.get("verifySign"))) {
                    return reply(1, "无权修改", null);
                }
                if (!name.equals(user.userName) && byName.containsKey(name)) {
                    return reply(1, "用户名已存在", null);
                }
                byName.remove(user.userName);
                user.userName = name;
                user.password = p.get("newPassword");
                byName.put(name, user);
                return reply(0, "账号已修改", session(user));
            case "V7/Accounts/VipReg":
                if (user == null) {
                    return reply(1, "请先登录", null);
                }
                user.vip = new JSONObject(p);
                return reply(0, "VIP资料已提交", null);
            case "V7/Accounts/PayDetail":
            case "Common/Pay/OrderList":
                JSONArray list = new JSONArray();
                for (int i = 0; i < orders.length(); i++) {
                    if (user != null && orders.getJSONObject(i).getString("uid").equals(user.uid)) {
                        list.put(orders.getJSONObject(i));
                    }
                }
                return reply(user == null ? 1 : 0, user == null ? "用户不存在" : "", list);
            case "V7/Games/GetGift":
                if (user == null) {
                    return reply(1, "请先登录", null);
                }
                JSONArray gifts = data.getJSONObject("V7/Games/GiftList").getJSONArray("data");
                for (int i = 0; i < gifts.length(); i++) {
                    if (gifts.getJSONObject(i).getString("giftId").equals(p.get("giftId"))) {
                        if (user.gifts.contains(p.get("giftId"))) {
                            return reply(1, "礼包已领取", null);
                        }
                        user.gifts.add(p.get("giftId"));
                        return reply(0, "领取成功", gifts.getJSONObject(i).getString("code"));
                    }
                }
                return reply(1, "礼包不存在", null);
            case "V7/Games/GetedGift":
                return reply(0, "", new JSONArray(user == null ? new ArrayList<String>() : user.gifts));
            case "Common/Pay/GetYeepayBindList":
            case "Common/Pay/GiveAppMoney":
                return reply(0, "", new JSONArray());
            default:
                JSONObject fixed = data.optJSONObject(path);
                return fixed == null ? null : reply(0, fixed.optString("msg"), fixed.opt("data"));
        }
    }
}

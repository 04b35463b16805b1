/*
 * Stand-in for the SDK's account server (a game's server, not rebuilt): the JDK's HttpServer on
 * 127.0.0.1, keeping accounts, sign-in tokens, bindings, devices and e-mail codes in memory and
 * doing each endpoint's work. Tests start it on the port of the address setting and read from it
 * what a user would get by mail. Requests are forms; every answer is JSON {"code":0,"msg":...}, a
 * refusal a non-zero code with a message (400 bad input, 401 unknown token, 403 wrong password or
 * code, 404 not found, 409 taken, SECURITY_CHECK).
 *
 * Endpoints (ApiEndpoints.ApiEndpoint; "login" = suid, nickName, loginType, accessToken, pwdStatus
 * 0/1, email):
 *   EMAIL_LOGIN          email, password[, code, riskFlag, deviceId, model, os, regionCode] -> login;
 *                        an account needing a security check first answers SECURITY_CHECK and
 *                        mails a code, then signs in with riskFlag=1 and that code
 *   RECOVER_ACCOUNT      suid[, deviceId, model, os, regionCode] -> login of that tourist account
 *   SEND_EMAIL_CODE      email, funcType -> mails a code to the address; for FuncTypes.BIND_EMAIL
 *                        an address that an account holds is refused (409)
 *   SEND_NEW_EMAIL_CODE  email, newEmail, token (verify token of email), funcType -> mails newEmail
 *   EMAIL_VERIFY_CODE    email, code -> token (verify token of the address)
 *   EMAIL_NEW_VERIFY_CODE oldEmail, newEmail, code (sent to newEmail), accessToken (or "") -> the
 *                        account of oldEmail takes newEmail
 *   EMAIL_SET_PASSWORD   token, password[, accessToken] -> sets the password of the address's
 *                        account; an unknown address is first bound to the accessToken's account
 *   FIND_ACCOUNTS        deviceId -> roleList [{userType, roleName, suid, nickName, lastLoginTime,
 *                        deviceId}], newest sign-in first; an e-mail account's nickName is its address
 *   QUERY_BIND           accessToken -> accessToken, status (1 = password set), hideTourist,
 *                        bindList [{platId, nickName, hasBind}] for channels 1-5 and 22
 *   THIRD_BIND           userType, accessToken, cToken, cUid, extra (JSON; "nickName"),
 *                        bindApiVersion -> login; for e-mail (5) cUid is the address, cToken its
 *                        verify token
 *   THIRD_UNBIND         userType, accessToken, cToken, cUid, extra -> login
 *   SET_PASSWORD         accessToken, password -> code/msg
 *   LOGIN_DEVICES        accessToken -> dataList [{id, deviceId, model, os, ip, regionCode,
 *                        timestamp (ms)}]
 *   DEL_DEVICE_ITEMS     accessToken, ids ("12,30") -> code/msg
 */
package com.ralsatec.stub;

import com.belneria.hierarchy.api.ApiEndpoints.ApiEndpoint;
import com.belneria.hierarchy.functype.FuncTypes;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StubAccountServer {
    public static final int SECURITY_CHECK = 1010;
    private static final int[] BINDABLE = {1, 2, 3, 4, 5, 22};

    public static class Account {
        public String suid, nickName, email, password, roleName = "";
        public int loginType;
        public boolean tourist, securityCheck;
        // channel (1-4) -> {openId, nickName}; e-mail (5) is the email field, password (22) password
        public final Map<Integer, String[]> bindings = new HashMap<>();
        public final List<Device> devices = new ArrayList<>();
    }

    public static class Device {
        public String id, deviceId, model, os, ip, regionCode;
        public long timestamp;
    }

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();      // address -> {code, funcType}
    private final Map<String, String> verifyTokens = new HashMap<>(); // token -> address
    private final Random random = new Random();
    private int nextId = 1;
    private HttpServer server;

    public static int portOf(String address) {
        return URI.create(address).getPort();
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // ---- helpers for tests

    public synchronized Account createAccount(int loginType, String nickName, String email, String password) {
        Account a = new Account();
        a.suid = String.valueOf(100000 + nextId++);
        a.loginType = loginType;
        a.tourist = loginType == 0;
        a.nickName = nickName;
        a.email = email;
        a.password = password;
        accounts.put(a.suid, a);
        return a;
    }

    /** Signs the account in from a device as its own login type would; answers the login. */
    public synchronized JSONObject signIn(String suid, String deviceId, String model) throws JSONException {
        Account a = accounts.get(suid);
        Map<String, String> p = new HashMap<>();
        p.put("deviceId", deviceId);
        p.put("model", model);
        return signIn(a, a.loginType, p, "127.0.0.1");
    }

    public synchronized Account account(String suid) {
        return accounts.get(suid);
    }

    public synchronized String lastCode(String address) {
        String[] sent = codes.get(address);
        return sent == null ? null : sent[0];
    }

    public synchronized String lastFuncType(String address) {
        String[] sent = codes.get(address);
        return sent == null ? null : sent[1];
    }

    // ---- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String path = exchange.getRequestURI().getPath().substring(1);
        String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        JSONObject answer;
        try {
            answer = fail(404, "No endpoint " + path);
            for (ApiEndpoint endpoint : ApiEndpoint.values()) {
                if (endpoint.getPath().equals(path)) {
                    synchronized (this) {
                        answer = handle(endpoint, p, ip);
                    }
                }
            }
        } catch (JSONException | RuntimeException e) {
            answer = new JSONObject(Map.of("code", 400, "msg", String.valueOf(e)));
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject handle(ApiEndpoint endpoint, Map<String, String> p, String ip) throws JSONException {
        String email = v(p, "email"), code = v(p, "code"), token = v(p, "accessToken");
        switch (endpoint) {
            case EMAIL_LOGIN: {
                Account a = byEmail(email);
                if (a == null || a.password == null || !a.password.equals(v(p, "password"))) {
                    return fail(403, "Wrong e-mail or password");
                }
                if (a.securityCheck && !"1".equals(v(p, "riskFlag"))) {
                    send(email, "");
                    return fail(SECURITY_CHECK, "Enter the code sent to " + email);
                }
                if (a.securityCheck && !takeCode(email, code)) {
                    return fail(403, "Wrong or used code");
                }
                return signIn(a, 5, p, ip);
            }
            case RECOVER_ACCOUNT: {
                Account a = accounts.get(v(p, "suid"));
                return a == null || !a.tourist ? fail(404, "No tourist account " + v(p, "suid")) : signIn(a, 0, p, ip);
            }
            case SEND_EMAIL_CODE:
                if (String.valueOf(FuncTypes.BIND_EMAIL).equals(v(p, "funcType")) && byEmail(email) != null) {
                    return fail(409, email + " is already in use");
                }
                return send(email, v(p, "funcType"));
            case SEND_NEW_EMAIL_CODE:
                if (!email.equals(verifyTokens.get(v(p, "token")))) {
                    return fail(401, "The current address is not verified");
                }
                return send(v(p, "newEmail"), v(p, "funcType"));
            case EMAIL_VERIFY_CODE: {
                if (!takeCode(email, code)) {
                    return fail(403, "Wrong or used code");
                }
                String verifyToken = UUID.randomUUID().toString();
                verifyTokens.put(verifyToken, email);
                return ok().put("token", verifyToken);
            }
            case EMAIL_NEW_VERIFY_CODE: {
                Account a = byEmail(v(p, "oldEmail"));
                String newEmail = v(p, "newEmail");
                if (a == null || (!token.isEmpty() && tokens.get(token) != a)) {
                    return fail(404, "No such account for " + v(p, "oldEmail"));
                }
                if (byEmail(newEmail) != null) {
                    return fail(409, newEmail + " is already in use");
                }
                if (!takeCode(newEmail, code)) {
                    return fail(403, "Wrong or used code");
                }
                a.email = newEmail;
                return ok();
            }
            case EMAIL_SET_PASSWORD: {
                String address = verifyTokens.get(v(p, "token"));
                Account a = byEmail(address);
                if (a == null && address != null && tokens.get(token) != null) {
                    a = tokens.get(token);
                    a.email = address;
                    a.tourist = false;
                }
                if (a == null) {
                    return fail(401, "Invalid verify token");
                }
                return setPassword(a, v(p, "password"));
            }
            case FIND_ACCOUNTS: {
                List<Object[]> seen = new ArrayList<>();
                for (Account a : accounts.values()) {
                    Device d = device(a, v(p, "deviceId"));
                    if (d != null) {
                        seen.add(new Object[]{d.timestamp, a});
                    }
                }
                seen.sort((x, y) -> Long.compare((Long) y[0], (Long) x[0]));
                JSONArray list = new JSONArray();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                for (Object[] s : seen) {
                    Account a = (Account) s[1];
                    list.put(new JSONObject().put("userType", a.loginType).put("roleName", a.roleName)
                            .put("suid", a.suid).put("nickName", a.loginType == 5 ? a.email : a.nickName).put("deviceId", v(p, "deviceId"))
                            .put("lastLoginTime", format.format(new Date((Long) s[0]))));
                }
                return ok().put("roleList", list);
            }
            default:
                break;
        }
        Account a = tokens.get(token);
        if (a == null) {
            return fail(401, "Invalid accessToken");
        }
        int type = endpoint == ApiEndpoint.THIRD_BIND || endpoint == ApiEndpoint.THIRD_UNBIND ? Integer.parseInt(v(p, "userType")) : 0;
        String cUid = v(p, "cUid"), cToken = v(p, "cToken");
        switch (endpoint) {
            case QUERY_BIND: {
                JSONArray list = new JSONArray();
                for (int plat : BINDABLE) {
                    String[] bound = a.bindings.get(plat);
                    String nick = plat == 5 ? a.email : plat == 22 ? (a.password == null ? null : a.nickName)
                            : bound == null ? null : bound[1];
                    list.put(new JSONObject().put("platId", plat).put("hasBind", nick != null).put("nickName", nick == null ? "" : nick));
                }
                return ok().put("accessToken", token).put("status", a.password == null ? 0 : 1)
                        .put("hideTourist", !a.tourist).put("bindList", list);
            }
            case THIRD_BIND:
                if (cUid.isEmpty() || cToken.isEmpty()) {
                    return fail(400, "Missing cUid or cToken");
                }
                if (type == 5) {
                    if (!cUid.equals(verifyTokens.get(cToken))) {
                        return fail(401, "The address is not verified");
                    }
                    if (byEmail(cUid) != null && byEmail(cUid) != a) {
                        return fail(409, cUid + " belongs to another account");
                    }
                    a.email = cUid;
                } else if (type >= 1 && type <= 4) {
                    for (Account other : accounts.values()) {
                        String[] bound = other.bindings.get(type);
                        if (bound != null && (other == a || bound[0].equals(cUid))) {
                            return fail(409, other == a ? "The channel is already bound" : "The channel account belongs to another account");
                        }
                    }
                    String extra = v(p, "extra");
                    a.bindings.put(type, new String[]{cUid, extra.isEmpty() ? cUid : new JSONObject(extra).optString("nickName", cUid)});
                } else {
                    return fail(400, "Channel " + type + " cannot be bound");
                }
                a.tourist = false;
                return login(a, token);
            case THIRD_UNBIND:
                if (type == 5 && cUid.equals(a.email) && cUid.equals(verifyTokens.get(cToken))) {
                    a.email = null;
                } else if (type == 5 || a.bindings.get(type) == null || !a.bindings.get(type)[0].equals(cUid) || cToken.isEmpty()) {
                    return fail(403, "This account is not bound with " + cUid);
                } else {
                    a.bindings.remove(type);
                }
                return login(a, token);
            case SET_PASSWORD:
                return setPassword(a, v(p, "password"));
            case LOGIN_DEVICES: {
                JSONArray list = new JSONArray();
                for (Device d : a.devices) {
                    list.put(new JSONObject().put("id", d.id).put("deviceId", d.deviceId).put("model", d.model)
                            .put("os", d.os).put("ip", d.ip).put("regionCode", d.regionCode).put("timestamp", d.timestamp));
                }
                return ok().put("dataList", list);
            }
            case DEL_DEVICE_ITEMS: {
                List<String> ids = Arrays.asList(v(p, "ids").split(","));
                return a.devices.removeIf(d -> ids.contains(d.id)) ? ok() : fail(404, "No such device");
            }
            default:
                return fail(404, "No endpoint " + endpoint);
        }
    }

    // ---- the work

    private JSONObject signIn(Account a, int loginType, Map<String, String> p, String ip) throws JSONException {
        String token = UUID.randomUUID().toString();
        tokens.put(token, a);
        a.loginType = loginType;
        Device d = device(a, v(p, "deviceId"));
        if (d == null) {
            d = new Device();
            d.id = String.valueOf(nextId++);
            d.deviceId = v(p, "deviceId");
            a.devices.add(d);
        }
        d.model = v(p, "model");
        d.os = p.containsKey("os") ? p.get("os") : "Android";
        d.regionCode = v(p, "regionCode");
        d.ip = ip;
        d.timestamp = System.currentTimeMillis();
        return login(a, token);
    }

    private JSONObject login(Account a, String token) throws JSONException {
        return ok().put("suid", a.suid).put("nickName", a.nickName).put("loginType", a.loginType)
                .put("accessToken", token).put("pwdStatus", a.password == null ? 0 : 1).put("email", a.email);
    }

    private JSONObject setPassword(Account a, String password) throws JSONException {
        if (password.isEmpty()) {
            return fail(400, "Enter a password");
        }
        a.password = password;
        return ok();
    }

    private JSONObject send(String address, String funcType) throws JSONException {
        if (!address.contains("@")) {
            return fail(400, "Invalid e-mail address");
        }
        codes.put(address, new String[]{String.valueOf(100000 + random.nextInt(900000)), funcType});
        return ok();
    }

    // a code is good once
    private boolean takeCode(String address, String code) {
        String[] sent = codes.get(address);
        return sent != null && sent[0].equals(code) && codes.remove(address) != null;
    }

    private Account byEmail(String email) {
        for (Account a : accounts.values()) {
            if (a.email != null && a.email.equals(email)) {
                return a;
            }
        }
        return null;
    }

    private static Device device(Account a, String deviceId) {
        for (Device d : a.devices) {
            if (d.deviceId.equals(deviceId)) {
                return d;
            }
        }
        return null;
    }

    private static String v(Map<String, String> p, String key) {
        String value = p.get(key);
        return value == null ? "" : value;
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("code", 0).put("msg", "ok");
    }

    private static JSONObject fail(int code, String msg) throws JSONException {
        return new JSONObject().put("code", code).put("msg", msg);
    }
}

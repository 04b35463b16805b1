/*
 * Keeps the ordered list of API server addresses, plus HTTP headers that go with every request,
 * and lets callers run a request against those servers. ensureInit fills the list once: from a
 * cached address or a built-in host, or else via initApiServer, which uses channel settings,
 * cached addresses or a remote signed address list, then backup hosts. loopServerList hands the
 * callback a server URL and the shared headers. It either retries the first server after
 * resolveDomains, or rotates through all servers starting where the last success was.
 * resolveDomains times candidate routes through RouteManager and keeps only the fastest one as the
 * server list.
 */
package com.ralsatec.http;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.ralsatec.compat.CompatHelper;
import com.ralsatec.compat.UltraConstants;
import com.ralsatec.error.ErrorUtils;
import com.ralsatec.utils.ConstantUtils;
import com.ralsatec.utils.AddressCipher;
import com.ralsatec.utils.StreamUtils;
import com.ralsatec.utils.ConfigManager;
import com.ralsatec.utils.RouteManager;
import com.ralsatec.utils.ChannelManager;
import com.ralsatec.utils.StringCrypto;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 服务器列表
 */
public class DomainHandle {

    private final static String TAG = "frameLib.dm";

    /**
     * Returns true when the request against url succeeded; loopServerList treats false as a reason
     * to resolve again or move to the next server.
     */
    public interface IDomainCallback {
        boolean request(String url, Map<String, List<String>> header);
    }

    // 当前的index
    private int currentIndex = 0;
    /**
     * Set when resolveDomains starts and cleared only by selectFastest, so further resolve calls
     * return at once until a route result has been chosen.
     */
    private boolean resolving = false;

    // 获取到的HTTP头部. 注: 这里的头部是针对所有请求都会被添加到请求头
    private final Map<String, List<String>> httpHeaders = new ConcurrentHashMap<>();

    /**
     * Copy-on-write lets loopServerList read the list while another thread clears or refills it;
     * addHost writes to both collections so the set can reject repeats.
     */
    private final List<String> serverList = new CopyOnWriteArrayList<>();
    private final Set<String> serverSet = new CopyOnWriteArraySet<>();
    /**
     * Serializes ensureInit only; other writers to the lists do not take it.
     */
    private final Lock lock = new ReentrantLock();

    /**
     * Empty and already-known URLs are ignored, so adding A, B, A leaves [A, B] in that order.
     */
    private void addHost(String url) {
        if (!TextUtils.isEmpty(url) && !serverSet.contains(url)) {
            serverList.add(url);
            serverSet.add(url);
        }
    }

    /**
     * 从网络上请求ip地址列表(redirect to address)
     */
    private ArrayList<String> fetchDomains(ArrayList<String> existingRoutes, boolean global) {
        // Only the global mode collects into this list; the other mode writes straight into
        // serverList and returns it empty.
        ArrayList<String> newRoutes = new ArrayList<>();
        HttpURLConnection conn = null;

        try {
            URL url;
            if (global) {
                url = new URL(ConstantUtils.unencryptedServerAddressGlobal);
            } else {
                // The appended current time makes each request URL different.
                url = new URL(ConstantUtils.unencryptedServerAddress + System.currentTimeMillis());
            }

            // 打开连接
            conn = (HttpURLConnection) url.openConnection();
            // These timeouts bound how long one fetch can block the calling thread: up to 8 s to
            // connect plus 12 s per read.
            conn.setConnectTimeout(8 * 1000);
            conn.setReadTimeout(12 * 1000);
            conn.setUseCaches(true);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.addRequestProperty("Connection", "Keep-Alive");
            conn.connect();

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                Log.d(TAG, "ias success");
                if (global) {
                    BufferedReader bfReader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    String line;
                    while ((line = bfReader.readLine()) != null) {
                        // Each response line is Base64-decoded on its own, and its decoded text
                        // may hold several routes separated by newlines.
                        line = new String(Base64.decode(line, Base64.NO_WRAP));
                        String[] routes = line.split("\n");

                        for (String r : routes) {
                            boolean found = false;
                            // 忽略掉已经在existingRoutes中的域名
                            for (String ar : existingRoutes) {
                                if (ar.equals(r)) {
                                    found = true;
                                    break;
                                }
                            }

                            if (!found) {
                                newRoutes.add(r);
                            }
                        }

                    }
                } else {
                    String info = StreamUtils.readStream(conn.getInputStream());
                    if (!TextUtils.isEmpty(info)) {
                        // The body has the form sign&content, split at the first '&': "abc&xyz"
                        // gives sign "abc" and content "xyz". A body with no '&' makes substring
                        // throw, and the catch below logs it.
                        String sign = info.substring(0, info.indexOf("&")).trim();
                        String content = info.substring(info.indexOf("&") + 1).trim();

                        String rawKey = StringCrypto.getKey();
                        String key = StringCrypto.decrypt("", rawKey);

                        // The payload is used only if the recomputed signature equals the received
                        // one; on a mismatch serverList is left untouched.
                        String targetSign = HttpParamUtils.markSign(key, "data", content);
                        if (sign.equals(targetSign)) {
                            // 解密并使用
                            content = HttpParamUtils.decryptBase64(content);
                            JSONObject obj = new JSONObject(content);
                            JSONArray arrJson = obj.optJSONArray("list");

                            if (null != arrJson) {
                                // 1.优先加入服务器下发的地址列表
                                serverList.clear();
                                // The lists are replaced only when the decrypted JSON has a list
                                // array, so a valid response drops every host added earlier,
                                // cached ones included.
                                serverSet.clear();

                                for (int i = 0; i < arrJson.length(); i++) {
                                    JSONObject jo = (JSONObject) arrJson.get(i);

                                    String tempUrl = jo.optString("url");

                                    // Each entry's header object is flattened to string pairs and
                                    // appended to the shared headers, so values build up across
                                    // entries and calls.
                                    JSONObject tempJoHeader = jo.optJSONObject("header");
                                    if (tempJoHeader != null) {
                                        Map<String, String> header = new HashMap<>();
                                        Iterator<String> keyList = tempJoHeader.keys();
                                        while (keyList.hasNext() ) {
                                            String headerKey = keyList.next();
                                            String headerVal = tempJoHeader.optString(headerKey);
                                            header.put(headerKey, headerVal);
                                        }

                                        applyHeaders(header);
                                    }

                                    // Addresses are decoded only when the config says they are
                                    // stored encoded.
                                    if (ConfigManager.getInstance().isEncrypted()) {
                                        tempUrl = AddressCipher.decode(tempUrl);
                                    }

                                    addHost(tempUrl);
                                }
                            }
                        } else {
                            Log.d(TAG, "ias failed");
                        }
                    }
                }
            }
        } catch (UnknownHostException exception) {
            // An unknown host is logged briefly, and the routes gathered so far are still
            // returned.
            Log.d(TAG, "ias...continue");
        } catch (Exception exception) {
            ErrorUtils.printExceptionInfo(exception);
        } finally {
            // also releases the response stream that the readers above read from
            if (conn != null) {
                conn.disconnect();
            }
        }

        return newRoutes;
    }

    /**
     * 解析HTTP头部对象
     */
    private void applyHeaders(Map<String, String> header) {
        // Pairs with an empty key or value are skipped; any exception clears every shared header,
        // not just those from this call.
        try {
            for (Map.Entry<String, String> entry : header.entrySet()) {
                String headerKey = entry.getKey();
                String headerVal = entry.getValue();
                if (!TextUtils.isEmpty(headerKey) && !TextUtils.isEmpty(headerVal)) {
                    appendHttpHeader(headerKey, headerVal);
                }
            }
        } catch (Exception ex) {
            httpHeaders.clear();
            ErrorUtils.printExceptionInfo(ex);
        }
    }

    /**
     * Sorts routes by elapsed time and keeps only the fastest as the sole server: {A=300, B=120}
     * leaves [B]. It runs after each success with the growing map, so the choice can change as
     * more results arrive.
     */
    private void selectFastest(Map<String, Long> map) {
        if (map.size() > 0) {
            serverList.clear();
            serverSet.clear();

            // Create a list from elements of HashMap
            List<Map.Entry<String, Long>> list = new ArrayList<>(map.entrySet());

            // Sort the list
            Collections.sort(list, new Comparator<Map.Entry<String, Long>>() {
                @Override
                public int compare(Map.Entry<String, Long> o1,
                                   Map.Entry<String, Long> o2) {
                    return o1.getValue().compareTo(o2.getValue());
                }
            });

            for (Map.Entry<String, Long> entry : list) {
                Log.d(TAG, "key=>" + entry.getKey() + ", value=>" + entry.getValue());
            }

            // 取得最快的key
            addHost(list.get(0).getKey());
        }

        // Cleared even when the map is empty, so a later resolveDomains can run.
        resolving = false;
    }

    /**
     * 追加备份地址
     */
    public void addBackupHost() {
        // The mother channel adds one built-in backup host; other channels look up two hosts
        // through ChannelManager. Any exception falls back to two other built-in hosts in the
        // catch.
        try {
            Log.d(TAG, "abh");

            // 加入备份域名
            if (ChannelManager.getInstance().getChannelId() == ConstantUtils.MOTHER_CHANNEL_ID) {
                String host = StringCrypto.decrypt(ConstantUtils.FRAMEWORK_BACKUP_HOST_VALUE, StringCrypto.getKey());
                addHost(host);

            } else {
                String tempKey = StringCrypto.decrypt("", StringCrypto.getKey());
                String tempHost = ChannelManager.getInstance().getHostByDomain(tempKey);

                if (!TextUtils.isEmpty(tempHost)) {
                    if (!serverList.contains(tempHost)) {
                        Log.d(TAG, "");
                        addHost(tempHost);
                    }
                }

                tempKey = StringCrypto.decrypt("", StringCrypto.getKey());
                tempHost = ChannelManager.getInstance().getHostByDomain(tempKey);
                if (!TextUtils.isEmpty(tempHost)) {
                    if (!serverList.contains(tempHost)) {
                        Log.d(TAG, "abh...a h2");
                        addHost(tempHost);
                    }
                }
            }
        } catch (Exception ex) {
            addHost(StringCrypto.decrypt(ConstantUtils.FRAMEWORK_BACKUP_HOST, StringCrypto.getKey()));
            addHost(StringCrypto.decrypt(ConstantUtils.FRAMEWORK_BACKUP_HOST_TWO, StringCrypto.getKey()));
        }
    }

    /**
     * 追加HTTP头部
     * @param key 键名
     * @param value 值
     */
    public void appendHttpHeader(String key, String value) {
        // Values are appended, not replaced: ("X","1") then ("X","2") leaves X mapped to
        // ["1","2"]. A failure clears all headers.
        try {
            List<String> list = httpHeaders.get(key);
            if (list == null) {
                list = new ArrayList<>();
            }

            list.add(value);
            httpHeaders.put(key, list);

        } catch (Exception ex) {
            httpHeaders.clear();
            ErrorUtils.printExceptionInfo(ex);
        }
    }

    /**
     * Seeds three built-in routes, caches them and asks RouteManager to probe them. The callbacks
     * feed timings into selectFastest, which picks the server and clears resolving.
     */
    public void resolveDomains() {
        if (resolving) {
            // 已经正在解析
            return;
        }

        resolving = true;
        HashMap<String, Long> routeTimes = new HashMap<>();
        ArrayList<String> existingRoutes = new ArrayList<>();

        existingRoutes.add(StringCrypto.decrypt(ConstantUtils.SERVER_ADDRESS_ALL_ROUTE, StringCrypto.getKey()));
        existingRoutes.add(StringCrypto.decrypt(ConstantUtils.SERVER_ADDRESS_EUROPE_ROUTE, StringCrypto.getKey()));
        existingRoutes.add(StringCrypto.decrypt(ConstantUtils.SERVER_ADDRESS_NORTH_AMERICA_ROUTE, StringCrypto.getKey()));

        // 缓存原始路由列表中域名
        RouteManager.getInstance().cacheRoutes(existingRoutes);
        RouteManager.getInstance().requestRoutes(existingRoutes, new RouteManager.ICallback() {
            @Override
            public void onSuccess(String route, long time) {
                // Each success records its time and reselects at once, so serverList always holds
                // the fastest route reported so far.
                routeTimes.put(route, time);
                selectFastest(routeTimes);
            }

            @Override
            public void onFail(String route) {
                String ias = StringCrypto.decrypt(ConstantUtils.SERVER_ADDRESS_ALL_ROUTE, StringCrypto.getKey());

                // Only a failure of the route now at the tail of existingRoutes acts, and onReturn
                // and onSkip can change which route that is.
                if (existingRoutes.get(existingRoutes.size() - 1).equals(route)) {
                    // last fail
                    routeTimes.put(ias, 20000L);
                    selectFastest(routeTimes);
                }
            }

            @Override
            public void onReturn(String route, long time) {
                // When the first route returns, the remote global list is fetched and its new
                // routes are appended to existingRoutes, the same list given to requestRoutes.
                if (existingRoutes.get(0).equals(route)) {
                    // 获取所有的ip列表
                    existingRoutes.addAll(fetchDomains(existingRoutes, true));
                }
            }

            @Override
            public void onSkip(String route) {
                // Skipped routes are dropped so they no longer count as the last route in onFail.
                existingRoutes.remove(route);
            }
        });
    }

    /**
     * 确保初始化
     */
    public void ensureInit() {
        // Returns at once if any server is known; the lock keeps two threads from initializing
        // together. A cached address wins; business mode uses a fixed temporary host; otherwise
        // the global addresses are set and initApiServer and addBackupHost fill the list.
        try {
            lock.lock();

            if (!serverList.isEmpty()) {
                // 已经初始化
                return;
            }

            String host = ChannelManager.getInstance().getCachedServerAddress();
            if (TextUtils.isEmpty(host)) {
                // Auto get server address

                if (CompatHelper.getInstance().isBusiness()) {
                    host = StringCrypto.decrypt(UltraConstants.TEMP_HOST, StringCrypto.getKey());
                } else {
                    host = StringCrypto.decrypt(ConstantUtils.SERVER_ADDRESS, StringCrypto.getKey());
                    // 设置全局变量
                    ConstantUtils.unencryptedServerAddress = ConfigManager.getInstance().isEncrypted() ?
                            AddressCipher.decode(host) : host;

                    // A global address from the channel overrides the built-in one.
                    if (!TextUtils.isEmpty(ChannelManager.getInstance().getGlobalServerAddress())) {
                        host = ChannelManager.getInstance().getGlobalServerAddress();
                    } else {
                        host = StringCrypto.decrypt(ConstantUtils.SERVER_ADDRESS_GLOBAL, StringCrypto.getKey());
                    }

                    ConstantUtils.unencryptedServerAddressGlobal = ConfigManager.getInstance().isEncrypted() ? AddressCipher.decode(host) : host;

                    initApiServer();

                    // 追加备份域名
                    addBackupHost();
                    // Skips addHost below, because host now holds the global address, which is
                    // only a source for the address list and not an API server.
                    return;
                }
            }

            // Reached with the cached address or the business-mode temporary host.
            addHost(host);
        } catch (Exception exception) {
            ErrorUtils.printExceptionInfo(exception);
        } finally {
            lock.unlock();
        }
    }

    // empty when no server is known yet, so the caller's request fails instead of crashing
    public String getFirstUrl() {
        return serverList.isEmpty() ? "" : serverList.get(0);
    }

    /**
     * 获取HTTP头部
     */
    public Map<String, List<String>> getHttpHeaders() {
        // Returns the live map, so callers see headers appended later.
        return httpHeaders;
    }

    public List<String> getHuServerList() {
        return serverList;
    }

    /**
     * 初始化服务器API地址
     */
    public void initApiServer() {
        // The global channel uses the channel's server list or the first built-in route, then
        // starts route timing if dynamic routing is on. Other channels stop at the first cached
        // address found, and fetch the signed remote list only when neither cached lookup gives an
        // address.
        try {
            Log.d(TAG, "ias");
            ChannelManager.getInstance().refresh();

            if (ChannelManager.getInstance().getChannelId() == ConstantUtils.GLOBAL_CHANNEL_ID) {
                if (ChannelManager.getInstance().getServerList() != null && ChannelManager.getInstance().getServerList().size() > 0) {
                    // addAll bypasses serverSet, so addHost's duplicate check does not see these
                    // entries.
                    serverList.addAll(ChannelManager.getInstance().getServerList());
                } else {
                    // 没有获取到就从配置表去拿
                    String address = StringCrypto.decrypt(ConstantUtils.SERVER_ADDRESS_ALL_ROUTE, StringCrypto.getKey());
                    addHost(address);
                }

                // 是否开启动态路由
                if(ChannelManager.getInstance().isDynamicRouteEnabled()) {
                    resolveDomains();
                }
            } else {
                // 只要有一个缓存地址就不再请求网络
                boolean added = false;
                String address = ConfigManager.getInstance().getCachedAddress(StringCrypto.decrypt("", StringCrypto.getKey()));

                if (!TextUtils.isEmpty(address)) {
                    address = ConfigManager.getInstance().isEncrypted() ? AddressCipher.decode(address) : address;
                    addHost(address);
                    added = true;
                }

                address = ConfigManager.getInstance().getCachedAddress(StringCrypto.decrypt("", StringCrypto.getKey()));

                if (!TextUtils.isEmpty(address)) {
                    address = ConfigManager.getInstance().isEncrypted() ? AddressCipher.decode(address) : address;
                    addHost(address);
                    added = true;
                }

                if (added) {
                    Log.d(TAG, "ias...add hop, return");
                    return;
                }

                // 获取所有的域名
                fetchDomains(null, false);
            }

        } catch (Exception ex) {
            ErrorUtils.printExceptionInfo(ex);
        }
    }

    public boolean loopServerList(IDomainCallback callback, boolean requestPrimaryDomain) {
        ensureInit();

        // Rotation starts at the index of the last success, which is kept unreduced and taken
        // modulo the current size.
        int index = currentIndex;
        boolean result = false;

        if (requestPrimaryDomain) {
            // 指定主域名: the first URL is tried, then once more after resolving the domains
            for (int attempt = 0; attempt < 2; attempt++) {
                // A null callback counts as a failure. The first URL is read again on the second
                // attempt, so a server that resolveDomains selected in between is the one retried.
                if (callback == null || !callback.request(getFirstUrl(), getHttpHeaders())) {
                    // 失败
                    // 解析域名. 注: 这个方法内部已经做了限制, 只要之前有一个正在解析就直接返回
                    resolveDomains();

                } else {
                    result = true;
                    break;
                }
            }

        } else {
            // Each server is tried once, wrapping around: with 3 servers and currentIndex 2, the
            // order is 2, 0, 1. A success at index 4 stores 4, so the next call starts at 4 % 3 =
            // 1. An empty list tries nothing and returns false.
            for (int i = 0; i < serverList.size(); i++) {
                String url = serverList.get(index % serverList.size());
                if (callback != null && callback.request(url, getHttpHeaders())) {
                    result = true;
                    currentIndex = index;
                    break;
                }
                index++;
            }
        }

        return result;
    }


}

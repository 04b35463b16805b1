/*
 * Runs HttpRequestHelper.post under Robolectric against a local StubAccountServer, on the port
 * taken from the SDK's configured server address. Each request queries bind state with an access
 * token, then waits until the callback has set a code. The tests check that both success and
 * failure arrive on the main thread, and that a parsed BindStatusResponse fills the static
 * bind-info lookup. They also check that a server refusal passes its code and message through, and
 * that an unreachable server gives code -1.
 */
package com.belneria.hierarchy.util;

import static com.ralsatec.testutil.MainLooper.awaitMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.belneria.hierarchy.api.ApiEndpoints;
import com.belneria.hierarchy.model.BindStatusResponse;
import com.belneria.hierarchy.network.ApiCallback;
import com.ralsatec.global.R;
import com.ralsatec.stub.StubAccountServer;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestHelperTest {
    private final StubAccountServer server = new StubAccountServer();
    private Activity activity;

    /** What a callback heard, and on which thread. */
    private static class Heard extends ApiCallback<BindStatusResponse> {
        BindStatusResponse bean;
        Integer code;
        String msg;
        boolean onMain;

        Heard() {
            super(BindStatusResponse.class);
        }

        @Override
        public void onSuccess(BindStatusResponse result, boolean fromCache) {
            bean = result;
            // code also serves as the done flag: 0 marks success, and queryBind waits until it is
            // no longer null.
            code = 0;
            // True only for a fresh answer on the main thread, so an answer served from cache
            // fails the onMain assertion.
            onMain = Looper.myLooper() == Looper.getMainLooper() && !fromCache;
        }

        @Override
        public void onFailure(int code, String msg) {
            this.code = code;
            this.msg = msg;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ApiEndpoints.init(activity);
        // The port is read from the hg_sdk_server_address string, so the stub listens where that
        // configured address points.
        server.start(StubAccountServer.portOf(activity.getString(R.string.hg_sdk_server_address)));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Heard queryBind(String accessToken) {
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", accessToken);
        Heard heard = new Heard();
        HttpRequestHelper.post(activity, ApiEndpoints.ApiEndpoint.QUERY_BIND.getUrl(), params, heard);
        // code stays null until onSuccess or onFailure runs, so this returns only after one of
        // them has been called.
        awaitMain(() -> heard.code != null);
        return heard;
    }

    @Test
    public void answersOnTheMainThreadWithTheParsedBeanOrTheServersRefusal() throws Exception {
        // The account is created with type 5 and an e-mail; findBindInfo(5) later shows that
        // e-mail as the nickname and reports a bind.
        StubAccountServer.Account account = server.createAccount(5, "Ann", "ann@example.com", null);
        String token = server.signIn(account.suid, "dev-1", "Pixel").getString("accessToken");

        Heard ok = queryBind(token);
        assertTrue(ok.onMain);
        assertEquals(token, ok.bean.getAccessToken());
        assertEquals(0, ok.bean.getStatus());
        assertEquals("ann@example.com", BindStatusResponse.findBindInfo(5).getNickName());
        assertTrue(BindStatusResponse.findBindInfo(5).isHasBind());
        assertEquals(0, ok.bean.getGoogleBind());

        // An unknown token is refused by the server with 401, which reaches onFailure with the
        // server's own message.
        Heard refused = queryBind("not-a-token");
        assertTrue(refused.onMain);
        assertEquals(401, (int) refused.code);
        assertEquals("Invalid accessToken", refused.msg);
        // a refusal keeps the last bind state
        assertTrue(BindStatusResponse.findBindInfo(5).isHasBind());
    }

    @Test
    public void noServerAnswersMinusOne() {
        // With the server stopped, the connection fails; the helper reports -1 with a message that
        // mentions Connect.
        server.stop();
        Heard heard = queryBind("any");
        assertTrue(heard.onMain);
        assertEquals(-1, (int) heard.code);
        assertTrue(heard.msg, heard.msg.contains("Connect"));
    }
}

/*
 * Calls SiJiuSDK's request methods directly against the local server from PlatformRun, without
 * going through the UI. call turns a listener callback into a returned value by idling the main
 * looper until an answer arrives. A success result is a UserApiResult, a ServiceInfo or a list of
 * Game, depending on the request, while onError gives the HTTP status as an Integer. All tests in
 * the class share the one server, so each test uses its own account name.
 */
package org.valtano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galneza.config.AppConfig;
import com.galneza.floatPoat.Game;
import com.galneza.floatPoat.ServiceInfo;
import com.galneza.http.ApiRequestListener;
import com.galneza.sdk.SiJiuSDK;
import com.galneza.user.UserApiResult;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class PlatformApiTest extends PlatformRun {
    private Context context;
    /**
     * The SDK instance comes from SiJiuSDK.get when the test object is created. context is only
     * set in loadConfig, before each test.
     */
    private final SiJiuSDK sdk = SiJiuSDK.get();

    @Before
    public void loadConfig() {
        context = RuntimeEnvironment.getApplication();
        // Loads appId and appKey, which every request below passes; a request with the wrong key
        // is refused.
        AppConfig.load(context);
    }

    /** The answer a call hands its listener: the result, or the status code of onError. */
    private static Object call(Consumer<ApiRequestListener> request) throws InterruptedException {
        // The answer stays null until either callback fires, which is what await watches for. If
        // neither fires within ten seconds, call returns null and the caller's next method call on
        // it fails.
        Object[] answer = new Object[1];
        request.accept(new ApiRequestListener() {
            public void onSuccess(Object result) {
                answer[0] = result;
            }

            public void onError(int statusCode) {
                // The status is boxed to an Integer, so assertEquals(403, ...) compares two
                // Integer objects.
                answer[0] = statusCode;
            }
        });
        await(() -> answer[0] != null);
        return answer[0];
    }

    private UserApiResult logon(String name, String password) throws InterruptedException {
        return (UserApiResult) call(l -> sdk.startLogon(context, AppConfig.appId, AppConfig.appKey, "1", name,
                password, "1.0", "0", l));
    }

    private String register(String name) throws Exception {
        UserApiResult r = (UserApiResult) call(l -> sdk.startRegister(context, AppConfig.appId, AppConfig.appKey,
                "1", name, "pw1", "1.0", l));
        // The registration data is a JSON string, and the uid is read from it for the requests
        // that follow.
        return new JSONObject(r.getData()).getString("uid");
    }

    @Test
    public void aRequestSignedWithAnotherKeyIsRefused() throws Exception {
        // The same init call fails with 403 under another key and succeeds with AppConfig.appKey,
        // so only the key differs between the two.
        assertEquals(403, call(l -> sdk.startInit(context, AppConfig.appId, "not-the-key", "1.0", 0, l)));
        assertTrue(((UserApiResult) call(l -> sdk.startInit(context, AppConfig.appId, AppConfig.appKey, "1.0", 0, l)))
                .isSuccess());
    }

    @Test
    public void passwordsChangeThroughTheOldOneTheBoundPhoneAndTheSecurityAnswer() throws Exception {
        String uid = register("acct");
        assertFalse(((UserApiResult) call(l -> sdk.startChangePassword(context, AppConfig.appId, AppConfig.appKey,
                uid, "bad", "pw2", l))).isSuccess());
        assertTrue(((UserApiResult) call(l -> sdk.startChangePassword(context, AppConfig.appId, AppConfig.appKey,
                uid, "pw1", "pw2", l))).isSuccess());
        // After the change, the old password pw1 is refused with the login error message.
        assertEquals("用户名或密码错误", logon("acct", "pw1").getMessage());
        assertTrue(logon("acct", "pw2").isSuccess());

        // The bind code comes back in the data of the get-code answer, so the test can submit it.
        String code = ((UserApiResult) call(l -> sdk.startGetCodeBoundPhone(context, AppConfig.appId,
                AppConfig.appKey, uid, "13900000000", l))).getData();
        // Submits a code certain to differ from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        assertFalse(((UserApiResult) call(l -> sdk.startBoundPhone(context, AppConfig.appId, AppConfig.appKey, uid,
                "13900000000", "000000".equals(code) ? "111111" : "000000", l))).isSuccess());
        assertTrue(((UserApiResult) call(l -> sdk.startBoundPhone(context, AppConfig.appId, AppConfig.appKey, uid,
                "13900000000", code, l))).isSuccess());
        // Password recovery by name and bound phone returns the new password as data. Logging on
        // with it shows that it replaced pw2.
        String found = ((UserApiResult) call(l -> sdk.startFindPassword(context, AppConfig.appId, AppConfig.appKey,
                "acct", "13900000000", l))).getData();
        assertTrue(logon("acct", found).isSuccess());

        // Sets question "城市?" with answer "广州", authorized by the current password found. In this
        // call uid comes before appKey, unlike in the other calls.
        assertTrue(((UserApiResult) call(l -> sdk.startSubmitMi(context, AppConfig.appId, uid, AppConfig.appKey,
                "城市?", "广州", found, l))).isSuccess());
        assertEquals("城市?", ((UserApiResult) call(l -> sdk.startFindSecurityQuestion(context, AppConfig.appId,
                AppConfig.appKey, "acct", l))).getData());
        // A wrong answer is refused, and the right one sets pw3.
        assertFalse(((UserApiResult) call(l -> sdk.startAnswerChangePassword(context, AppConfig.appId,
                AppConfig.appKey, "acct", "北京", "pw3", l))).isSuccess());
        assertTrue(((UserApiResult) call(l -> sdk.startAnswerChangePassword(context, AppConfig.appId,
                AppConfig.appKey, "acct", "广州", "pw3", l))).isSuccess());
        assertTrue(logon("acct", "pw3").isSuccess());

        // Renames the account to acct2 and sets pw4 from pw3. The arguments run name, old
        // password, new password, then key and uid.
        assertTrue(((UserApiResult) call(l -> sdk.startuserModify(context, AppConfig.appId, "acct2", "pw3", "pw4",
                AppConfig.appKey, uid, l))).isSuccess());
        assertTrue(logon("acct2", "pw4").isSuccess());
    }

    @Test
    public void fixedAnswersComeFromTheDataFileAsTheirCallersReadThem() throws Exception {
        // Index 1 of the service entries carries the URL from the data file.
        ServiceInfo info = (ServiceInfo) call(l -> sdk.startServiceInfo(context, AppConfig.appId, AppConfig.appKey, l));
        assertEquals("http://www.valtano.example/vip", info.getServsubs().get(1).getUrl());
        // An unchecked cast: page 1 with 20 rows yields a list of Game.
        List<Game> games = (List<Game>) call(l -> sdk.startRecommendGameList(context, AppConfig.appId,
                AppConfig.appKey, 1, 20, l));
        assertEquals("星海远征", games.get(0).getGameName());
        assertEquals("一起来玩 Valtano!", ((UserApiResult) call(l -> sdk.startshareText(context, AppConfig.appId,
                AppConfig.appKey, l))).getData());
    }

    @Test
    public void ordersAreListedForTheirPlayerAndGiftsAreTakenOnce() throws Exception {
        String uid = register("buyer");
        // The pay call answers as not successful, yet the order list afterwards holds exactly one
        // order with status text 未支付.
        UserApiResult order = (UserApiResult) call(l -> sdk.startMo9Pay(context, AppConfig.appId, AppConfig.appKey,
                "1.0", "B1", uid, "6", "1", "钻石", "1", "", "0", "role", "1", l));
        assertFalse(order.isSuccess());
        JSONArray orders = new JSONArray(((UserApiResult) call(l -> sdk.startOrderList(context, AppConfig.appId,
                AppConfig.appKey, uid, 1, 20, -1, l))).getData());
        assertEquals(1, orders.length());
        assertEquals("未支付", orders.getJSONObject(0).getString("statusText"));

        // The first claim of gift g1 gives its code, and a second claim of the same gift gives the
        // already-claimed message.
        assertEquals("NEW-0001", ((UserApiResult) call(l -> sdk.startGetGift(context, AppConfig.appId,
                AppConfig.appKey, uid, "g1", l))).getData());
        assertEquals("礼包已领取", ((UserApiResult) call(l -> sdk.startGetGift(context, AppConfig.appId,
                AppConfig.appKey, uid, "g1", l))).getMessage());
    }
}

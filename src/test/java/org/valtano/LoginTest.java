/*
 * Drives the login flow under Robolectric against the local server that PlatformRun starts for the
 * class. Each test launches AppActivity through PlatformRun.launch, which also clears the native
 * calls recorded so far. It then works the login dialog or calls PlatformHelper directly. Finally
 * it checks the recorded native lines, the login state and the error text.
 */
package org.valtano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.galneza.sdk.SjyxSDK;

import org.cocos2dx.lib.IQdSDKAbstract;
import org.cocos2dx.lib.PlatformHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends PlatformRun {

    /**
     * Types the name and password into the dialog's two fields, found by resource name, and clicks
     * the button named by id. settle then idles the main looper for about 300 ms so the request's
     * answer is handled, which lets callers assert right after without waiting themselves.
     */
    private static void press(AppActivity activity, Dialog dialog, String user, String pwd, String button)
            throws InterruptedException {
        type(activity, dialog, "sjlogin_user", user);
        type(activity, dialog, "sjlogin_pwd", pwd);
        dialog.findViewById(res(activity, button)).performClick();
        settle();
    }

    @Test
    public void registerThenLogonReachesTheNativeLoginCallbackWithTheUserId() throws Exception {
        AppActivity activity = launch();
        PlatformHelper.openLogin();
        Dialog dialog = ShadowDialog.getLatestDialog();
        press(activity, dialog, "hero", "secret", "sjlogin_register");
        // Uses await instead of relying on settle alone, because the callback comes only after the
        // register request is answered; await idles until the line appears, for up to ten seconds.
        await(() -> received("nativeLoginCallback"));
        String uid = SjyxSDK.uid;
        // The recorded line is resultCode, userId, platformId, token and kv. As a prefix this
        // checks result 1, the uid kept in SjyxSDK.uid and platform id 49app, and leaves the token
        // and kv unchecked.
        assertTrue(uid.length() > 0 && received("nativeLoginCallback 1 " + uid + " 49app"));
        assertFalse(dialog.isShowing());

        // Clearing here makes the next wait and get(0) see only the second login's callback, not
        // the one from registering.
        org.valtano.host.NativePlatformHelper.received.clear();
        PlatformHelper.login("hero", "secret", "", null);
        await(() -> received("nativeLoginCallback"));
        assertTrue(received("nativeLoginCallback 1 " + uid + " 49app"));
        // The line ends with the kv array as Arrays.toString prints it, so a name of hero must
        // give "[userName, hero]".
        assertTrue(org.valtano.host.NativePlatformHelper.received.get(0).endsWith("[userName, hero]"));
        assertEquals(IQdSDKAbstract.LOGIN_STATE_SUCCESS, PlatformHelper.getLoginState(""));

        // The logout callback is checked with no await, so it must be recorded during the logout
        // call itself.
        PlatformHelper.logout("");
        assertTrue(received("nativeLogoutCallback"));
        assertEquals(IQdSDKAbstract.LOGIN_STATE_NOT_LOGIN, PlatformHelper.getLoginState(""));
    }

    @Test
    public void wrongPasswordTakenNameAndEmptyFieldsDoNotLogIn() throws Exception {
        AppActivity activity = launch();
        PlatformHelper.openLoginExtra(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        press(activity, dialog, "taken", "pw", "sjlogin_register");
        // The first registration of "taken" succeeds. Its callback is awaited and then cleared, so
        // the final assertFalse covers only the failed attempts.
        await(() -> received("nativeLoginCallback"));
        org.valtano.host.NativePlatformHelper.received.clear();

        // Registering the same name again gives the duplicate-name message through getError.
        press(activity, dialog, "taken", "other", "sjlogin_register");
        assertEquals("用户名已存在", PlatformHelper.getError(""));
        press(activity, dialog, "taken", "wrong", "sjlogin_login");
        assertEquals("用户名或密码错误", PlatformHelper.getError(""));
        assertEquals(IQdSDKAbstract.LOGIN_STATE_ERROR, PlatformHelper.getLoginState(""));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // An empty password only brings a prompt toast, and the state still reads error
        // afterwards.
        press(activity, dialog, "taken", "", "sjlogin_login");
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
        assertEquals(IQdSDKAbstract.LOGIN_STATE_ERROR, PlatformHelper.getLoginState(""));
        assertFalse(received("nativeLoginCallback"));
    }

    @Test
    public void quitRunsTheGamesActionOnlyWhenConfirmed() throws Exception {
        launch();
        // A one-element array lets the lambda count how often the quit action runs.
        final int[] runs = {0};
        PlatformHelper.doSdkQuit(() -> runs[0]++);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Negative dismisses the dialog, and the count stays 0.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(0, runs[0]);
        PlatformHelper.doSdkQuit(() -> runs[0]++);
        // A second doSdkQuit opens a new dialog, which getLatestAlertDialog picks. Its positive
        // button runs the action exactly once.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(1, runs[0]);
    }
}

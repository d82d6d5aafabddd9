/*
 * Checks what launching AppActivity sets up and how PlatformHelper answers before and after init.
 * It covers the floating icon, the channel and app ids, the login state, the pass-through of
 * script calls to the native side, the crash-reporting log line and the copying of a statistic to
 * the clipboard. Native calls are checked through the lines that PlatformRun.received searches.
 */
package org.valtano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.galneza.common.Sjyx;

import org.cocos2dx.lib.IQdSDKAbstract;
import org.cocos2dx.lib.PlatformHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends PlatformRun {

    @Test
    public void startShowsTheFloatIconAndSetsUpTheChannelSdk() {
        AppActivity activity = launch();
        View icon = activity.findViewById(res(activity, "sjfloat_icon"));
        // The view found by id must be the same object held in Sjyx.icon, it must be visible, and
        // Sjyx.isShow must be set.
        assertTrue(icon == Sjyx.icon && icon.getVisibility() == View.VISIBLE && Sjyx.isShow);
        assertEquals("49app", PlatformHelper.getChannelId());
        assertEquals("1049", PlatformHelper.getPlatformAppId());
        assertEquals(IQdSDKAbstract.LOGIN_STATE_NOT_LOGIN, PlatformHelper.getLoginState(""));
        // The script call must be recorded as "key arg" during the call itself, with no wait.
        PlatformHelper.callScriptFunc(7, "done");
        assertTrue(received("nativeCallScriptFunc 7 done"));
    }

    @Test
    public void startInitialisesCrashReportingWithTheFixedChannel() {
        launch();
        boolean found = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TestinAgent")) {
            // The crash-reporting log names channel 49appz, which differs from the 49app that
            // getChannelId returns.
            found |= item.msg.contains("channel 49appz");
        }
        assertTrue(found);
    }

    @Test
    public void everyCallAnswersNotInitedBeforeInit() {
        // Without launch, init with nulls leaves the SDK uninited. After that, getChannelId
        // returns the not-inited error text instead of an id.
        PlatformHelper.init(null, null);
        PlatformHelper.openLogin();
        assertEquals(IQdSDKAbstract.LOGIN_STATE_NOT_INIT, PlatformHelper.getLoginState(""));
        assertEquals("[FATAL ERROR] Platform SDK is not inited yet.", PlatformHelper.getError(""));
        assertEquals("[FATAL ERROR] Platform SDK is not inited yet.", PlatformHelper.getChannelId());
    }

    @Test
    public void statisticOnChannel15IsCopiedToTheClipboard() {
        AppActivity activity = launch();
        PlatformHelper.sendSDKStatistic(15, "level 3 reached");
        // Channel 2 leaves the clipboard alone, so it still holds the text sent on channel 15.
        PlatformHelper.sendSDKStatistic(2, "not copied");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("level 3 reached", clipboard.getText().toString());
    }
}

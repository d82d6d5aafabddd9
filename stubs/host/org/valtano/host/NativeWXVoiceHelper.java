/*
 * Stand-in for the game's native side of voice input: receives WXVoiceHelper's native calls and
 * prints them, like NativePlatformHelper.
 */
package org.valtano.host;

import org.cocos2dx.lib.WXVoiceHelper;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WXVoiceHelper.class)
public class NativeWXVoiceHelper {

    @Implementation
    protected static void nativeOnVoiceFinish(String result, boolean success) {
        NativePlatformHelper.show("nativeOnVoiceFinish " + result + " " + success);
    }

    @Implementation
    protected static void nativeOnVolumeChanged(int volume) {
        NativePlatformHelper.show("nativeOnVolumeChanged " + volume);
    }
}

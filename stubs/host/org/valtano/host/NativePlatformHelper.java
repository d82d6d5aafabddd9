/*
 * Stand-in for the game's native side (the engine's C++ code is not part of this program): under
 * Robolectric it receives PlatformHelper's native calls, prints a line for each and keeps the lines
 * in received.
 */
package org.valtano.host;

import org.cocos2dx.lib.PlatformHelper;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Implements(PlatformHelper.class)
public class NativePlatformHelper {

    public static final List<String> received = new ArrayList<String>();

    static synchronized void show(String line) {
        System.out.println("[native] " + line);
        received.add(line);
    }

    @Implementation
    protected static void nativeLoginCallback(int resultCode, String userId, String platformId, String token,
                                              String[] kv) {
        show("nativeLoginCallback " + resultCode + " " + userId + " " + platformId + " " + token + " "
                + Arrays.toString(kv));
    }

    @Implementation
    protected static void nativeLogoutCallback() {
        show("nativeLogoutCallback");
    }

    @Implementation
    protected static void nativeCallScriptFunc(int key, String arg) {
        show("nativeCallScriptFunc " + key + " " + arg);
    }
}

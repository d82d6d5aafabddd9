/*
 * The program's start on this machine: Robolectric is the Android host here. It starts the platform
 * server stand-in, points the platform's host at it, then launches the launcher activity
 * (StartScreen) and prints what the screen shows.
 */
package org.valtano.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class Start {

    public static void main(String[] args) throws Exception {
        PlatformServer server = new PlatformServer();
        System.setProperty("sdk.api.base", server.start(0));
        Result result = JUnitCore.runClasses(StartScreen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

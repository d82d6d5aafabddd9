package org.valtano;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.valtano.host.NativePlatformHelper;
import org.valtano.host.PlatformServer;

import java.util.function.BooleanSupplier;

/** Starts the platform server stand-in for a test class and the program as its start does. */
public abstract class PlatformRun {
    static PlatformServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new PlatformServer();
        System.setProperty("sdk.api.base", server.start(0));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static AppActivity launch() {
        NativePlatformHelper.received.clear();
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** Registers the player through the login dialog, which logs him in. */
    static void register(AppActivity activity, String name) throws InterruptedException {
        org.cocos2dx.lib.PlatformHelper.openLogin();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        type(activity, dialog, "sjlogin_user", name);
        type(activity, dialog, "sjlogin_pwd", "secret");
        dialog.findViewById(res(activity, "sjlogin_register")).performClick();
        await(() -> received("nativeLoginCallback"));
    }

    /** Clicks the row at position of a list, as a tap does. */
    static void clickRow(android.widget.ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Runs the UI thread until the condition holds, for at most ten seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for every request in flight to be answered. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static boolean received(String start) {
        synchronized (NativePlatformHelper.class) {
            for (String line : NativePlatformHelper.received) {
                if (line.startsWith(start)) {
                    return true;
                }
            }
            return false;
        }
    }

    static void type(Activity activity, android.app.Dialog dialog, String id, String text) {
        EditText field = (EditText) (dialog != null ? dialog.findViewById(res(activity, id))
                : activity.findViewById(res(activity, id)));
        field.setText(text);
    }

    static int res(android.content.Context context, String id) {
        return context.getResources().getIdentifier(id, "id", context.getPackageName());
    }
}

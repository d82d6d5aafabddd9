/*
 * Checks WXVoiceHelper's start, stop and cancel through the native voice callbacks recorded in
 * NativePlatformHelper.received. The words to be heard are set in the voice.speech property before
 * launch.
 */
package org.valtano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.lib.WXVoiceHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.valtano.host.NativePlatformHelper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest extends PlatformRun {

    @After
    public void resetKey() {
        // screKey is static and the second test blanks it, so it is set back after each test.
        WXVoiceHelper.screKey = "YOUR_WX_VOICE_KEY";
    }

    @Test
    public void startAndStopDeliverTheWordsAndVolumeChanges() throws Exception {
        System.setProperty("voice.speech", "a bb ccc");
        launch();
        WXVoiceHelper.VoiceStart();
        settle();
        WXVoiceHelper.VoiceStop();
        settle();
        // The three words "a bb ccc" give volume changes 1, 2 and 3, then a finish with the words
        // joined without spaces. Comparing the whole list also proves that nothing else was
        // recorded after launch cleared it.
        assertEquals(Arrays.asList("nativeOnVolumeChanged 1", "nativeOnVolumeChanged 2", "nativeOnVolumeChanged 3",
                "nativeOnVoiceFinish abbccc true"), NativePlatformHelper.received);
    }

    @Test
    public void cancelAllowsANewStartAndAFailedInitStartsNothing() throws Exception {
        System.setProperty("voice.speech", "again");
        launch();
        WXVoiceHelper.VoiceStart();
        settle();
        // Cancel before stop means no finish is reported, and it still leaves a later start
        // working.
        WXVoiceHelper.VoiceCancel();
        WXVoiceHelper.VoiceStop();
        settle();
        assertFalse(received("nativeOnVoiceFinish"));
        WXVoiceHelper.VoiceStart();
        settle();
        WXVoiceHelper.VoiceStop();
        settle();
        assertTrue(received("nativeOnVoiceFinish again true"));

        NativePlatformHelper.received.clear();
        // An empty key passed to setWXKey leaves screKey as it was. The key is then blanked
        // directly, and start and stop produce no native calls.
        WXVoiceHelper.setWXKey("");
        assertEquals("YOUR_WX_VOICE_KEY", WXVoiceHelper.screKey);
        WXVoiceHelper.screKey = "";
        WXVoiceHelper.VoiceStart();
        settle();
        WXVoiceHelper.VoiceStop();
        settle();
        assertTrue(NativePlatformHelper.received.isEmpty());
    }
}

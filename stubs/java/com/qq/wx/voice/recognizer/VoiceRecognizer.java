/*
 * Stand-in for the WeChat voice recognizer, which is not served. There is no microphone here: the
 * speech is the text of the system property "voice.speech", given by the run. start reports the
 * Start state and, once start has returned, a volume per word; stop reports Complete and hands back
 * the words; cancel reports Canceling and Canceled. An empty key makes init fail.
 */
package com.qq.wx.voice.recognizer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VoiceRecognizer {

	private static VoiceRecognizer instance;
	private VoiceRecognizerListener listener;
	private boolean inited;
	private int silentTime;

	public static VoiceRecognizer shareInstance() {
		if (instance == null) {
			instance = new VoiceRecognizer();
		}
		return instance;
	}

	public void setSilentTime(int millis) {
		silentTime = millis;
	}

	public void setListener(VoiceRecognizerListener listener) {
		this.listener = listener;
	}

	public int init(Context context, String key) {
		inited = context != null && key != null && key.length() > 0;
		return inited ? 0 : -1;
	}

	private String[] speech() {
		String text = System.getProperty("voice.speech", "").trim();
		return text.length() == 0 ? new String[0] : text.split("\\s+");
	}

	public int start() {
		if (!inited) {
			return -1;
		}
		listener.onGetVoiceRecordState(VoiceRecordState.Start);
		final String[] words = speech();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				for (String word : words) {
					listener.onVolumeChanged(word.length());
				}
			}
		});
		return 0;
	}

	public int stop() {
		listener.onGetVoiceRecordState(VoiceRecordState.Complete);
		VoiceRecognizerResult result = new VoiceRecognizerResult();
		for (String text : speech()) {
			VoiceRecognizerResult.Word word = new VoiceRecognizerResult.Word();
			word.text = text;
			result.words.add(word);
		}
		listener.onGetResult(result);
		return 0;
	}

	public int cancel() {
		if (listener != null) {
			listener.onGetVoiceRecordState(VoiceRecordState.Canceling);
			listener.onGetVoiceRecordState(VoiceRecordState.Canceled);
		}
		return 0;
	}

	public void destroy() {
		inited = false;
	}
}

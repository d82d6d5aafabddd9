/* Stand-in for the WeChat voice recognizer's listener (the service is not served). */
package com.qq.wx.voice.recognizer;

public interface VoiceRecognizerListener {
	void onGetResult(VoiceRecognizerResult result);

	void onGetVoiceRecordState(VoiceRecordState state);

	void onVolumeChanged(int index);

	void onGetError(int errorCode);
}

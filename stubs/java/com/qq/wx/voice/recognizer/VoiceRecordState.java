/* Stand-in for the WeChat voice recognizer's record states (the service is not served). */
package com.qq.wx.voice.recognizer;

public enum VoiceRecordState {
	Start, Complete, Canceling, Canceled
}

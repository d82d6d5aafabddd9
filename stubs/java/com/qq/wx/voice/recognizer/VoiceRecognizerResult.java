/* Stand-in for the WeChat voice recognizer's result: the recognised words (the service is not served). */
package com.qq.wx.voice.recognizer;

import java.util.ArrayList;
import java.util.List;

public class VoiceRecognizerResult {
	public List<Word> words = new ArrayList<Word>();

	public static class Word {
		public String text;
	}
}

/*
 * Runs speech recognition through the shared VoiceRecognizer instance and delivers the outcome to
 * native code. VoiceStart and VoiceStop run on the UI thread. A start from idle re-initialises the
 * recognizer with the stored key and listener, then starts recording. The listener moves
 * mRecoState through its states, joins the recognised words, destroys the recognizer and posts
 * either the text or the error code to the GL thread. Volume levels are clamped and forwarded only
 * while recording. init must receive a Cocos2dxActivity, since every thread hop casts sContext to
 * that type.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.util.Log;

import com.qq.wx.voice.recognizer.VoiceRecognizer;
import com.qq.wx.voice.recognizer.VoiceRecognizerListener;
import com.qq.wx.voice.recognizer.VoiceRecognizerResult;
import com.qq.wx.voice.recognizer.VoiceRecordState;

public class WXVoiceHelper {

	/**
	 * Holds the return value of VoiceRecognizer.init; 0 is logged as success and any other value
	 * as failure.
	 */
	private static int mInitSucc = 0;
	private static int mRecoState = 0; // 0 默认状态， 1开始录音状态, 2录音停止，正在识别状态, 3 取消状态
	private static String mRecognizerResult; // 识别结果

	public static String screKey = "YOUR_WX_VOICE_KEY";
	private static Context sContext = null;

	public static void init(Context context) {
		sContext = context;
	}
	
	public static void setWXKey(String keyString) {
		// An empty key is ignored and the previous key stays in use.
		if (!"".equals(keyString)) {
			screKey = keyString;
		}
		
	}

	/**
	 * 初始化公共的语音识别控件
	 * */
	public static void preInitVoiceRecognizer() {
		// 初始化语音识别控件
		VoiceRecognizer.shareInstance().setSilentTime(1000); // 录音结束后的静音时间
																// 毫秒
		VoiceRecognizer.shareInstance().setListener(voiceListener); // 设置回调接口
		mInitSucc = VoiceRecognizer.shareInstance().init(sContext, screKey); // 初始化
		if (mInitSucc != 0) {
			Log.d("WXVoice", "初始化失败");
		} else {
			Log.d("WXVoice", "初始化成功");
		}
	}


	public static void VoiceStart() {
		((Cocos2dxActivity) (sContext)).runOnUiThread(new Runnable() {
			public void run() {
				try {
					// Only an idle recognizer is started; calls made while recording, recognising
					// or cancelling do nothing.
					if (mRecoState == 0) {
						preInitVoiceRecognizer();
						int nRet = startRecognizer();
						if (0 == nRet) {
							// The state moves to recording only when start returned 0. A failed
							// start leaves it at 0, so the next call retries from scratch.
							mRecoState = 1;
						}
					}
				} catch (Exception e) {
					Log.d("WXVoice", "wxvoice exception at start");
					mRecoState = 0;
				}
			}
		});

	}

	public static void VoiceStop() {
		((Cocos2dxActivity) (sContext)).runOnUiThread(new Runnable() {
			public void run() {
				// Stop is sent only while recording; in any other state the call is ignored.
				if (1 == mRecoState) {
					try {
						VoiceRecognizer.shareInstance().stop();
					} catch (Exception e) {
						Log.d("WXVoice", "wxvoice exception at stop");
					}
				}
			}
		});
	}

	/**
	 * Unlike start and stop, cancel runs on the caller's thread. It resets the state to idle even
	 * when cancel throws.
	 */
	public static void VoiceCancel() {
		try {
			VoiceRecognizer.shareInstance().cancel();
		} catch (Exception e) {
			Log.d("WXVoice", "wxvoice exception at cancel");
		}

		mRecoState = 0;
	}

	private static VoiceRecognizerListener voiceListener = new VoiceRecognizerListener() {
		// Holds the last volume level sent, so repeated levels are not forwarded.
		int pre_index = 0;

		public void onGetResult(VoiceRecognizerResult result) {
			mRecognizerResult = "";
			if (null != result && null != result.words) {
				int wordSize = result.words.size();
				StringBuilder results = new StringBuilder();
				for (int i = 0; i < wordSize; i++) {
					VoiceRecognizerResult.Word word = (VoiceRecognizerResult.Word) result.words
							.get(i);
					if (word != null && word.text != null) {
						// Spaces inside each word are removed before joining, so the words "ab c"
						// and "d" give "abcd".
						results.append(word.text.replace(" ", ""));
					}
				}
				mRecognizerResult = results.toString();
			}
			mRecoState = 0;
			// Copied into a final local so the GL-thread runnable can capture it.
			final String resultText = mRecognizerResult;
			Log.d("WXVoice", "识别结果:" + mRecognizerResult);
			try {
				VoiceRecognizer.shareInstance().destroy();
			} catch (Exception e) {
				Log.d("WXVoice", "wxvoice exception at destroy");
			}


			((Cocos2dxActivity) (sContext)).runOnGLThread(new Runnable() {
				public void run() {
					Log.d("WXVoice", "WXVoice Voice Finish");
					nativeOnVoiceFinish(resultText, true);
				}
			});

		}

		public void onGetVoiceRecordState(VoiceRecordState state) {
			if (state == VoiceRecordState.Start) {
				Log.d("WXVoice", "语音已开启，请说话…");
			} else if (state == VoiceRecordState.Complete) {
				Log.d("WXVoice", "识别中...");
				mRecoState = 2;
			} else if (state == VoiceRecordState.Canceling) {
				mRecoState = 3;
				Log.d("WXVoice", "正在取消");
			} else if (state == VoiceRecordState.Canceled) {
				Log.d("WXVoice", "点击开始说话");
				mRecoState = 0;
			}
		}

		public void onVolumeChanged(int index) {
			// Clamps into 0..mMicNum-1, which is 0..7: an input of 10 becomes 7, and -2 becomes 0.
			if (index < 0) {
				index = 0;
			} else if (index >= mMicNum) {
				index = mMicNum - 1;
			}
			if (pre_index != index) {
				pre_index = index;
				final int volumeIndex = index;
				if (1 == mRecoState) {
					((Cocos2dxActivity) (sContext)).runOnGLThread(new Runnable() {
						public void run() {
							nativeOnVolumeChanged(volumeIndex);
						}
					});
				}
			}
		}

		public void onGetError(int errorCode) {
			Log.d("WXVoice", "错误代码: " + errorCode);
			try {
				VoiceRecognizer.shareInstance().destroy();
			} catch (Exception e) {
				Log.d("WXVoice", "wxvoice exception at destroy");
			}

			((Cocos2dxActivity) (sContext)).runOnGLThread(new Runnable() {
				public void run() {
					// Failures reuse the finish callback, passing the error code as text with
					// success set to false.
					nativeOnVoiceFinish(String.valueOf(errorCode), false);
				}
			});
			mRecoState = 0;
		}
	};

	private static final int mMicNum = 8; // 麦克风图标数目

	private static int startRecognizer() {
		if (VoiceRecognizer.shareInstance().start() == 0) {
			Log.d("WXVoice", "语音已开启， 请说话");
			return 0;
		} else {
			Log.d("WXVoice", "语音启动失败");
			return -1;
		}
	}
	// for JNI callback

	private static native void nativeOnVoiceFinish(String result,
			boolean success);

	private static native void nativeOnVolumeChanged(int volume);
}

/*
 * Routes engine calls to one platform SDK adapter held in static state, and routes adapter results
 * back into native code. init stores the adapter and a Context. Each forwarding method calls the
 * matching adapter method only when the adapter is set, so calls made before init are dropped. The
 * query methods instead answer with LOGIN_STATE_NOT_INIT or a fatal-error string. loginResult,
 * logoutCallback and callScriptFunc go the other way, through native methods, and need no adapter.
 */
package org.cocos2dx.lib;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.valtano.Testin;

public class PlatformHelper {

	/**
	 * Null until init runs; every forwarding method checks it before use.
	 */
	private static IQdSDKAbstract mSdk = null;
	/**
	 * Used by openYunce and by the clipboard copy in sendSDKStatistic.
	 */
	private static Context mContext = null;
	private static final String TAG = PlatformHelper.class.getName();

	public static void init(IQdSDKAbstract sdk, Context context){
		Log.d(TAG, "init");
		mSdk = sdk;
		mContext = context;
	}

	public static void openYunce() {
		Log.d(TAG, "openYunce");
		// Needs only the Context, so it still runs when init was given a null adapter.
		if (mContext != null) {
			Testin.Init(mContext);
		}
	}
	
	public static void openLogin() {
		Log.d(TAG, "openLogin");
		if (mSdk != null) {
			mSdk._QdopenLogin();
		}
	}

	public static void doSdkQuit(Runnable run) {
		// This line logs before the null check, so it appears even when no adapter is set and
		// nothing is forwarded.
		Log.d(TAG, "xxxxddeeweqaa");
		if (mSdk != null) {
			Log.d(TAG, "doSdkQuit");
			mSdk._QddoSdkQuit(run);
		}
	}

	public static void openLoginExtra(int type) {
		Log.d(TAG, "openLoginExtra");
		if (mSdk != null) {
			mSdk._QdopenLoginExtra(type);
		}
	}
	
	public static void openPay(int pid, int amount, int goodId, int cid, int sid, int rid, String aid, String username, String goodsName, 
			String goodDesc, float price, String orderCallback, String productionId, String ext, String roleName, String gameInfo) {
		if (mSdk != null) {
			mSdk._QdopenPay(pid, amount, goodId, cid, sid, rid, aid, username, goodsName, goodDesc, price, orderCallback, productionId, ext, roleName, gameInfo);
		}
	}
	
	public static void openUserPanel() {
		if (mSdk != null) {
			mSdk._QdopenUserPanel();
		}
	}

	public static void sendSDKStatistic(int channel, String msg){
		if(null != mSdk)
			mSdk._QdSendStatistic(channel, msg);
		
		//log（调试使用）
		if(channel == 15)
		{
			ClipboardManager c =(ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
			c.setText(msg);
		}
	}
	
	public static void setUserInfo(int pid, int sid, int rid, String aid, String username, String serverName, String roleName, int remain, String level) {
		if (mSdk != null) {
			mSdk._QdsetUserInfo(pid, sid, rid, aid, username, serverName, roleName, remain, level);
		}
	}

	public static void login(String user, String pwd, String ext,Object object) {
		Log.d(TAG, "login");
		if (mSdk != null) {
			mSdk._Qdlogin(user, pwd, ext,object);
		}
	}
	
	public static void logout(String ext) {
		Log.d(TAG, "logout");
		if (mSdk != null) {
			mSdk._Qdlogout(ext);
		}
	}
	
	public static void onResume() {
		Log.d(TAG, "onResume");
		if (mSdk != null) {
			mSdk._QdonResume();
		}
	}
	
	public static void onPause() {
		Log.d(TAG, "onPause");
		if (mSdk != null) {
			mSdk._QdonPause();
		}
	}
	
	public static void onDestory() {
		Log.d(TAG, "onDestory");
		if (mSdk != null) {
			mSdk._QdonDestroy();
		}
	}
	
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult");
		if (mSdk != null) {
			mSdk._QdonActivityResult(requestCode, resultCode, data);
		}
	}

	public static void exit() {
		Log.d(TAG, "exit");
		if (mSdk != null) {
			mSdk._Qdexit();
		}
	}
	
	public static int getLoginState(String ext) {
		Log.d(TAG, "getLoginState");
		// Without an adapter this answers -3, the not-initialised login code.
		return mSdk != null ? mSdk._QdgetLoginState(ext) : IQdSDKAbstract.LOGIN_STATE_NOT_INIT;
	}
	
	public static String getError(String ext) {
		Log.d(TAG, "getError");
		// Without an adapter the caller gets this fixed message rather than null; getChannelId and
		// getPlatformAppId return the same text.
		return mSdk != null ? mSdk._QdgetError(ext) : "[FATAL ERROR] Platform SDK is not inited yet.";
	}
	
	public static String getChannelId() {
		Log.d(TAG, "getChannelId");
		return mSdk != null ? mSdk._QdgetChannelId() : "[FATAL ERROR] Platform SDK is not inited yet.";
	}
	
	public static String getPlatformAppId() {
		Log.d(TAG, "getPlatformAppId");
		return mSdk != null ? mSdk._QdgetPlatformAppId() : "[FATAL ERROR] Platform SDK is not inited yet.";
	}
	public static void playAnimation() {
		Log.d(TAG, "playAnimation");
		if(mSdk!=null){
			mSdk._QdplayAnimation();
		}
	}
	

	/**
	 * These are implemented in native code, and the public wrappers below are their Java entry
	 * points for reporting results.
	 */
	private static native void nativeLoginCallback(int resultCode, String userId, String platformId,
			String token, String[] kv);
	private static native void nativeLogoutCallback();
	private static native void nativeCallScriptFunc(int key, String arg);

	// for channel callback
	public static void loginResult(int resultCode, String userId, String platformId,
			String token, String[] kv) {
		Log.d(TAG, "native loginResult");
		// Passes every argument through unchanged and does not consult mSdk.
		nativeLoginCallback(resultCode, userId, platformId, token, kv);
	}
	public static void logoutCallback() {
		Log.d(TAG, "native logoutCallback");
		nativeLogoutCallback();
	}

	public static void callSdkFunc(int key, String arg, int callback_handle)
	{
	}
	public static void callScriptFunc(int handle, String arg)
	{
		// The handle is passed as the native key argument.
		nativeCallScriptFunc(handle, arg);
	}
}

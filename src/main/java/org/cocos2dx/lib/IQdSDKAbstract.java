/*
 * Declares the contract a platform SDK adapter fulfils: setup with an Activity, login and logout,
 * payment, user info and statistics reporting, lifecycle forwarding, quit, and queries for login
 * state, error text, channel id and app id. PlatformHelper keeps one implementation and forwards
 * its static calls to it.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Intent;

public interface IQdSDKAbstract {
	
	/**
	 * Pay codes: positive values mark success or a payment still in progress, and negative values
	 * mark failures.
	 */
	int PAY_STATE_SUCCESS = 1;
	int PAY_STATE_DOING_PAY = 2;
	int PAY_STATE_PENDING = 3;
	int PAY_ERROR = -1;
	int PAY_ERROR_UNKNOWN = -2;
	int PAY_ERROR_NOT_INIT = -3;
	int PAY_ERROR_NOT_LOGIN = -4;
	int PAY_ERROR_NO_ROLE = -5;
	int PAY_ERROR_PLATFORM_ERROR = -6;
	int PAY_ERROR_ORDER_ERROR = -7;
	int PAY_ERROR_GAME_ERROR = -8;
	
	/**
	 * Login codes reuse the pay numbering, so in both sets 1 is success, 2 is in progress, 3 is
	 * pending and -3 is not initialised.
	 */
	int LOGIN_STATE_DOING_LOGIN = 2;
	int LOGIN_STATE_ERROR = -1;
	int LOGIN_STATE_NOT_LOGIN = 0;
	int LOGIN_STATE_NOT_INIT = -3;
	int LOGIN_STATE_PENDING = 3;
	int LOGIN_STATE_SUCCESS = 1;
	int LOGIN_STATE_UNKNOWN = -2;
	
	public abstract void _Qdinit(Activity activity);
	public abstract void _QdopenLogin();
	public abstract void _QdopenLoginExtra(int Ext);
	public abstract void _QdopenPay(int pid, int amount, int goodId, int cid, int sid, int rid, String aid, String username, String goodsName, 
			String goodDesc, float price, String orderCallback, String productionId, String ext, String roleName, String gameInfo);
	public abstract void _QdopenUserPanel();
	public abstract void _QdSendStatistic(int channel, String msg);
	public abstract void _QdsetUserInfo(int pid, int sid, int rid, String aid, String username, String serverName, String roleName, int remain, String level);
	public abstract void _Qdlogin(String user, String pwd, String ext,Object object);
	public abstract void _Qdlogout(String ext);
	public abstract void _QdonResume();
	public abstract void _QdonPause();
	public abstract void _QdonDestroy();
	public abstract void _QdonActivityResult(int requestCode, int resultCode, Intent data);
	public abstract void _Qdexit();
	public abstract void _QddoSdkQuit(Runnable action);
	public abstract int _QdgetLoginState(String ext);
	public abstract String _QdgetError(String ext);
	public abstract String _QdgetChannelId();
	public abstract String _QdgetPlatformAppId();
	public abstract void _QdplayAnimation(); 
}

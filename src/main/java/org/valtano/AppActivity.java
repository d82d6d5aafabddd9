/*
 * Starts the game and wires the platform SDK into it. onCreate creates SjyxSDK and inits it before
 * handing it to PlatformHelper, then sets up voice input and the crash service and shows the float
 * icon. Each lifecycle call is passed on to PlatformHelper, and back asks before it finishes.
 */
package org.valtano;

import android.content.Intent;
import android.os.Bundle;

import com.galneza.common.Sjyx;
import com.galneza.config.AppConfig;
import com.galneza.sdk.SjyxSDK;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.IQdSDKAbstract;
import org.cocos2dx.lib.PlatformHelper;
import org.cocos2dx.lib.WXVoiceHelper;

/**
 * The game's activity and the program's start: it sets up the channel SDK, voice input and crash
 * reporting, and shows the float icon over the game.
 */
public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppConfig.resourceId(this, "game_main", "layout"));
		// _Qdinit runs before PlatformHelper gets the SDK, so the activity and AppConfig are in
		// place before any forwarded call.
		IQdSDKAbstract sdk = new SjyxSDK();
		sdk._Qdinit(this);
		PlatformHelper.init(sdk, this);
		WXVoiceHelper.init(this);
		PlatformHelper.openYunce();
		// The float icon is shown last, after the layout is set.
		Sjyx.show(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		PlatformHelper.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		PlatformHelper.onPause();
	}

	@Override
	protected void onDestroy() {
		// PlatformHelper is told before the activity itself is torn down.
		PlatformHelper.onDestory();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		PlatformHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// Back does not close the game directly; finish is handed to the quit flow and runs only
		// if that flow calls it.
		PlatformHelper.doSdkQuit(new Runnable() {
			public void run() {
				finish();
			}
		});
	}
}

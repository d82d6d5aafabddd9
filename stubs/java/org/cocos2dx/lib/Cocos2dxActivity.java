/*
 * Stand-in for the cocos2d-x engine's Java side, which is not served: a plain Activity whose GL
 * thread is the UI thread, so runOnGLThread runs the work there.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

	public void runOnGLThread(Runnable runnable) {
		runOnUiThread(runnable);
	}
}

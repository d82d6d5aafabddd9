/*
 * Stand-in for the Testin crash-report agent, which is not served: init only logs what it was
 * started with.
 */
package com.testin.agent;

import android.content.Context;
import android.util.Log;

public class TestinAgent {

	public static void init(Context context, String appKey, String channel) {
		Log.i("TestinAgent", "init " + context.getPackageName() + " key " + appKey + " channel " + channel);
	}
}

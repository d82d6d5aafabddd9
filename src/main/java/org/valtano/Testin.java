/*
 * Starts the Testin agent SDK with the supplied Context, a fixed app key and a channel id.
 */
package org.valtano;

import android.content.Context;

import com.testin.agent.TestinAgent;

public class Testin {

	private static final String AppKey = "YOUR_TESTIN_APP_KEY";
	private static final String channel_id = "49appz";

	public static void Init(Context ctx){
		TestinAgent.init(ctx, AppKey, channel_id);
	}


}

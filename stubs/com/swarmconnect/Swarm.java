/*
 * Stand-in for the leaderboard and sign-in service, which is not rebuilt here. With no server,
 * init logs the player in at once and tells the listener.
 */
package com.swarmconnect;

import android.app.Activity;
import android.content.Context;

import com.swarmconnect.delegates.SwarmLoginListener;

public class Swarm {

	static Context context;
	static SwarmActiveUser user;

	public static boolean isLoggedIn() {
		return user != null;
	}

	public static void init(Activity activity, int appId, String appKey, SwarmLoginListener listener) {
		context = activity.getApplicationContext();
		listener.loginStarted();
		user = new SwarmActiveUser();
		listener.userLoggedIn(user);
	}
}

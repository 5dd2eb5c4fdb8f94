/*
 * Stand-in for the leaderboard and sign-in service's login callback, which is not rebuilt here.
 */
package com.swarmconnect.delegates;

import com.swarmconnect.SwarmActiveUser;

public interface SwarmLoginListener {

	void loginStarted();

	void loginCanceled();

	void userLoggedIn(SwarmActiveUser user);

	void userLoggedOut();
}

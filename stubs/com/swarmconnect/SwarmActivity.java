/*
 * Stand-in for the leaderboard and sign-in service's base activity, which is not rebuilt here:
 * a plain Activity.
 */
package com.swarmconnect;

import android.app.Activity;

public class SwarmActivity extends Activity {
}

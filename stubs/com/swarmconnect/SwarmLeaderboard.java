/*
 * Stand-in for the leaderboard service's leaderboards, which is not rebuilt here. A leaderboard
 * keeps the scores submitted to it in memory; none is had while no one is logged in, as with no
 * connection.
 */
package com.swarmconnect;

import android.util.SparseArray;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class SwarmLeaderboard {

	public interface GotLeaderboardCB {
		void gotLeaderboard(SwarmLeaderboard leaderboard);
	}

	public interface SubmitScoreCB {
		void scoreSubmitted();
	}

	private static final SparseArray<SwarmLeaderboard> leaderboards = new SparseArray<SwarmLeaderboard>();

	final int id;
	final List<Float> scores = new ArrayList<Float>();

	SwarmLeaderboard(int id) {
		this.id = id;
	}

	public static void getLeaderboardById(int id, GotLeaderboardCB callback) {
		SwarmLeaderboard leaderboard = null;
		if (Swarm.isLoggedIn()) {
			leaderboard = leaderboards.get(id);
			if (leaderboard == null) {
				leaderboard = new SwarmLeaderboard(id);
				leaderboards.put(id, leaderboard);
			}
		}
		callback.gotLeaderboard(leaderboard);
	}

	public void submitScore(float score, String data, SubmitScoreCB callback) {
		scores.add(score);
		if (callback != null) {
			callback.scoreSubmitted();
		}
	}

	/** Shows the leaderboard's id and its scores in a toast. */
	public void showLeaderboard() {
		Toast.makeText(Swarm.context, "Leaderboard " + id + ": " + scores, Toast.LENGTH_LONG).show();
	}
}

/*
 * Stand-in for the leaderboard and sign-in service's player, which is not rebuilt here.
 */
package com.swarmconnect;

public class SwarmActiveUser {
}

/*
 * Tracks Play Games sign-in as a flag mirrored into private preferences, reloaded on each onStart
 * and cleared on onStop, so it holds only while the activity is started. Scores and achievements
 * are kept in memory only while signed in, and sent as intent extras when the matching screen
 * opens. init must come first, since onStart reads the preferences it opens.
 */
package com.playservices;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * Play Games. Signing in and the leaderboard and achievement screens are Play Games' own, started
 * for result. A player who signed in is signed in again on start, without a screen.
 */
public class MyPlayServices
{
	static final int REQUEST_SIGN_IN = 9001;
	static final int REQUEST_SCREEN = 9002;
	private SharedPreferences myPrefs;
	private boolean mySignedIn;
	private final Bundle myScores = new Bundle();
	private final Bundle myAchievements = new Bundle();
	private Activity myActivity;

	public void init(Activity act)
	{
		myActivity = act;
		myPrefs = act.getSharedPreferences("playservices", Activity.MODE_PRIVATE);
	}

	public void onStart()
	{
		// Reads the stored flag, so a sign-out persisted earlier stays signed out after a restart.
		mySignedIn = myPrefs.getBoolean("signedIn", false);
	}

	public void onStop()
	{
		// Only the field is cleared; the preference keeps its value, so the next onStart signs
		// back in.
		mySignedIn = false;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == REQUEST_SIGN_IN && resultCode == Activity.RESULT_OK)
			setSignedIn(true);
	}

	public void signInPlayServices()
	{
		myActivity.startActivityForResult(new Intent("com.google.android.gms.games.SIGN_IN"), REQUEST_SIGN_IN);
	}

	public void signOutPlayServices()
	{
		setSignedIn(false);
	}

	public boolean isSignedInPlayServices()
	{
		return mySignedIn;
	}

	/** Keeps each leaderboard's best score. */
	public void addRanking(Activity act, int score, String leaderboardID)
	{
		// A missing key reads as Integer.MIN_VALUE, so the first score is kept; after 30, a later
		// 20 leaves 30.
		if (mySignedIn && score > myScores.getInt(leaderboardID, Integer.MIN_VALUE))
			myScores.putInt(leaderboardID, score);
	}

	public void showLeaderboard(Activity act)
	{
		show(act, "LEADERBOARD", myScores);
	}

	public void addAchievement(Activity act, String achiID)
	{
		addAchievementWithPercentage(act, achiID, 100);
	}

	public void addAchievementWithPercentage(Activity act, String achiID, int percent)
	{
		if (mySignedIn)
			myAchievements.putInt(achiID, percent);
	}

	public void showAchievements(Activity act)
	{
		show(act, "ACHIEVEMENTS", myAchievements);
	}

	private void show(Activity act, String screen, Bundle kept)
	{
		// The whole kept bundle goes as extras, every leaderboard's score, not only the one asked
		// for.
		if (mySignedIn)
			act.startActivityForResult(new Intent("com.google.android.gms.games.SHOW_" + screen).putExtras(kept), REQUEST_SCREEN);
	}

	private void setSignedIn(boolean signedIn)
	{
		mySignedIn = signedIn;
		myPrefs.edit().putBoolean("signedIn", signedIn).apply();
	}
}

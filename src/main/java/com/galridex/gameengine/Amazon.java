/*
 * Builds one bottom banner, hidden, when init runs and keeps its app key; showBanner and
 * hideBanner toggle that banner and showDialog opens an interstitial with the same key.
 */
package com.galridex.gameengine;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import plainad.PlainAd;

/** Amazon ads: a banner at the bottom of the game, hidden until shown, and an interstitial. */
public class Amazon
{
	private Activity myActivity;
	private String myAppKey;
	private View myBanner;

	public void init(final String appKey, final Activity act, boolean isDebugMode)
	{
		myActivity = act;
		myAppKey = appKey;
		// myBanner stays null until this posted task runs; show and hide post theirs later, so
		// they run after it.
		act.runOnUiThread(() -> {
			myBanner = PlainAd.banner(act, "Amazon", appKey, 0xFF37474F, Gravity.BOTTOM);
			myBanner.setVisibility(View.GONE);
		});
	}

	public void showBanner()
	{
		myActivity.runOnUiThread(() -> myBanner.setVisibility(View.VISIBLE));
	}

	public void hideBanner()
	{
		myActivity.runOnUiThread(() -> myBanner.setVisibility(View.GONE));
	}

	public void showDialog()
	{
		PlainAd.showInterstitial(myActivity, "Amazon", myAppKey, 0xFF37474F);
	}
}

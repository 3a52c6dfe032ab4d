/*
 * Keeps the activity and publish id from addAdfurikunPopView, which must come first, so each
 * showAdfurikunPopup call opens PlainAd's interstitial with them.
 */
package com.galridex.gameengine;

import android.app.Activity;

import plainad.PlainAd;

/** The Adfurikun interstitial for one publish id. */
public class AdfurikunPopView
{
	private Activity myActivity;
	private String myPublishID;

	public void addAdfurikunPopView(String publishID, Activity act)
	{
		myActivity = act;
		myPublishID = publishID;
	}

	public void showAdfurikunPopup(int arg)
	{
		PlainAd.showInterstitial(myActivity, "Adfurikun", myPublishID, 0xFFAD1457);
	}
}

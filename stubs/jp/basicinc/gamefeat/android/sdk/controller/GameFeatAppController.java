package jp.basicinc.gamefeat.android.sdk.controller;

import android.content.Context;

import plainad.PlainAd;

/** Stand-in for the GameFeat SDK: its offer wall is the plain interstitial for the key. */
public class GameFeatAppController
{
	public static void show(Context context, String key)
	{
		PlainAd.showInterstitial(context, "GameFeat", key, 0xFF2E7D32);
	}
}

package com.appflood;

import android.app.Activity;
import android.util.Log;

import plainad.PlainAd;

/** Stand-in for the AppFlood SDK: keeps its keys and shows the plain interstitial once initialized. */
public class AppFlood
{
	private static String sAppKey;
	private static String sSecretKey;

	public static void initialize(Activity activity, String appKey, String secretKey, int adType)
	{
		sAppKey = appKey;
		sSecretKey = secretKey;
	}

	public static void showFullScreen(Activity activity)
	{
		if (sAppKey == null)
			Log.d("AppFlood", "showFullScreen before initialize");
		else
			PlainAd.showInterstitial(activity, "AppFlood", sAppKey, 0xFF1565C0);
	}
}

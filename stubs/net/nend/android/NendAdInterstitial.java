package net.nend.android;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import plainad.PlainAd;

/**
 * Stand-in for the nend SDK's interstitial: loadAd keeps key and spot and reports to the listener
 * (an empty key fails); showAd shows the plain interstitial once a load succeeded.
 */
public class NendAdInterstitial
{
	public enum NendAdInterstitialStatusCode { SUCCESS, FAILED_AD_REQUEST }

	public enum NendAdInterstitialShowResult { AD_SHOW_SUCCESS, AD_LOAD_INCOMPLETE }

	public interface OnCompletionListener
	{
		void onCompletion(NendAdInterstitialStatusCode code);
	}

	private static OnCompletionListener sListener;
	private static String sLoaded;

	public static void setListener(OnCompletionListener listener)
	{
		sListener = listener;
	}

	public static void loadAd(Context context, String apiKey, int spotId)
	{
		sLoaded = TextUtils.isEmpty(apiKey) ? null : apiKey + "/" + spotId;
		if (sListener != null)
			sListener.onCompletion(sLoaded == null ? NendAdInterstitialStatusCode.FAILED_AD_REQUEST : NendAdInterstitialStatusCode.SUCCESS);
	}

	public static NendAdInterstitialShowResult showAd(Activity activity)
	{
		if (sLoaded == null)
			return NendAdInterstitialShowResult.AD_LOAD_INCOMPLETE;
		PlainAd.showInterstitial(activity, "nend", sLoaded, 0xFFE65100);
		return NendAdInterstitialShowResult.AD_SHOW_SUCCESS;
	}
}

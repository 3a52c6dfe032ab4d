package jp.co.voyagegroup.android.appextradesdk.jar;

import android.content.Context;

import plainad.PlainAd;

/** Stand-in for the AppExTrade SDK: shows the plain interstitial for an ad space and tells its callback. */
public class AppExTradeSDK
{
	public interface AppExTradeCallback
	{
		void onReceiveAd(int status);

		void onReceiveAdInfo();

		void onFailReceiveAdInfo(AETGetAdInfoErrorCode error);
	}

	public enum AETGetAdInfoErrorCode {}

	private AppExTradeCallback mCallback;

	public AppExTradeSDK(Context context)
	{
	}

	public void setAppExTradeCallback(AppExTradeCallback callback)
	{
		mCallback = callback;
	}

	/** Status 0 when the ad was shown, 1 when it was refused. */
	public void showAd(Context context, int adSpaceID)
	{
		boolean shown = PlainAd.showInterstitial(context, "AppExTrade", String.valueOf(adSpaceID), 0xFFC62828);
		if (mCallback != null)
			mCallback.onReceiveAd(shown ? 0 : 1);
	}
}

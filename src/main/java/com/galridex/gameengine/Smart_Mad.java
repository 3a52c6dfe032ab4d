package com.galridex.gameengine;

import android.app.Activity;
import android.view.Gravity;

import plainad.PlainAd;

/** SmartMad ads: a banner for the ad space at the bottom of the game. */
public class Smart_Mad
{
	public void initSmartMad(String appId, final String adSpaceId, final Activity act, boolean isDebugMode)
	{
		act.runOnUiThread(() -> PlainAd.banner(act, "SmartMad", adSpaceId, 0xFF4E342E, Gravity.BOTTOM));
	}
}

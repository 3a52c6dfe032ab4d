package com.galridex.gameengine;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import plainad.PlainAd;

/** Adfurikun banners, each known by its number in the order of adding, from 0. */
public class Adfurikun
{
	private final List<View> myBanners = new ArrayList<View>();
	private Activity myActivity;

	/** type 1 puts the banner at the top, any other at the bottom; defaultShow 1 shows it at once. */
	public void addAdfurikun(final String publishID, final Activity act, final int type, final int defaultShow)
	{
		myActivity = act;
		act.runOnUiThread(() -> {
			View banner = PlainAd.banner(act, "Adfurikun", publishID, 0xFFAD1457, type == 1 ? Gravity.TOP : Gravity.BOTTOM);
			banner.setVisibility(defaultShow == 1 ? View.VISIBLE : View.GONE);
			myBanners.add(banner);
		});
	}

	public void showAdfurikun(int adViewID)
	{
		setVisibility(adViewID, View.VISIBLE);
	}

	public void hideAdfurikun(int adViewID)
	{
		setVisibility(adViewID, View.GONE);
	}

	private void setVisibility(final int adViewID, final int visibility)
	{
		myActivity.runOnUiThread(() -> myBanners.get(adViewID).setVisibility(visibility));
	}
}

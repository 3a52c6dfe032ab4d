package com.playhaven.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import plainad.PlainAd;

/** Stand-in for the PlayHaven SDK's full-screen activity: the plain ad for its placement. */
public class FullScreen extends Activity
{
	public static Intent createIntent(Context context, String placement)
	{
		return new Intent(context, FullScreen.class).putExtra("placement", placement);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(PlainAd.view(this, "PlayHaven", getIntent().getStringExtra("placement"), 0xFF6A1B9A));
	}
}

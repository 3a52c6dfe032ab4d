package com.playhaven.android;

import android.content.Context;
import android.text.TextUtils;

/** Stand-in for the PlayHaven SDK's configuration: keeps token and secret, refuses empty ones. */
public class PlayHaven
{
	static String sToken;
	static String sSecret;

	public static void configure(Context context, String token, String secret) throws PlayHavenException
	{
		if (TextUtils.isEmpty(token) || TextUtils.isEmpty(secret))
			throw new PlayHavenException("token and secret are required");
		sToken = token;
		sSecret = secret;
	}
}

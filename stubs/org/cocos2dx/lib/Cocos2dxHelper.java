package org.cocos2dx.lib;

import android.app.Activity;

/** Stand-in for the cocos2d-x engine's helper: only the package name that CommonFunction reads. */
public class Cocos2dxHelper
{
	private static String sPackageName;

	public static void init(Activity activity)
	{
		sPackageName = activity.getPackageName();
	}

	public static String getCocos2dxPackageName()
	{
		return sPackageName;
	}
}

/*
 * Forwards each lifecycle callback it overrides to CommonFunction's static methods, always after
 * the superclass call, so the helper follows this activity's state.
 */
package com.galridex.gameengine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * The start: the activity Android launches. It sets up the engine and hands its lifecycle to
 * CommonFunction.
 */
public class GameActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The engine helper and CommonFunction receive the activity before CommonFunction.onCreate
		// gets the saved state, which is null on a first launch.
		Cocos2dxHelper.init(this);
		CommonFunction.init(this);
		CommonFunction.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		CommonFunction.onStart();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		CommonFunction.onStop();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		CommonFunction.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		CommonFunction.onSaveInstanceState(outState);
	}
}

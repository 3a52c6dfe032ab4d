package com.galridex.gameengine;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

/** A strip of web view over the game at one edge, showing the icon page from the assets. */
public class WebViewIcon
{
	private static WebViewIcon instance;
	private Activity myActivity;
	WebView myWebView;

	public WebViewIcon(Context c)
	{
		instance = this;
	}

	public static WebViewIcon getInstance()
	{
		return instance;
	}

	public void init(Activity act, int gravity)
	{
		myActivity = act;
		myWebView = new WebView(act);
		myWebView.loadUrl("file:///android_asset/webviewicon.html");
		act.addContentView(myWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (50 * act.getResources().getDisplayMetrics().density), gravity));
	}

	// show, hide and setGravity come from the game's thread.
	public void show()
	{
		myActivity.runOnUiThread(() -> myWebView.setVisibility(View.VISIBLE));
	}

	public void hide()
	{
		myActivity.runOnUiThread(() -> myWebView.setVisibility(View.GONE));
	}

	public void setGravity(final int gravity)
	{
		myActivity.runOnUiThread(() -> {
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) myWebView.getLayoutParams();
			params.gravity = gravity;
			myWebView.setLayoutParams(params);
		});
	}
}

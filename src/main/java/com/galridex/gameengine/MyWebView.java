package com.galridex.gameengine;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The in-app browser: a web view over the game, hidden until a page opens. */
public class MyWebView
{
	private static MyWebView instance;
	private Activity myActivity;
	public WebView myWebView;

	public MyWebView(Context c)
	{
		instance = this;
	}

	public static MyWebView getInstance()
	{
		return instance;
	}

	public void init(Activity act)
	{
		myActivity = act;
		myWebView = new WebView(act);
		// Links clicked in the page open in it, not in another app.
		myWebView.setWebViewClient(new WebViewClient());
		myWebView.setVisibility(View.GONE);
		act.addContentView(myWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void openURL(final String link)
	{
		// Called from the game's thread.
		myActivity.runOnUiThread(() -> {
			myWebView.loadUrl(link);
			myWebView.setVisibility(View.VISIBLE);
		});
	}

	public void removeView()
	{
		myWebView.setVisibility(View.GONE);
	}
}

/*
 * Drives CommonFunction through a GameActivity built by Robolectric and checks its effects through
 * shadows: started intents, the latest dialog, views added to the content frame, loaded URLs and
 * log lines. Each test starts from a fresh activity after start clears shared static state, and
 * helpers find ad views by their content description and read gravity from frame layout params.
 */
package com.galridex.gameengine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.playhaven.android.view.FullScreen;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The game's calls, made as the native game makes them once GameActivity has started. */
@RunWith(RobolectricTestRunner.class)
public class CommonFunctionTest
{
	private ActivityController<GameActivity> controller;
	private GameActivity activity;

	@Before
	public void start()
	{
		// These statics and the shared session outlive an activity, so clearing them keeps one
		// test's state from leaking into the next.
		CommonFunction.myAidSdkController = null;
		CommonFunction.myPlayServices = null;
		com.facebook.MyFacebook.getInstance().logout();
		// setup() runs create, start, resume and visible, so GameActivity's onCreate has already
		// handed the activity to CommonFunction.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
	}

	/** The view over the game with that content description, shown or hidden. */
	private View view(String description)
	{
		// Only direct children of the content frame are searched, so a view nested deeper is not
		// found and null comes back.
		ViewGroup content = activity.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++)
			if (description.equals(content.getChildAt(i).getContentDescription()))
				return content.getChildAt(i);
		return null;
	}

	/** Whether the latest dialog is showing the plain ad of that network with that key. */
	private static boolean showsAd(String network, String key)
	{
		Dialog d = ShadowDialog.getLatestDialog();
		ArrayList<View> found = new ArrayList<View>();
		// A dismissed or missing dialog leaves found empty, so the method returns false without
		// reading any view.
		if (d != null && d.isShowing())
			d.getWindow().getDecorView().findViewsWithText(found, key, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		// The first view whose content description matches the key is cast to TextView and its
		// text must equal the network name; a match of another view type throws
		// ClassCastException.
		return !found.isEmpty() && network.contentEquals(((android.widget.TextView) found.get(0)).getText());
	}

	private static int gravity(View view)
	{
		// Throws ClassCastException when the view's parent hands out layout params of another
		// class.
		return ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
	}

	private static void clickPositive()
	{
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The button's listener runs through a message on the main looper; idling it runs that
		// work before the test reads the started activity.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Intent nextForResult()
	{
		// Throws NullPointerException when nothing was started for result, so each caller expects
		// a pending request.
		return shadowOf(activity).getNextStartedActivityForResult().intent;
	}

	private static ResolveInfo resolver(String packageName, String activityName)
	{
		// Just enough ResolveInfo for a package manager query to report an activity of that
		// package and class.
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.name = activityName;
		info.activityInfo.applicationInfo = new ApplicationInfo();
		info.activityInfo.applicationInfo.packageName = packageName;
		return info;
	}

	@Test
	public void startSetsUpCommonFunction()
	{
		// assertSame checks it is this very activity object, not merely an equal one.
		assertSame(activity, CommonFunction.myContext);
		assertEquals("com.galridex.gameengine", CommonFunction.getPackageName());
		// No purchase has been answered yet, so the payment flag starts false.
		assertFalse(CommonFunction.isPaymentProduct());
	}

	@Test
	public void appAndDeviceInfo()
	{
		assertEquals("1.0", CommonFunction.getPackageVersion());
		assertEquals(android.os.Build.VERSION.RELEASE, CommonFunction.getOSVersion());
		assertEquals("English (United States)", CommonFunction.getApplicationLanguage());
		// Allows one second of difference, since the clock can tick between the two reads.
		assertEquals(System.currentTimeMillis() / 1000L, CommonFunction.getCurrentTime(), 1);
		// A 30-character model comes back as its first 25 characters, while a short one comes back
		// unchanged.
		ShadowBuild.setModel("123456789012345678901234567890");
		assertEquals("1234567890123456789012345", CommonFunction.getModelName());
		ShadowBuild.setModel("Pixel");
		assertEquals("Pixel", CommonFunction.getModelName());
		PackageInfo twitter = new PackageInfo();
		twitter.packageName = "com.twitter.android";
		shadowOf(activity.getPackageManager()).installPackage(twitter);
		assertTrue(CommonFunction.isAppInstalled("com.twitter.android"));
		// Package names must match exactly: a prefix or a different case counts as not installed.
		assertFalse(CommonFunction.isAppInstalled("com.twitter"));
		assertFalse(CommonFunction.isAppInstalled("COM.TWITTER.ANDROID"));
	}

	@Test
	public void tabletsAreLargeAndExtraLarge()
	{
		String[] sizes = { "small", "normal", "large", "xlarge" };
		for (int i = 0; i < sizes.length; i++) {
			// A new activity is built under each qualifier before isTablet is asked; only indices
			// 2 and 3, large and xlarge, expect true.
			RuntimeEnvironment.setQualifiers(sizes[i]);
			Robolectric.buildActivity(GameActivity.class).setup();
			assertEquals(sizes[i], i >= 2, CommonFunction.isTablet());
		}
	}

	@Test
	public void dialogAdInstallOpensTheLink()
	{
		// The first two arguments become the dialog's title and message, as the asserts below
		// show.
		CommonFunction.showDialogAds("New game", "Try it", "Later", "Install", "market://details?id=a.b");
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("New game", shadowOf(dialog).getTitle());
		assertEquals("Try it", shadowOf(dialog).getMessage());
		clickPositive();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("market://details?id=a.b", opened.getDataString());
	}

	@Test
	public void shareWithoutTwitterOpensItsStorePage()
	{
		// The share text is the message and the URL joined by one space, as "Beat my score u"
		// shows.
		CommonFunction.setGameShareInfo("Share", "Beat my score", "u", null);
		CommonFunction.showGameShare();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals("Beat my score u", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
		// With no plain-text send handler from com.twitter.android, hasTwitter is false and the
		// tweet dialog's positive button opens that app's store page instead.
		assertFalse(CommonFunction.hasTwitter());
		CommonFunction.showTweetDialog("Tweet", "Tell them", "OK", "No");
		clickPositive();
		assertEquals("market://details?id=com.twitter.android", shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(CommonFunction.hasShareTweet());
	}

	@Test
	public void shareWithTwitterGoesStraightToIt()
	{
		// After this package's composer is registered for plain-text ACTION_SEND, hasTwitter turns
		// true and the tweet goes straight to that class.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"),
				resolver("com.twitter.android", "com.twitter.composer.ComposerActivity"));
		CommonFunction.setGameShareInfo("Share", "Beat my score", "u", null);
		assertTrue(CommonFunction.hasTwitter());
		CommonFunction.showGameShareTweet();
		Intent tweet = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.twitter.composer.ComposerActivity", tweet.getComponent().getClassName());
		assertEquals("Beat my score u", tweet.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(CommonFunction.hasShareTweet());
	}

	@Test
	public void webViewIconShowsHidesAndMoves()
	{
		CommonFunction.initWebViewIcon();
		WebView icon = WebViewIcon.getInstance().myWebView;
		assertEquals("file:///android_asset/webviewicon.html", shadowOf(icon).getLastLoadedUrl());
		CommonFunction.hideWebViewIcon();
		assertEquals(View.GONE, icon.getVisibility());
		CommonFunction.showWebViewIcon();
		assertEquals(View.VISIBLE, icon.getVisibility());
		// States 1 and 2 both expect TOP and 0 expects BOTTOM; other values are not checked here.
		int[] states = { 1, 2, 0 };
		int[] gravities = { Gravity.TOP, Gravity.TOP, Gravity.BOTTOM };
		for (int i = 0; i < states.length; i++) {
			CommonFunction.setWebViewGravity(states[i]);
			assertEquals(gravities[i], gravity(icon));
		}
	}

	@Test
	public void browserOpensInsideOrOutsideTheApp()
	{
		CommonFunction.initWebView();
		// With false the link goes to another app through a started intent and the in-app view
		// stays hidden.
		CommonFunction.OpenURL("https://example.com/", false);
		assertEquals("https://example.com/", shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(CommonFunction.isWebViewVisible());
		CommonFunction.OpenURL("https://example.com/a", true);
		assertTrue(CommonFunction.isWebViewVisible());
		assertEquals("https://example.com/a", shadowOf(MyWebView.getInstance().myWebView).getLastLoadedUrl());
		// Hiding and then opening again shows the same view, so one initWebView serves repeated
		// opens.
		CommonFunction.hideWebView();
		assertFalse(CommonFunction.isWebViewVisible());
		CommonFunction.OpenURL("https://example.com/b", true);
		assertTrue(CommonFunction.isWebViewVisible());
	}

	@Test
	public void appExTradeShowsTheAdAndTellsTheCallback()
	{
		CommonFunction.initAppExTrade(1, "code");
		// The ad is found by the number passed to show, not by the code given at init.
		CommonFunction.showAppExTrade(42);
		assertTrue(showsAd("AppExTrade", "42"));
		// The callback logs its status, 0 here, under its own tag.
		assertEquals("onReceiveAd: status is 0", ShadowLog.getLogsForTag("AppExTradeCallback").get(0).msg);
	}

	@Test
	public void aidExitDialogCarriesTheAdOncePreloading()
	{
		CommonFunction.initAidSDK("aid1");
		// Before startAidSDKLoading the exit dialog shows without the ad, and a second call keeps
		// that same dialog rather than opening another.
		CommonFunction.showAidSDKDialog();
		Dialog exit = ShadowDialog.getLatestDialog();
		assertTrue(exit.isShowing());
		assertFalse(showsAd("Aid", "aid1"));
		CommonFunction.showAidSDKDialog();
		assertSame(exit, ShadowDialog.getLatestDialog());
		exit.dismiss();
		// After dismissal and preloading, the next dialog carries the ad keyed by the id.
		CommonFunction.startAidSDKLoading();
		CommonFunction.showAidSDKDialog();
		assertTrue(showsAd("Aid", "aid1"));
	}

	@Test
	public void aidThatFailedToBuildDoesNothing()
	{
		// An empty id leaves the controller null, after which loading and showing open no dialog
		// at all.
		CommonFunction.initAidSDK("");
		assertNull(CommonFunction.myAidSdkController);
		CommonFunction.startAidSDKLoading();
		CommonFunction.showAidSDKDialog();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void gameFeatShowsItsOfferWall()
	{
		CommonFunction.showGameFeat("gf1");
		assertTrue(showsAd("GameFeat", "gf1"));
	}

	@Test
	public void smartMadShowsABannerAtTheBottom()
	{
		// The banner is found by the ad space id; the app id plays no part in the lookup.
		CommonFunction.initSmartMad("app", "space1", false);
		View banner = view("space1");
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(Gravity.BOTTOM, gravity(banner));
	}

	@Test
	public void playHavenOpensItsPlacement()
	{
		CommonFunction.showPlayHaven("token", "secret", "level_end");
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(FullScreen.class.getName(), opened.getComponent().getClassName());
		assertEquals("level_end", opened.getStringExtra("placement"));
		// An empty token, which PlayHaven.configure refuses with PlayHavenException, starts no
		// activity.
		CommonFunction.showPlayHaven("", "secret", "level_end");
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void amazonBannerShowsAndHides()
	{
		CommonFunction.initAmazon("amz1", false);
		View banner = view("amz1");
		// The banner is built hidden and changes only through show and hide; the interstitial uses
		// the same key.
		assertEquals(View.GONE, banner.getVisibility());
		CommonFunction.showAmazon();
		assertEquals(View.VISIBLE, banner.getVisibility());
		CommonFunction.hideAmazon();
		assertEquals(View.GONE, banner.getVisibility());
		CommonFunction.showAmazonDialog();
		assertTrue(showsAd("Amazon", "amz1"));
	}

	@Test
	public void adfurikunBannersByTheirIds()
	{
		CommonFunction.initAdfurikun();
		// Arguments are id, type and defaultShow: type 1 puts "second" at the top, and defaultShow
		// 0 starts it hidden.
		CommonFunction.addAdfurikun("first", 0, 1);
		CommonFunction.addAdfurikun("second", 1, 0);
		View first = view("first"), second = view("second");
		assertEquals(Gravity.BOTTOM, gravity(first));
		assertEquals(Gravity.TOP, gravity(second));
		assertEquals(View.VISIBLE, first.getVisibility());
		assertEquals(View.GONE, second.getVisibility());
		// Banners are addressed by adding order from 0, so 1 is "second" and 0 is "first".
		CommonFunction.showAdfurikun(1);
		CommonFunction.hideAdfurikun(0);
		assertEquals(View.GONE, first.getVisibility());
		assertEquals(View.VISIBLE, second.getVisibility());
	}

	@Test
	public void adfurikunInterstitialShows()
	{
		CommonFunction.initAdfurikunInterstitial("pop1");
		CommonFunction.showAdfurikunInterstitial();
		assertTrue(showsAd("Adfurikun", "pop1"));
	}

	@Test
	public void appFloodShowsOnceInitialized()
	{
		// Showing after initialize uses the app key; before initialize, AppFlood.showFullScreen
		// only logs.
		CommonFunction.initAppFlood("flood1", "private");
		CommonFunction.showAppFloodFullScreen();
		assertTrue(showsAd("AppFlood", "flood1"));
	}

	@Test
	public void nendShowsOnlyWhatLoaded()
	{
		// An empty id loads nothing, so no dialog opens; the NEND log then holds FAILED_AD_REQUEST
		// before SUCCESS from the second init.
		CommonFunction.initNendInterstitial("", "7");
		CommonFunction.showNendInterstitial();
		assertNull(ShadowDialog.getLatestDialog());
		CommonFunction.initNendInterstitial("nend1", "7");
		CommonFunction.showNendInterstitial();
		// The shown key joins the two init arguments with a slash.
		assertTrue(showsAd("nend", "nend1/7"));
		assertEquals("FAILED_AD_REQUEST", ShadowLog.getLogsForTag("NEND").get(0).msg);
		assertEquals("SUCCESS", ShadowLog.getLogsForTag("NEND").get(1).msg);
	}

	@Test
	public void facebookSessionOutlivesTheActivity()
	{
		CommonFunction.initFacebook(false);
		// With login UI disallowed and no session, nothing is started for result.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		CommonFunction.initFacebook(true);
		Bundle session = new Bundle();
		session.putString("id", "me");
		session.putString("name", "Me");
		session.putString("access_token", "token");
		session.putStringArray("friend_ids", new String[] { "f1", "f2" });
		session.putStringArray("friend_names", new String[] { "Ann", "Bob" });
		// The session arrives as the login result's extras, with ids and names in matching order.
		shadowOf(activity).receiveResult(nextForResult(), Activity.RESULT_OK, new Intent().putExtras(session));
		Bundle saved = new Bundle();
		controller.saveInstanceState(saved);
		// Logging out after saving proves the new activity's session comes from the saved state,
		// not from the live singleton.
		CommonFunction.logoutFacebook();
		activity = Robolectric.buildActivity(GameActivity.class).setup(saved).get();
		assertTrue(CommonFunction.isFacebookLogin());
		// The friend count is the length of friend_ids, 2 here.
		assertEquals("me Me token 2", CommonFunction.getFacebookID() + " " + CommonFunction.getFacebookUserName() + " "
				+ CommonFunction.getFacebookAccessToken() + " " + CommonFunction.getFacebookFriendCount());
		assertEquals("f2 Bob", CommonFunction.getFacebookFriendID(1) + " " + CommonFunction.getFacebookFriendName(1));
		assertEquals(1, CommonFunction.findFacebookFriendID("f2"));
		// An unknown id gives -1, as List.indexOf does.
		assertEquals(-1, CommonFunction.findFacebookFriendID("stranger"));
		CommonFunction.logoutFacebook();
		assertFalse(CommonFunction.isFacebookLogin());
	}

	@Test
	public void playGamesSignedInKeepsScoresAndReturns()
	{
		CommonFunction.initPlayServices();
		// Scores and screens before sign-in are dropped, so this 50 is never kept.
		CommonFunction.addRanking(50, "board");
		CommonFunction.showLeaderboard("board");
		CommonFunction.signInGooglePlayServices();
		shadowOf(activity).receiveResult(nextForResult(), Activity.RESULT_OK, null);
		assertTrue(CommonFunction.hasSignedInGooglePlayServices());
		CommonFunction.addRanking(30, "board");
		CommonFunction.addRanking(20, "board");
		CommonFunction.showLeaderboard("board");
		// After 30 then 20, the best, 30, is sent; the earlier 50 was refused while signed out.
		assertEquals(30, nextForResult().getIntExtra("board", 0));
		CommonFunction.addAchievementWithPercentage("half", 50);
		CommonFunction.addAchievement("done");
		CommonFunction.showAchievements();
		Intent achievements = nextForResult();
		// addAchievement records 100, so 50 plus 100 gives 150.
		assertEquals(150, achievements.getIntExtra("half", 0) + achievements.getIntExtra("done", 0));
		// Stopping clears the live flag, and restart's onStart reads the saved true back.
		controller.stop();
		assertFalse(CommonFunction.hasSignedInGooglePlayServices());
		controller.restart();
		assertTrue(CommonFunction.hasSignedInGooglePlayServices());
		// Signing out persists false, so a new init and a show call stay signed out and start
		// nothing.
		CommonFunction.signOutGooglePlayServices();
		CommonFunction.initPlayServices();
		CommonFunction.showAchievements();
		assertFalse(CommonFunction.hasSignedInGooglePlayServices());
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	private void answerPurchase(int resultCode, String data, KeyPair signer) throws Exception
	{
		// Each answer first starts a purchase for "gem", so nextForResult has a request to answer.
		CommonFunction.setIGPItemID("gem");
		Intent answer = new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", data);
		if (signer != null) {
			Signature signature = Signature.getInstance("SHA1withRSA");
			signature.initSign(signer.getPrivate());
			signature.update(data.getBytes("UTF-8"));
			// Signed with the given pair's private key; a null signer leaves the signature extra
			// out.
			answer.putExtra("INAPP_DATA_SIGNATURE", Base64.getEncoder().encodeToString(signature.sign()));
		}
		shadowOf(activity).receiveResult(nextForResult(), resultCode, answer);
	}

	@Test
	public void purchasePaidOnlyWhenSignedWithTheKey() throws Exception
	{
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		KeyPair store = generator.generateKeyPair(), other = generator.generateKeyPair();
		String key = Base64.getEncoder().encodeToString(store.getPublic().getEncoded());
		CommonFunction.initInGamePurchase(key);
		CommonFunction.setIGPItemID("gem");
		// Without an activity that resolves the purchase action, billing is off and nothing
		// starts.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(InGamePurchase.ACTION_PURCHASE), resolver("store", "Store"));
		// Initializing again after registering a resolver turns billing on.
		CommonFunction.initInGamePurchase(key);
		String data = "{\"productId\":\"gem\"}";
		// Canceled, unsigned and wrongly signed answers each leave the payment false; only the
		// answer signed with the store pair pays.
		answerPurchase(Activity.RESULT_CANCELED, data, store);
		answerPurchase(Activity.RESULT_OK, data, null);
		answerPurchase(Activity.RESULT_OK, data, other);
		assertFalse(CommonFunction.isPaymentProduct());
		answerPurchase(Activity.RESULT_OK, data, store);
		assertTrue(CommonFunction.isPaymentProduct());
		// Reading the product id also resets the payment flag, as the next assert shows.
		assertEquals("gem", CommonFunction.getPaymentProductByItemID());
		assertFalse(CommonFunction.isPaymentProduct());
	}
}

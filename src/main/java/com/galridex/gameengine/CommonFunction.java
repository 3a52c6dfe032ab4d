/*
 * Static bridge between the game engine and the Android platform plus several third-party SDKs,
 * presumably called from native game code, since every method is static and reads the one shared
 * context. init must run first: it stores the Activity context that nearly every method reads and
 * casts to Activity, and it creates the purchase helper. Work that touches views or SDK UI is
 * handed to the UI thread through runOnUiThread. SDK handles sit in static fields that an init
 * method fills; most show, hide and query methods use them without a null check.
 */
package com.galridex.gameengine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.appflood.AppFlood;
import com.facebook.MyFacebook;
import com.playhaven.android.PlayHaven;
import com.playhaven.android.PlayHavenException;
import com.playhaven.android.view.FullScreen;
import com.playservices.MyPlayServices;

import java.util.List;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.co.voyagegroup.android.appextradesdk.jar.AppExTradeSDK;
import jp.live_aid.aid.AdController;

import net.nend.android.NendAdInterstitial;

import org.cocos2dx.lib.Cocos2dxHelper;

public class CommonFunction implements NendAdInterstitial.OnCompletionListener
{
	// AppExTrade
	private static final class AppExTradeCallback implements AppExTradeSDK.AppExTradeCallback {
		@Override
		public void onReceiveAd(int status) {
			Log.d("AppExTradeCallback", "onReceiveAd: status is " + status);
		}

		@Override
		public void onReceiveAdInfo() {
			Log.d("AppExTradeCallback", "onReceiveAdInfo: ");
		}

		@Override
		public void onFailReceiveAdInfo(AppExTradeSDK.AETGetAdInfoErrorCode error) {
			Log.d("AppExTradeCallback", "onFailReceiveAdInfo: error is "
					+ error);
		}
	}
	
	// Context
	static Context myContext = null;
	// Data
	static String SecurityCode;
	static int AppID = 0;
	
	// Game Share
	public static boolean hasShareTweet;
	static String myGameShareTitle;
	static String myGameShareDesc;
	
	// AppExTrade
	static AppExTradeSDK mAppExTradeSDK;
	/**
	 * A single shared callback object; initAppExTrade registers it on the SDK instance when it
	 * creates one.
	 */
	private static AppExTradeCallback mAppExTradeCallback = new AppExTradeCallback();
    
	// AidSDK
	static AdController myAidSdkController;
	
	// Google Play Service
	static MyPlayServices myPlayServices;
	
	// Amazon Ads
	static Amazon myAmazon;
	
	// Smart Mad
	static Smart_Mad SmartMad;
	
	// InGamePurchase
	public static InGamePurchase IGPurchase;
		
	// Adfurikun
	public static Adfurikun adfurikun;
	
	// Adfurikun PopView
	public static AdfurikunPopView adfurikunPopView;
	
	public static void init(Context c)
	{
		// Later methods cast this context to Activity, so it must be an Activity or those casts
		// throw ClassCastException.
		myContext = c;
		
		// Facebook
		MyFacebook.getInstance().init((Activity) myContext);
		
		// In Game Purchase
		IGPurchase = new InGamePurchase();
		
		// Game Share
		hasShareTweet = false;
	}

	public static void onCreate(final Bundle savedInstanceState)
	{
		// Facebook
		MyFacebook.getInstance().onCreate(savedInstanceState);
	}
	
	public static void onStart()
	{
		// Play services exist only after initPlayServices, so lifecycle calls before that skip
		// them.
		if(myPlayServices != null)
			myPlayServices.onStart();
		//Facebook
		MyFacebook.getInstance().onStart();
	}
	
	public static void onStop()
	{
		if(myPlayServices != null)
			myPlayServices.onStop();
		//Facebook
		MyFacebook.getInstance().onStop();
	}
	
	public static void onActivityResult(final int requestCode, final int responseCode, final Intent intent)
	{
		// Each helper receives the same result; none is skipped based on the request code.
		if(myPlayServices != null)
			myPlayServices.onActivityResult(requestCode, responseCode, intent);
		
		// In Game Purchase
		IGPurchase.onActivityResult(requestCode, responseCode, intent);
		
		//Facebook
		MyFacebook.getInstance().onActivityResult(requestCode, responseCode, intent);
	}
	
	public static void onSaveInstanceState(final Bundle onSaveInstanceState)
	{
		//Facebook
		MyFacebook.getInstance().onSaveInstanceState(onSaveInstanceState);
	}
	
	public static String getPackageName()
	{
		return Cocos2dxHelper.getCocos2dxPackageName();
	}
	
	public static String getApplicationLanguage()
	{
		// Gives the locale's display name in the default locale, for example "English (United
		// States)", not a language code.
		return myContext.getResources().getConfiguration().locale.getDisplayName();
	}
	
	public static String getPackageVersion()
	{
		String packageVersion = "";
	    // Any lookup failure, such as an unknown package name, leaves the result as the initial
	    // empty string.
	    try 
	    {
	      packageVersion = myContext.getPackageManager().getPackageInfo(Cocos2dxHelper.getCocos2dxPackageName(), 0).versionName;
	    } 
	    catch (Exception e)
	    {
	  	  e.getMessage();
	    }
	    
	    return packageVersion;
	}
	
	public static String getOSVersion()
	{
		return String.valueOf(Build.VERSION.RELEASE);
	}
	
	public static String getModelName()
	{
		// Caps the model at 25 characters: a 30-character model returns its first 25, and one of
		// exactly 25 returns unchanged.
		if ((Build.MODEL).length() >= 25)
			return (Build.MODEL).substring(0, 25);
		else
			return Build.MODEL;
	}
	
	public static long getCurrentTime()
	{
		// Whole seconds since the epoch; integer division drops the remainder, so 1500 ms gives 1.
		return System.currentTimeMillis() / 1000L;
	}
	
	public static boolean isTablet()
	{
		 // Masks out the size bits of screenLayout; LARGE and XLARGE both pass because XLARGE has
		 // the higher value.
		 return  (myContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
	
	public static boolean isAppInstalled(final String appName)
	{
		boolean installed = false;
		// Linear scan over every installed package; the match must be the exact package name, not
		// a substring.
		List<PackageInfo> packs = myContext.getPackageManager().getInstalledPackages(0);  
		for(int i = 0; i < packs.size(); i++)  
		{  
			PackageInfo p = packs.get(i);  
			if(p.packageName.compareTo(appName) == 0)
			{
				installed = true;
				break;
			}
		}  
		return installed;  
	}
	
	public static void showDialogAds(final String title, final String desc, final String cancelBtnText, final String installBtnText, final String link)
	{
		Activity act = (Activity)myContext;
		act.runOnUiThread(new Runnable() {
			public void run() {
				// Arguments go in as desc, title, install text, cancel text, link, an order that
				// differs from this method's parameters.
				AppDialog myDialog = new AppDialog(myContext, desc, title, installBtnText, cancelBtnText, link);
				myDialog.createDialog();
			}
		});
	}
	
	public static void showTweetDialog(final String title, final String desc, final String confirmBtnText, final String cancelBtnText)
	{
		Activity act = (Activity)myContext;
		act.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder alertBuilder = new AlertDialog.Builder(myContext);  
				alertBuilder.setMessage(desc);
				alertBuilder.setTitle(title);  
				alertBuilder.setPositiveButton(confirmBtnText, new DialogInterface.OnClickListener() {  
					public void onClick(DialogInterface dialog, int which) {
						// The click listener runs on the UI thread, so the share starts from
						// there.
						showGameShareTweet();
					}  
				});  
				// The empty listener leaves the dialog's default dismissal as the only effect.
				alertBuilder.setNegativeButton(cancelBtnText, new DialogInterface.OnClickListener() {  
					public void onClick(DialogInterface dialog, int which) {  
					}
				});  
				AlertDialog alert = alertBuilder.create();  
				alert.show();
			}
		});
	}
	
	public static void showGameShareTweet() {
		String appName = "twitter";
		String url = "market://details?id=com.twitter.android";
	    Intent shareIntent = new Intent(Intent.ACTION_SEND);
	    shareIntent.setType("text/plain");
	    shareIntent.putExtra(Intent.EXTRA_TEXT, myGameShareDesc);
	    // Lists every activity that accepts plain-text sends; a target counts as Twitter when its
	    // activity class name contains "twitter", case-sensitive.
	    List<ResolveInfo> activityList = myContext.getPackageManager().queryIntentActivities(shareIntent, 0);
	    for (final ResolveInfo app : activityList) 
	    {
	         if (app.activityInfo.name.contains(appName)) 
	         {
	        	 // The flag is set as soon as a matching client is found, before the activity
	        	 // launches.
	        	 hasShareTweet = true;
	        	 final ActivityInfo activity = app.activityInfo;  
	        	 final ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);  
	        	 shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
	        	 // NEW_TASK is needed when myContext is not an Activity, and it starts the client
	        	 // in its own task.
	        	 shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);  
	        	 shareIntent.setComponent(name);
	        	 myContext.startActivity(shareIntent);  
	        	 return;
	         }
	    }  
	    // No Twitter client found: open its store page
	    Intent installIntent = new Intent(Intent.ACTION_VIEW);
	    installIntent.setData(Uri.parse(url));
	    myContext.startActivity(installIntent);
	}
	
	public static boolean hasTwitter() {
		boolean hasTwitter = false;
		String appName = "twitter";
	    Intent shareIntent = new Intent(Intent.ACTION_SEND);
	    shareIntent.setType("text/plain");
	    shareIntent.putExtra(Intent.EXTRA_TEXT, myGameShareDesc);
	    PackageManager pm = myContext.getPackageManager();
	    // Uses the same send intent and name match as showGameShareTweet, but only reports the
	    // result and launches nothing.
	    List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, 0);
	    for (final ResolveInfo app : activityList) 
	    {
	         if ((app.activityInfo.name).contains(appName)) 
	         {
	        	 hasTwitter = true;
	        	 break;
	         }
	    }
	    
	    return hasTwitter;
	}
		
	public static boolean hasShareTweet()
	{
		return hasShareTweet;
	}
	
	public static void initWebViewIcon()
	{
		((Activity) myContext).runOnUiThread(new Runnable() {
			public void run() {
				WebViewIcon mWebViewIcon = new WebViewIcon(myContext);
				// Places the icon at the bottom; setWebViewGravity can move it later.
				mWebViewIcon.init((Activity) myContext, Gravity.BOTTOM);
			}
		});
	}
	
	public static void showWebViewIcon()
	{
		WebViewIcon.getInstance().show();
	}
	
	public static void hideWebViewIcon()
	{
		WebViewIcon.getInstance().hide();
	}
	
	public static void setWebViewGravity(int switchState)
	{
		// Only 0 (bottom) and 1 (top) are handled; any other value leaves the gravity unchanged.
		if ( (switchState == 0)  )
		{
			WebViewIcon.getInstance().setGravity(Gravity.BOTTOM);
		}
		else if ( (switchState == 1) )
		{
			WebViewIcon.getInstance().setGravity(Gravity.TOP);
		}
	}
	
	public static void initWebView()
	{
		((Activity)myContext).runOnUiThread(new Runnable() {
			public void run() {
				MyWebView webView = new MyWebView(myContext);
				webView.init((Activity)myContext);
	        }
	    });
	}
	
	public static void OpenURL(String link, boolean openInApp)
	{
		// In-app opening goes through the web view singleton, so initWebView must have run;
		// otherwise the system handles the link with ACTION_VIEW.
		if (openInApp)
		{
			MyWebView.getInstance().openURL(link);
		}
		else
		{
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(link));
			myContext.startActivity(i);
		}

	}
	
	public static void hideWebView()
	{
		((Activity)myContext).runOnUiThread(new Runnable() {
			public void run() {
				MyWebView.getInstance().removeView();
	        }
	    });
	}
	
	public static boolean isWebViewVisible()
	{
		// Reads the view field directly, so it assumes initWebView has finished building the view.
		return (MyWebView.getInstance().myWebView.getVisibility() == View.VISIBLE);
	}
	
	public static void initGameShare()
	{
	}
	
	public static void showGameShare()
	{
		((Activity) myContext).runOnUiThread(new Runnable() {
			public void run() {
				
				// The flag reflects only that a Twitter target is installed, not that the user
				// picked it in the chooser.
				if (hasTwitter())
					hasShareTweet = true;
				
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.putExtra(Intent.EXTRA_TEXT, myGameShareDesc);
				// The chooser uses myGameShareTitle as its title, so setGameShareInfo should run
				// before this.
				myContext.startActivity(Intent.createChooser(share, myGameShareTitle));
			}
		});
	}
	
	public static void setGameShareInfo(String shareTitle, String shareDesc, String shareURL, String shareImageURL)
	{
		myGameShareTitle = shareTitle;
		// Title and URL are stored separately from the text: desc "Score 100" with URL "u" gives
		// the shared text "Score 100 u".
		myGameShareDesc = shareDesc + " " + shareURL;
	}

	public static void initAppExTrade(int appID, String securityCode)
	{
		// AppExtrade
		if (mAppExTradeSDK == null) {
			Log.d("Sample", "Init AppExTradeSDK");
			mAppExTradeSDK = new AppExTradeSDK(myContext);
			mAppExTradeSDK.setAppExTradeCallback(mAppExTradeCallback);
		}
	}
	
	public static void showAppExTrade(int adSpaceID) {
		// Does nothing until initAppExTrade has created the SDK.
		if (mAppExTradeSDK != null) {
			Log.d("Sample", "Show AppExTrade ads");
			mAppExTradeSDK.showAd(myContext, adSpaceID);
		}
	}
	
	public static void initAdlantis(String adlantisID) {
		Log.d("initAdlantis", "Set Adlantis");
	}
	
	public static void initAdlantisIcon(int iconNo, float xOffset, float yOffset, boolean isDebug) {
		Log.d("initAdlantisIcon", "Set AdlantisIcon");
	}
	
	public static void showAdlantisIcon(int iconNo) {
		Log.d("showAdlantisIcon", "show Adlantis");
	}
	
	public static void hideAdlantisIcon(int iconNo) {
		Log.d("hideAdlantisIcon", "hide Adlantis");
	}
	
	public static void initAidSDK(final String sdkid) {
		// The null check runs on the caller's thread, but the field is assigned later inside the
		// UI task.
		if (CommonFunction.myAidSdkController == null) {
			((Activity) myContext).runOnUiThread(new Runnable() {
				public void run() {
					try {
						CommonFunction.myAidSdkController = new AdController(sdkid, (Activity) myContext);
					} catch (Exception e) {
						// On failure the controller stays null, so the show and preload methods
						// below quietly do nothing.
						e.printStackTrace();
					}
				}
			});
		}
	}
	
	public static void showAidSDKDialog() {
		if (CommonFunction.myAidSdkController != null) {
			((Activity) myContext).runOnUiThread(new Runnable() {
				public void run() {
					try {
						// Avoids stacking a second exit dialog while one is already showing.
						if (!myAidSdkController.isDialogShown()) {
							myAidSdkController.showDialog(AdController.DialogType.ON_EXIT);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}
	}
	
	public static void startAidSDKLoading() {
		if (CommonFunction.myAidSdkController != null) {
			((Activity) myContext).runOnUiThread(new Runnable() {
				public void run() {
					// Preloading starts only once initAidSDK's UI task has assigned the
					// controller.
					CommonFunction.myAidSdkController.startPreloading();
				}
			});
		}
	}
	
	public static void stopAidSDKLoading() {
		if (CommonFunction.myAidSdkController != null) {
			((Activity) myContext).runOnUiThread(new Runnable() {
				public void run() {
					CommonFunction.myAidSdkController.stopPreloading();
				}
			});
		}
	}
	
	public static void showGameFeat(String key)
	{
		GameFeatAppController.show(myContext, key);
	}
	
	public static void initSmartMad(String SM_APP_ID, String AdSpaceId, boolean isDebugMode)
	{
		// Each call replaces the previous instance held in SmartMad.
		SmartMad = new Smart_Mad();
		SmartMad.initSmartMad(SM_APP_ID, AdSpaceId, (Activity) myContext, isDebugMode);
	}
	
	public static void showSmartMad()
	{
	}
	
	public static void hideSmartMad()
	{
	}
	
	public static void initPlayServices() {
		myPlayServices = new MyPlayServices();
		myPlayServices.init((Activity) myContext);
		// Started right away so the service gets its start call without waiting for the next
		// Activity onStart.
		myPlayServices.onStart();
	}
	
	public static void signInGooglePlayServices()
	{
		if (myContext != null)
		{
			((Activity) myContext).runOnUiThread(new Runnable() {
				public void run() {
					// Only myContext is checked here; myPlayServices must already exist from
					// initPlayServices.
					myPlayServices.signInPlayServices();
				}
			});
		}
	}
	
	public static void signOutGooglePlayServices()
	{
		if (myContext != null)
		{
			((Activity) myContext).runOnUiThread(new Runnable() {
				public void run() {
					myPlayServices.signOutPlayServices();

				}
			});
		}
	}
	
	public static boolean hasSignedInGooglePlayServices()
	{
		// This call and the ranking and achievement calls below have no null guard, so
		// initPlayServices must come first.
		return myPlayServices.isSignedInPlayServices();
	}
	
	public static void addRanking(int score, String leaderboardID)
	{
		myPlayServices.addRanking((Activity) myContext, score, leaderboardID);
	}
	
	public static void showLeaderboard(String leaderboardID)
	{
		myPlayServices.showLeaderboard((Activity) myContext);
	}
	
	public static void addAchievement(String achiID)
	{
		myPlayServices.addAchievement((Activity) myContext, achiID);
	}
	
	public static void addAchievementWithPercentage(String achiID, int percent)
	{
		myPlayServices.addAchievementWithPercentage((Activity) myContext, achiID, percent);
	}
	
	public static void showAchievements()
	{
		myPlayServices.showAchievements((Activity) myContext);
	}
	
	public static void showPlayHaven(String token, String secret, String placement)
	{
				// Runs on the calling thread; a configuration or intent error is printed and
				// nothing is shown.
				try {
					PlayHaven.configure(myContext, token, secret);
					myContext.startActivity(FullScreen.createIntent(myContext, placement));
				} catch (PlayHavenException e) {
					e.printStackTrace();
				}
	}
	
	public static void initFacebook(boolean openUI)
	{
		MyFacebook.getInstance().openSessionWithAllowLoginUI(openUI);
	}
	
	public static void logoutFacebook()
	{
		MyFacebook.getInstance().logout();
	}
	
	public static boolean isFacebookLogin()
	{
		return MyFacebook.getInstance().isLogin();
	}
	
	public static String getFacebookID()
	{
		return MyFacebook.getInstance().getFacebookID();
	}
	
	public static String getFacebookUserName()
	{
		return MyFacebook.getInstance().getUserName();
	}
	
	public static String getFacebookAccessToken()
	{
		return MyFacebook.getInstance().getAccessToken();
	}
	
	public static int getFacebookFriendCount()
	{
		return MyFacebook.getInstance().getFriendCount();
	}
	
	public static String getFacebookFriendID(int index)
	{
		return MyFacebook.getInstance().getFriendID(index);
	}
	
	public static int findFacebookFriendID(String friendID)
	{
		return MyFacebook.getInstance().findFriendID(friendID);
	}
	
	public static String getFacebookFriendName(int index)
	{
		return MyFacebook.getInstance().getFriendName(index);
	}
	
	public static void initAmazon(String AN_APP_KEY, boolean isDebugMode)
	{
		// Each call replaces the previous instance; the show, hide and dialog methods below use it
		// unguarded.
		myAmazon = new Amazon();
		myAmazon.init(AN_APP_KEY, (Activity) myContext, isDebugMode);
	}
	
	public static void showAmazon()
	{
		myAmazon.showBanner();
	}
	
	public static void hideAmazon()
	{
		myAmazon.hideBanner();
	}
	
	public static void showAmazonDialog()
	{
		myAmazon.showDialog();
	}
	
	public static void initInGamePurchase(String key)
	{
		// init receives myContext even when it is null; only the setup step afterwards is guarded.
		IGPurchase.init(myContext, key);
		
		if (myContext != null)
		{
			((Activity) myContext).runOnUiThread(new Runnable() {
				public void run() {
					// Setup runs on the UI thread, after init has been given the key.
					IGPurchase.startSetUp();
				}
			});
		}
	}
	
	public static void setIGPItemID(final String itemid)
	{
		if (myContext != null)
		{
			((Activity) myContext).runOnUiThread(new Runnable() {
				public void run() {
					// The purchase flow starts on the UI thread; its result returns through
					// onActivityResult.
					IGPurchase.PayItemByGooglePlay(itemid);
				}
			});
		}
	}
	
	public static boolean isPaymentProduct()
	{
		return IGPurchase.PaymentItem();
	}
	
	public static String getPaymentProductByItemID()
	{
		// The reset runs before the name is read, so each call clears the payment state and then
		// returns the item name.
		IGPurchase.reSetPaymentItem();
		return IGPurchase.MyItemName();
	}
	
	public static void initAdfurikun()
	{
		
		adfurikun = new Adfurikun();
	}
	
	public static void addAdfurikun(String publishID, int type, int defaultShow)
	{
		
		Activity act = (Activity)myContext;
		// initAdfurikun must run first, since adfurikun is not checked for null here.
		adfurikun.addAdfurikun(publishID, act, type, defaultShow);
	}
	
	public static void showAdfurikun(int adViewID)
	{
		adfurikun.showAdfurikun(adViewID);
	}

	public static void hideAdfurikun(int adViewID)
	{
		adfurikun.hideAdfurikun(adViewID);
	}
	
	public static void initAdfurikunInterstitial(String publishID)
	{
		
		// A new pop-up view is created and registered on every call.
		adfurikunPopView = new AdfurikunPopView();
		Activity act = (Activity)myContext;
		adfurikunPopView.addAdfurikunPopView(publishID, act);
	}
	
	public static void showAdfurikunInterstitial()
	{
		// initAdfurikunInterstitial must run first; adfurikunPopView is not checked for null.
		adfurikunPopView.showAdfurikunPopup(1);
	}
	
	public static void initAppFlood(final String appKey, final String privateKey)
	{
		((Activity) myContext).runOnUiThread(new Runnable() {
			public void run() {
				// Initialization runs on the UI thread with the Activity passed directly.
				AppFlood.initialize((Activity)myContext, appKey, privateKey, 415);

			}
		});
	}
	
	public static void showAppFloodFullScreen()
	{
		((Activity) myContext).runOnUiThread(new Runnable() {
			public void run() {
				AppFlood.showFullScreen((Activity)myContext);
			}
		});
	}
	
	public static void initNendInterstitial(final String appKey, final String spotKey)
	{
		((Activity) myContext).runOnUiThread(new Runnable() {
			public void run() {
				// A fresh CommonFunction instance serves only as the completion listener; it holds
				// no state of its own.
				NendAdInterstitial.setListener(new CommonFunction());
				// A spot key that is not a decimal integer makes parseInt throw
				// NumberFormatException inside this UI task.
				NendAdInterstitial.loadAd(myContext, appKey, Integer.parseInt(spotKey));

			}
		});
	}
	
	public static void showNendInterstitial()
	{
		((Activity) myContext).runOnUiThread(new Runnable() {
			public void run() {
				NendAdInterstitial.NendAdInterstitialShowResult result = NendAdInterstitial.showAd((Activity) myContext);
				// The switch has only a default branch, so every show result is just logged by
				// name.
				switch(result) {
				default:
					Log.d("NEND = ", result.name());
				}
			}
		});
	}
	
	/**
	 * Called by the interstitial SDK when a load completes; every status code is only logged.
	 */
	public void onCompletion(NendAdInterstitial.NendAdInterstitialStatusCode code) {
		switch(code) {
		default:
			Log.d("NEND", code.name());
		}
	}
}

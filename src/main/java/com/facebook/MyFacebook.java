package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Arrays;

/**
 * The Facebook session. Logging in is Facebook's own screen, started for result; its RESULT_OK
 * answer carries the session as extras: access_token, id, name and the friends' friend_ids and
 * friend_names, in the same order.
 */
public class MyFacebook
{
	static final int REQUEST_LOGIN = 64206;
	private static final MyFacebook instance = new MyFacebook();
	private Activity myActivity;
	private Bundle mySession;

	public static MyFacebook getInstance()
	{
		return instance;
	}

	public void init(Activity act)
	{
		myActivity = act;
	}

	public void onCreate(Bundle savedInstanceState)
	{
		if (savedInstanceState != null && savedInstanceState.containsKey("facebook"))
			mySession = savedInstanceState.getBundle("facebook");
	}

	public void onStart()
	{
	}

	public void onStop()
	{
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == REQUEST_LOGIN && resultCode == Activity.RESULT_OK)
			mySession = data.getExtras();
	}

	public void onSaveInstanceState(Bundle outState)
	{
		if (mySession != null)
			outState.putBundle("facebook", mySession);
	}

	/** With no open session, opens the login screen if allowed; otherwise does nothing. */
	public void openSessionWithAllowLoginUI(boolean allowLoginUI)
	{
		if (mySession == null && allowLoginUI)
			myActivity.startActivityForResult(new Intent("com.facebook.LOGIN"), REQUEST_LOGIN);
	}

	public void logout()
	{
		mySession = null;
	}

	public boolean isLogin()
	{
		return mySession != null;
	}

	public String getFacebookID()
	{
		return get("id");
	}

	public String getUserName()
	{
		return get("name");
	}

	public String getAccessToken()
	{
		return get("access_token");
	}

	public int getFriendCount()
	{
		return friends("friend_ids").length;
	}

	public String getFriendID(int index)
	{
		return friends("friend_ids")[index];
	}

	public String getFriendName(int index)
	{
		return friends("friend_names")[index];
	}

	/** The friend's index, or -1 for none. */
	public int findFriendID(String friendID)
	{
		return Arrays.asList(friends("friend_ids")).indexOf(friendID);
	}

	private String get(String key)
	{
		return mySession == null ? "" : mySession.getString(key, "");
	}

	private String[] friends(String key)
	{
		String[] list = mySession == null ? null : mySession.getStringArray(key);
		return list == null ? new String[0] : list;
	}
}

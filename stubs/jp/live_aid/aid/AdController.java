package jp.live_aid.aid;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;

import plainad.PlainAd;

/**
 * Stand-in for the Aid SDK: a plain exit dialog, which carries the plain ad once preloading runs.
 */
public class AdController
{
	public enum DialogType { ON_EXIT }

	private final String mSdkId;
	private final Activity mActivity;
	private boolean mPreloading;
	private Dialog mDialog;

	public AdController(String sdkId, Activity activity)
	{
		if (TextUtils.isEmpty(sdkId))
			throw new IllegalArgumentException("no sdk id");
		mSdkId = sdkId;
		mActivity = activity;
	}

	public boolean isDialogShown()
	{
		return mDialog != null && mDialog.isShowing();
	}

	public void showDialog(DialogType type)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity).setTitle("Exit?")
				.setPositiveButton("Exit", (dialog, which) -> mActivity.finish())
				.setNegativeButton("Cancel", null);
		if (mPreloading)
			builder.setView(PlainAd.view(mActivity, "Aid", mSdkId, 0xFF00695C));
		mDialog = builder.show();
	}

	public void startPreloading()
	{
		mPreloading = true;
	}

	public void stopPreloading()
	{
		mPreloading = false;
	}
}

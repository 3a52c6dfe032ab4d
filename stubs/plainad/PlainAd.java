package plainad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad networks, shared by the vendor stand-ins and the project's ad wrappers: a
 * banner or a full-screen interstitial, each a solid block in its network's own colour with the
 * network's name on it and the key it was given as its content description. Nothing is fetched.
 */
public class PlainAd
{
	public static TextView view(Context c, String network, String key, int color)
	{
		TextView v = new TextView(c);
		v.setText(network);
		v.setTextColor(Color.WHITE);
		v.setGravity(Gravity.CENTER);
		v.setBackgroundColor(color);
		v.setContentDescription(key);
		return v;
	}

	/** A banner at the given edge of the activity's content. */
	public static TextView banner(Activity a, String network, String key, int color, int gravity)
	{
		TextView v = view(a, network, key, color);
		a.addContentView(v, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (50 * a.getResources().getDisplayMetrics().density), gravity));
		return v;
	}

	/** Shows the interstitial on the UI thread, closed by a tap; an empty key is refused (false). */
	public static boolean showInterstitial(final Context c, final String network, final String key, final int color)
	{
		if (TextUtils.isEmpty(key)) {
			Log.d(network, "refused: no key");
			return false;
		}
		((Activity) c).runOnUiThread(() -> {
			Dialog d = new Dialog(c, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			TextView v = view(c, network, key, color);
			v.setOnClickListener(x -> d.dismiss());
			d.setContentView(v);
			d.show();
		});
		return true;
	}
}

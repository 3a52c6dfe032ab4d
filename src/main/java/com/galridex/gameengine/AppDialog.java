/*
 * Holds the texts and link of one promotion dialog and builds a new dialog on each createDialog
 * call, so calling it twice shows two dialogs.
 */
package com.galridex.gameengine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The cross-promotion dialog: its install button opens the link, its cancel button closes it. */
public class AppDialog
{
	private final Context myContext;
	private final String myDesc, myTitle, myInstallBtnText, myCancelBtnText, myLink;

	public AppDialog(Context c, String desc, String title, String installBtnText, String cancelBtnText, String link)
	{
		myContext = c;
		myDesc = desc;
		myTitle = title;
		myInstallBtnText = installBtnText;
		myCancelBtnText = cancelBtnText;
		myLink = link;
	}

	public void createDialog()
	{
		// The install button starts an ACTION_VIEW intent on the parsed link, so whichever app
		// handles that scheme opens it; the cancel button has no listener, so it only dismisses.
		new AlertDialog.Builder(myContext).setTitle(myTitle).setMessage(myDesc)
				.setPositiveButton(myInstallBtnText, (dialog, which) -> myContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(myLink))))
				.setNegativeButton(myCancelBtnText, null)
				.show();
	}
}

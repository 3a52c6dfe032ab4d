package com.galridex.gameengine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import org.json.JSONObject;

/**
 * Purchases through the Play Store's purchase screen, started for result. An item is paid only
 * when the store's answer is signed with the key given to init (the app's Base64 RSA public key).
 */
public class InGamePurchase
{
	static final int REQUEST_PURCHASE = 10001;
	static final String ACTION_PURCHASE = "com.android.vending.billing.PURCHASE";
	private Context myContext;
	private String myKey;
	private boolean myBillingAvailable;
	private boolean myPaymentItem;
	private String myItemName = "";

	public void init(Context c, String key)
	{
		myContext = c;
		myKey = key;
	}

	/** Billing is available when a store answers the purchase request. */
	public void startSetUp()
	{
		myBillingAvailable = !myContext.getPackageManager().queryIntentActivities(new Intent(ACTION_PURCHASE), 0).isEmpty();
	}

	public void PayItemByGooglePlay(String itemId)
	{
		if (myBillingAvailable)
			((Activity) myContext).startActivityForResult(new Intent(ACTION_PURCHASE).putExtra("ITEM_ID", itemId), REQUEST_PURCHASE);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode != REQUEST_PURCHASE || resultCode != Activity.RESULT_OK || data.getIntExtra("RESPONSE_CODE", -1) != 0)
			return;
		try {
			String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
			Signature signature = Signature.getInstance("SHA1withRSA");
			signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(myKey, Base64.DEFAULT))));
			signature.update(purchaseData.getBytes("UTF-8"));
			if (signature.verify(Base64.decode(data.getStringExtra("INAPP_DATA_SIGNATURE"), Base64.DEFAULT))) {
				myItemName = new JSONObject(purchaseData).getString("productId");
				myPaymentItem = true;
			}
		} catch (Exception e) {
			Log.d("InGamePurchase", "purchase not verified: " + e);
		}
	}

	public boolean PaymentItem()
	{
		return myPaymentItem;
	}

	public void reSetPaymentItem()
	{
		myPaymentItem = false;
	}

	public String MyItemName()
	{
		return myItemName;
	}
}

/*
 * Dialog that sells the in-app item through IabHelper. onCreateView starts the helper and an
 * asynchronous inventory query, then loads or creates a random developer payload kept in shared
 * preferences. The play button launches the purchase flow with that payload, and results come back
 * through onActivityResult into the helper and on to listener objects that hold this fragment.
 * verifyPurchase matches a purchase against the stored payload, and onDestroy releases the helper.
 */
package three.one3.hijri.libs.zee.classes.billing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.math.BigInteger;
import java.security.SecureRandom;

import three.one3.hijri.R;
import three.one3.hijri.billing.util.IabHelper;
import three.one3.hijri.billing.util.OnConsumeFinishedListener;
import three.one3.hijri.billing.util.OnIabPurchaseFinishedListener;
import three.one3.hijri.billing.util.OnIabSetupFinishedListener;
import three.one3.hijri.billing.util.Purchase;
import three.one3.hijri.libs.zee.classes.billing.security.KeyMiddle;
import three.one3.hijri.libs.zee.classes.billing.security.KeyPrefix;
import three.one3.hijri.libs.zee.classes.billing.security.KeySuffixA;
import three.one3.hijri.libs.zee.classes.billing.security.KeySuffixB;

public class BillingDialog extends DialogFragment implements
		View.OnClickListener {

	private Context appContext;
	private ImageButton playButton;
	/**
	 * This flag starts false. While it stays false, a click shows the unsupported-device error
	 * instead of starting a purchase.
	 */
	boolean billingSupported;
	IabHelper iabHelper;
	private Activity activity;
	private String payload;
	boolean purchaseInProgress = false;

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {

		getDialog().setTitle(
				getResources().getString(R.string.billing_dialog_title));
		final View rootView = inflater
				.inflate(R.layout.layout_billing, container);
		appContext = getActivity().getApplicationContext();
		activity = getActivity();

		
		setupBilling();
		// packageName_preferences is the file the default SharedPreferences use, so the payload
		// sits beside the app's settings.
		final SharedPreferences prefs = appContext.getSharedPreferences(
				appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
				
		payload = prefs.getString("scpayload", null);
		
		// The payload is made once and reused on later openings, so verifyPurchase can match
		// purchases from any earlier session.
		if(payload == null){
			payload = generatePayload();
			prefs.edit().putString("scpayload", payload).apply();
		}
				
		

		playButton = (ImageButton) rootView.findViewById(R.id.billing_play);
		playButton.setOnClickListener(this);
			
		return rootView;
	}

	@Override
	public void onClick(final View v) {
		if (v == playButton) {
			if (billingSupported) {
				
				if(iabHelper!=null) iabHelper.flagEndAsync();
				// Request code 10001 comes back through onActivityResult to the helper, and the
				// outcome reaches purchaseListener.
				iabHelper.launchPurchaseFlow(activity, "shia_calendar", 10001, purchaseListener,
						payload);

			} else {
				showError("Sorry your device is not supported.");
			}
		}

		// The dialog closes after any click, whether or not a purchase was started.
		getDialog().dismiss();
	}

	OnIabSetupFinishedListener setupListener = new SetupFinishedListener(this);

	OnIabPurchaseFinishedListener purchaseListener = new PurchaseFinishedListener(this);

	OnConsumeFinishedListener consumeListener = new ConsumeFinishedListener(this);

	public boolean setupBilling() {

		// The public key is assembled from parts kept in separate classes
		final String keyMiddle = KeyMiddle.getKey();
		final String keyPrefix = KeyPrefix.getKey();
		final String keySuffixB = KeySuffixB.getKey();
		final String keySuffixA = KeySuffixA.getKey();
		// The parts are joined in a different order from the one they are fetched in. Changing
		// this order changes the key passed to the helper.
		final String base64 = keyPrefix + keyMiddle + keySuffixA + keySuffixB;

		iabHelper = new IabHelper(appContext, base64);
		iabHelper.enableDebugLogging(true);
		iabHelper.queryInventoryAsync(new InventoryFinishedListener(this));

		// Returns the flag as it stands at this moment. The inventory query is asynchronous, so
		// its listener may not have run yet.
		return billingSupported;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d("Shia Calendar", "onActivityResult(" + requestCode + ","
				+ resultCode + "," + data);
		// Results the helper does not claim go to the normal fragment handling.
		if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {

			super.onActivityResult(requestCode, resultCode, data);
		} else {
			Log.d("Shia Calendar", "onActivityResult handled by IABUtil.");
		}
	}

	void showError(String message) {
		Log.e("Shia Calendar", "**** ShiaCalendar Error: " + message);
		showAlert("Error: " + message);
	}

	void showAlert(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(getActivity());
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		Log.d("Shia Calendar", "Showing alert dialog: " + message);
		bld.create().show();
	}

	boolean verifyPurchase(Purchase purchase) {
		
		boolean verified = false;
		

		// A purchase counts only when its developer payload equals the one stored for this
		// install.
		if (purchase.getDeveloperPayload().equals(payload)) {
			Log.d("Shia Calendar", "Verify Developer Purchase TRUE");
			verified = true;
		} else {
			Log.d("Shia Calendar", "Verify Developer Purchase FALSE");
			verified = false;
		}

		return verified;
	}

	private String generatePayload() {

		SecureRandom random = new SecureRandom();
		// This gives 130 random bits written in base 32, which is at most 26 characters.
		return new BigInteger(130, random).toString(32);
	}
	
	
	public void onDestroy() {
		 super.onDestroy();

		 // The field is cleared after dispose, so the helper reference does not outlive the
		 // fragment.
		 if (iabHelper != null) iabHelper.dispose();
		 iabHelper = null;
		 }

}

/*
 * Reacts to phone-state and outgoing-call broadcasts. When caller tracking is enabled in
 * preferences, it cuts the ringing or dialled number down to a four-digit series prefix and looks
 * that prefix up in the bundled database to find operator and area names. It then shows those
 * names in a custom toast. onReceive stores the context, label, full number and prefix in fields
 * before calling showCallerInfo, which reads all four, so they must be set first. The lookup runs
 * three chained queries, and a toast appears only when all three find a row.
 */
package zallavel.track.caller.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

public class ShubhTMBroadcastReceiver extends BroadcastReceiver {
	String incomingNumber = null;
	/**
	 * Four-digit prefix from trimNumber; it is bound as the parameter of the first query in
	 * showCallerInfo.
	 */
	private String mobileNumber;
	private DatabaseHelper dbHelper;

	/**
	 * Text placed before the number in the toast; onReceive sets it on each call so it matches the
	 * call direction.
	 */
	private String callLabel = "Call from";
	/**
	 * Read from preferences in showCallerInfo; an empty value puts the toast at the top.
	 */
	private String notificationPosition ="";
	/**
	 * Saved by onReceive so showCallerInfo can open the database, read preferences and build the
	 * toast.
	 */
	private Context context;

	/**
	 * Keeps the last ten characters of a longer number, which drops a country code, then takes the
	 * first four. Example: "+919812345678" has 13 characters, so the last ten are "9812345678" and
	 * the result is "9812". A number of ten or fewer characters goes to firstFourDigits unchanged.
	 */
	private String trimNumber(String phoneNumber) {
		String number;
		if (phoneNumber.length() > 10) {
			number = phoneNumber.substring(phoneNumber.length() - 10);
		} else if (phoneNumber.length() == 10) {
			number = phoneNumber;
		} else if (phoneNumber.length() >= 10) {
			number = "";
		} else {
			number = phoneNumber;
		}
		return firstFourDigits(number);

	}

	// looks up operator and area for the number prefix and shows them in a toast
	private void showCallerInfo() {

		// A new helper is made for each lookup and closed on every branch below. A failure to
		// prepare the database becomes an Error, and an open failure is rethrown, so no toast is
		// built from partial data.
		dbHelper = new DatabaseHelper(context);
		try {
			dbHelper.prepareDatabase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		try {
			dbHelper.openDatabase();

		} catch (SQLException sqle) {
			throw sqle;
		}
		SQLiteDatabase sqld = dbHelper.getWritableDatabase();
		// The prefix text is cast to an integer for the comparison, so "9812" matches a stored
		// 9812. The row gives an operator code and an area code, and the next two queries
		// translate each one into a description.
		Cursor cursor = sqld
				.rawQuery(
						"SELECT Operator,Area FROM mobi_number  where  MobileNumber = CAST(? AS INTEGER)",
						new String[] { mobileNumber });
		// A prefix with no row, or a code with no description, ends the lookup after closing its
		// cursor and the helper, and no toast is shown.
		if (cursor.moveToFirst() && cursor.getCount() != 0) {
			cursor.moveToFirst();
			String operator = cursor.getString(0).trim();
			String area = cursor.getString(1).trim();
			cursor.close();
			final String operatorDesc;
			final String operatorArea;
			Cursor cursor1 = sqld
					.rawQuery(
							"SELECT OperatorDesc FROM operator_desc  where  OperatorCode = ?",
							new String[] { operator });
			if (cursor1.moveToFirst() && cursor1.getCount() != 0) {
				cursor1.moveToFirst();
				operatorDesc = cursor1.getString(0).trim();
				cursor1.close();
				Cursor cursor2 = sqld
						.rawQuery(
								"SELECT AreaDes FROM area_desc  where  AreaCode = ?",
								new String[] { area });
				if (cursor2.moveToFirst() && cursor2.getCount() != 0) {
					cursor2.moveToFirst();
					operatorArea = cursor2.getString(0).trim();
					cursor2.close();

					notificationPosition = PrefsHelper.getPreference(context, "NotificationPosition");
					final String showLogoStatus = PrefsHelper.getPreference(context, "ChkTMOperatorLogo");
					
					// Four identical LENGTH_LONG toasts are queued one after another, so the
					// notice stays on screen for about four toast lengths. Each pass inflates a
					// fresh view for its own toast.
					for(int i=0;i<4;i++){// this is to make toast longer
					// Create layout inflator object to inflate
					// the toast_custom layout
					LayoutInflater inflater = LayoutInflater.from(context);

					// Inflate the custom toast layout
					View toastRoot = inflater.inflate(R.layout.toast_custom, null);

					ImageView operatorLogo = (ImageView) toastRoot
							.findViewById(R.id.image1);
					TextView numberLabel = (TextView) toastRoot
							.findViewById(R.id.text1);
					TextView operatorInfo = (TextView) toastRoot
							.findViewById(R.id.text2);

					// Only the text "true", in any case, shows the logo; setOperatorLogo leaves
					// the background unset for an operator it does not list.
					if(showLogoStatus.equalsIgnoreCase("true")){
						operatorLogo.setVisibility(View.VISIBLE);
						setOperatorLogo(operatorLogo,operatorDesc);
					}else{
						operatorLogo.setVisibility(View.GONE);
					}
					numberLabel.setText(callLabel + " "
							+ incomingNumber);
					operatorInfo
							.setText("Operator: " + operatorDesc
									+ "\nLocation: " + operatorArea);

					Toast notifyUser = new Toast(context);
					
					// Top, Middle and Bottom each choose a gravity. Any other non-empty value
					// keeps the toast's default placement, while an empty value falls to the top,
					// centred.
					if (!notificationPosition.equalsIgnoreCase("") && notificationPosition != null) {
						if(notificationPosition.equalsIgnoreCase("Top")){
							notifyUser.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
						}
						if(notificationPosition.equalsIgnoreCase("Middle")){
							notifyUser.setGravity(Gravity.CENTER, 0, 0);
						}
						if(notificationPosition.equalsIgnoreCase("Bottom")){
							notifyUser.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL, 0, 0);
						}
					}

					else {
						notifyUser.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
					}

					notifyUser.setDuration(Toast.LENGTH_LONG);
					notifyUser.setView(toastRoot);
					notifyUser.show();
					}
					
					// Closed after all four toasts are queued, because their views already hold
					// the looked-up text.
					dbHelper.close();

				} else {
					cursor2.close();
					dbHelper.close();
				}
			} else {
				cursor1.close();
				dbHelper.close();
			}
		} else {
			cursor.close();
			dbHelper.close();
		}
	}

	/**
	 * Maps an operator description, compared without regard to case, to its logo drawable. Some
	 * descriptions share one image, such as the CDMA and GSM variants of one operator.
	 */
	private void setOperatorLogo(ImageView imageView, String operatorDesc) {
		if (operatorDesc.equalsIgnoreCase("AIRCEL")) {
			imageView.setBackgroundResource(R.drawable.aircel);
		} else if (operatorDesc.equalsIgnoreCase("AIRTEL")) {
			imageView.setBackgroundResource(R.drawable.airtel);
		} else if (operatorDesc.equalsIgnoreCase("CELLONE CDMA")) {
			imageView.setBackgroundResource(R.drawable.cellone);
		} else if (operatorDesc.equalsIgnoreCase("CELLONE GSM")) {
			imageView.setBackgroundResource(R.drawable.cellone);
		} else if (operatorDesc.equalsIgnoreCase("DATACOM")) {
			imageView.setBackgroundResource(R.drawable.datacom);
		} else if (operatorDesc.equalsIgnoreCase("DOLPHIN")) {
			imageView.setBackgroundResource(R.drawable.dolphin);
		} else if (operatorDesc.equalsIgnoreCase("ETISALAT")) {
			imageView.setBackgroundResource(R.drawable.elislat);
		} else if (operatorDesc.equalsIgnoreCase("IDEA")) {
			imageView.setBackgroundResource(R.drawable.idea);
		} else if (operatorDesc.equalsIgnoreCase("LOOP MOBILE")) {
			imageView.setBackgroundResource(R.drawable.loopmobile);
		} else if (operatorDesc.equalsIgnoreCase("MTS CDMA")) {
			imageView.setBackgroundResource(R.drawable.mts);
		} else if (operatorDesc.equalsIgnoreCase("PING CDMA")) {
			imageView.setBackgroundResource(R.drawable.ping);
		} else if (operatorDesc.equalsIgnoreCase("RELIANCE CDMA")) {
			imageView.setBackgroundResource(R.drawable.reliance);
		} else if (operatorDesc.equalsIgnoreCase("RELIANCE GSM")) {
			imageView.setBackgroundResource(R.drawable.reliance);
		} else if (operatorDesc.equalsIgnoreCase("SPICE")) {
			imageView.setBackgroundResource(R.drawable.spice);
		} else if (operatorDesc.equalsIgnoreCase("S TEL")) {
			imageView.setBackgroundResource(R.drawable.stel);
		} else if (operatorDesc.equalsIgnoreCase("TATA DOCOMO")) {
			imageView.setBackgroundResource(R.drawable.docomo);
		} else if (operatorDesc.equalsIgnoreCase("TATA INDICOM")) {
			imageView.setBackgroundResource(R.drawable.indicom);
		} else if (operatorDesc.equalsIgnoreCase("UNINOR")) {
			imageView.setBackgroundResource(R.drawable.uninor);
		} else if (operatorDesc.equalsIgnoreCase("VIRGIN MOBILE CDMA")) {
			imageView.setBackgroundResource(R.drawable.virgin);
		} else if (operatorDesc.equalsIgnoreCase("VIRGIN MOBILE GSM")) {
			imageView.setBackgroundResource(R.drawable.virgin);
		} else if (operatorDesc.equalsIgnoreCase("VODAFONE")) {
			imageView.setBackgroundResource(R.drawable.vodafone);
		}
	}

	// method to trim mobile number to four digits
	private String firstFourDigits(String phoneNumber) {

		// A number shorter than four characters, such as a service code, is kept whole; it
		// matches no four-digit series, so no toast is shown.
		return phoneNumber.length() < 4 ? phoneNumber : phoneNumber.substring(0, 4);

	}

	/**
	 * A ringing phone-state broadcast carries the incoming number. A broadcast with no state extra
	 * is treated as an outgoing call, and its number is read from Intent.EXTRA_PHONE_NUMBER. The
	 * idle and off-hook states do nothing.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			// The lookup runs only when this preference equals "true", in any case.
			final String callerTrack = PrefsHelper.getPreference(this.context, "ChkTMCallerDsc");

			String state = bundle.getString(TelephonyManager.EXTRA_STATE);
			if (state != null
					&& state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {
				this.incomingNumber = bundle
						.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);

				callLabel = "Call from";
				if (callerTrack.equalsIgnoreCase("true")) {
					// An absent or empty number, as with a hidden caller, skips the lookup.
					if (incomingNumber != null && incomingNumber.length() > 0) {
						this.mobileNumber = trimNumber(incomingNumber);
						showCallerInfo();
					}

				}
			} else if (state == null) {
				this.incomingNumber = bundle
						.getString(Intent.EXTRA_PHONE_NUMBER);
				// Set before showCallerInfo, which puts this label in front of the dialled number.
				callLabel = "Calliing to";
				if (callerTrack.equalsIgnoreCase("true")) {
					if(incomingNumber != null && incomingNumber.length() > 0){
						this.mobileNumber = trimNumber(incomingNumber);
						showCallerInfo();
					}
				}
			} else if (state != null
					&& state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_IDLE)) {
				// call ended: nothing to show
			} else if (state != null
					&& state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
				// call answered: nothing to show
			}
		}
	}

}

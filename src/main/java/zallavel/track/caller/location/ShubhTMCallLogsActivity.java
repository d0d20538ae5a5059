/*
 * Builds three lists of call-log entries (incoming, outgoing and missed) from the device call log,
 * newest first. For each row it formats the date, time and duration and cuts the number down to a
 * four-digit series prefix. lookupOperator then fills in operator and area from the bundled
 * database and hands them back through the operatorName and areaName fields. On the first visit,
 * flagged by the "isFirstLog" preference, an information dialog is shown instead of loading.
 * Otherwise a progress dialog appears and startLoading starts a CallLogsLoadThread.
 */
package zallavel.track.caller.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CallLog;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.sql.Date;
import java.util.ArrayList;

@SuppressLint("HandlerLeak")
public class ShubhTMCallLogsActivity extends Activity {


	ProgressDialog loadingDialog;
	ListView callListView;
	RadioGroup callTypeGroup;
	private RadioButton incomingButton, outgoingButton, missedButton;

	/**
	 * Written by lookupOperator and read by loadCallLog right after each call.
	 */
	private String operatorName, areaName;
	private DatabaseHelper dbHelper;
	/**
	 * Filled by loadCallLog with CallLogEntry objects; each load replaces all three lists with new
	 * ones.
	 */
	ArrayList incomingCalls, outgoingCalls, missedCalls;
	
	AdView adView;
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// removing the title bar for the activity
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_calllog);

		callListView = (ListView) findViewById(R.id.lview_calltype);

		callTypeGroup = (RadioGroup) findViewById(R.id.rdogrp_calltype);
		incomingButton = (RadioButton) findViewById(R.id.incomming);
		outgoingButton = (RadioButton) findViewById(R.id.outgoing);
		missedButton = (RadioButton) findViewById(R.id.missed);

		callTypeGroup
				.setOnCheckedChangeListener(new CallLogsTypeListener(this));

		SharedPreferences prefs = getSharedPreferences(
				SplashActivity.prefsName, Context.MODE_PRIVATE);

		// A missing value counts as a first visit, so a fresh install sees the dialog.
		String isFirstTime = prefs.getString("isFirstLog", "true");

		if (isFirstTime.equalsIgnoreCase("true")) {
			showInfoDialog();
		} else {
			loadingDialog = ProgressDialog.show(this, "", "Loading...", true);

			startLoading();

		}
		
		// Look up the AdView as a resource and load a request.
	    adView = (AdView)this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    

		adView.setAdListener(new CallLogsAdListener(this));
		
	}


	/**
	 * Each call starts a separate CallLogsLoadThread built with this activity.
	 */
	final void startLoading() {
		new CallLogsLoadThread(this).start();
	}

	/**
	 * Reads every call-log row into one of the three lists. A row whose type is not incoming,
	 * outgoing or missed is still read and looked up, but it is added to no list.
	 */
	final void loadCallLog() {

		incomingCalls = new ArrayList();
		outgoingCalls = new ArrayList();
		missedCalls = new ArrayList();

		incomingCalls.clear();
		outgoingCalls.clear();
		missedCalls.clear();

		// "k" prints the hour from 1 to 24, so a call at five past midnight shows the time
		// "24:05".
		java.text.SimpleDateFormat date = new java.text.SimpleDateFormat(
				"MMM dd");
		java.text.SimpleDateFormat time = new java.text.SimpleDateFormat(
				"k:mm");

		Uri allCallsUri = CallLog.Calls.CONTENT_URI;

		Cursor c = this.getContentResolver().query(allCallsUri, null, null,
				null, "date DESC");

		int iNumIdx = c
				.getColumnIndex(android.provider.CallLog.Calls.NUMBER);
		int iNameIdx = c
				.getColumnIndex(android.provider.CallLog.Calls.CACHED_NAME);
		int iTypeIdx = c.getColumnIndex(android.provider.CallLog.Calls.TYPE);
		int iDateIdx = c.getColumnIndex(android.provider.CallLog.Calls.DATE);
		int iDurationIdx = c
				.getColumnIndex(android.provider.CallLog.Calls.DURATION);

		c.moveToFirst();

		while (!c.isAfterLast()) {
			String mobile = c.getString(iNumIdx);
			String name = c.getString(iNameIdx);
			String type = c.getString(iTypeIdx);
			String callDate = c.getString(iDateIdx);
			// The DATE column holds milliseconds since the epoch; it is read as text and parsed
			// back to a long.
			Date callDayTime = new Date(Long.valueOf(callDate));
			String duration = c.getString(iDurationIdx);

			String dateString = date.format(callDayTime);
			String timeString = time.format(callDayTime);
			// Duration is in seconds, so 75 becomes "75s".
			String durationString = duration + "s";

			CallLogEntry entry = new CallLogEntry();

			// A cached contact name is shown with the number in parentheses, as "name( number )";
			// a null or empty name leaves the bare number.
			if (name != null) {
				if (name.length() > 0) {
					entry.number = name + "( " + mobile + " )";
				} else {
					entry.number = mobile;
				}
			} else {
				entry.number = mobile;
			}

			entry.date = dateString;
			entry.time = timeString;
			entry.duration = durationString;

			String mobileNumber = trimNumber(mobile);
			// Opens and closes a fresh database helper for every call-log row.
			lookupOperator(mobileNumber);

			if (operatorName == null) {
				operatorName = "";
			}

			if (areaName == null) {
				areaName = "";
			}

			entry.operator = operatorName;
			entry.location = areaName;

			// TYPE is read as a string and parsed so it can be matched against the CallLog.Calls
			// constants.
			int iType = Integer.parseInt(type);
			switch (iType) {
			case CallLog.Calls.INCOMING_TYPE:
				incomingCalls.add(entry);
				break;
			case CallLog.Calls.OUTGOING_TYPE:
				outgoingCalls.add(entry);
				break;
			case CallLog.Calls.MISSED_TYPE:
				missedCalls.add(entry);
				break;
			}

			c.moveToNext();
		}
		c.close();

	}

	/**
	 * Resets both fields first, so a failed lookup leaves empty strings instead of the previous
	 * row's values. The chain stops at the first query that finds no row. For example, if the
	 * operator is found but the area code has no description, operatorName is set and areaName
	 * stays empty.
	 */
	private void lookupOperator(String number) {

		operatorName = "";
		areaName = "";

		dbHelper = new DatabaseHelper(this);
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
		Cursor cursor = sqld
				.rawQuery(
						"SELECT Operator,Area FROM mobi_number  where  MobileNumber = CAST(? AS INTEGER)",
						new String[] { number });
		if (cursor.moveToFirst() && cursor.getCount() != 0) {
			cursor.moveToFirst();
			String operator = cursor.getString(0).trim();
			String area = cursor.getString(1).trim();
			cursor.close();

			Cursor cursor1 = sqld
					.rawQuery(
							"SELECT OperatorDesc FROM operator_desc  where  OperatorCode = ?",
							new String[] { operator });
			if (cursor1.moveToFirst() && cursor1.getCount() != 0) {
				cursor1.moveToFirst();
				operatorName = cursor1.getString(0).trim();
				cursor1.close();

				Cursor cursor2 = sqld
						.rawQuery(
								"SELECT AreaDes FROM area_desc  where  AreaCode = ?",
								new String[] { area });
				if (cursor2.moveToFirst() && cursor2.getCount() != 0) {
					cursor2.moveToFirst();
					areaName = cursor2.getString(0).trim();
					cursor2.close();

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
	 * Keeps the last ten characters of a longer number, then takes the first four: "09812345678"
	 * (11 characters) gives "9812345678" and then "9812".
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

	// method to retrieve first 4 digits from call log numbers
	private String firstFourDigits(String number) {

		// A number shorter than four characters is kept whole; it matches no four-digit series, so
		// its entry is listed without operator and location.
		return number.length() < 4 ? number : number.substring(0, 4);

	}

	/**
	 * The dialog cannot be cancelled, so the user must press one of its two buttons; both
	 * listeners receive this activity and the dialog.
	 */
	void showInfoDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.dialog);
		dialog.setTitle("Important Information");
		dialog.setCancelable(false);
		Button dialogButton = (Button) dialog.findViewById(R.id.button_ok);
		Button cancelButton = (Button) dialog.findViewById(R.id.button_can);

		dialogButton
				.setOnClickListener(new CallLogsFirstYesListener(this, dialog));

		cancelButton.setOnClickListener(new CallLogsFirstNoListener(this,
				dialog));

		dialog.show();

	}

	/**
	 * The AdView is destroyed, paused and resumed along with the activity.
	 */
	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
	@Override
	  protected void onPause() {
	    adView.pause();
	    super.onPause();
	  }

	  @Override
	  protected void onResume() {
	    adView.resume();
	    super.onResume();
	  }
	  
	  Handler handler = new CallLogsHandler(this);

}

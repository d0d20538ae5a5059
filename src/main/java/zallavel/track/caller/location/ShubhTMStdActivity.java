/*
 * Converts between city names and STD codes using the std_code table of the local database. A
 * radio group picks the mode. In city mode, typing more than two characters fills the
 * auto-complete list with matching cities, and picking a suggestion shows that city's code. In STD
 * code mode, every edit looks up the city for the exact text typed. Each lookup method builds a
 * new DatabaseHelper, runs one parameterized query, writes the result or "Not Found..." into the
 * result view and closes the helper. The mode and clear listeners are separate classes that use
 * this activity's package-visible fields.
 */
package zallavel.track.caller.location;

import android.app.Activity;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

public class ShubhTMStdActivity extends Activity {

	AutoCompleteTextView etCityname;
	RadioGroup rdogrpStdCode;
	TextView tvSearchby, tvStdCode;
	String etCityStr;
	private DatabaseHelper mDbHelper;
	/**
	 * The suggestion source; loadCitySuggestions empties and refills it on each qualifying edit.
	 */
	ArrayList<String> arlCity = new ArrayList<String>();
	AdView adView;

	/**
	 * Shows the STD code of the given city.
	 */
	final void findStdCodeByCity(String city) {
		// The old result is blanked before the query, so only this lookup's outcome is shown.
		tvStdCode.setText("");
		mDbHelper = new DatabaseHelper(this);
		// prepareDatabase must succeed before openDatabase. An IOException is turned into an Error
		// rather than reported in the view.
		try {
			mDbHelper.prepareDatabase();
		} catch (IOException e) {
			throw new Error("Unable to create database");
		}

		try {
			mDbHelper.openDatabase();
		} catch (SQLException sqle) {
			throw sqle;
		}

		// The city must equal the stored City value exactly. Only the first matching row is used,
		// shown as "STD Code: <code>" over "City Name: <city>".
		Cursor cursor = mDbHelper.getWritableDatabase().rawQuery(
				"SELECT std_codes FROM std_code  where " + " City = ?",
				new String[] { city });
		if (cursor.moveToFirst() && cursor.getCount() != 0) {

			cursor.moveToFirst();
			String strstd = cursor.getString(0).trim();
			tvStdCode.setText("STD Code: " + strstd + "\nCity Name: "
					+ city);
			cursor.close();
			mDbHelper.close();

		} else {
			tvStdCode.setText("Not Found...");
			cursor.close();
			mDbHelper.close();
		}
	}

	/**
	 * Fills the auto-complete list with cities containing the given text.
	 */
	final void loadCitySuggestions(String text) {
		tvStdCode.setText("");
		// The list is reused across calls, so it is emptied before being refilled. The adapter
		// built below wraps this same list.
		arlCity.clear();

		mDbHelper = new DatabaseHelper(this);
		try {
			mDbHelper.prepareDatabase();
		} catch (IOException e) {
			throw new Error("Unable to create database");
		}

		try {
			mDbHelper.openDatabase();
		} catch (SQLException sqle) {
			throw sqle;
		}

		// Substring match: the text is wrapped in % wildcards, so "pur" matches any city
		// containing "pur" anywhere. SQLite LIKE ignores case for ASCII letters.
		Cursor cursor = mDbHelper.getWritableDatabase()
				.rawQuery(
						"SELECT City FROM std_code  where "
								+ " City LIKE ?",
						new String[] { "%" + text + "%" });

		if (cursor.moveToFirst() && cursor.getCount() != 0) {

			cursor.moveToFirst();
			// Collects every matching city, trimmed, in the order the query returns them.
			while (!cursor.isAfterLast()) {

				String strCity = cursor.getString(0).trim();

				arlCity.add(strCity);

				cursor.moveToNext();
			}
			cursor.close();

			ArrayAdapter<String> adapter = new ArrayAdapter<String>(
					this,
					android.R.layout.select_dialog_item,
					arlCity);
			// A threshold of 1 lets the dropdown filter from the first character. A new adapter
			// replaces the old one on every call.
			etCityname.setThreshold(1);
			etCityname.setAdapter(adapter);
			etCityname.setTextColor(Color.RED);
			mDbHelper.close();
			// The early return means the "Not Found..." path below runs only when no city matched.
			return;
		}

		tvStdCode.setText("Not Found...");
		cursor.close();
		mDbHelper.close();
	}

	/**
	 * Shows the city belonging to the given STD code.
	 */
	final void findCityByStdCode(String stdCode) {
		tvStdCode.setText("");
		mDbHelper = new DatabaseHelper(this);
		try {
			mDbHelper.prepareDatabase();
		} catch (IOException e) {
			throw new Error("Unable to create database");
		}

		try {
			mDbHelper.openDatabase();
		} catch (SQLException sqle) {
			throw sqle;
		}

		// Exact match on std_codes. The watcher calls this on every edit in this mode, so a partly
		// typed code shows "Not Found..." until the full code is entered.
		Cursor cursor = mDbHelper.getWritableDatabase().rawQuery(
				"SELECT City FROM std_code  where "
						+ "std_codes = ?",
				new String[] { stdCode });

		if (cursor.moveToFirst() && cursor.getCount() != 0) {

			cursor.moveToFirst();
			String strstd = cursor.getString(0).trim();
			tvStdCode.setText("STD Code: " + stdCode
					+ "\nCity Name: " + strstd);
			cursor.close();
			mDbHelper.close();
		} else {
			tvStdCode.setText("Not Found...");
			cursor.close();
			mDbHelper.close();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_std);

		etCityname = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView1);
		tvStdCode = (TextView) findViewById(R.id.tv_callerdetail);
		tvSearchby = (TextView) findViewById(R.id.tv_searchcp);
		rdogrpStdCode = (RadioGroup) findViewById(R.id.rdogrp_std);
		// Switching modes clears the input and result and changes the prompt label.
		rdogrpStdCode.setOnCheckedChangeListener(new StdModeChangeListener(this));
		tvSearchby.setText(getString(R.string.ecityname));

		tvStdCode.setMovementMethod(new ScrollingMovementMethod());
		findViewById(R.id.btn_clear).setOnClickListener(new StdClearListener(this));
		
		etCityname.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				etCityStr = etCityname.getText().toString();

				// The mode is read from the radio group on each edit, so a mode switch changes how
				// the very next keystroke is handled.
				if (rdogrpStdCode.getCheckedRadioButtonId() == R.id.bycity) {

					// With three or more characters, e.g. "Pun", suggestions load. Shorter text
					// only blanks the result.
					if (etCityStr.length() > 2) {

						loadCitySuggestions(etCityStr);

					} else {
						tvStdCode.setText("");
					}
				} else if (rdogrpStdCode.getCheckedRadioButtonId() == R.id.bystdcode) {

					// This also fires on the empty text set by the clear and mode listeners. They
					// blank the result view right afterwards, which removes the "Not Found..."
					// written here.
					findCityByStdCode(etCityStr);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

		});
		// The field already holds the chosen city here, because the widget replaces the text
		// before calling this listener. That replacement runs the watcher and its suggestion load,
		// and the exact-name lookup then writes the result last.
		etCityname.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				etCityStr = etCityname.getText().toString();
				findStdCodeByCity(etCityStr);
			}
		});
		
		// The banner becomes visible only after an ad has loaded. Its lifecycle is forwarded in
		// the overrides below.
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
    	adView.loadAd(adRequest);
    	adView.setAdListener(new AdListener() {
    		
    		@Override
    		public void onAdLoaded() {

    			super.onAdLoaded();
    			adView.setVisibility(View.VISIBLE);
    		}
    	});
	}
	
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

}

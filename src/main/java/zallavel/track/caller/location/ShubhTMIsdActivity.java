/*
 * Looks up international dialling codes in the bundled isd_codes table in three ways: by exact
 * country name, by exact code, and by part of a country name. The part-name search feeds the
 * suggestion list of the country input. Each query opens its own DatabaseHelper and closes it on
 * both the found and not-found branches. The result, or "Not Found...", is written into
 * resultText. onCreate wires the radio group, clear button, text watcher and suggestion-click
 * listener, each built with this activity, and loads the banner ad.
 */
package zallavel.track.caller.location;

import android.app.Activity;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

public class ShubhTMIsdActivity extends Activity {

	AutoCompleteTextView countryInput;
	TextView resultText, countryNameLabel;
	RadioGroup searchModeGroup;
	

	private DatabaseHelper dbHelper;
	String selectedCountry;
	
	/**
	 * Backing list for the suggestion adapter; searchCountries clears and refills it on each
	 * search.
	 */
	ArrayList countryNames = new ArrayList();
	
	AdView adView;
	
	/**
	 * Shows the first row whose Country equals the given name exactly. resultText is cleared first
	 * so earlier output never stays beside the new result.
	 */
	final void findIsdByCountry(String countryName) {

		resultText.setText("");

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
		Cursor cursor = sqld.rawQuery(
				"SELECT isd_codes FROM isd_codes " + " where " + " Country = ?",
				new String[] { countryName });
		if (cursor.moveToFirst() && cursor.getCount() != 0) {
			cursor.moveToFirst();
			String isdCode = cursor.getString(0).trim();
			resultText.setText("ISD Code: " + isdCode
					+ "\nCountry Name: " + countryName);
			cursor.close();
			dbHelper.close();
		
		}else{
			resultText.setText("Not Found...");
			cursor.close();
			
			dbHelper.close();
		}

	}
	 
	/**
	 * Wraps the keyword in % so it matches anywhere in the name: "ind" becomes "%ind%", which
	 * matches any country containing those letters. SQLite's LIKE ignores case for ASCII letters.
	 */
	final void searchCountries(String keyword){
		resultText.setText("");
		countryNames.clear();
		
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
		Cursor cursor = sqld.rawQuery(
				"SELECT Country FROM isd_codes " + " where "+ " Country LIKE ?",
				new String[] { "%" + keyword + "%" });
		
		if(cursor.moveToFirst() && cursor.getCount() != 0){
			cursor.moveToFirst();
			
			while(!cursor.isAfterLast()) {
				String country = cursor.getString(0).trim();
				countryNames.add(country);
				cursor.moveToNext();
				
			}
			
			cursor.close();
			
			ArrayAdapter arrayAdapter = new ArrayAdapter(this,
					android.R.layout.select_dialog_item, countryNames);
			// A threshold of 1 shows suggestions after one typed character, and each successful
			// search attaches a new adapter.
			countryInput.setThreshold(1);
			countryInput.setAdapter(arrayAdapter);	
			countryInput.setTextColor(Color.RED);
			dbHelper.close();
			
		}else{
			
			resultText.setText("Not Found...");
			cursor.close();
			
			dbHelper.close();
		}
	}
	/**
	 * Matches the isd_codes column against the code exactly as typed. When several countries share
	 * a code, only the first row returned is shown.
	 */
	final void findCountryByIsd(String ISD) {

		resultText.setText("");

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

		Cursor cursor = sqld.rawQuery("SELECT Country FROM isd_codes "
				+ " where " + "isd_codes" + " = ?", new String[] { ISD });

		if (cursor.moveToFirst() && cursor.getCount() != 0) {
			cursor.moveToFirst();
			String country = cursor.getString(0).trim();
			resultText.setText("ISD Code: " + ISD + "\nCountry Name: "
					+ country);
			cursor.close();
			dbHelper.close();
		}else{
			resultText.setText("Not Found...");
			cursor.close();
		
			dbHelper.close();
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// removing the title bar for the activity
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// getting xml view for activity_isd
		setContentView(R.layout.activity_isd);

		// declaring variables from the components of xml view
		countryInput = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView1);
		resultText = (TextView) findViewById(R.id.tv_callerdetail);

		countryNameLabel = (TextView) findViewById(R.id.tv_searchcp);
		searchModeGroup = (RadioGroup) findViewById(R.id.rdogrp_std);

		searchModeGroup.setOnCheckedChangeListener(new IsdTypeListener(this));

		countryNameLabel.setText(getString(R.string.ecountryname));

		resultText.setMovementMethod(new ScrollingMovementMethod());


		findViewById(R.id.btn_clear).setOnClickListener(
				new IsdClearClickListener(this));
		
		countryInput.addTextChangedListener(
				new IsdSearchWatcher(this));
				countryInput.setOnItemClickListener(new IsdItemClickListener(this));
		

				// Look up the AdView as a resource and load a request.
			    adView = (AdView)this.findViewById(R.id.adView);
			    AdRequest adRequest = new AdRequest.Builder().build();
			    adView.loadAd(adRequest);
			    

				adView.setAdListener(new IsdAdListener(this));
	}

	/**
	 * The AdView is destroyed, paused and resumed in step with the activity.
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
}

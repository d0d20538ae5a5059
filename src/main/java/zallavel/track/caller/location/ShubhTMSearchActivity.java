/*
 * Looks up the operator and area of a typed phone number in a local database and shows them with
 * an operator logo. Each edit of the number field reruns the lookup once the text reaches ten
 * characters. searchCallerDetail builds a new DatabaseHelper every time and chains three queries:
 * number prefix to operator and area codes, operator code to description, and area code to
 * description. It closes the helper on each branch. A banner ad is loaded in onCreate and follows
 * the activity's pause, resume and destroy.
 */
package zallavel.track.caller.location;

import android.app.Activity;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class ShubhTMSearchActivity extends Activity {

	/**
	 * The number input; its text is copied into strCallerNo on every edit.
	 */
	EditText etCallerPhoneNo;
	TextView tvCallerDetail;
	/**
	 * The last text read from the number field. searchCallerDetail takes its first four
	 * characters, which the watcher's length check of at least 10 guarantees exist.
	 */
	String strCallerNo;
	ImageView ivoperatorIcon;
	/**
	 * Replaced by a new helper on each lookup and closed when that lookup ends, so no database
	 * stays open between searches.
	 */
	private DatabaseHelper mDbHelper;
	AdView adView;
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_search);
		etCallerPhoneNo = (EditText) findViewById(R.id.ev_search);
		tvCallerDetail = (TextView) findViewById(R.id.tv_callerdetail);
		ivoperatorIcon = (ImageView) findViewById(R.id.image1);
		// Lets the detail text scroll when it is longer than the view.
		tvCallerDetail.setMovementMethod(new ScrollingMovementMethod());

		// Clear empties both the input and the result. Setting the input to "" also runs the text
		// watcher below, which resets the hint and hides the logo because the length is 0.
		findViewById(R.id.btn_clear).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						etCallerPhoneNo.setText("");
						tvCallerDetail.setText("");
						
					}
				});
		etCallerPhoneNo.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				strCallerNo = etCallerPhoneNo.getText().toString();
				// The lookup runs on every edit once the text has at least 10 characters, so each
				// further keystroke queries its first four digits again. Below 10 only the hint
				// and logo are reset, and the last detail text stays.
				if (strCallerNo.length() >= 10) {

					searchCallerDetail();

				} else {

					tvCallerDetail.setHint("");
					ivoperatorIcon.setVisibility(View.GONE);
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
		
		//Admob Integration
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
    	adView.loadAd(adRequest);
    	// The banner view is made visible only once an ad has actually loaded.
    	adView.setAdListener(new AdListener() {
    		
    		@Override
    		public void onAdLoaded() {

    			super.onAdLoaded();
    			adView.setVisibility(View.VISIBLE);
    		}
    	});
	}

	/**
	 * Looks up operator and area of the number in strCallerNo and shows them.
	 */
	final void searchCallerDetail() {
		// prepareDatabase has to run before openDatabase. An IOException from it becomes an
		// unchecked Error, so no query is attempted.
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

		// mobi_number is keyed by a number's first four digits, so those are matched, passed as a
		// bound argument. A number typed with spaces or a prefix finds no row.
		Cursor cursor = mDbHelper.getWritableDatabase().rawQuery(
				"SELECT Operator,Area FROM mobi_number  where "
						+ " MobileNumber = ?", new String[] { strCallerNo.substring(0, 4) });
		
		// Typing 9876543210, for example, queries MobileNumber = "9876". No row shows "Detail Not
		// Available". A row whose operator or area description is missing leaves the previous text
		// and logo as they were.
		if (cursor.moveToFirst() && cursor.getCount() != 0) {

			cursor.moveToFirst();
			// Only the first row is used. Both codes are trimmed because they become the bound
			// keys of the next two queries.
			String strOpCode = cursor.getString(0).trim();
			String strAreaCode = cursor.getString(1).trim();
			cursor.close();

			//Operator
			Cursor cursor_op = mDbHelper.getWritableDatabase()
					.rawQuery(
							"SELECT OperatorDesc FROM operator_desc  where "
									+ " OperatorCode = ?", new String[] { strOpCode });
			
			// Second step: the operator code from mobi_number is resolved to its description in
			// operator_desc.
			if (cursor_op.moveToFirst() && cursor_op.getCount() != 0) {

				cursor_op.moveToFirst();
				String strOpdesc = cursor_op.getString(0).trim();
				cursor_op.close();
				
				//Area
				Cursor cursor_area = mDbHelper
						.getWritableDatabase()
						.rawQuery(
								"SELECT AreaDes FROM area_desc  where "
										+ " AreaCode = ?", new String[] { strAreaCode });

				
				// Third step: the area code is resolved in area_desc. The result is written only
				// when all three queries found a row.
				if (cursor_area.moveToFirst() && cursor_area.getCount() != 0) {

					
					cursor_area.moveToFirst();
					String strAreaDesc = cursor_area.getString(0).trim();
					cursor_area.close();

					// Two lines: operator description, then location description.
					tvCallerDetail.setText("Operator: "+strOpdesc+"\nLocation: "+strAreaDesc);
					
					showOperatorLogo(ivoperatorIcon,strOpdesc);
					
					// The helper is closed here and in each else branch, so it is closed after all
					// four outcomes of the chained lookup.
					mDbHelper.close();
				}else{
					cursor_area.close();
					mDbHelper.close();
				}
			}else{
				cursor_op.close();
				mDbHelper.close();
			}

		} else {
			
			tvCallerDetail.setText("Detail Not Available");
			cursor.close();
			mDbHelper.close();
			
		}
	}
	
	/**
	 * Makes the logo visible, then picks a background drawable by case-insensitive match on the
	 * operator description. CDMA and GSM variants of the same operator share one drawable. A name
	 * that matches none leaves the view visible with whatever background it already had.
	 */
	private void showOperatorLogo(ImageView imagview,String strOp){
		imagview.setVisibility(View.VISIBLE);
		if (strOp.equalsIgnoreCase("AIRCEL")) {
			imagview.setBackgroundResource(R.drawable.aircel);
		} else if (strOp.equalsIgnoreCase("AIRTEL")) {
			imagview.setBackgroundResource(R.drawable.airtel);
		} else if (strOp.equalsIgnoreCase("CELLONE CDMA")) {
			imagview.setBackgroundResource(R.drawable.cellone);
		} else if (strOp.equalsIgnoreCase("CELLONE GSM")) {
			imagview.setBackgroundResource(R.drawable.cellone);
		} else if (strOp.equalsIgnoreCase("DATACOM")) {
			imagview.setBackgroundResource(R.drawable.datacom);
		} else if (strOp.equalsIgnoreCase("DOLPHIN")) {
			imagview.setBackgroundResource(R.drawable.dolphin);
		} else if (strOp.equalsIgnoreCase("ETISALAT")) {
			imagview.setBackgroundResource(R.drawable.elislat);
		} else if (strOp.equalsIgnoreCase("IDEA")) {
			imagview.setBackgroundResource(R.drawable.idea);
		} else if (strOp.equalsIgnoreCase("LOOP MOBILE")) {
			imagview.setBackgroundResource(R.drawable.loopmobile);
		} else if (strOp.equalsIgnoreCase("MTS CDMA")) {
			imagview.setBackgroundResource(R.drawable.mts);
		} else if (strOp.equalsIgnoreCase("PING CDMA")) {
			imagview.setBackgroundResource(R.drawable.ping);
		} else if (strOp.equalsIgnoreCase("RELIANCE CDMA")) {
			imagview.setBackgroundResource(R.drawable.reliance);
		} else if (strOp.equalsIgnoreCase("RELIANCE GSM")) {
			imagview.setBackgroundResource(R.drawable.reliance);
		} else if (strOp.equalsIgnoreCase("SPICE")) {
			imagview.setBackgroundResource(R.drawable.spice);
		} else if (strOp.equalsIgnoreCase("S TEL")) {
			imagview.setBackgroundResource(R.drawable.stel);
		} else if (strOp.equalsIgnoreCase("TATA DOCOMO")) {
			imagview.setBackgroundResource(R.drawable.docomo);
		} else if (strOp.equalsIgnoreCase("TATA INDICOM")) {
			imagview.setBackgroundResource(R.drawable.indicom);
		} else if (strOp.equalsIgnoreCase("UNINOR")) {
			imagview.setBackgroundResource(R.drawable.uninor);
		} else if (strOp.equalsIgnoreCase("VIRGIN MOBILE CDMA")) {
			imagview.setBackgroundResource(R.drawable.virgin);
		} else if (strOp.equalsIgnoreCase("VIRGIN MOBILE GSM")) {
			imagview.setBackgroundResource(R.drawable.virgin);
		}else if (strOp.equalsIgnoreCase("VODAFONE")) {
			imagview.setBackgroundResource(R.drawable.vodafone);
		}
	}
	
	@Override
	protected void onDestroy() {
	  // Forwards the activity's destroy, pause and resume to the banner ad view before the
	  // superclass call.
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

/*
 * Settings screen that shows three stored preferences and hands changes to separate listener
 * classes. Values are stored as strings in the file named by SplashActivity.prefsName. Two
 * checkbox flags are compared against "true", and a notification position holds Top, Middle or
 * Bottom. On the first visit, marked by the "isFirst" key, the operator-logo flag is written as
 * "true" before it is read, so that box starts checked.
 */
package zallavel.track.caller.location;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SubhTMSettingsCall extends Activity {

	RadioGroup notificationGroup;
	private RadioButton topRadio, middleRadio, bottomRadio;
	private CheckBox chkblnCallerdsc, chkblnOperatorLogo;
	AdView adView;
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activitycall_settings);

		notificationGroup = (RadioGroup) findViewById(R.id.rdogrpcall);
		topRadio = (RadioButton) findViewById(R.id.top);
		middleRadio = (RadioButton) findViewById(R.id.middle);
		bottomRadio = (RadioButton) findViewById(R.id.bottom);
		chkblnCallerdsc = (CheckBox) findViewById(R.id.chk_call_locator);
		chkblnOperatorLogo = (CheckBox) findViewById(R.id.chk_operator);
		// for reading from shared
		String strCallerT_F = PrefsHelper.getPreference(SubhTMSettingsCall.this, "ChkTMCallerDsc");
		
		// A missing key reads as "", so the box starts unchecked.
		if(strCallerT_F.equalsIgnoreCase("true")){
			
			chkblnCallerdsc.setChecked(true);
		}else{
			chkblnCallerdsc.setChecked(false);
		}
		chkblnCallerdsc.setOnClickListener(new SettingsCallerDscListener(this));

		SharedPreferences sh2 = getSharedPreferences(SplashActivity.prefsName,
				Context.MODE_PRIVATE);
		// Defaults to "true" when absent, unlike PrefsHelper's "" default, so this block runs
		// until it has stored "false".
		String isfirst = sh2.getString("isFirst", "true");

		if (isfirst.equalsIgnoreCase("true")) {
			SharedPreferences sh = getSharedPreferences(SplashActivity.prefsName,
					Context.MODE_PRIVATE);
			Editor e = sh.edit();
			e.putString("ChkTMOperatorLogo", "true");
			e.putString("isFirst", "false");
			// commit writes synchronously, so the read just below already sees the new value.
			e.commit();
		}

		// read the shared else it will show the default setting
		String strOperatorLogo = PrefsHelper.getPreference(SubhTMSettingsCall.this,
				"ChkTMOperatorLogo");
		if (strOperatorLogo.equalsIgnoreCase("true")) {

			chkblnOperatorLogo.setChecked(true);
		} else {
			chkblnOperatorLogo.setChecked(false);
		}
		chkblnOperatorLogo.setOnClickListener(new SettingsOperatorLogoListener(this));

		String notiPostion = PrefsHelper.getPreference(SubhTMSettingsCall.this,
				"NotificationPosition");

		// An unknown or missing position leaves all three radio buttons unchecked.
		if (notiPostion.equalsIgnoreCase("Top")) {
			topRadio.setChecked(true);
		} else if (notiPostion.equalsIgnoreCase("Middle")) {
			middleRadio.setChecked(true);

		} else if (notiPostion.equalsIgnoreCase("Bottom")) {
			bottomRadio.setChecked(true);

		}
		// The listener is attached after the initial setChecked calls, so restoring the stored
		// position does not fire it.
		notificationGroup
				.setOnCheckedChangeListener(new SettingsNotificationPositionListener(this));

		// The banner becomes visible only after an ad has loaded. Destroy, pause and resume are
		// forwarded below.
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

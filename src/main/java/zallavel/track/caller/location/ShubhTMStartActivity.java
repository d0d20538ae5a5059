/*
 * Home screen that routes to the app's feature screens and to market pages. The search, call log,
 * settings and STD buttons each start their activity only when isNetworkAvailable reports a
 * connected network; otherwise they show a long toast. The remaining buttons get separate listener
 * objects that are given this activity. A banner ad loads in onCreate and follows the activity's
 * pause, resume and destroy.
 */
package zallavel.track.caller.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ShubhTMStartActivity extends Activity{

	AdView adView;
	
	/**
	 * True only when there is an active network and it reports itself connected. A null
	 * NetworkInfo, meaning no default network, yields false. Used by this class's click handlers
	 * and by the listener classes that hold this activity.
	 */
	final boolean isNetworkAvailable() {
		NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_start);

		findViewById(R.id.img_search).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {

						// The same gate is repeated in each of the four handlers below: start the
						// target screen when connected, otherwise show a long "Network not
						// available." toast.
						if(isNetworkAvailable()){
							final Intent intentSearch = new Intent(ShubhTMStartActivity.this,
									ShubhTMSearchActivity.class);
							startActivity(intentSearch);
							
						} else
		                      Toast.makeText(getApplicationContext(), "Network not available.", Toast.LENGTH_LONG).show();
			
					}
				});
		
		findViewById(R.id.img_log).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {

				if(isNetworkAvailable()){
				final Intent intentLog = new Intent(ShubhTMStartActivity.this,
						ShubhTMCallLogsActivity.class);
				startActivity(intentLog);
				
				}else
                      Toast.makeText(getApplicationContext(), "Network not available.", Toast.LENGTH_LONG).show();
			
			}
		});

		findViewById(R.id.img_setting).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {

						if(isNetworkAvailable()){
						final Intent intentSettings = new Intent(
								ShubhTMStartActivity.this, SubhTMSettingsCall.class);
						startActivity(intentSettings);
						
						}else
		                      Toast.makeText(getApplicationContext(), "Network not available.", Toast.LENGTH_LONG).show();
					
					}
				});
		findViewById(R.id.img_std).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(isNetworkAvailable()){
					final Intent intentStd = new Intent(
							ShubhTMStartActivity.this, ShubhTMStdActivity.class);
					startActivity(intentStd);
					
					}else
	                      Toast.makeText(getApplicationContext(), "Network not available.", Toast.LENGTH_LONG).show();
				
			}
		});
		// ISD and the market buttons use listener objects that receive this activity.
		findViewById(R.id.img_isd).setOnClickListener(new OpenIsdClickListener(this));

		findViewById(R.id.img_mynamelocker).setOnClickListener(
				new MarketClickListener(this));
		
		
		// These three listeners each check isNetworkAvailable on this activity, then open a market
		// details page or show a short toast.
		findViewById(R.id.img_myphotofx).setOnClickListener(new OpenMyPhotosListener(this));
		findViewById(R.id.img_newsms).setOnClickListener(new OpenNewSmsListener(this));
		findViewById(R.id.img_photocollagelwp).setOnClickListener(new OpenMyLoveListener(this));

		//Admob Integration
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
    	adView.loadAd(adRequest);    	
		// The banner view becomes visible only after an ad has loaded.
		adView.setAdListener(new AdListener(){
			@Override
			public void onAdLoaded(){
				super.onAdLoaded();
				adView.setVisibility(View.VISIBLE);
			}
			});

	}
	
	@Override
	protected void onDestroy() {
	  // Forwards destroy, pause and resume to the banner ad view before the superclass call.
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

/*
 * Entry screen with a pulsing start button, a banner ad, an interstitial ad and links to market
 * pages. Back press shows a rating dialog when a network is connected. showRatingDialog reads the
 * "rating" preference and finishes at once when it is "Never"; otherwise it builds a three-button
 * dialog in code. prefsName names the shared preferences file that PrefsHelper and the settings
 * screen also read. The other buttons and the interstitial's listener are separate classes that
 * receive this activity.
 */
package zallavel.track.caller.location;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity {

	private Animation pulseAnimation;
	/**
	 * The one shared preferences file used across the app; "rating", "isFirst" and the settings
	 * keys all live in it.
	 */
	public static String prefsName = "zallavel.track.caller.location";
	AdView adView;
	/**
	 * Requested in onCreate. showInterstitial shows it only once loading has finished, so an
	 * earlier call does nothing.
	 */
	private InterstitialAd interstitialAd;

	final boolean isNetworkAvailable() {
		NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
	public void showRatingDialog() {
		SharedPreferences sh = getSharedPreferences(prefsName,
				Context.MODE_PRIVATE);
		// The value is "" when the key was never written, so only a stored "Never" skips the
		// dialog.
		String rating = sh.getString("rating", "");
		if (rating.equalsIgnoreCase("Never")) {
			finish();

		} else {
			final Dialog dialog = new Dialog(this);
			dialog.setTitle("Love using this App?");
			LinearLayout ll = new LinearLayout(this);
			ll.setOrientation(LinearLayout.VERTICAL);

			Button btyes = new Button(this);
			btyes.setText("Rate us 5 Star!!!");

			btyes.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// Opens this app's own market page through getPackageName. The dialog closes
					// but the activity stays open.
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id="
									+ getPackageName())));
					dialog.dismiss();
				}

			});
			ll.addView(btyes);

			Button btno = new Button(this);
			btno.setPadding(0, 0, 0, 10);
			btno.setText("No, Thanx");
			btno.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					dialog.dismiss();
					// Dismisses the dialog and closes the screen without storing anything, so the
					// next back press asks again.
					finish();
				}
			});
			ll.addView(btno);

			Button btnlater = new Button(this);
			btnlater.setText("Never");
			// "Never" stores rating=Never with a synchronous commit, so later back presses finish
			// without asking. This press only dismisses the dialog and does not close the screen.
			btnlater.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					SharedPreferences sh = getSharedPreferences(prefsName,
							Context.MODE_PRIVATE);
					Editor e = sh.edit();
					e.putString("rating", "Never");
					e.commit();
					dialog.dismiss();
				}
			});
			ll.addView(btnlater);

			// An empty spacer 50 pixels high below the buttons.
			TextView tv = new TextView(this);
			tv.setText("");
			tv.setHeight(50);
			tv.setPadding(4, 0, 4, 10);
			ll.addView(tv);

			dialog.setContentView(ll);
			dialog.show();
		}
	}

	public void showInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	
 	@Override
	public void onBackPressed() {
 		// Without a network, the rating dialog is skipped and the activity finishes at once.
 		// super.onBackPressed is not called, so with a network the dialog's buttons decide whether
 		// the screen closes.
 		if(isNetworkAvailable())
 		showRatingDialog();
 		else
 		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_spalsh);

		
		findViewById(R.id.img_lwp).setOnClickListener(
				new SplashStartClickListener(this));

		// Scales the start button between 100% and 95% around its centre. Each direction takes 300
		// ms and the pulse reverses forever, so one full pulse lasts 600 ms.
		pulseAnimation = new ScaleAnimation(1.0f, 0.95f, 1.0f, 0.95f,
				Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF,
				.5f);

		pulseAnimation.setDuration(300);
		pulseAnimation.setInterpolator(new LinearInterpolator());
		pulseAnimation.setRepeatCount(Animation.INFINITE);
		pulseAnimation.setRepeatMode(Animation.REVERSE);
		findViewById(R.id.img_lwp).startAnimation(pulseAnimation);

		// Admob Integration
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
		// Admob Intial for interstitialAd.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		// The interstitial is requested once per onCreate, and showInterstitial depends on this
		// load having completed.
		interstitialAd.loadAd(interstitialRequest);
		interstitialAd.setAdListener(new SplashAdLoadListener(this));
		findViewById(R.id.img_rate).setOnClickListener(
				new OpenRateListener(this));

		findViewById(R.id.img_share).setOnClickListener(new ShareListener(this));

		findViewById(R.id.img_cofee).setOnClickListener(
				new LockscreenMarketListener(this));

		findViewById(R.id.img_new)
				.setOnClickListener(new DiwaliMarketListener(this));

		findViewById(R.id.img_firefly).setOnClickListener(
				new WaterfallMarketListener(this));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.splash, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		// Forwards destroy, pause and resume to the banner ad view before the superclass call.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		boolean handled;
		
		// Both handled items open market links. Any other item goes to the default handling, and
		// its result is returned.
		switch (item.getItemId()) {
		case R.id.action_settings:
			Intent i = new Intent(Intent.ACTION_VIEW);
			// Opens a market search by publisher query rather than a single app page.
			i.setData(Uri.parse("market://search?q=pub:ExamplePub"));
			startActivity(i);
			handled = true;
			break;

		case R.id.action_rate:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=examplepub.track.caller.location")));
			handled = true;
			break;

		default:
			handled = super.onOptionsItemSelected(item);
			break;
		}

		return handled;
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

/*
 * Makes the splash screen's ad view visible when its ad is opened; no other callback is
 * overridden.
 */
package zallavel.track.caller.location;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final SplashActivity activity;

    SplashAdListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public void onAdOpened() {
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}

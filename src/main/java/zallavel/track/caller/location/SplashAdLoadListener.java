/*
 * Shows the splash activity's interstitial as soon as its ad finishes loading. A failed load is
 * ignored, so nothing is shown.
 */
package zallavel.track.caller.location;

import com.google.android.gms.ads.AdListener;

class SplashAdLoadListener extends AdListener {
    final SplashActivity activity;

    SplashAdLoadListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
        this.activity.showInterstitial();
    }
}

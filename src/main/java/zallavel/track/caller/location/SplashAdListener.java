package zallavel.track.caller.location;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final SplashActivity activity;

    SplashAdListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public void onAdOpened() {
        // 0 is View.VISIBLE, so the banner appears once an ad opens.
        this.activity.adView.setVisibility(0);
    }
}

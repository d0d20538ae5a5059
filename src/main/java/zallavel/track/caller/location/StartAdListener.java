package zallavel.track.caller.location;

import com.google.android.gms.ads.AdListener;

class StartAdListener extends AdListener {
    final ShubhTMStartActivity activity;

    StartAdListener(ShubhTMStartActivity shubhTMStartActivity) {
        this.activity = shubhTMStartActivity;
    }

    public void onAdOpened() {
        // 0 is View.VISIBLE, so the banner appears once an ad opens.
        this.activity.adView.setVisibility(0);
    }
}

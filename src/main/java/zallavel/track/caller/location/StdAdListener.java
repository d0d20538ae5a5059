package zallavel.track.caller.location;

import com.google.android.gms.ads.AdListener;

class StdAdListener extends AdListener {
    final ShubhTMStdActivity activity;

    StdAdListener(ShubhTMStdActivity shubhTMStdActivity) {
        this.activity = shubhTMStdActivity;
    }

    public void onAdOpened() {
        // 0 is View.VISIBLE, so the banner appears once an ad opens.
        this.activity.adView.setVisibility(0);
    }
}

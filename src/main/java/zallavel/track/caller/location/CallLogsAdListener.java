package zallavel.track.caller.location;

import com.google.android.gms.ads.AdListener;

class CallLogsAdListener extends AdListener {
    final ShubhTMCallLogsActivity activity;

    CallLogsAdListener(ShubhTMCallLogsActivity shubhTMCallLogsActivity) {
        this.activity = shubhTMCallLogsActivity;
    }

    public void onAdOpened() {
        // 0 is View.VISIBLE, so the banner appears once an ad opens.
        this.activity.adView.setVisibility(0);
    }
}

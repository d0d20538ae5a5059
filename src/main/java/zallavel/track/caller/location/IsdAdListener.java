package zallavel.track.caller.location;

import com.google.android.gms.ads.AdListener;

class IsdAdListener extends AdListener {
    final ShubhTMIsdActivity activity;

    IsdAdListener(ShubhTMIsdActivity shubhTMIsdActivity) {
        this.activity = shubhTMIsdActivity;
    }

    public void onAdOpened() {
        // 0 is View.VISIBLE, so the banner appears once an ad opens.
        this.activity.adView.setVisibility(0);
    }
}

package zallavel.track.caller.location;

import com.google.android.gms.ads.AdListener;

class SearchAdListener extends AdListener {
    final ShubhTMSearchActivity activity;

    SearchAdListener(ShubhTMSearchActivity shubhTMSearchActivity) {
        this.activity = shubhTMSearchActivity;
    }

    public void onAdOpened() {
        // 0 is View.VISIBLE, so the banner appears once an ad opens.
        this.activity.adView.setVisibility(0);
    }
}

/*
 * Shows the caller-search screen's ad view once its ad is opened; other ad events are left to the
 * base class.
 */
package zallavel.track.caller.location;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class SearchAdListener extends AdListener {
    final ShubhTMSearchActivity activity;

    SearchAdListener(ShubhTMSearchActivity shubhTMSearchActivity) {
        this.activity = shubhTMSearchActivity;
    }

    public void onAdOpened() {
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}

/*
 * Makes the STD screen's ad view visible when its ad is opened; nothing else is handled.
 */
package zallavel.track.caller.location;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class StdAdListener extends AdListener {
    final ShubhTMStdActivity activity;

    StdAdListener(ShubhTMStdActivity shubhTMStdActivity) {
        this.activity = shubhTMStdActivity;
    }

    public void onAdOpened() {
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}

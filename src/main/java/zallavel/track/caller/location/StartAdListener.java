/*
 * Makes the start screen's ad view visible when its ad is opened; other ad events are not handled.
 */
package zallavel.track.caller.location;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class StartAdListener extends AdListener {
    final ShubhTMStartActivity activity;

    StartAdListener(ShubhTMStartActivity shubhTMStartActivity) {
        this.activity = shubhTMStartActivity;
    }

    public void onAdOpened() {
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}

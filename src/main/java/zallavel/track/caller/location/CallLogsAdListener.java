/*
 * Makes the call-log screen's ad view visible when its ad is opened; no other ad event is handled.
 */
package zallavel.track.caller.location;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class CallLogsAdListener extends AdListener {
    final ShubhTMCallLogsActivity activity;

    CallLogsAdListener(ShubhTMCallLogsActivity shubhTMCallLogsActivity) {
        this.activity = shubhTMCallLogsActivity;
    }

    public void onAdOpened() {
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}

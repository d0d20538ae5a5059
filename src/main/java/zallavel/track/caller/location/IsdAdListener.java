/*
 * Makes the ISD screen's ad view visible when its ad is opened; nothing else is handled.
 */
package zallavel.track.caller.location;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class IsdAdListener extends AdListener {
    final ShubhTMIsdActivity activity;

    IsdAdListener(ShubhTMIsdActivity shubhTMIsdActivity) {
        this.activity = shubhTMIsdActivity;
    }

    public void onAdOpened() {
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}

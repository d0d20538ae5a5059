/*
 * Shows the settings screen's ad view when its ad is opened; other ad events are not handled here.
 */
package zallavel.track.caller.location;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class SettingsAdListener extends AdListener {
    final SubhTMSettingsCall activity;

    SettingsAdListener(SubhTMSettingsCall subhTMSettingsCall) {
        this.activity = subhTMSettingsCall;
    }

    public void onAdOpened() {
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}

package zallavel.track.caller.location;

import com.google.android.gms.ads.AdListener;

class SettingsAdListener extends AdListener {
    final SubhTMSettingsCall activity;

    SettingsAdListener(SubhTMSettingsCall subhTMSettingsCall) {
        this.activity = subhTMSettingsCall;
    }

    public void onAdOpened() {
        // 0 is View.VISIBLE, so the banner appears once an ad opens.
        this.activity.adView.setVisibility(0);
    }
}

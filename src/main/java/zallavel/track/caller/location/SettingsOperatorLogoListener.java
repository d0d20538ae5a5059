/*
 * Saves the operator-logo checkbox as the string "true" or "false" under ChkTMOperatorLogo each
 * time the box is clicked.
 */
package zallavel.track.caller.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

class SettingsOperatorLogoListener implements View.OnClickListener {
    final SubhTMSettingsCall activity;

    SettingsOperatorLogoListener(SubhTMSettingsCall subhTMSettingsCall) {
        this.activity = subhTMSettingsCall;
    }

    public void onClick(View v) {
        // Casts the clicked view to CheckBox, and the early return keeps the "false" branch below
        // from also running.
        if (((CheckBox) v).isChecked()) {
            SharedPreferences.Editor editor = this.activity.getSharedPreferences(SplashActivity.prefsName, Context.MODE_PRIVATE).edit();
            editor.putString("ChkTMOperatorLogo", "true");
            editor.commit();
            return;
        }
        SharedPreferences.Editor editor = this.activity.getSharedPreferences(SplashActivity.prefsName, Context.MODE_PRIVATE).edit();
        editor.putString("ChkTMOperatorLogo", "false");
        editor.commit();
    }
}

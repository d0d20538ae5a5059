/*
 * Saves the chosen notification position as the string "Top", "Middle" or "Bottom" under
 * NotificationPosition whenever the settings screen's radio selection changes.
 */
package zallavel.track.caller.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioGroup;

class SettingsNotificationPositionListener implements RadioGroup.OnCheckedChangeListener {
    final SubhTMSettingsCall activity;

    SettingsNotificationPositionListener(SubhTMSettingsCall subhTMSettingsCall) {
        this.activity = subhTMSettingsCall;
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id is read again from the group rather than taken from checkedId. An id
        // matching none of the three buttons, such as -1 after clearCheck, writes nothing and
        // keeps the stored value.
        if (this.activity.notificationGroup.getCheckedRadioButtonId() == R.id.top) {
            SharedPreferences.Editor editor = this.activity.getSharedPreferences(SplashActivity.prefsName, Context.MODE_PRIVATE).edit();
            editor.putString("NotificationPosition", "Top");
            // commit returns only after the value is written, and its boolean result is not
            // checked.
            editor.commit();
        } else if (this.activity.notificationGroup.getCheckedRadioButtonId() == R.id.middle) {
            SharedPreferences.Editor editor = this.activity.getSharedPreferences(SplashActivity.prefsName, Context.MODE_PRIVATE).edit();
            editor.putString("NotificationPosition", "Middle");
            editor.commit();
        } else if (this.activity.notificationGroup.getCheckedRadioButtonId() == R.id.bottom) {
            SharedPreferences.Editor editor = this.activity.getSharedPreferences(SplashActivity.prefsName, Context.MODE_PRIVATE).edit();
            editor.putString("NotificationPosition", "Bottom");
            editor.commit();
        }
    }
}

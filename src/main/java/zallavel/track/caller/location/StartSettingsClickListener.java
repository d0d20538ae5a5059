/*
 * Launches the settings screen with an explicit intent from the start screen, which is not
 * finished and stays beneath it.
 */
package zallavel.track.caller.location;

import android.content.Intent;
import android.view.View;

class StartSettingsClickListener implements View.OnClickListener {
    final ShubhTMStartActivity activity;

    StartSettingsClickListener(ShubhTMStartActivity shubhTMStartActivity) {
        this.activity = shubhTMStartActivity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.activity, SubhTMSettingsCall.class);
        this.activity.startActivity(intent);
    }
}

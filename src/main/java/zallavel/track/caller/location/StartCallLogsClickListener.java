/*
 * Launches the call-log screen with an explicit intent from the start screen, which stays on the
 * back stack beneath it.
 */
package zallavel.track.caller.location;

import android.content.Intent;
import android.view.View;

class StartCallLogsClickListener implements View.OnClickListener {
    final ShubhTMStartActivity activity;

    StartCallLogsClickListener(ShubhTMStartActivity shubhTMStartActivity) {
        this.activity = shubhTMStartActivity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.activity, ShubhTMCallLogsActivity.class);
        this.activity.startActivity(intent);
    }
}

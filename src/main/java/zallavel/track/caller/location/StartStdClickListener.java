/*
 * Launches the STD screen with an explicit intent, leaving the start screen open beneath it.
 */
package zallavel.track.caller.location;

import android.content.Intent;
import android.view.View;

class StartStdClickListener implements View.OnClickListener {
    final ShubhTMStartActivity activity;

    StartStdClickListener(ShubhTMStartActivity shubhTMStartActivity) {
        this.activity = shubhTMStartActivity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.activity, ShubhTMStdActivity.class);
        this.activity.startActivity(intent);
    }
}

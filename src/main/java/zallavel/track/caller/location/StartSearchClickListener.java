/*
 * Launches the caller-search screen with an explicit intent. The start screen is not finished, so
 * Back returns to it.
 */
package zallavel.track.caller.location;

import android.content.Intent;
import android.view.View;

class StartSearchClickListener implements View.OnClickListener {
    final ShubhTMStartActivity activity;

    StartSearchClickListener(ShubhTMStartActivity shubhTMStartActivity) {
        this.activity = shubhTMStartActivity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.activity, ShubhTMSearchActivity.class);
        this.activity.startActivity(intent);
    }
}

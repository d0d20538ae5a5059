/*
 * Opens the start screen from the splash screen. The splash activity is not finished, so it stays
 * beneath on the back stack.
 */
package zallavel.track.caller.location;

import android.content.Intent;
import android.view.View;

class SplashStartClickListener implements View.OnClickListener {
    final SplashActivity activity;

    SplashStartClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.activity, ShubhTMStartActivity.class);
        this.activity.startActivity(intent);
    }
}

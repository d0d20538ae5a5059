/*
 * Hands this app's store link, as plain text, to whatever share target the user picks in the
 * system chooser. It starts the chooser from the SplashActivity it was given and, unlike
 * OpenRateListener, makes no network check first.
 */
package zallavel.track.caller.location;

import android.content.Intent;
import android.view.View;

class ShareListener implements View.OnClickListener {
    final SplashActivity activity;

    ShareListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public void onClick(View v) {
        // Shares this app's store link as plain text through the chooser.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "market://details?id=zallavel.track.caller.location");
        this.activity.startActivity(Intent.createChooser(intent, "Share"));
    }
}

/*
 * Opens this app's own store listing, then closes the dialog and finishes the splash activity.
 * Unlike the other market listeners, it does not check the network first and saves no preference.
 */
package zallavel.track.caller.location;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class SplashRateListener implements View.OnClickListener {
    final SplashActivity activity;
    private final Dialog dialog;

    SplashRateListener(SplashActivity splashActivity, Dialog dialog) {
        this.activity = splashActivity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        Uri uri = Uri.parse("market://details?id=zallavel.track.caller.location");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        this.activity.startActivity(intent);
        this.dialog.dismiss();
        this.activity.finish();
    }
}

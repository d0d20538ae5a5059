/*
 * Closes the dialog and then finishes the splash activity, without saving any preference.
 */
package zallavel.track.caller.location;

import android.app.Dialog;
import android.view.View;

class SplashDismissClickListener implements View.OnClickListener {
    final SplashActivity activity;
    private final Dialog dialog;

    SplashDismissClickListener(SplashActivity splashActivity, Dialog dialog) {
        this.activity = splashActivity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // The dialog is dismissed before the activity finishes, so it is not left attached to a
        // closing window.
        this.dialog.dismiss();
        this.activity.finish();
    }
}

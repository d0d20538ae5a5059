/*
 * Records "Never" under the rating preference, then closes the dialog and finishes the splash
 * activity.
 */
package zallavel.track.caller.location;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class SplashRatingNeverListener implements View.OnClickListener {
    final SplashActivity activity;
    private final Dialog dialog;

    SplashRatingNeverListener(SplashActivity splashActivity, Dialog dialog) {
        this.activity = splashActivity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        SharedPreferences.Editor editor = this.activity.getSharedPreferences(SplashActivity.prefsName, Context.MODE_PRIVATE).edit();
        editor.putString("rating", "Never");
        // commit writes the choice synchronously, so it is saved before the activity ends.
        editor.commit();
        this.dialog.dismiss();
        this.activity.finish();
    }
}

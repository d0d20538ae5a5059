/*
 * Handles the "no" choice of a first-run dialog on the call-log screen. It saves isFirstLog as the
 * string "true", closes the dialog and finishes the activity without loading any calls.
 */
package zallavel.track.caller.location;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class CallLogsFirstNoListener implements View.OnClickListener {
    final ShubhTMCallLogsActivity activity;
    private final Dialog dialog;

    CallLogsFirstNoListener(ShubhTMCallLogsActivity shubhTMCallLogsActivity, Dialog dialog) {
        this.activity = shubhTMCallLogsActivity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        SharedPreferences.Editor editor = this.activity.getSharedPreferences(SplashActivity.prefsName, Context.MODE_PRIVATE).edit();
        editor.putString("isFirstLog", "true");
        // commit writes synchronously, so the flag is stored before the dialog closes and the
        // activity finishes.
        editor.commit();
        this.dialog.dismiss();
        this.activity.finish();
    }
}

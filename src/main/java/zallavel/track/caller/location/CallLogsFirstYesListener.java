/*
 * Handles the "yes" choice of the first-run dialog. It stores isFirstLog as "false", replaces the
 * dialog with an indeterminate "Loading..." progress dialog and starts loading the call log.
 */
package zallavel.track.caller.location;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class CallLogsFirstYesListener implements View.OnClickListener {
    final ShubhTMCallLogsActivity activity;
    private final Dialog dialog;

    CallLogsFirstYesListener(ShubhTMCallLogsActivity shubhTMCallLogsActivity, Dialog dialog) {
        this.activity = shubhTMCallLogsActivity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        SharedPreferences.Editor editor = this.activity.getSharedPreferences(SplashActivity.prefsName, Context.MODE_PRIVATE).edit();
        editor.putString("isFirstLog", "false");
        editor.commit();
        this.dialog.dismiss();
        // The progress dialog is stored on the activity so that CallLogsHandler can cancel it once
        // loading ends.
        this.activity.loadingDialog = ProgressDialog.show(this.activity, "", "Loading...", true);
        this.activity.startLoading();
    }
}

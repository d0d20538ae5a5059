/*
 * Receives the message CallLogsLoadThread sends after loading. On the handler's thread, it binds
 * the incoming-call list to the list view and cancels the loading dialog if one is set.
 */
package zallavel.track.caller.location;

import android.os.Handler;
import android.os.Message;

class CallLogsHandler extends Handler {
    final ShubhTMCallLogsActivity activity;

    CallLogsHandler(ShubhTMCallLogsActivity shubhTMCallLogsActivity) {
        this.activity = shubhTMCallLogsActivity;
    }

    // Called once the call log has been loaded; shows incoming calls first
    public void handleMessage(Message msg) {
        CallLogAdapter adapter = new CallLogAdapter(this.activity, this.activity, this.activity.incomingCalls);
        this.activity.callListView.setAdapter(adapter);
        // loadingDialog may never have been assigned; the check then skips the cancel.
        if (this.activity.loadingDialog != null) {
            this.activity.loadingDialog.cancel();
        }
    }
}

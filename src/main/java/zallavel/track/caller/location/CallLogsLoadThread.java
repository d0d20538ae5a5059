/*
 * Runs the activity's loadCallLog off the calling thread, then signals the activity's handler so
 * the list gets bound.
 */
package zallavel.track.caller.location;

class CallLogsLoadThread extends Thread {
    final ShubhTMCallLogsActivity activity;

    CallLogsLoadThread(ShubhTMCallLogsActivity shubhTMCallLogsActivity) {
        this.activity = shubhTMCallLogsActivity;
    }

    public void run() {
        try {
            this.activity.loadCallLog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.activity.handler.sendEmptyMessage(0);
    }
}

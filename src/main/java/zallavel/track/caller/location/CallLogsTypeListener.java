/*
 * Swaps the call-log list view's adapter when the call-type radio selection changes. Each time, it
 * builds a new CallLogAdapter over the activity's incoming, outgoing or missed list.
 */
package zallavel.track.caller.location;

import android.widget.RadioGroup;

class CallLogsTypeListener implements RadioGroup.OnCheckedChangeListener {
    final ShubhTMCallLogsActivity activity;

    CallLogsTypeListener(ShubhTMCallLogsActivity shubhTMCallLogsActivity) {
        this.activity = shubhTMCallLogsActivity;
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        CallLogAdapter adapter;
        // The group's checked id is read again rather than using checkedId. A selection matching
        // none of the three ids leaves the current adapter in place.
        if (this.activity.callTypeGroup.getCheckedRadioButtonId() == R.id.incomming) {
            adapter = new CallLogAdapter(this.activity, this.activity, this.activity.incomingCalls);
            this.activity.callListView.setAdapter(adapter);
        } else if (this.activity.callTypeGroup.getCheckedRadioButtonId() == R.id.outgoing) {
            adapter = new CallLogAdapter(this.activity, this.activity, this.activity.outgoingCalls);
            this.activity.callListView.setAdapter(adapter);
        } else if (this.activity.callTypeGroup.getCheckedRadioButtonId() == R.id.missed) {
            adapter = new CallLogAdapter(this.activity, this.activity, this.activity.missedCalls);
            this.activity.callListView.setAdapter(adapter);
        }
    }
}

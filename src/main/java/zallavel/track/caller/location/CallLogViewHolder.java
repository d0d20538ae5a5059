/*
 * Caches the six TextViews of one inflated call-log row, so CallLogAdapter can refill a recycled
 * row without looking them up again.
 */
package zallavel.track.caller.location;

import android.widget.TextView;

public class CallLogViewHolder {
    final CallLogAdapter adapter;
    public TextView dateView;
    public TextView durationView;
    public TextView locationView;
    public TextView numberView;
    public TextView operatorView;
    public TextView timeView;

    public CallLogViewHolder(CallLogAdapter callLogAdapter) {
        this.adapter = callLogAdapter;
    }
}

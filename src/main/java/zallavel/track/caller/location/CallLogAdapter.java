/*
 * Supplies a list view with one row per call-log entry: getCount reports the list's size, and
 * getView fills a row's six text fields from the CallLogEntry at that position. Rows are inflated
 * once and then recycled. Each row's TextView lookups are cached in a CallLogViewHolder stored as
 * that row's tag.
 */
package zallavel.track.caller.location;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CallLogAdapter extends BaseAdapter {
    /**
     * Raw list whose elements getView casts to CallLogEntry, so any other element type fails at
     * that cast.
     */
    ArrayList entries;
    final ShubhTMCallLogsActivity activity;
    private LayoutInflater inflater = null;

    /**
     * The second Activity argument is ignored; both the stored activity and the inflater come from
     * the first.
     */
    public CallLogAdapter(ShubhTMCallLogsActivity shubhTMCallLogsActivity, Activity a, ArrayList e) {
        this.activity = shubhTMCallLogsActivity;
        this.inflater = (LayoutInflater) shubhTMCallLogsActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.entries = e;
    }

    public int getCount() {
        return this.entries.size();
    }

    /**
     * Returns the position boxed as an Integer, not the entry itself.
     */
    public Object getItem(int positon) {
        return Integer.valueOf(positon);
    }

    public long getItemId(int positon) {
        return positon;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        CallLogViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, and the list view attaches the returned row itself.
            convertView = this.inflater.inflate(R.layout.call_inflateviews, null);
            holder = new CallLogViewHolder(this);
            holder.numberView = (TextView) convertView.findViewById(R.id.CallNumber);
            holder.dateView = (TextView) convertView.findViewById(R.id.CallDate);
            holder.locationView = (TextView) convertView.findViewById(R.id.CallLocation);
            holder.timeView = (TextView) convertView.findViewById(R.id.CallTime);
            holder.operatorView = (TextView) convertView.findViewById(R.id.CallOperator);
            holder.durationView = (TextView) convertView.findViewById(R.id.CallDuration);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder set in the branch above, so no
            // findViewById runs here.
            holder = (CallLogViewHolder) convertView.getTag();
        }
        CallLogEntry entry = (CallLogEntry) this.entries.get(position);
        // Concatenating with an empty string shows a null field as the text "null" instead of
        // throwing.
        holder.numberView.setText("" + entry.number);
        holder.dateView.setText("" + entry.date);
        holder.locationView.setText("" + entry.location);
        holder.timeView.setText("" + entry.time);
        holder.operatorView.setText("" + entry.operator);
        holder.durationView.setText("" + entry.duration);
        return convertView;
    }
}

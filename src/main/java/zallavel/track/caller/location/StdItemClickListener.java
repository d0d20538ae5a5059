package zallavel.track.caller.location;

import android.view.View;
import android.widget.AdapterView;

class StdItemClickListener implements AdapterView.OnItemClickListener {
    final ShubhTMStdActivity activity;

    StdItemClickListener(ShubhTMStdActivity shubhTMStdActivity) {
        this.activity = shubhTMStdActivity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes arlCity, so that list must stay in the same order as the shown
        // adapter.
        this.activity.findStdCodeByCity(this.activity.arlCity.get(position));
    }
}

package zallavel.track.caller.location;

import android.view.View;
import android.widget.AdapterView;

class IsdItemClickListener implements AdapterView.OnItemClickListener {
    final ShubhTMIsdActivity activity;

    IsdItemClickListener(ShubhTMIsdActivity shubhTMIsdActivity) {
        this.activity = shubhTMIsdActivity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes countryNames, so that list must keep the order of the shown
        // adapter.
        this.activity.findIsdByCountry((String) this.activity.countryNames.get(position));
    }
}

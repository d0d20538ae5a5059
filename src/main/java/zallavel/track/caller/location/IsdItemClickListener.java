package zallavel.track.caller.location;

import android.view.View;
import android.widget.AdapterView;

class IsdItemClickListener implements AdapterView.OnItemClickListener {
    final ShubhTMIsdActivity activity;

    IsdItemClickListener(ShubhTMIsdActivity shubhTMIsdActivity) {
        this.activity = shubhTMIsdActivity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The picked text is already in the field; countryNames has by then been refilled for it,
        // so the position no longer indexes it.
        this.activity.findIsdByCountry(this.activity.countryInput.getText().toString());
    }
}

/*
 * Empties the ISD screen's country input and its result text when the clear button is clicked.
 */
package zallavel.track.caller.location;

import android.view.View;

class IsdClearClickListener implements View.OnClickListener {
    final ShubhTMIsdActivity activity;

    IsdClearClickListener(ShubhTMIsdActivity shubhTMIsdActivity) {
        this.activity = shubhTMIsdActivity;
    }

    public void onClick(View v) {
        this.activity.countryInput.setText("");
        this.activity.resultText.setText("");
    }
}

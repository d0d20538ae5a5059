/*
 * Resets the ISD screen when the search mode changes. The input and result are cleared, and the
 * label switches to the country-name or ISD-code prompt.
 */
package zallavel.track.caller.location;

import android.widget.RadioGroup;

class IsdTypeListener implements RadioGroup.OnCheckedChangeListener {
    final ShubhTMIsdActivity activity;

    IsdTypeListener(ShubhTMIsdActivity shubhTMIsdActivity) {
        this.activity = shubhTMIsdActivity;
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (this.activity.searchModeGroup.getCheckedRadioButtonId() == R.id.bycity) {
            // Both branches clear the same two fields and differ only in the label. A checked id
            // matching neither mode changes nothing.
            this.activity.countryInput.setText("");
            this.activity.resultText.setText("");
            this.activity.countryNameLabel.setText(this.activity.getString(R.string.ecountryname));
        } else if (this.activity.searchModeGroup.getCheckedRadioButtonId() == R.id.bystdcode) {
            this.activity.countryInput.setText("");
            this.activity.resultText.setText("");
            this.activity.countryNameLabel.setText(this.activity.getString(R.string.eisdcode));
        }
    }
}

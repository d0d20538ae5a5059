/*
 * Reacts to each edit of the ISD screen's input. It copies the text into selectedCountry and then,
 * by the checked search mode, either searches country names or looks up a country by ISD code.
 */
package zallavel.track.caller.location;

import android.text.Editable;
import android.text.TextWatcher;

class IsdSearchWatcher implements TextWatcher {
    final ShubhTMIsdActivity activity;

    IsdSearchWatcher(ShubhTMIsdActivity shubhTMIsdActivity) {
        this.activity = shubhTMIsdActivity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(Editable s) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than s, so selectedCountry holds the full current text.
        this.activity.selectedCountry = this.activity.countryInput.getText().toString();
        if (this.activity.searchModeGroup.getCheckedRadioButtonId() == R.id.bycity) {
            // The label is reset on every edit so it matches the checked mode.
            this.activity.countryNameLabel.setText(this.activity.getString(R.string.ecountryname));
            // Only search by country name once at least two characters are typed
            if (this.activity.selectedCountry.length() >= 2) {
                this.activity.searchCountries(this.activity.selectedCountry);
            }
        } else if (this.activity.searchModeGroup.getCheckedRadioButtonId() == R.id.bystdcode) {
            this.activity.countryNameLabel.setText(this.activity.getString(R.string.eisdcode));
            // By-code lookup runs on every edit with no length check, including when the field
            // becomes empty. If neither mode is checked, only selectedCountry is updated.
            this.activity.findCountryByIsd(this.activity.selectedCountry);
        }
    }
}

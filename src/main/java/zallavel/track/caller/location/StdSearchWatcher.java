package zallavel.track.caller.location;

import android.text.Editable;
import android.text.TextWatcher;

class StdSearchWatcher implements TextWatcher {
    final ShubhTMStdActivity activity;

    StdSearchWatcher(ShubhTMStdActivity shubhTMStdActivity) {
        this.activity = shubhTMStdActivity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(Editable s) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This reads the input field rather than s, so etCityStr is refreshed on every edit in
        // either mode.
        this.activity.etCityStr = this.activity.etCityname.getText().toString();
        if (this.activity.rdogrpStdCode.getCheckedRadioButtonId() == R.id.bycity) {
            this.activity.tvSearchby.setText(this.activity.getString(R.string.ecityname));
            // Only search by city once at least two characters are typed
            if (this.activity.etCityStr.length() >= 2) {
                this.activity.loadCitySuggestions(this.activity.etCityStr);
            }
        } else if (this.activity.rdogrpStdCode.getCheckedRadioButtonId() == R.id.bystdcode) {
            this.activity.tvSearchby.setText(this.activity.getString(R.string.estdcode));
            // Code mode has no minimum length, so every edit runs a lookup, even one that empties
            // the field.
            this.activity.findCityByStdCode(this.activity.etCityStr);
        }
    }
}

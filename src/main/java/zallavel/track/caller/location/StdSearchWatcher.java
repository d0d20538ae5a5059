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
        // This reads the input field rather than s, so lastQuery is refreshed on every edit in
        // either mode.
        this.activity.lastQuery = this.activity.cityInput.getText().toString();
        if (this.activity.modeGroup.getCheckedRadioButtonId() == R.id.bycity) {
            this.activity.hintView.setText(this.activity.getString(R.string.ecityname));
            // Only search by city once at least two characters are typed
            if (this.activity.lastQuery.length() >= 2) {
                this.activity.searchCities(this.activity.lastQuery);
            }
        } else if (this.activity.modeGroup.getCheckedRadioButtonId() == R.id.bystdcode) {
            this.activity.hintView.setText(this.activity.getString(R.string.estdcode));
            // Code mode has no minimum length, so every edit runs a lookup, even one that empties
            // the field.
            this.activity.findCityByStdCode(this.activity.lastQuery);
        }
    }
}

/*
 * Watches the caller-number field and starts a caller lookup when the text is exactly four
 * characters long. When the text is shorter, it clears the detail text.
 */
package zallavel.track.caller.location;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final ShubhTMSearchActivity activity;

    SearchTextWatcher(ShubhTMSearchActivity shubhTMSearchActivity) {
        this.activity = shubhTMSearchActivity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(Editable s) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int mNumberLength = this.activity.etCallerPhoneNo.getText().toString().length();
        // The lookup runs on the first four digits of the number
        if (mNumberLength == 4) {
            this.activity.strCallerNo = this.activity.etCallerPhoneNo.getText().toString();
            this.activity.searchCallerDetail();
        } else if (mNumberLength < 4) {
            this.activity.tvCallerDetail.setText("");
        }
    }
}

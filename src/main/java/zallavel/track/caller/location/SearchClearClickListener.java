package zallavel.track.caller.location;

import android.view.View;

class SearchClearClickListener implements View.OnClickListener {
    final ShubhTMSearchActivity activity;

    SearchClearClickListener(ShubhTMSearchActivity shubhTMSearchActivity) {
        this.activity = shubhTMSearchActivity;
    }

    public void onClick(View v) {
        this.activity.etCallerPhoneNo.setText("");
        this.activity.tvCallerDetail.setText("");
        // GONE, not INVISIBLE, so the logo also gives up its layout space.
        this.activity.ivoperatorIcon.setVisibility(View.GONE);
    }
}

package zallavel.track.caller.location;

import android.view.View;

class SearchClearClickListener implements View.OnClickListener {
    final ShubhTMSearchActivity activity;

    SearchClearClickListener(ShubhTMSearchActivity shubhTMSearchActivity) {
        this.activity = shubhTMSearchActivity;
    }

    public void onClick(View v) {
        this.activity.searchInput.setText("");
        this.activity.detailView.setText("");
        // 8 is View.GONE, so the logo also gives up its layout space.
        this.activity.operatorLogo.setVisibility(8);
    }
}

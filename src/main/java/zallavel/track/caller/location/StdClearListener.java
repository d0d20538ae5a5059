/*
 * Clears the STD screen's input, then its result, which the input's watcher may have just filled.
 */
package zallavel.track.caller.location;

import android.view.View;

class StdClearListener implements View.OnClickListener {

	final ShubhTMStdActivity activity;

	StdClearListener(ShubhTMStdActivity context) {

		this.activity = context;
	}

	@Override
	public void onClick(View v) {

		activity.etCityname.setText("");
		activity.tvStdCode.setText("");
	}
}

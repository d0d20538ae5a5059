package zallavel.track.caller.location;

import android.view.View;

class StdClearListener implements View.OnClickListener {

	final ShubhTMStdActivity cp;

	StdClearListener(ShubhTMStdActivity context) {

		this.cp = context;
	}

	/**
	 * Emptying the field fires the text watcher first. Clearing the result afterwards removes any
	 * "Not Found..." that lookup set.
	 */
	@Override
	public void onClick(View v) {

		cp.etCityname.setText("");
		cp.tvStdCode.setText("");
	}
}

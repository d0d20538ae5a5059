package zallavel.track.caller.location;

import android.widget.RadioGroup;

class StdModeChangeListener implements
		RadioGroup.OnCheckedChangeListener {

	final ShubhTMStdActivity cp;

	StdModeChangeListener(ShubhTMStdActivity context) {

		this.cp = context;
	}

	/**
	 * Emptying the field fires the text watcher. In code mode that runs a lookup on "" and shows
	 * "Not Found...", so the result must be cleared after the field.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (cp.rdogrpStdCode.getCheckedRadioButtonId() == R.id.bycity) {
			cp.etCityname.setText("");
			cp.tvStdCode.setText("");
			cp.tvSearchby.setText(cp.getString(R.string.ecityname));

		} else if (cp.rdogrpStdCode.getCheckedRadioButtonId() == R.id.bystdcode) {
			cp.etCityname.setText("");
			cp.tvStdCode.setText("");
			cp.tvSearchby.setText(cp.getString(R.string.estdcode));

		}

	}
}

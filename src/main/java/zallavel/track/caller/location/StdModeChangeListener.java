/*
 * Reacts to the STD screen's mode buttons. In either mode it empties the input and the result and
 * sets the prompt label to city-name or STD-code wording.
 */
package zallavel.track.caller.location;

import android.widget.RadioGroup;

class StdModeChangeListener implements
		RadioGroup.OnCheckedChangeListener {

	final ShubhTMStdActivity activity;

	StdModeChangeListener(ShubhTMStdActivity context) {

		this.activity = context;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Reads the group's checked id rather than checkedId. Any other id changes nothing.
		if (activity.rdogrpStdCode.getCheckedRadioButtonId() == R.id.bycity) {
			activity.etCityname.setText("");
			activity.tvStdCode.setText("");
			activity.tvSearchby.setText(activity.getString(R.string.ecityname));

		} else if (activity.rdogrpStdCode.getCheckedRadioButtonId() == R.id.bystdcode) {
			activity.etCityname.setText("");
			activity.tvStdCode.setText("");
			activity.tvSearchby.setText(activity.getString(R.string.estdcode));

		}

	}
}

/*
 * Tests that the call-settings screen keeps its two checkboxes and toast position across openings,
 * and that a ringing or outgoing-call broadcast then gives a caller-detail toast shaped by those
 * settings. The settings helper drives the real screen before each broadcast, so the toast tests
 * depend on the preferences it writes. The call helper delivers the broadcast to the manifest's
 * receivers and drains the main looper, so the toast exists before it is read.
 */
package zallavel.track.caller.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zallavel.track.caller.location.ShubhTMStartActivityTest.screen;

import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Call settings, and the caller-detail toast that the receiver shows with them. */
@RunWith(RobolectricTestRunner.class)
public class CallerDetailTest {

	/**
	 * performClick toggles a box, so a box is clicked only when its state differs from the wanted
	 * one. For example, callerDetail true with chk_call_locator unchecked gives one click, and an
	 * already checked box gives none. position is a radio button id such as R.id.middle.
	 */
	static void settings(boolean callerDetail, boolean logo, int position) throws Exception {
		SubhTMSettingsCall settings = screen(R.id.img_setting, SubhTMSettingsCall.class);
		for (int id : new int[] { R.id.chk_call_locator, R.id.chk_operator }) {
			CheckBox box = (CheckBox) settings.findViewById(id);
			if (box.isChecked() != (id == R.id.chk_call_locator ? callerDetail : logo)) {
				box.performClick();
			}
		}
		settings.findViewById(position).performClick();
	}

	/** Sends the broadcast as the phone does, to the receivers that the manifest registers. */
	static Toast call(Intent intent) {
		RuntimeEnvironment.getApplication().sendBroadcast(intent);
		// Receivers run on the main looper, so without idling here the toast would not yet have
		// been shown when it is read.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getLatestToast();
	}

	static Intent ringing(String number) {
		return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
				.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
				.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
	}

	static String text(Toast toast, int id) {
		return ((TextView) toast.getView().findViewById(id)).getText().toString();
	}

	@Test
	public void settingsAreStoredAndRestored() throws Exception {
		SubhTMSettingsCall first = screen(R.id.img_setting, SubhTMSettingsCall.class);
		assertTrue(((CheckBox) first.findViewById(R.id.chk_operator)).isChecked());
		assertFalse(((CheckBox) first.findViewById(R.id.chk_call_locator)).isChecked());
		// On a fresh start no position radio button is checked, which the group reports as -1.
		assertEquals(-1, first.notificationGroup.getCheckedRadioButtonId());

		settings(true, false, R.id.middle);
		SubhTMSettingsCall again = screen(R.id.img_setting, SubhTMSettingsCall.class);
		assertTrue(((CheckBox) again.findViewById(R.id.chk_call_locator)).isChecked());
		assertFalse(((CheckBox) again.findViewById(R.id.chk_operator)).isChecked());
		assertEquals(R.id.middle, again.notificationGroup.getCheckedRadioButtonId());
	}

	@Test
	public void ringingCallShowsCallerDetailWithLogo() throws Exception {
		settings(true, true, R.id.middle);
		Toast toast = call(ringing("+919810012345"));
		assertEquals("Call from +919810012345", text(toast, R.id.text1));
		assertEquals("Operator: AIRTEL\nLocation: Delhi", text(toast, R.id.text2));
		assertEquals(View.VISIBLE, toast.getView().findViewById(R.id.image1).getVisibility());
		assertEquals(Gravity.CENTER, toast.getGravity());
		// This pins the total number of toasts shown during the test at four, so any change in how
		// many toasts one call produces breaks it.
		assertEquals(4, ShadowToast.shownToastCount());
	}

	@Test
	public void outgoingCallAtBottomWithoutLogo() throws Exception {
		settings(true, false, R.id.bottom);
		Toast toast = call(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "9841012345"));
		assertEquals("Calliing to 9841012345", text(toast, R.id.text1));
		assertEquals("Operator: AIRCEL\nLocation: Chennai", text(toast, R.id.text2));
		// With the logo setting off, the image view is GONE rather than merely invisible.
		assertEquals(View.GONE, toast.getView().findViewById(R.id.image1).getVisibility());
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, toast.getGravity());
	}

	@Test
	public void noToastWhenCallerDetailIsOffOrSeriesUnknown() throws Exception {
		settings(false, true, R.id.top);
		assertNull(call(ringing("9810012345")));
		settings(true, true, R.id.top);
		// An unknown series, a null number and a short number each give no toast. Because caller
		// detail was switched back on just before, only the number can explain the null result.
		assertNull(call(ringing("1234567890")));
		assertNull(call(ringing(null)));
		assertNull(call(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "121")));
	}
}

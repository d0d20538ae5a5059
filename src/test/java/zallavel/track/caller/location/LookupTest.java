/*
 * Tests the number, STD and ISD lookup screens as the home menu opens them. Typed text updates the
 * result at once, and picking a suggestion fills it. The mode buttons and the clear button reset
 * both field and result. Each lookup leaves no connection open on the bundled database. pick
 * imitates a drop-down tap, and openConnections counts the open connections through SQLiteDebug.
 */
package zallavel.track.caller.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static zallavel.track.caller.location.ShubhTMStartActivityTest.screen;

import android.content.Context;
import android.database.sqlite.SQLiteDebug;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The number, STD and ISD lookups, each on its screen as the home menu starts it. */
@RunWith(RobolectricTestRunner.class)
public class LookupTest {

	/** Picks a shown suggestion as a tap on its drop-down row does: text first, then the click. */
	@SuppressWarnings("unchecked")
	static void pick(AutoCompleteTextView field, String suggestion) {
		// Idling runs the pending filter, so the adapter holds the suggestions for the text typed
		// so far.
		shadowOf(Looper.getMainLooper()).idle();
		// The position is taken from the adapter as the earlier typing filtered it. The listener
		// then gets that value as both position and id, with a null parent and a null view.
		int position = ((ArrayAdapter<String>) field.getAdapter()).getPosition(suggestion);
		field.setText(suggestion);
		field.getOnItemClickListener().onItemClick(null, null, position, position);
	}

	static String text(View screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Connections still open on the bundled database: every lookup closes what it opened. */
	static long openConnections(Context screen) {
		String path = screen.getDatabasePath("shubhmobimn.sqlite").getPath();
		// Connections are matched by a prefix of the database file path, so names that extend the
		// path still count.
		return SQLiteDebug.getDatabaseInfo().dbStats.stream().filter(db -> db.dbName.startsWith(path)).count();
	}

	@Test
	public void numberShowsOperatorLocationAndLogo() throws Exception {
		ShubhTMSearchActivity search = screen(R.id.img_search, ShubhTMSearchActivity.class);
		View root = search.getWindow().getDecorView();
		search.etCallerPhoneNo.setText("9810012345");
		assertEquals("Operator: AIRTEL\nLocation: Delhi", text(root, R.id.tv_callerdetail));
		assertEquals(View.VISIBLE, search.ivoperatorIcon.getVisibility());
		// getCreatedFromResId tells which drawable the icon was built from, so this checks the
		// operator's own logo and not just that some image is shown.
		assertEquals(R.drawable.airtel, shadowOf(search.ivoperatorIcon.getBackground()).getCreatedFromResId());

		search.etCallerPhoneNo.setText("1234567890");
		assertEquals("Detail Not Available", text(root, R.id.tv_callerdetail));

		root.findViewById(R.id.btn_clear).performClick();
		// Joining both texts checks in one assertion that the field and the result are both empty.
		assertEquals("", text(root, R.id.ev_search) + text(root, R.id.tv_callerdetail));
		assertEquals(View.GONE, search.ivoperatorIcon.getVisibility());
	}

	@Test
	public void stdByCityAndByCode() throws Exception {
		ShubhTMStdActivity std = screen(R.id.img_std, ShubhTMStdActivity.class);
		std.etCityname.setText("pur");
		// The count is checked after typing as well as after picking, so neither the suggestion
		// query nor the lookup may leave a connection open.
		assertEquals(0, openConnections(std));
		pick(std.etCityname, "Nagpur");
		assertEquals("STD Code: 0712\nCity Name: Nagpur", std.tvStdCode.getText().toString());
		assertEquals(0, openConnections(std));

		// bystdcode switches the screen to code input and clears both field and result, so the
		// earlier Nagpur result must not linger.
		std.findViewById(R.id.bystdcode).performClick();
		assertEquals("", std.etCityname.getText().toString() + std.tvStdCode.getText());
		assertEquals("Enter STD Code", std.tvSearchby.getText().toString());
		std.etCityname.setText("011");
		assertEquals("STD Code: 011\nCity Name: Delhi", std.tvStdCode.getText().toString());
		assertEquals(0, openConnections(std));
		std.etCityname.setText("0999");
		// An unknown code shows the not-found text instead of keeping the last result.
		assertEquals("Not Found...", std.tvStdCode.getText().toString());

		std.findViewById(R.id.btn_clear).performClick();
		assertEquals("", std.etCityname.getText().toString() + std.tvStdCode.getText());
	}

	@Test
	public void isdByCountryAndByCode() throws Exception {
		ShubhTMIsdActivity isd = screen(R.id.img_isd, ShubhTMIsdActivity.class);
		isd.countryInput.setText("in");
		assertEquals(0, openConnections(isd));
		pick(isd.countryInput, "Indonesia");
		assertEquals("ISD Code: 62\nCountry Name: Indonesia", isd.resultText.getText().toString());
		assertEquals(0, openConnections(isd));

		isd.findViewById(R.id.bystdcode).performClick();
		assertEquals("", isd.countryInput.getText().toString() + isd.resultText.getText());
		assertEquals("Enter ISD Code", isd.countryNameLabel.getText().toString());
		isd.countryInput.setText("91");
		assertEquals("ISD Code: 91\nCountry Name: India", isd.resultText.getText().toString());
		assertEquals(0, openConnections(isd));
		isd.countryInput.setText("999");
		assertEquals("Not Found...", isd.resultText.getText().toString());

		// bycity returns the ISD screen to country-name input, as the changed label shows.
		isd.findViewById(R.id.bycity).performClick();
		assertEquals("Enter Country Name", isd.countryNameLabel.getText().toString());
		isd.countryInput.setText("xq");
		// Country input that matches nothing also shows the not-found text.
		assertEquals("Not Found...", isd.resultText.getText().toString());
		isd.findViewById(R.id.btn_clear).performClick();
		assertEquals("", isd.countryInput.getText().toString() + isd.resultText.getText());
	}
}

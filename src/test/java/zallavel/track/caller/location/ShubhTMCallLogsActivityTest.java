/*
 * Tests the call-log screen against a ContentProvider registered under the call_log authority and
 * backed by an in-memory SQLite table. Before each test five calls are stored. Each test opens the
 * screen from the home menu and answers its first-use dialog. OK stores isFirstLog as false and
 * lists the calls of the chosen type, newest first. Each row shows the number or name, date, time
 * and duration, and, when the number's series is known, its operator and location.
 */
package zallavel.track.caller.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zallavel.track.caller.location.ShubhTMStartActivityTest.screen;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog.Calls;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShubhTMCallLogsActivityTest {

	/** The phone's call log: the host's provider for the call_log authority. */
	public static class PhoneCallLog extends ContentProvider {
		/**
		 * Passing a null path to SQLiteDatabase.create gives an in-memory database, so each
		 * provider instance starts empty.
		 */
		final SQLiteDatabase calls = SQLiteDatabase.create(null);

		@Override
		public boolean onCreate() {
			calls.execSQL("CREATE TABLE calls(number TEXT, name TEXT, type INTEGER, date INTEGER, duration INTEGER)");
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			// The Uri is ignored, and groupBy and having are null. The screen's projection,
			// selection and sort order go straight into SQL, so its column names must match this
			// table's.
			return calls.query("calls", projection, selection, args, null, null, sortOrder);
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			calls.insert("calls", null, values);
			return uri;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	PhoneCallLog phone;

	@Before
	public void phoneWithCalls() {
		// Fixing the default zone to UTC keeps the expected 13:30 times the same on any machine.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		phone = Robolectric.buildContentProvider(PhoneCallLog.class).create("call_log").get();
		// 2024-03-07 13:30 UTC, then a day later each.
		call("9810012345", "Asha", Calls.INCOMING_TYPE, 1709818200000L, 45);
		call("1234567890", null, Calls.INCOMING_TYPE, 1709904600000L, 7);
		call("+919820012345", "", Calls.OUTGOING_TYPE, 1709991000000L, 120);
		call("9841012345", null, Calls.MISSED_TYPE, 1710077400000L, 0);
		// This call is dated one day before the first one, so among missed calls it sorts after
		// 9841012345.
		call("121", null, Calls.MISSED_TYPE, 1709731800000L, 0);
	}

	void call(String number, String name, int type, long date, int duration) {
		ContentValues row = new ContentValues();
		row.put(Calls.NUMBER, number);
		row.put(Calls.CACHED_NAME, name);
		row.put(Calls.TYPE, type);
		row.put(Calls.DATE, date);
		row.put(Calls.DURATION, duration);
		phone.insert(Calls.CONTENT_URI, row);
	}

	static String row(ShubhTMCallLogsActivity log, int position) {
		View view = log.callListView.getAdapter().getView(position, null, log.callListView);
		StringBuilder text = new StringBuilder();
		for (int id : new int[] { R.id.CallNumber, R.id.CallDate, R.id.CallTime, R.id.CallDuration, R.id.CallOperator, R.id.CallLocation }) {
			text.append(((TextView) view.findViewById(id)).getText()).append('|');
		}
		return text.toString();
	}

	@Test
	public void okLoadsCallsByTypeNewestFirst() throws Exception {
		ShubhTMCallLogsActivity log = screen(R.id.img_log, ShubhTMCallLogsActivity.class);
		Dialog info = ShadowDialog.getLatestDialog();
		info.findViewById(R.id.button_ok).performClick();
		assertEquals("false", PrefsHelper.getPreference(log, "isFirstLog"));
		// The list adapter is set later rather than at the click. This loop polls up to 200 times,
		// 20 ms apart (about 4 s), and idles the looper each time so posted work can reach the
		// list.
		for (int i = 0; i < 200 && log.callListView.getAdapter() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		ListAdapter incoming = log.callListView.getAdapter();
		assertEquals(2, incoming.getCount());
		// A null name shows just the number, and an unknown series leaves operator and location
		// empty. A known name shows as name( number ).
		assertEquals("1234567890|Mar 08|13:30|7s|||", row(log, 0));
		assertEquals("Asha( 9810012345 )|Mar 07|13:30|45s|AIRTEL|Delhi|", row(log, 1));

		log.findViewById(R.id.outgoing).performClick();
		assertEquals(1, log.callListView.getAdapter().getCount());
		// An empty name is treated like a null one, so the row shows the bare number.
		assertEquals("+919820012345|Mar 09|13:30|120s|VODAFONE|Mumbai|", row(log, 0));
		log.findViewById(R.id.missed).performClick();
		assertEquals("9841012345|Mar 10|13:30|0s|AIRCEL|Chennai|", row(log, 0));
		assertEquals("121|Mar 06|13:30|0s|||", row(log, 1));
	}

	@Test
	public void cancelClosesWithoutLoading() throws Exception {
		ShubhTMCallLogsActivity log = screen(R.id.img_log, ShubhTMCallLogsActivity.class);
		ShadowDialog.getLatestDialog().findViewById(R.id.button_can).performClick();
		assertEquals("true", PrefsHelper.getPreference(log, "isFirstLog"));
		assertTrue(log.isFinishing());
		// After Cancel, isFirstLog stays true and no adapter is ever set.
		assertEquals(null, log.callListView.getAdapter());
	}
}

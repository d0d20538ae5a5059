/*
 * Tests the launcher splash screen. Its tap target opens the home menu, and its store, share and
 * menu items start the expected intents. Offline, the store buttons only show a toast. Back asks
 * for a rating until the user picks Never or the network is off. The helpers launch, noNetwork,
 * tap and assertMarket are shared with the other test classes. tap returns the intent a click
 * started, or null when it started none.
 */
package zallavel.track.caller.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	/** Starts the manifest's launcher activity the way the home screen does. */
	@SuppressWarnings("unchecked")
	static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher activity is read from the manifest rather than named, so the test follows
		// whichever activity the manifest marks as launcher.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
		return Robolectric.buildActivity(type, launcher).setup().get();
	}

	static void noNetwork() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network info is what the activity's network check treats as offline.
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	static Intent tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// getNextStartedActivity also takes the intent off the queue, so each tap sees only what
		// its own click started.
		return shadowOf(activity).getNextStartedActivity();
	}

	static void assertMarket(String uri, Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(uri, intent.getDataString());
	}

	/**
	 * Searches depth-first, checking the view itself before its children, and returns the first
	 * match in child order, or null when nothing matches.
	 */
	static View withText(View view, String text) {
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = withText(group.getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void launcherTapOpensHomeMenu() throws Exception {
		Activity splash = launch();
		assertTrue(splash instanceof SplashActivity);
		assertEquals(View.GONE, splash.findViewById(R.id.adView).getVisibility());
		// The tap target is expected to carry a scale animation, checked by its type.
		assertTrue(splash.findViewById(R.id.img_lwp).getAnimation() instanceof ScaleAnimation);
		assertEquals(ShubhTMStartActivity.class.getName(), tap(splash, R.id.img_lwp).getComponent().getClassName());
	}

	@Test
	public void storeAndShareLinksOpenWithNetwork() throws Exception {
		Activity splash = launch();
		assertMarket("market://details?id=zallavel.track.caller.location", tap(splash, R.id.img_rate));
		assertMarket("market://details?id=zallavel.lockscreen.love", tap(splash, R.id.img_cofee));
		Intent chooser = tap(splash, R.id.img_share);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("market://details?id=zallavel.track.caller.location", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void storeLinksWithoutNetworkOnlyToast() throws Exception {
		Activity splash = launch();
		noNetwork();
		// Each of the three buttons must start nothing and show one toast, which gives the count
		// of three below.
		for (int id : new int[] { R.id.img_rate, R.id.img_new, R.id.img_firefly }) {
			assertNull(tap(splash, id));
		}
		assertEquals("Network not available.", ShadowToast.getTextOfLatestToast());
		assertEquals(3, ShadowToast.shownToastCount());
	}

	@Test
	public void menuOpensStoreSearchAndListing() throws Exception {
		Activity splash = launch();
		shadowOf(splash).clickMenuItem(R.id.action_rate);
		// The two menu items open a listing and a publisher search, neither of which uses this
		// app's own id.
		assertMarket("market://details?id=examplepub.track.caller.location", shadowOf(splash).getNextStartedActivity());
		shadowOf(splash).clickMenuItem(R.id.action_settings);
		assertMarket("market://search?q=pub:ExamplePub", shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void backAsksForRatingUntilNever() throws Exception {
		Activity splash = launch();
		splash.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		View content = dialog.findViewById(android.R.id.content);
		assertTrue(withText(content, "Rate us 5 Star!!!") != null && withText(content, "No, Thanx") != null);
		// Picking Never stores rating as Never and closes the dialog without finishing the
		// activity. The second back then finishes at once with no dialog.
		withText(content, "Never").performClick();
		assertEquals("Never", PrefsHelper.getPreference(splash, "rating"));
		assertTrue(!dialog.isShowing() && !splash.isFinishing());
		splash.onBackPressed();
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backWithoutNetworkFinishes() throws Exception {
		Activity splash = launch();
		noNetwork();
		splash.onBackPressed();
		// Offline, back skips the rating dialog altogether and finishes.
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(splash.isFinishing());
	}
}

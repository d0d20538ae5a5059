/*
 * Tests the home menu reached from the splash. Each button starts its screen, and one opens a
 * store listing. Without a network, the screen buttons show a long toast and start nothing. home
 * and screen are shared helpers that open activities through the intents the real buttons produce,
 * so the other tests reach each screen by the same path a user takes.
 */
package zallavel.track.caller.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static zallavel.track.caller.location.SplashActivityTest.assertMarket;
import static zallavel.track.caller.location.SplashActivityTest.tap;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShubhTMStartActivityTest {

	/** The home menu, started as the splash's img_lwp starts it. */
	static Activity home() throws Exception {
		Intent intent = tap(SplashActivityTest.launch(), R.id.img_lwp);
		return Robolectric.buildActivity(ShubhTMStartActivity.class, intent).setup().get();
	}

	/** A screen of the home menu, started as its button starts it. */
	static <T extends Activity> T screen(int button, Class<T> type) throws Exception {
		Intent intent = tap(home(), button);
		// This fails early if a button starts a different screen from the one the caller is about
		// to build.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void buttonsOpenTheirScreens() throws Exception {
		Activity home = home();
		assertEquals(ShubhTMSearchActivity.class.getName(), tap(home, R.id.img_search).getComponent().getClassName());
		assertEquals(ShubhTMCallLogsActivity.class.getName(), tap(home, R.id.img_log).getComponent().getClassName());
		assertEquals(SubhTMSettingsCall.class.getName(), tap(home, R.id.img_setting).getComponent().getClassName());
		assertEquals(ShubhTMStdActivity.class.getName(), tap(home, R.id.img_std).getComponent().getClassName());
		assertEquals(ShubhTMIsdActivity.class.getName(), tap(home, R.id.img_isd).getComponent().getClassName());
		assertMarket("market://details?id=examplepub.newsms.collections", tap(home, R.id.img_newsms));
	}

	@Test
	public void withoutNetworkButtonsToastLong() throws Exception {
		Activity home = home();
		SplashActivityTest.noNetwork();
		// img_isd is not in this list, so only these four buttons are checked for the offline
		// toast.
		for (int id : new int[] { R.id.img_search, R.id.img_log, R.id.img_setting, R.id.img_std }) {
			assertNull(tap(home, id));
			assertEquals("Network not available.", ShadowToast.getTextOfLatestToast());
			assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		}
		// One toast per button, and none extra from opening the menu.
		assertEquals(4, ShadowToast.shownToastCount());
	}
}

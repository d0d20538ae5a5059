package zallavel.track.caller.location;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
	public static boolean	verboseLogging	= false;

	public static boolean	debugEnabled	= false;
	
	/**
	 * Returns "" when the key is absent, never null, so callers can call equalsIgnoreCase
	 * directly. Mode 0 is MODE_PRIVATE.
	 */
	public static String getPreference(Context context, String key) {

		SharedPreferences settings = context.getSharedPreferences(
				SplashActivity.prefsName, 0);
		String keyValue = settings.getString(key, "");
		return keyValue;
	}
}

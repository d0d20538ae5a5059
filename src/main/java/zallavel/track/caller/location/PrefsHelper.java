package zallavel.track.caller.location;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
	public static boolean	verboseLogging	= false;

	public static boolean	debugEnabled	= false;
	
	/**
	 * Returns "" when the key is absent, never null, so callers can call equalsIgnoreCase
	 * directly.
	 */
	public static String getPreference(Context context, String key) {

		SharedPreferences settings = context.getSharedPreferences(
				SplashActivity.prefsName, Context.MODE_PRIVATE);
		return settings.getString(key, "");
	}
}

/*
 * Splash-screen click handler that opens another app's store page through a market: URI. When the
 * network check fails, it shows a short toast instead.
 */
package zallavel.track.caller.location;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class LockscreenMarketListener implements View.OnClickListener {
    final SplashActivity activity;

    LockscreenMarketListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public void onClick(View v) {
        // The store listing opens only when the network check passes. Otherwise a short toast
        // explains why.
        if (this.activity.isNetworkAvailable()) {
            Uri uri = Uri.parse("market://details?id=zallavel.lockscreen.love");
            // ACTION_VIEW with a market: URI lets the system choose the app that opens the
            // listing.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            this.activity.startActivity(intent);
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "Network not available.", Toast.LENGTH_SHORT).show();
        }
    }
}

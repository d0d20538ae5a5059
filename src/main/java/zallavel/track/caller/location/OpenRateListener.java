package zallavel.track.caller.location;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class OpenRateListener implements View.OnClickListener {
    final SplashActivity activity;

    OpenRateListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public void onClick(View v) {
        // Opens this app's own store listing when the network check passes; otherwise a short
        // toast tells the user why.
        if (this.activity.isNetworkAvailable()) {
            Uri uri = Uri.parse("market://details?id=zallavel.track.caller.location");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            this.activity.startActivity(intent);
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "Network not available.", Toast.LENGTH_SHORT).show();
        }
    }
}

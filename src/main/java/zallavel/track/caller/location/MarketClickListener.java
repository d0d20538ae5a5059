/*
 * Click handler that, if the held activity reports a network connection, opens a store listing via
 * a market URI intent; otherwise it shows a short toast.
 */
package zallavel.track.caller.location;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MarketClickListener implements View.OnClickListener 
{
    final ShubhTMStartActivity activity;

    MarketClickListener(ShubhTMStartActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (activity.isNetworkAvailable()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.locker.myname")));
            // Returning here keeps the no-network toast from showing after the intent is sent.
            return;
        }
        Toast.makeText(activity.getApplicationContext(), "Network not available.", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Click handler that opens the market details page of one fixed package through the owning start
 * activity. When that activity's isNetworkAvailable reports no connected network, it shows a short
 * toast instead.
 */
package zallavel.track.caller.location;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

	class OpenMyPhotosListener implements View.OnClickListener {

		final ShubhTMStartActivity activity;

		OpenMyPhotosListener(ShubhTMStartActivity context) {

			this.activity = context;
		}

		@Override
		public void onClick(View v) {

			if(activity.isNetworkAvailable()){
				
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=examplepub.fxlivewallpaper.myphotos")));
				
			} else
                Toast.makeText(activity.getApplicationContext(), "Network not available.", Toast.LENGTH_SHORT).show();
		}
	}

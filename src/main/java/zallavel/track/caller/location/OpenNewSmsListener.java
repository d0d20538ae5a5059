/*
 * Click handler that opens the market details page of one fixed package through the start activity
 * it holds. When isNetworkAvailable is false, it shows a short toast instead.
 */
package zallavel.track.caller.location;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

	class OpenNewSmsListener implements View.OnClickListener {

		final ShubhTMStartActivity start;

		OpenNewSmsListener(ShubhTMStartActivity context) {

			this.start = context;
		}

		@Override
		public void onClick(View v) {

			if(start.isNetworkAvailable()){
				
				start.startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=examplepub.newsms.collections")));
				
			} else
                Toast.makeText(start.getApplicationContext(), "Network not available.", Toast.LENGTH_SHORT).show();
		}
	}

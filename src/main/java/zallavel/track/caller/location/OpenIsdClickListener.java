/*
 * Click handler that launches ShubhTMIsdActivity from the activity it holds, with no extras on the
 * intent.
 */
package zallavel.track.caller.location;

import android.content.Intent;
import android.view.View;

class OpenIsdClickListener implements View.OnClickListener
{
    final ShubhTMStartActivity activity;

    OpenIsdClickListener(ShubhTMStartActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The held activity serves as the intent's context.
        Intent intent = new Intent(activity, ShubhTMIsdActivity.class);
        activity.startActivity(intent);
    }
}

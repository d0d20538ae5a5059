/*
 * Stand-in for the ad service's banner view, not the real library: it serves no ad. A load never
 * completes, so the listener is never told of an ad and the banner stays as the layout hides it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
	}

	public void setAdListener(AdListener adListener) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}

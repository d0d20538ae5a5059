/*
 * Stand-in for the ad service's listener, not the real library. The stand-in views never load an
 * ad, so nothing calls it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}

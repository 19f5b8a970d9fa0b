/*
 * Stand-in for the ad request of Google Mobile Ads, which no reachable registry serves. It
 * carries nothing: the AdView stand-in asks no ad service.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}

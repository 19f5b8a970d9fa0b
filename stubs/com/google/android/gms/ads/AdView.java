/*
 * Stand-in for the ad banner of Google Mobile Ads, which no reachable registry serves. It is a
 * plain View that a layout holds; it loads and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	/**
	 * Ignores the ad size and unit attributes that Google's AdView reads.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
	}
}

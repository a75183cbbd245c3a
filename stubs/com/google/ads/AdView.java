package com.google.ads;

import android.app.Activity;
import android.view.View;

/** Stand-in for AdMob's AdView: a plain view where a banner would show. No ad is asked for. */
public class AdView extends View {
	public AdView(final Activity pActivity, final AdSize pAdSize, final String pAdUnitId) {
		super(pActivity);
	}

	/**
	 * Requests nothing; AdMob's loadAd fetches and shows a banner.
	 */
	public void loadAd(final AdRequest pAdRequest) {
	}
}

// Stand-in for the ad SDK's banner view: an empty view that layouts can hold. It reaches no ad service.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	/**
	 * Hands the attributes only to View, so layout attributes such as ad size and unit id, which
	 * the SDK's AdView reads, are ignored here.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Asks for no ad: there is no ad service here. */
	public void loadAd(AdRequest request) {
	}
}

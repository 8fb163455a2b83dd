// Stand-in for the ad service's banner view: the ad service is not rebuilt here. It shows an
// empty view, keeps the last request it was handed and remembers being destroyed.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdRequest lastRequest;
	public boolean destroyed;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		lastRequest = request;
	}

	public void destroy() {
		destroyed = true;
	}
}

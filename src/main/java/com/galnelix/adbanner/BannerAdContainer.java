package com.galnelix.adbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.galnelix.adlisteners.BannerListener;
import com.galnelix.controllers.BannerAdsManager;

/**
 * Holds the banner of the active provider. The app registers its events on listener and starts
 * the providers through manager.
 */
public class BannerAdContainer extends LinearLayout {
	public final BannerListener listener = new BannerListener();
	public final BannerAdsManager manager = new BannerAdsManager(this);

	public BannerAdContainer(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}
}

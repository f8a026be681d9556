package com.galnelix.adimage;

import android.app.Activity;

import com.galnelix.common.ProviderUpdateAction;

/**
 * An interstitial network that InterstitialAdsManager starts, shows and updates.
 */
public interface InterstitialProvider {
	void initializeProviderSDK(Activity activity, String... params);

	boolean isAvailable();

	void showAd();

	void updateProviderSDK(ProviderUpdateAction action, Activity activity);

	String getAdType();

	void setAdType(String adType);
}

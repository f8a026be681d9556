package com.galnelix.adbanner;

import android.app.Activity;
import android.content.Context;

import com.galnelix.common.ProviderUpdateAction;

/**
 * A banner network that the banner manager starts, refreshes and updates.
 */
public interface BannerProvider {
	void initializeProviderSDK(Context context, BannerAdContainer bac, String... params);

	void loadNextAd();

	void updateProviderSDK(ProviderUpdateAction action, Activity activity);

	void setAutoRefresh(boolean autoRefresh);
}

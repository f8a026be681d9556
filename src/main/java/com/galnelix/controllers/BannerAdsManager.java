/*
 * Keeps the banner providers this container can use, by name, and after start the config's entries
 * for them in descending eCPM order. The active field indexes the entry now in use. Providers call
 * nextProviderToShowAd, isProviderActive, isProviderHighestECPM and providerLoadedSuccess from
 * their SDK callbacks, so start must run first to set the activity and the list.
 */
package com.galnelix.controllers;

import android.app.Activity;

import com.galnelix.adbanner.BannerAdContainer;
import com.galnelix.adbanner.BannerProvider;
import com.galnelix.common.InitializationStatus;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.dto.AdProviderDTO;
import com.galnelix.parsers.BannerAdProviderParserStandard;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Runs the banner providers of one container. Only the active provider is started, the one with
 * the highest eCPM first and the next one when it fails.
 */
public class BannerAdsManager {
	private final BannerAdContainer container;
	/**
	 * Filled once in the constructor, and start drops config entries whose name is not a key here.
	 */
	private final HashMap<String, BannerProvider> adProviders = new HashMap<String, BannerProvider>();
	private final List<AdProviderDTO> providers = new ArrayList<AdProviderDTO>();
	private Activity activity;
	private int active;

	public BannerAdsManager(final BannerAdContainer container) {
		this.container = container;
		new BannerAdProviderPopulateStandard().populate(adProviders);
	}

	/**
	 * Reads the banner config and starts its provider with the highest eCPM.
	 */
	public void start(final Activity activity, final String config) throws JSONException {
		this.activity = activity;
		providers.clear();
		for (final AdProviderDTO dto : new BannerAdProviderParserStandard().parseProviders(config)) {
			if (adProviders.containsKey(dto.getProviderName())) {
				providers.add(dto);
			}
		}
		// Starts at -1 so that the increment in nextProviderToShowAd selects index 0.
		active = -1;
		nextProviderToShowAd();
	}

	public void nextProviderToShowAd() {
		active++;
		// Past the end nothing is started, and active stays beyond the list, so isProviderActive
		// is false for every name.
		if (active < providers.size()) {
			final AdProviderDTO dto = providers.get(active);
			adProviders.get(dto.getProviderName()).initializeProviderSDK(activity, container,
					dto.getProviderBannerAppId(), dto.getProviderBannerAppKey());
		}
	}

	public boolean isProviderActive(final String providerName) {
		// The bound check also covers the default 0 before start, when the list is empty.
		return active < providers.size() && providers.get(active).getProviderName().equals(providerName);
	}

	public boolean isProviderHighestECPM(final String providerName) {
		return !providers.isEmpty() && providers.get(0).getProviderName().equals(providerName);
	}

	public void providerLoadedSuccess(final String providerName) {
		// There is no break, so with a name listed twice the last index wins.
		for (int i = 0; i < providers.size(); i++) {
			if (providers.get(i).getProviderName().equals(providerName)) {
				active = i;
			}
		}
		InitializationStatus.isBannerAvailable = true;
	}

	public void loadNextAd() {
		if (active < providers.size()) {
			adProviders.get(providers.get(active).getProviderName()).loadNextAd();
		}
	}

	public void setAutoRefresh(final boolean autoRefresh) {
		// Goes to every known provider, started or not.
		for (final BannerProvider provider : adProviders.values()) {
			provider.setAutoRefresh(autoRefresh);
		}
	}

	public void updateProviderSDK(final ProviderUpdateAction action, final Activity activity) {
		for (final BannerProvider provider : adProviders.values()) {
			provider.updateProviderSDK(action, activity);
		}
	}
}

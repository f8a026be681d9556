package com.galnelix.controllers;

import android.app.Activity;

import com.galnelix.adimage.InterstitialProvider;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.dto.AdProviderDTO;
import com.galnelix.logger.AdsATALog;
import com.galnelix.parsers.InterstitialAdProviderParserStandard;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Starts every interstitial provider of a config, counts their loads per ad type and shows the
 * ready ad with the highest eCPM.
 */
public final class InterstitialAdsManager {
	private static InterstitialAdsManager instance;
	private final HashMap<String, InterstitialProvider> adProviders = new HashMap<String, InterstitialProvider>();
	private final List<AdProviderDTO> providers = new ArrayList<AdProviderDTO>();
	private final HashMap<String, Integer> adLoads = new HashMap<String, Integer>();

	public static synchronized InterstitialAdsManager getInstance() {
		if (instance == null) {
			instance = new InterstitialAdsManager();
		}
		return instance;
	}

	/**
	 * Reads the interstitial config and starts each of its providers that the standard set holds.
	 */
	public void start(final Activity activity, final String config) throws JSONException {
		adProviders.clear();
		providers.clear();
		adLoads.clear();
		new InterstitialAdProviderPopulateStandard().populate(adProviders);
		for (final AdProviderDTO dto : new InterstitialAdProviderParserStandard().parseProviders(config)) {
			if (adProviders.containsKey(dto.getProviderName())) {
				providers.add(dto);
			}
		}
		for (final AdProviderDTO dto : new ArrayList<AdProviderDTO>(providers)) {
			adProviders.get(dto.getProviderName()).initializeProviderSDK(activity,
					dto.getProviderInterstitialAppId(), dto.getProviderInterstitialAppKey());
		}
	}

	/**
	 * Drops a provider whose start threw, so that it is no longer shown or updated.
	 */
	public void initializeProviderCrash(final String providerName, final Activity activity) {
		AdsATALog.i("#PROVIDER " + providerName + " (Interstitial) CRASHED ON START. DROPPED.");
		final Iterator<AdProviderDTO> it = providers.iterator();
		while (it.hasNext()) {
			if (it.next().getProviderName().equals(providerName)) {
				it.remove();
			}
		}
	}

	public void providerLoadedSuccess(final String providerName, final String adType) {
		adLoads.put(adType, getAdLoads(adType) + 1);
	}

	public int getAdLoads(final String adType) {
		final Integer loads = adLoads.get(adType);
		return loads == null ? 0 : loads;
	}

	/**
	 * Shows the ready ad of the provider with the highest eCPM; false when none is ready.
	 */
	public boolean showAd() {
		for (final AdProviderDTO dto : providers) {
			final InterstitialProvider provider = adProviders.get(dto.getProviderName());
			if (provider.isAvailable()) {
				provider.showAd();
				return true;
			}
		}
		return false;
	}

	public void updateProviderSDK(final ProviderUpdateAction action, final Activity activity) {
		for (final AdProviderDTO dto : new ArrayList<AdProviderDTO>(providers)) {
			adProviders.get(dto.getProviderName()).updateProviderSDK(action, activity);
		}
	}
}

/*
 * Adds a new MoPub and a new Smaato banner provider to the map, keyed by the shared name
 * constants. The base class fills the map first, so any base entry under either key is replaced.
 */
package com.galnelix.controllers;

import com.galnelix.adbanner.BannerProvider;
import com.galnelix.adbanner.ProviderMoPub;
import com.galnelix.adbanner.ProviderSmaato;

import java.util.HashMap;

public class BannerAdProviderPopulateStandard extends BannerAdProviderPopulateBase {

	@Override
	public void populate(HashMap<String, BannerProvider> adProvidersList) {
		super.populate(adProvidersList);
		adProvidersList.put(BannerStandardAdProviderList.PROVIDER_MOPUB, new ProviderMoPub());
		adProvidersList.put(BannerStandardAdProviderList.PROVIDER_SMAATO, new ProviderSmaato());

	}

}

/*
 * Adds a new Smaato and a new MoPub interstitial provider under the same literal names those
 * providers pass to the listener. The base entries are added first, so any base entry with an
 * equal key is replaced.
 */
package com.galnelix.controllers;

import com.galnelix.adimage.InterstitialProvider;
import com.galnelix.adimage.ProviderMoPub;
import com.galnelix.adimage.ProviderSmaato;

import java.util.HashMap;

public class InterstitialAdProviderPopulateStandard extends InterstitialAdProviderPopulateBase {
	@Override
	public void populate(HashMap<String, InterstitialProvider> adProvidersList) {
		super.populate(adProvidersList);
		adProvidersList.put("Smaato", new ProviderSmaato());
		adProvidersList.put("MoPub", new ProviderMoPub());
	}
}

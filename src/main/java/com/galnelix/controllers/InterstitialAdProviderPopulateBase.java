package com.galnelix.controllers;

import com.galnelix.adimage.InterstitialProvider;

import java.util.HashMap;

/**
 * Puts the interstitial providers of a set into the map, keyed by provider name. The base set is
 * empty.
 */
public class InterstitialAdProviderPopulateBase {
	public void populate(HashMap<String, InterstitialProvider> adProvidersList) {
	}
}

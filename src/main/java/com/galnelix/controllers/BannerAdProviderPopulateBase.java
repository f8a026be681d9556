package com.galnelix.controllers;

import com.galnelix.adbanner.BannerProvider;

import java.util.HashMap;

/**
 * Puts the banner providers of a set into the map, keyed by provider name. The base set is empty.
 */
public class BannerAdProviderPopulateBase {
	public void populate(HashMap<String, BannerProvider> adProvidersList) {
	}
}

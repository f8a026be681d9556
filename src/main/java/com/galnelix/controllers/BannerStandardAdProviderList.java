/*
 * Provider names used as banner map keys and in the manager's active and highest-eCPM checks.
 */
package com.galnelix.controllers;

public interface BannerStandardAdProviderList {
	public static final String PROVIDER_MOPUB = "MoPub";
	public static final String PROVIDER_SMAATO = "Smaato";
}

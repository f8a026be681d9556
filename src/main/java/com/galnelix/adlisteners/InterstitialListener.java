/*
 * Relays interstitial events from the providers to the app through static Events that the app
 * sets. The manager's load counts decide whether a load is the first of its ad type.
 */
package com.galnelix.adlisteners;

import com.galnelix.controllers.InterstitialAdsManager;

/**
 * Passes the interstitial providers' events on to the app's events.
 */
public final class InterstitialListener {

    public interface Events {
        void onFirstInterstitialLoad(String adType, String providerName);

        void onInterstitialClicked(String adType, String providerName);

        void onInterstitialClosed(String adType, String providerName);
    }

    /**
     * Bound to the singleton when this class is first loaded.
     */
    public static InterstitialAdsManager interstitialAdsManager = InterstitialAdsManager.getInstance();
    public static Events events;

    public static boolean isFirstAdLoad(final String adType) {
        // True only right after the first counted load of the type: with counts 0, 1, 2 it gives
        // false, true, false.
        return interstitialAdsManager.getAdLoads(adType) == 1;
    }

    public static void notifyFirstInterstitialLoad(final String adType, final String providerName) {
        events.onFirstInterstitialLoad(adType, providerName);
    }

    public static void notifyInterstitialClicked(final String adType, final String providerName) {
        if (events != null) {
            events.onInterstitialClicked(adType, providerName);
        }
    }

    public static void notifyInterstitialClosed(final String adType, final String providerName) {
        if (events != null) {
            events.onInterstitialClosed(adType, providerName);
        }
    }
}

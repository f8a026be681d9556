package com.smaato.soma.interstitial;

/**
 * Stand-in for Smaato's interstitial callbacks (the ad service is not rebuilt here).
 */
public interface InterstitialAdListener {
    void onReadyToShow();

    void onFailedToLoadAd();

    void onWillShow();

    void onWillOpenLandingPage();

    void onWillClose();
}

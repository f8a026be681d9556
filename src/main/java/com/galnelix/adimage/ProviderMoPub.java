/*
 * Wraps a MoPub interstitial for the interstitial manager. Initialization builds the interstitial
 * and starts a load on the UI thread, and reports any exception to the manager as a MoPub crash.
 * showAd displays the ad and at once starts loading the next one. The SDK callbacks forward
 * clicks, closes and loads to InterstitialListener, tagged with the current ad type and the name
 * "MoPub".
 */
package com.galnelix.adimage;

import android.app.Activity;

import com.galnelix.adlisteners.InterstitialListener;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.logger.AdsATALog;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public final class ProviderMoPub implements InterstitialProvider, MoPubInterstitial.InterstitialAdListener {
	private MoPubInterstitial mInterstitial;
	private String mAdUnitId;
	/**
	 * Starts as "image" and is passed with every forwarded event; setAdType changes it.
	 */
	private String mAdType = "image";

	public void initializeProviderSDK(final Activity activity,final String... params) {
		mAdUnitId = params[0];
		activity.runOnUiThread(new Runnable() {

			public void run() {
				try {
						mInterstitial = new MoPubInterstitial(activity,mAdUnitId);
						mInterstitial.setInterstitialAdListener(ProviderMoPub.this);
						mInterstitial.load();
				} catch(Exception e){InterstitialAdsManager.getInstance().initializeProviderCrash("MoPub", activity);
					// The manager is told about the crash before the trace is printed.
					e.printStackTrace();}
			}
		});
	}

	public boolean isAvailable() {
		// Returns false until the UI-thread runnable has created the interstitial and the SDK
		// reports it ready.
		return mInterstitial != null && mInterstitial.isReady();
	}

	public void showAd() {
		if (mInterstitial != null) {
			mInterstitial.show();
			// Starts loading the next ad right after showing, so isAvailable can become true
			// again.
			mInterstitial.load();
		}
	}

	public void updateProviderSDK(ProviderUpdateAction action, Activity activity) {
		if (mInterstitial != null) {
			switch (action) {
				case DESTROY:
					mInterstitial.destroy();
					break;
				case RESUME:
					// Destroys the old interstitial and builds a fresh one with the stored unit id.
					// Nothing happens if one was never created.
					mInterstitial.destroy();
					initializeProviderSDK(activity, mAdUnitId);
					break;
				default:
					break;
			}
		}
	}

	@Override
	public String getAdType() {
		return mAdType;
	}

	@Override
	public void setAdType(String adType) {
		mAdType = adType;	
	}

	@Override
	public void onInterstitialClicked(MoPubInterstitial interstitial) {
		InterstitialListener.notifyInterstitialClicked(mAdType,"MoPub");
	}

	@Override
	public void onInterstitialDismissed(MoPubInterstitial interstitial) {
		InterstitialListener.notifyInterstitialClosed(mAdType,"MoPub");

	}

	@Override
	public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
		// Failures are only logged; the manager is not told.
		AdsATALog.i("#PROVIDER =MOPUB=(ImageInterstitial) AD UNAVAILABLE.");
	}

	@Override
	public void onInterstitialLoaded(MoPubInterstitial interstitial) {
		// Every successful load is reported, but the first-load event fires only when events are
		// registered and this ad type has not loaded before.
		InterstitialListener.interstitialAdsManager.providerLoadedSuccess("MoPub", mAdType);
		AdsATALog.i("#PROVIDER =MOPUB=(ImageInterstitial) AD AVAILABLE");
		if (InterstitialListener.events!=null && InterstitialListener.isFirstAdLoad(mAdType))
			InterstitialListener.notifyFirstInterstitialLoad(mAdType, "MoPub");
	}

	@Override
	public void onInterstitialShown(MoPubInterstitial interstitial) {

	}
}

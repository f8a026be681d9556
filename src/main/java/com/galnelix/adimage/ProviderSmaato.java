/*
 * Wraps a Smaato interstitial for the interstitial manager. Initialization parses the publisher
 * and ad space ids, builds a new Interstitial on the UI thread and starts loading it. Any
 * exception is reported to the manager as a Smaato crash. After each show, and on RESUME, the
 * provider re-initializes with the stored ids, so every ad uses a freshly built Interstitial. SDK
 * callbacks forward to InterstitialListener with the current ad type and the name "Smaato".
 */
package com.galnelix.adimage;

import android.app.Activity;

import com.galnelix.adlisteners.InterstitialListener;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.logger.AdsATALog;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialAdListener;

import java.lang.ref.WeakReference;

public final class ProviderSmaato implements InterstitialProvider, InterstitialAdListener {
	private Interstitial interstitial;
	/**
	 * Held weakly so the provider does not keep the activity alive; once the activity is
	 * collected, showAd no longer reloads.
	 */
	private WeakReference<Activity> mActivity;
	private String mAdType = "image";
	private String publisherId;
	private String adSpaceId;

	public void initializeProviderSDK(final Activity activity,final String... params) {
		mActivity = new WeakReference<Activity>(activity);
		publisherId = params[0];
		// Both parameters are required; fewer than two throws ArrayIndexOutOfBoundsException.
		adSpaceId = params[1];
		
		activity.runOnUiThread(new Runnable() {
			public void run() {
				try {
					interstitial = new Interstitial(activity);
					interstitial.setInterstitialAdListener(ProviderSmaato.this);
					// The ids must be decimal integers; a NumberFormatException is caught below
					// and reported as a crash.
					interstitial.getAdSettings().setPublisherId(Integer.parseInt(publisherId));
					interstitial.getAdSettings().setAdspaceId(Integer.parseInt(adSpaceId));
					AdsATALog.i("#PROVIDER =SMAATO=(Interstitial) INSTANTIATED");
					interstitial.asyncLoadNewBanner();
				} catch(Exception e){InterstitialAdsManager.getInstance().initializeProviderCrash("Smaato", activity);
					e.printStackTrace();}
				
			}
		});
	}

	@Override
	public boolean isAvailable() {
		return interstitial != null && interstitial.isInterstitialReady();
	}

	@Override
	public void showAd() {
		if (interstitial != null) {
			interstitial.show();
			Activity activity = mActivity.get();
			// Builds a new Interstitial for the next ad instead of reloading the one just shown.
			if (activity!=null) this.initializeProviderSDK(activity,publisherId, adSpaceId);
		}
	}

	@Override
	public void updateProviderSDK(ProviderUpdateAction action, Activity activity) {
		// If RESUME arrives before any initialization, the ids are null, so parseInt throws inside
		// the runnable and the exception is reported as a crash.
		switch (action) {
		case RESUME:
			this.initializeProviderSDK(activity,publisherId, adSpaceId);
			break;
		default:
			break;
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
	public void onFailedToLoadAd() {
		// Failures are only logged; the manager is not told.
		AdsATALog.i("#PROVIDER =SMAATO=(ImageInterstitial) AD UNAVAILABLE.");
	}

	@Override
	public void onReadyToShow() {
		// Every ready ad is reported; the first-load event needs registered events and a first
		// load for this ad type.
		InterstitialListener.interstitialAdsManager.providerLoadedSuccess("Smaato", mAdType);
		AdsATALog.i("#PROVIDER =SMAATO=(ImageInterstitial) AD AVAILABLE");
		if (InterstitialListener.events!=null && InterstitialListener.isFirstAdLoad(mAdType))
			InterstitialListener.notifyFirstInterstitialLoad(mAdType, "Smaato");
	}

	@Override
	public void onWillClose() {
		InterstitialListener.notifyInterstitialClosed(mAdType,"Smaato");

	}

	@Override
	public void onWillOpenLandingPage() {

	}

	@Override
	public void onWillShow() {
		InterstitialListener.notifyInterstitialClicked(mAdType,"Smaato");
	}
}

/*
 * Wraps a MoPub banner view so a shared banner container and its manager can show it or fall back
 * to another provider. Initialization stores the container and ad unit id, then builds and loads
 * the view on the UI thread. The SDK then calls the listener methods here: on a load the view is
 * placed in the container, and on a failure the manager is asked for the next provider. The
 * autoRefresh flag is kept so that a value set before the view exists is applied when the view is
 * built.
 */
package com.galnelix.adbanner;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.galnelix.common.InitializationStatus;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.controllers.BannerStandardAdProviderList;
import com.galnelix.logger.AdsATALog;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

public final class ProviderMoPub implements BannerProvider, MoPubView.BannerAdListener {
		private MoPubView adView;
		private BannerAdContainer mBac;
		/**
		 * Read when the view is built, so a call to setAutoRefresh before initialization still
		 * takes effect.
		 */
		private boolean autoRefresh = true;
		private String AdUnitId;

		public void initializeProviderSDK(final Context context,final BannerAdContainer bac,final String... params) {
			// The context is cast to Activity to reach runOnUiThread, so a non-Activity context
			// throws ClassCastException here.
			mBac = bac;
			// Only the first parameter, the ad unit id, is used; an empty params array throws
			// ArrayIndexOutOfBoundsException.
			AdUnitId = params[0];
			((Activity)context).runOnUiThread(new Runnable() {
				public void run() {
					try {
						adView = new MoPubView(context);
						adView.setAdUnitId(AdUnitId);
						adView.setBannerAdListener(ProviderMoPub.this);
						adView.setAutorefreshEnabled(autoRefresh);
						adView.loadAd();
						AdsATALog.i("#PROVIDER =ADMOB=(Banner) INSTANTIATED");
					} catch (Exception e) {
						// Errors are only printed, so adView stays null if construction fails.
						e.printStackTrace();
					}
				}
			});
		}

		public void loadNextAd() {
			adView.loadAd();
		}

		/**
		 * Only DESTROY acts; other actions, and calls made before the view exists, do nothing.
		 */
		public void updateProviderSDK(ProviderUpdateAction action,final Activity activity) {
			if (adView != null) {
				switch (action) {
					case DESTROY:
						adView.destroy();
						break;
					default:
						break;
				}
			}
		}

		public void setAutoRefresh(boolean autoRefresh) {
			this.autoRefresh = autoRefresh;
			if (adView != null) {
				adView.setAutorefreshEnabled(autoRefresh);
			}
		}

	@Override
	public void onBannerClicked(MoPubView banner) {
		mBac.listener.notifyBannerClicked();
	}

	@Override
	public void onBannerCollapsed(MoPubView banner) {

	}

	@Override
	public void onBannerExpanded(MoPubView banner) {

	}

	@Override
	public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
		// The failure is ignored unless MoPub is the active provider and firstLoad is still false.
		// Setting firstLoad makes the first handled failure switch providers; a second failure
		// right after it returns early.
		if (!mBac.manager.isProviderActive(BannerStandardAdProviderList.PROVIDER_MOPUB)||mBac.listener.firstLoad) {
			return;
		}
		mBac.listener.firstLoad = true;
		InitializationStatus.isBannerAvailable = false;
		AdsATALog.i("#PROVIDER =MOPUB=(Banner) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
		// Clears the container before the manager moves on to the next provider.
		mBac.removeAllViews();
		mBac.manager.nextProviderToShowAd();
	}

	@Override
	public void onBannerLoaded(MoPubView banner) {
		// The load is dropped only when MoPub is neither active nor the highest eCPM; either
		// condition is enough to show it.
		if (!mBac.manager.isProviderActive(BannerStandardAdProviderList.PROVIDER_MOPUB)&&
				!mBac.manager.isProviderHighestECPM(BannerStandardAdProviderList.PROVIDER_MOPUB)
                )
			return;
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		// Removes any other provider's view, then adds this one at full width and wrapped height.
		mBac.removeAllViews();
		mBac.addView(adView,params);
		mBac.manager.providerLoadedSuccess(BannerStandardAdProviderList.PROVIDER_MOPUB);
		AdsATALog.i("#PROVIDER =MOPUB=(Banner) AD AVAILABLE");

		mBac.listener.notifyBannerLoad();
	}
}

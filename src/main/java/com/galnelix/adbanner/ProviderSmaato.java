/*
 * Wraps a Smaato BannerView for the banner manager. initializeProviderSDK builds and configures
 * the view on the UI thread and starts a load. The SDK's callbacks then report back through the
 * container's manager and listener. A load puts the view into the container, and a failure of the
 * active provider clears the container and starts the next provider.
 */
package com.galnelix.adbanner;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.galnelix.common.InitializationStatus;
import com.galnelix.common.ProviderUpdateAction;
import com.galnelix.controllers.BannerStandardAdProviderList;
import com.galnelix.logger.AdsATALog;
import com.smaato.soma.BannerView;

/**
 * Banner adapter around a Smaato BannerView. params[0] is the publisher id and params[1] the ad
 * space id. The view is put into the container only after a load succeeds.
 */
public final class ProviderSmaato implements BannerProvider, BannerView.BannerViewListener {
	private BannerView adView;
	private BannerAdContainer mBac;
	private boolean autoRefresh = true;
	private String publisherId;
	private String adSpaceId;

	public void initializeProviderSDK(final Context context, final BannerAdContainer bac, final String... params) {
		mBac = bac;
		publisherId = params[0];
		adSpaceId = params[1];
		((Activity) context).runOnUiThread(new Runnable() {
			public void run() {
				try {
					adView = new BannerView(context);
					adView.getAdSettings().setPublisherId(Integer.parseInt(publisherId));
					adView.getAdSettings().setAdspaceId(Integer.parseInt(adSpaceId));
					adView.setBannerViewListener(ProviderSmaato.this);
					adView.setAutoReloadEnabled(autoRefresh);
					AdsATALog.i("#PROVIDER =SMAATO=(Banner) INSTANTIATED");
					adView.asyncLoadNewBanner();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public void loadNextAd() {
		adView.asyncLoadNewBanner();
	}

	public void updateProviderSDK(ProviderUpdateAction action, final Activity activity) {
		if (adView != null && action == ProviderUpdateAction.DESTROY) {
			adView.destroy();
		}
	}

	public void setAutoRefresh(boolean autoRefresh) {
		this.autoRefresh = autoRefresh;
		if (adView != null) {
			adView.setAutoReloadEnabled(autoRefresh);
		}
	}

	@Override
	public void onBannerClicked(BannerView banner) {
		mBac.listener.notifyBannerClicked();
	}

	@Override
	public void onBannerFailed(BannerView banner) {
		// Only the active provider's first failure moves on, because firstLoad stays set and later
		// failures return here.
		if (!mBac.manager.isProviderActive(BannerStandardAdProviderList.PROVIDER_SMAATO) || mBac.listener.firstLoad) {
			return;
		}
		mBac.listener.firstLoad = true;
		InitializationStatus.isBannerAvailable = false;
		AdsATALog.i("#PROVIDER =SMAATO=(Banner) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
		mBac.removeAllViews();
		mBac.manager.nextProviderToShowAd();
	}

	@Override
	public void onBannerLoaded(BannerView banner) {
		// A load is also taken from the highest-eCPM provider after a later one became active,
		// e.g. Smaato at index 0 reloading while index 1 is active.
		if (!mBac.manager.isProviderActive(BannerStandardAdProviderList.PROVIDER_SMAATO)
				&& !mBac.manager.isProviderHighestECPM(BannerStandardAdProviderList.PROVIDER_SMAATO)) {
			return;
		}
		mBac.removeAllViews();
		mBac.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		// Makes Smaato's index the active one again, so loadNextAd and the failure check follow
		// it.
		mBac.manager.providerLoadedSuccess(BannerStandardAdProviderList.PROVIDER_SMAATO);
		AdsATALog.i("#PROVIDER =SMAATO=(Banner) AD AVAILABLE");
		mBac.listener.notifyBannerLoad();
	}
}

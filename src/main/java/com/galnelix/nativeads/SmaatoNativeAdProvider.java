/*
 * Configures one Smaato NativeAdLoader from the entry's native credentials. It turns the loader's
 * callbacks into the listener's success and failure calls.
 */
package com.galnelix.nativeads;

import android.app.Activity;

import com.galnelix.dto.AdProviderDTO;
import com.smaato.soma.nativead.NativeAdData;
import com.smaato.soma.nativead.NativeAdLoader;

/**
 * Loads Smaato native ads for the publisher id and ad space id of the config entry.
 */
public class SmaatoNativeAdProvider extends NativeAdProvider implements NativeAdLoader.Listener {

    private final NativeAdLoader loader;

    public SmaatoNativeAdProvider(Activity activity,
                                  int adTypeId, AdProviderDTO provider,
                                  OnAdLoadListener onAdLoadListener) {
        super(activity, adTypeId, provider, onAdLoadListener);
        loader = new NativeAdLoader();
        // Both values go through Integer.parseInt, so a non-numeric id or key throws from the
        // constructor.
        loader.getAdSettings().setPublisherId(Integer.parseInt(provider.getProviderNativeAppId()));
        loader.getAdSettings().setAdspaceId(Integer.parseInt(provider.getProviderNativeAppKey()));
        loader.setListener(this);
    }

    @Override
    public void loadAd() {
        loader.loadAd();
    }

    @Override
    public void onAdLoaded(NativeAdData ad) {
        // Each loaded ad gets a new wrapper that shares this provider's activity.
        onAdLoadListener.onLoadAdSuccess(new SmaatoNativeAd(activity, ad));
    }

    @Override
    public void onAdFailed(String message) {
        // The SDK's message is passed on unchanged.
        onAdLoadListener.onLoadAdFailed(message);
    }
}

package com.galnelix.nativeads;

import android.app.Activity;

import com.galnelix.dto.AdProviderDTO;

public class NativeAdProviderSelectorBase {

    /**
     * The provider for one parsed config entry, chosen by the entry's id; null when there is none.
     */
    public NativeAdProvider select(Activity activity, AdProviderDTO provider,
                                   NativeAdProvider.OnAdLoadListener onAdLoadListener) {
        return create(activity, Integer.parseInt(provider.getProviderId()), provider, onAdLoadListener);
    }

    protected NativeAdProvider create(Activity activity, int adTypeId,
                                      AdProviderDTO provider,
                                      NativeAdProvider.OnAdLoadListener onAdLoadListener) {
        if (adTypeId == 2) {
            return new MoPubNativeAdProvider(activity, adTypeId, provider, onAdLoadListener);
        }
        return null;
    }
}

/*
 * Picks the native ad provider for an ad type id.
 */
package com.galnelix.nativeads;

import android.app.Activity;

import com.galnelix.dto.AdProviderDTO;

public class NativeAdProviderSelectorStandard extends NativeAdProviderSelectorBase {

    protected NativeAdProvider create(Activity activity, int adTypeId,
                                      AdProviderDTO provider,
                                      NativeAdProvider.OnAdLoadListener onAdLoadListener) {
        // Type 3 gets Smaato, type 18 gets null and so has no provider, and every other id is
        // handed to the base selector.
        switch (adTypeId) {
            case 3:
                return new SmaatoNativeAdProvider(activity, adTypeId, provider, onAdLoadListener);
            case 18:
                return null;
            default:
                return super.create(activity, adTypeId, provider, onAdLoadListener);
        }
    }
}

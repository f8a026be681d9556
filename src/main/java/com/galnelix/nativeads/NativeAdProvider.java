package com.galnelix.nativeads;

import android.app.Activity;

import com.galnelix.dto.AdProviderDTO;

/**
 * Loads native ads of one provider and hands each, or a failure message, to the listener.
 */
public abstract class NativeAdProvider {

    public interface OnAdLoadListener {
        void onLoadAdSuccess(NativeAd nativeAd);

        void onLoadAdFailed(String message);
    }

    protected final Activity activity;
    protected final OnAdLoadListener onAdLoadListener;

    public NativeAdProvider(Activity activity, int adTypeId, AdProviderDTO provider,
                            OnAdLoadListener onAdLoadListener) {
        this.activity = activity;
        this.onAdLoadListener = onAdLoadListener;
    }

    public abstract void loadAd();
}

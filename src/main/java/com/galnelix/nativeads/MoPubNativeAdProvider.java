/*
 * Loads one MoPub native ad at a time and gives it to the listener wrapped as a MoPubNativeAd. The
 * request object also serves as an in-flight flag: loadAd does nothing while it is set, and both
 * callbacks clear it so the next loadAd makes a new request.
 */
package com.galnelix.nativeads;

import android.app.Activity;

import com.galnelix.dto.AdProviderDTO;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.NativeResponse;

public class MoPubNativeAdProvider extends NativeAdProvider implements MoPubNative.MoPubNativeNetworkListener {

    private String adUnitId;
    private MoPubNative nativeAd;

    public MoPubNativeAdProvider(Activity activity,
                                 int adTypeId, AdProviderDTO provider,
                                 OnAdLoadListener onAdLoadListener) {
        super(activity, adTypeId, provider, onAdLoadListener);
        adUnitId = provider.getProviderNativeAppId();

        // A missing id is reported once, at construction, and loadAd then never sends a request,
        // so the listener gets no further callback.
        if (adUnitId == null || adUnitId.length() == 0) {
            onAdLoadListener.onLoadAdFailed("MoPub native load fail. AD_UNIT_ID is empty");
        }
    }

    @Override
    public void loadAd() {
        if (nativeAd == null && adUnitId != null && adUnitId.length() > 0) {
            nativeAd = new MoPubNative(activity, adUnitId, this);
            nativeAd.makeRequest();
        }
    }

    @Override
    public void onNativeLoad(NativeResponse nativeResponse) {
        onAdLoadListener.onLoadAdSuccess(new MoPubNativeAd(activity, nativeResponse));
        // Cleared after the hand-off so that a later loadAd can start a new request.
        this.nativeAd = null;
    }

    @Override
    public void onNativeFail(NativeErrorCode nativeErrorCode) {
        String message = "No ad load";
        // An empty response is reported as "No Fill"; every other error code gives "No ad load".
        if (nativeErrorCode == NativeErrorCode.EMPTY_AD_RESPONSE) message = "No Fill";
        onAdLoadListener.onLoadAdFailed(message);
        this.nativeAd = null;
    }
}

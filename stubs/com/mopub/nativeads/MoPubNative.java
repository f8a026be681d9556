package com.mopub.nativeads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for MoPub's native ad request (the ad service is not rebuilt here). A request serves
 * the response put in for its ad unit with putAd, and reports EMPTY_AD_RESPONSE when there is none.
 * Callbacks come on the calling thread.
 */
public class MoPubNative {

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeResponse nativeResponse);

        void onNativeFail(NativeErrorCode errorCode);
    }

    private static final Map<String, NativeResponse> ADS = new HashMap<String, NativeResponse>();
    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;

    public MoPubNative(final Context context, final String adUnitId,
                       final MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public static void putAd(final String adUnitId, final NativeResponse response) {
        ADS.put(adUnitId, response);
    }

    public void makeRequest() {
        final NativeResponse response = ADS.get(adUnitId);
        if (response == null) {
            listener.onNativeFail(NativeErrorCode.EMPTY_AD_RESPONSE);
        } else {
            listener.onNativeLoad(response);
        }
    }
}

package com.smaato.soma.nativead;

import com.smaato.soma.AdSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Smaato's native ad request (the ad service is not rebuilt here). With both ids set,
 * a request serves the ad put in for its ad space with putAd; otherwise, or when there is none, it
 * reports "No Fill". Callbacks come on the calling thread.
 */
public class NativeAdLoader {

    public interface Listener {
        void onAdLoaded(NativeAdData ad);

        void onAdFailed(String message);
    }

    private static final Map<Integer, NativeAdData> ADS = new HashMap<Integer, NativeAdData>();
    private final AdSettings adSettings = new AdSettings();
    private Listener listener;

    public static void putAd(final int adspaceId, final NativeAdData ad) {
        ADS.put(adspaceId, ad);
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final NativeAdData ad = adSettings.isComplete() ? ADS.get(adSettings.getAdspaceId()) : null;
        if (ad == null) {
            listener.onAdFailed("No Fill");
        } else {
            listener.onAdLoaded(ad);
        }
    }
}

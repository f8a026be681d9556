/*
 * Maps a Smaato NativeAdData onto NativeAd. Text, URLs and rating are read from the data fields,
 * and the attached view only gates impression recording.
 */
package com.galnelix.nativeads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.smaato.soma.nativead.NativeAdData;

/**
 * Wraps one Smaato native ad. Sizes are reported as 0 and the CTA text as empty, since the ad
 * carries none of them.
 */
public class SmaatoNativeAd extends NativeAd {

    /**
     * Given by the loader callback and never replaced.
     */
    private final NativeAdData providerAd;
    /**
     * Null until attachToView, and null again after detachFromView.
     */
    private View view;

    protected SmaatoNativeAd(Activity activity, NativeAdData providerAd) {
        super(activity);
        this.providerAd = providerAd;
    }

    @Override
    public String getTitle() {
        return providerAd.title;
    }

    @Override
    public String getDescriptionText() {
        return providerAd.text;
    }

    @Override
    public String getIconUrl() {
        return providerAd.iconUrl;
    }

    @Override
    public float getIconWidth() {
        return 0;
    }

    @Override
    public float getIconHeight() {
        return 0;
    }

    @Override
    public String getImageUrl() {
        return providerAd.imageUrl;
    }

    @Override
    public float getImageWidth() {
        return 0;
    }

    @Override
    public float getImageHeight() {
        return 0;
    }

    @Override
    public String getCtaText() {
        return "";
    }

    @Override
    public String getClickUrl() {
        return providerAd.clickUrl;
    }

    @Override
    public String getImpressionTrackingUrl() {
        return providerAd.impressionUrl;
    }

    @Override
    public float getStarRaiting() {
        // The data's float rating passes through unchanged, e.g. 3f reads as 3.0.
        return providerAd.rating;
    }

    @Override
    public void attachToView(View view) {
        // Only stores the view; nothing is registered with the SDK here.
        this.view = view;
    }

    @Override
    public void detachFromView() {
        view = null;
    }

    @Override
    public void displayAndHandleClick(Context context) {
        // The browser opens on every call, but recordImpression runs only while a view is
        // attached.
        openInExternalBrowser(context);
        if (view != null) {
            providerAd.recordImpression();
        }
    }
}

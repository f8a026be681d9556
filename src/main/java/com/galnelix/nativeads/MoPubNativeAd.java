/*
 * Adapts a MoPub NativeResponse to the NativeAd interface. Text, URLs and rating come from the
 * response, while the icon and image sizes are 0 and the call-to-action text is empty. The view
 * passed to attachToView is kept so that detachFromView can clear it and displayAndHandleClick can
 * record an impression on it.
 */
package com.galnelix.nativeads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.mopub.nativeads.NativeResponse;

public class MoPubNativeAd extends NativeAd {

    private NativeResponse providerAd;
    private View view;

    protected MoPubNativeAd(Activity activity, NativeResponse providerAd) {
        super(activity);
        this.providerAd = providerAd;
    }

    @Override
    public String getTitle() {
        return providerAd.getTitle();
    }

    @Override
    public String getDescriptionText() {
        return providerAd.getText();
    }

    @Override
    public String getIconUrl() {
        return providerAd.getIconImageUrl();
    }

    @Override
    public float getIconWidth() {
        // The response supplies no dimensions here, so every size getter returns 0.
        return 0;
    }

    @Override
    public float getIconHeight() {
        return 0;
    }

    @Override
    public String getImageUrl() {
        return providerAd.getMainImageUrl();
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
        // No call-to-action text is taken from the response.
        return "";
    }

    @Override
    public String getClickUrl() {
        return providerAd.getClickDestinationUrl();
    }

    @Override
    public String getImpressionTrackingUrl() {
        return providerAd.getImpressionTracker();
    }

    @Override
    public float getStarRaiting() {
        // The response's Double rating is narrowed to a float; a response without one gives 0.
        final Double starRating = providerAd.getStarRating();
        return starRating == null ? 0 : starRating.floatValue();
    }

    @Override
    public void attachToView(View view) {
        this.view = view;
        this.providerAd.prepare(view);
    }

    @Override
    public void detachFromView() {
        // Detaching without a prior attach does nothing, and clearing the field makes a second
        // detach a no-op.
        if (view != null) {
            this.providerAd.clear(view);
            this.view = null;
        }
    }

    @Override
    public void displayAndHandleClick(Context context) {
        // The browser is opened even without an attached view; the impression is recorded only
        // when a view is attached.
        openInExternalBrowser(context);
        if (view != null) {
            this.providerAd.recordImpression(view);
        }
    }
}

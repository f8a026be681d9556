/*
 * Defines the fields a native ad exposes and its view binding. Subclasses map one SDK's ad onto
 * it, and the base opens the click URL in a browser.
 */
package com.galnelix.nativeads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * One loaded native ad, as a provider hands it to the app.
 */
public abstract class NativeAd {

    /**
     * The activity the provider loaded the ad for, kept for subclasses.
     */
    protected final Activity activity;

    protected NativeAd(Activity activity) {
        this.activity = activity;
    }

    public abstract String getTitle();

    public abstract String getDescriptionText();

    public abstract String getIconUrl();

    public abstract float getIconWidth();

    public abstract float getIconHeight();

    public abstract String getImageUrl();

    public abstract float getImageWidth();

    public abstract float getImageHeight();

    public abstract String getCtaText();

    public abstract String getClickUrl();

    public abstract String getImpressionTrackingUrl();

    public abstract float getStarRaiting();

    public abstract void attachToView(View view);

    public abstract void detachFromView();

    public abstract void displayAndHandleClick(Context context);

    /**
     * Opens the click URL in a browser.
     */
    public void openInExternalBrowser(Context context) {
        // Uses whatever getClickUrl returns, and the system picks the app that handles the VIEW
        // action.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getClickUrl())));
    }
}

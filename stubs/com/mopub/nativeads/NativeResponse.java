package com.mopub.nativeads;

import android.view.View;

/**
 * Stand-in for one MoPub native ad (the ad service is not rebuilt here). An impression counts
 * only on the view the ad was prepared on.
 */
public class NativeResponse {
    private final String title;
    private final String text;
    private final String iconImageUrl;
    private final String mainImageUrl;
    private final String clickDestinationUrl;
    private final String impressionTracker;
    private final Double starRating;
    private View view;
    private boolean impressionRecorded;

    public NativeResponse(final String title, final String text, final String iconImageUrl,
                          final String mainImageUrl, final String clickDestinationUrl,
                          final String impressionTracker, final Double starRating) {
        this.title = title;
        this.text = text;
        this.iconImageUrl = iconImageUrl;
        this.mainImageUrl = mainImageUrl;
        this.clickDestinationUrl = clickDestinationUrl;
        this.impressionTracker = impressionTracker;
        this.starRating = starRating;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public String getClickDestinationUrl() {
        return clickDestinationUrl;
    }

    public String getImpressionTracker() {
        return impressionTracker;
    }

    public Double getStarRating() {
        return starRating;
    }

    public void prepare(final View view) {
        this.view = view;
    }

    public void clear(final View view) {
        this.view = null;
    }

    /**
     * Sets only a local flag, and only for the view given to prepare; unlike MoPub's
     * NativeResponse, it sends no impression tracker request.
     */
    public void recordImpression(final View view) {
        impressionRecorded |= view == this.view;
    }

    public boolean isImpressionRecorded() {
        return impressionRecorded;
    }
}

package com.smaato.soma.nativead;

/**
 * Stand-in for one Smaato native ad (the ad service is not rebuilt here).
 */
public class NativeAdData {
    public final String title;
    public final String text;
    public final String iconUrl;
    public final String imageUrl;
    public final String clickUrl;
    public final String impressionUrl;
    public final float rating;
    private boolean impressionRecorded;

    public NativeAdData(final String title, final String text, final String iconUrl,
                        final String imageUrl, final String clickUrl, final String impressionUrl,
                        final float rating) {
        this.title = title;
        this.text = text;
        this.iconUrl = iconUrl;
        this.imageUrl = imageUrl;
        this.clickUrl = clickUrl;
        this.impressionUrl = impressionUrl;
        this.rating = rating;
    }

    public void recordImpression() {
        impressionRecorded = true;
    }

    public boolean isImpressionRecorded() {
        return impressionRecorded;
    }
}

package com.galnelix.adlisteners;

/**
 * Passes a banner container's events on to the app.
 */
public class BannerListener {

    public interface Events {
        void onBannerLoaded();

        void onBannerClicked();
    }

    /**
     * Set when a failure of the active provider has started the next provider, so that this
     * happens once.
     */
    public boolean firstLoad;
    public Events events;

    public void notifyBannerLoad() {
        if (events != null) {
            events.onBannerLoaded();
        }
    }

    public void notifyBannerClicked() {
        if (events != null) {
            events.onBannerClicked();
        }
    }
}

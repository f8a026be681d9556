package com.galnelix.common;

/**
 * Shared state of the ad providers.
 */
public final class InitializationStatus {
    /**
     * True while the banner container holds a loaded banner.
     */
    public static boolean isBannerAvailable;
}

package com.mopub.mobileads;

/**
 * Stand-in for MoPub's load error codes (the ad service is not rebuilt here).
 */
public enum MoPubErrorCode {
    NO_FILL
}

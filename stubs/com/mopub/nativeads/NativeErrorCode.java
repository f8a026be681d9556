package com.mopub.nativeads;

/**
 * Stand-in for MoPub's native error codes (the ad service is not rebuilt here).
 */
public enum NativeErrorCode {
    EMPTY_AD_RESPONSE
}

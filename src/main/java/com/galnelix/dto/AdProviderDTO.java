/*
 * Carries one parsed config entry between the parsers, the managers and the native selector as
 * plain mutable string fields. Each field has a getter and a setter, except the weight, which has
 * a setter only.
 */
package com.galnelix.dto;

/**
 * One provider entry of an ad config, as the parsers read it. The banner, interstitial and native
 * fields hold the credentials for that ad kind: the id is MoPub's ad unit or Smaato's publisher
 * id, the key is Smaato's ad space id.
 */
public class AdProviderDTO {
    /**
     * Read as an int by the native selector to pick the provider type, e.g. 2 gives the MoPub
     * provider in the base selector.
     */
    private String providerId;
    /**
     * Matched against the keys of the providers maps and compared in the banner callbacks, so it
     * must equal the name used there exactly.
     */
    private String providerName;
    /**
     * The Smaato banner parses this id and the key below with Integer.parseInt, so both must be
     * numeric for it.
     */
    private String providerBannerAppId;
    private String providerBannerAppKey;
    private String providerInterstitialAppId;
    private String providerInterstitialAppKey;
    /**
     * The native id and key are both parsed as ints by the Smaato native provider.
     */
    private String providerNativeAppId;
    private String providerNativeAppKey;
    /**
     * Kept as text but parsed as a double when the parsers sort, e.g. "3" sorts ahead of "1.5"; a
     * non-numeric value throws there.
     */
    private String providerECPM;
    private String providerWeight;

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(final String providerId) {
        this.providerId = providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(final String providerName) {
        this.providerName = providerName;
    }

    public String getProviderBannerAppId() {
        return providerBannerAppId;
    }

    public void setProviderBannerAppId(final String providerBannerAppId) {
        this.providerBannerAppId = providerBannerAppId;
    }

    public String getProviderBannerAppKey() {
        return providerBannerAppKey;
    }

    public void setProviderBannerAppKey(final String providerBannerAppKey) {
        this.providerBannerAppKey = providerBannerAppKey;
    }

    public String getProviderInterstitialAppId() {
        return providerInterstitialAppId;
    }

    public void setProviderInterstitialAppId(final String providerInterstitialAppId) {
        this.providerInterstitialAppId = providerInterstitialAppId;
    }

    public String getProviderInterstitialAppKey() {
        return providerInterstitialAppKey;
    }

    public void setProviderInterstitialAppKey(final String providerInterstitialAppKey) {
        this.providerInterstitialAppKey = providerInterstitialAppKey;
    }

    public String getProviderNativeAppId() {
        return providerNativeAppId;
    }

    public void setProviderNativeAppId(final String providerNativeAppId) {
        this.providerNativeAppId = providerNativeAppId;
    }

    public String getProviderNativeAppKey() {
        return providerNativeAppKey;
    }

    public void setProviderNativeAppKey(final String providerNativeAppKey) {
        this.providerNativeAppKey = providerNativeAppKey;
    }

    public String getProviderECPM() {
        return providerECPM;
    }

    public void setProviderECPM(final String providerECPM) {
        this.providerECPM = providerECPM;
    }

    public void setProviderWeight(final String providerWeight) {
        this.providerWeight = providerWeight;
    }
}

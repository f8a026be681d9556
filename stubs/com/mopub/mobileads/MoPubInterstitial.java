package com.mopub.mobileads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stand-in for MoPub's interstitial (the ad service is not rebuilt here). A load fills when an ad
 * unit id is set and fails otherwise; show opens a plain dialog whose button is the click and whose
 * dismissal is the close. Callbacks come on the calling thread.
 */
public class MoPubInterstitial {

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private final Activity activity;
    private final String adUnitId;
    private InterstitialAdListener listener;
    private boolean ready;

    public MoPubInterstitial(final Activity activity, final String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(final InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = adUnitId != null && adUnitId.length() > 0;
        if (ready) {
            listener.onInterstitialLoaded(this);
        } else {
            listener.onInterstitialFailed(this, MoPubErrorCode.NO_FILL);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        new AlertDialog.Builder(activity).setMessage("MoPub ad " + adUnitId)
                .setPositiveButton("Open", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int which) {
                        listener.onInterstitialClicked(MoPubInterstitial.this);
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    public void onDismiss(final DialogInterface dialog) {
                        listener.onInterstitialDismissed(MoPubInterstitial.this);
                    }
                }).show();
        listener.onInterstitialShown(this);
    }

    public void destroy() {
        ready = false;
    }
}

package com.smaato.soma.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.smaato.soma.AdSettings;

/**
 * Stand-in for Smaato's interstitial (the ad service is not rebuilt here). A load fills when the
 * publisher and ad space ids are set and fails otherwise; show opens a plain dialog whose button
 * opens the landing page and whose dismissal is the close. Callbacks come on the calling thread.
 */
public class Interstitial {
    private final Activity activity;
    private final AdSettings adSettings = new AdSettings();
    private InterstitialAdListener listener;
    private boolean ready;

    public Interstitial(final Activity activity) {
        this.activity = activity;
    }

    public void setInterstitialAdListener(final InterstitialAdListener listener) {
        this.listener = listener;
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public void asyncLoadNewBanner() {
        ready = adSettings.isComplete();
        if (ready) {
            listener.onReadyToShow();
        } else {
            listener.onFailedToLoadAd();
        }
    }

    public boolean isInterstitialReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        listener.onWillShow();
        new AlertDialog.Builder(activity).setMessage("Smaato ad " + adSettings.getAdspaceId())
                .setPositiveButton("Open", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int which) {
                        listener.onWillOpenLandingPage();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    public void onDismiss(final DialogInterface dialog) {
                        listener.onWillClose();
                    }
                }).show();
    }
}

package com.smaato.soma;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for Smaato's banner view (the ad service is not rebuilt here). A load fills, with a
 * plain placeholder banner, when the publisher and ad space ids are set and fails otherwise; with
 * auto-reload on, a filled banner loads again a minute later. A click on the banner is reported.
 * Callbacks come on the calling thread.
 */
public class BannerView extends TextView {

    public interface BannerViewListener {
        void onBannerLoaded(BannerView banner);

        void onBannerFailed(BannerView banner);

        void onBannerClicked(BannerView banner);
    }

    private final AdSettings adSettings = new AdSettings();
    private final Runnable reload = new Runnable() {
        public void run() {
            asyncLoadNewBanner();
        }
    };
    private BannerViewListener listener;
    private boolean autoReloadEnabled;

    public BannerView(final Context context) {
        super(context);
        setBackgroundColor(Color.rgb(200, 90, 0));
        setTextColor(Color.WHITE);
        setOnClickListener(new OnClickListener() {
            public void onClick(final View view) {
                listener.onBannerClicked(BannerView.this);
            }
        });
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public void setBannerViewListener(final BannerViewListener listener) {
        this.listener = listener;
    }

    public void setAutoReloadEnabled(final boolean enabled) {
        autoReloadEnabled = enabled;
        removeCallbacks(reload);
    }

    public void asyncLoadNewBanner() {
        removeCallbacks(reload);
        if (!adSettings.isComplete()) {
            listener.onBannerFailed(this);
            return;
        }
        setText("Smaato ad " + adSettings.getAdspaceId());
        listener.onBannerLoaded(this);
        if (autoReloadEnabled) {
            postDelayed(reload, 60000);
        }
    }

    public void destroy() {
        setAutoReloadEnabled(false);
    }
}

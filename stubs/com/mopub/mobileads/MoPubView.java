package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for MoPub's banner view (the ad service is not rebuilt here). A load fills, with a plain
 * placeholder banner, when an ad unit id is set and fails otherwise; with auto-refresh on, a filled
 * banner loads again a minute later. A click on the banner is reported. Callbacks come on the
 * calling thread.
 */
public class MoPubView extends TextView {

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }

    private final Runnable refresh = new Runnable() {
        public void run() {
            loadAd();
        }
    };
    private String adUnitId;
    private BannerAdListener listener;
    private boolean autorefreshEnabled;

    public MoPubView(final Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0, 90, 160));
        setTextColor(Color.WHITE);
        setOnClickListener(new OnClickListener() {
            public void onClick(final View view) {
                listener.onBannerClicked(MoPubView.this);
            }
        });
    }

    public void setAdUnitId(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdListener(final BannerAdListener listener) {
        this.listener = listener;
    }

    public void setAutorefreshEnabled(final boolean enabled) {
        autorefreshEnabled = enabled;
        removeCallbacks(refresh);
    }

    public void loadAd() {
        removeCallbacks(refresh);
        if (adUnitId == null || adUnitId.length() == 0) {
            listener.onBannerFailed(this, MoPubErrorCode.NO_FILL);
            return;
        }
        setText("MoPub ad " + adUnitId);
        listener.onBannerLoaded(this);
        if (autorefreshEnabled) {
            postDelayed(refresh, 60000);
        }
    }

    public void destroy() {
        setAutorefreshEnabled(false);
    }
}

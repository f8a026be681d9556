package com.smaato.soma;

/**
 * Stand-in for Smaato's ad settings (the ad service is not rebuilt here): the publisher and ad
 * space ids of a request.
 */
public class AdSettings {
    private int publisherId;
    private int adspaceId;

    public void setPublisherId(final int publisherId) {
        this.publisherId = publisherId;
    }

    public void setAdspaceId(final int adspaceId) {
        this.adspaceId = adspaceId;
    }

    public int getAdspaceId() {
        return adspaceId;
    }

    /**
     * A request fills only when both ids are set.
     */
    public boolean isComplete() {
        return publisherId > 0 && adspaceId > 0;
    }
}

package com.ironsource.adqualitysdk.sdk;

/**
 * Told by the SDK when an ad is displayed and when it is closed.
 */
public interface ISAdQualityAdListener {
    void adDisplayed(String adId, ISAdQualityAdType adType);

    void adClosed(String adId, ISAdQualityAdType adType);
}

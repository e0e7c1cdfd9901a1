package com.ironsource.adqualitysdk.sdk.adapter;

/**
 * A caller's request for an ad; it receives the ad once it is made.
 */
public interface Request {
    void onAd(Ad ad);
}

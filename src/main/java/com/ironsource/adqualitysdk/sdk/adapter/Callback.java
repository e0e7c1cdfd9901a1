package com.ironsource.adqualitysdk.sdk.adapter;

/**
 * Called back by the Tracker once it is ready.
 */
interface Callback {
    void onResult();
}

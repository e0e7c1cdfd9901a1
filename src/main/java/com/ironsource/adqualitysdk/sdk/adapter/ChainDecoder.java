package com.ironsource.adqualitysdk.sdk.adapter;

/**
 * Shared state of ServiceRegistry's chained string decoder.
 */
final class ChainDecoder {
    static final Object lock = new Object();
    static int index;
}

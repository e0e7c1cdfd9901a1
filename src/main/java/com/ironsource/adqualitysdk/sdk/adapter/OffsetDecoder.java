package com.ironsource.adqualitysdk.sdk.adapter;

/**
 * Shared state of AdEventDispatcher's shifting string decoder.
 */
final class OffsetDecoder {
    static final Object lock = new Object();
    static int index;
    static char current;
    static int offset;
}

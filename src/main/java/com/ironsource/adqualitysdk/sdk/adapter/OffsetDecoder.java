package com.ironsource.adqualitysdk.sdk.adapter;

/**
 * Shared state of AdEventDispatcher's shifting string decoder.
 */
final class OffsetDecoder {
    static final Object lock = new Object();
    static int g_index;
    static char g_char;
    static int g_result;
}

package com.ironsource.adqualitysdk.sdk.adapter;

/**
 * Shared state of the header-keyed string decoder used by AssignNode, AdEventDispatcher and
 * VungleReflectionAdapter. Stand-in for a missing decoder part: transform hands its data back
 * unchanged, so no hidden string is decoded.
 */
final class CharCipher {
    static final Object lock = new Object();
    static int index;
    static int temp;

    static char[] transform(long key, char[] data, int seed) {
        return data;
    }
}

package com.ironsource.adqualitysdk.sdk.adapter;

/**
 * Shared state of ArrayNode's string decoder. Stand-in for a missing decoder part: permute and
 * mix hand their data back unchanged, so no hidden string is decoded.
 */
final class IntCipher {
    static final Object lock = new Object();
    static int index;
    static int left;
    static int right;

    static int[] permute(int[] subkeys) {
        return subkeys;
    }

    static int mix(int value) {
        return value;
    }
}

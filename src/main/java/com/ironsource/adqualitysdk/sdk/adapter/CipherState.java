package com.ironsource.adqualitysdk.sdk.adapter;

/**
 * Shared state of ObjectValue's string decoder: the lock, the key and the loop index.
 */
final class CipherState {
    static final Object lock = new Object();
    static int key;
    static int index;
}

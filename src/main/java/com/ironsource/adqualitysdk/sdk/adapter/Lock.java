package com.ironsource.adqualitysdk.sdk.adapter;

/**
 * Shared state of the block decoders in TaskLauncher and VungleReflectionAdapter.
 */
final class Lock {
    static final Object lock = new Object();
    static int index;
}

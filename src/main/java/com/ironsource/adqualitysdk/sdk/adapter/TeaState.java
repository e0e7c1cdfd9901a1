package com.ironsource.adqualitysdk.sdk.adapter;

/**
 * Shared state of the TEA block decoders in TaskLauncher and VungleReflectionAdapter.
 */
final class TeaState {
    static final Object lock = new Object();
    static int index;
}

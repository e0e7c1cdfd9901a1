package com.ironsource.adqualitysdk.sdk.adapter;

/**
 * Work posted to a Handler; running it calls execute.
 */
public abstract class MainThreadTask implements Runnable {
    @Override
    public final void run() {
        execute();
    }

    public abstract void execute();
}

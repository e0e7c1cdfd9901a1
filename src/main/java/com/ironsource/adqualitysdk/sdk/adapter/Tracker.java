package com.ironsource.adqualitysdk.sdk.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Becomes ready on init and then calls back the callbacks that waited for it.
 */
public final class Tracker {
    private Context context;
    private boolean ready = false;
    private List<Callback> callbacks = new ArrayList<>();

    Tracker(Context context) {
        this.context = context;
    }

    final synchronized boolean isReady() {
        return ready;
    }

    final synchronized void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    final void init() {
        List<Callback> waiting;
        synchronized (this) {
            ready = true;
            // Taken out first, so a callback that adds itself again waits for the next init
            waiting = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Callback callback : waiting) {
            callback.onResult();
        }
    }
}

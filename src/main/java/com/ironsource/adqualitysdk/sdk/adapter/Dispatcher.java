package com.ironsource.adqualitysdk.sdk.adapter;

/**
 * Makes the ad and hands it to the request once the launcher's Tracker is ready; until then the
 * dispatch waits on the Tracker.
 */
final class Dispatcher {
    static void run(DispatchTask task, Request request, TaskLauncher.Factory factory) {
        Tracker tracker = task.launcher.helper;
        if (!tracker.isReady()) {
            tracker.addCallback(new ReadyCallback(task, request, factory));
            return;
        }
        request.onAd(factory.create());
    }
}

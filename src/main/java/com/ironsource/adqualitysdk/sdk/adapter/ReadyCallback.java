/*
 * A Callback that, on its result, re-dispatches a stored request and factory through the launcher
 * of its DispatchTask.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

final class ReadyCallback implements Callback {

    private TaskLauncher.Factory factory;

    private Request request;

    private DispatchTask outer;

    ReadyCallback(DispatchTask outer, Request request, TaskLauncher.Factory factory) {
        this.outer = outer;
        this.request = request;
        this.factory = factory;
    }

    @Override
    public final void onResult() {
        // Registration with the tracker comes before execute runs.
        outer.launcher.helper.addCallback(this);

        outer.launcher.execute(request, factory);
    }

}

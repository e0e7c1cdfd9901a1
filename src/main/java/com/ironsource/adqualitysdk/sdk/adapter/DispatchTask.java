package com.ironsource.adqualitysdk.sdk.adapter;

/**
 * One dispatch of a TaskLauncher's work.
 */
final class DispatchTask {
    final TaskLauncher launcher;

    DispatchTask(TaskLauncher launcher) {
        this.launcher = launcher;
    }
}

package com.ironsource.adqualitysdk.sdk.adapter;

/**
 * The SDK's event settings, with their defaults.
 */
public final class AdQualityConfig {
    private static final AdQualityConfig instance = new AdQualityConfig();

    private final boolean allowsDuplicates = false;
    private final boolean samplingDisabled = false;
    // Percentage of sampled events that are sent
    private final double defaultSampleRate = 100.0d;

    public static AdQualityConfig getInstance() {
        return instance;
    }

    public final boolean allowsDuplicates() {
        return allowsDuplicates;
    }

    public final boolean isSamplingDisabled() {
        return samplingDisabled;
    }

    public final double getDefaultSampleRate() {
        return defaultSampleRate;
    }
}

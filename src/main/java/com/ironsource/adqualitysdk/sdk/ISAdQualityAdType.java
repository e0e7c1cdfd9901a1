package com.ironsource.adqualitysdk.sdk;

/**
 * The kinds of ad, each with the int code that ad events carry.
 */
public enum ISAdQualityAdType {
    UNKNOWN(0),
    INTERSTITIAL(1),
    REWARDED_VIDEO(2),
    BANNER(3),
    NATIVE(4);

    private final int code;

    ISAdQualityAdType(int code) {
        this.code = code;
    }

    // The type with the given code; UNKNOWN when none has it
    public static ISAdQualityAdType fromInt(int code) {
        for (ISAdQualityAdType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

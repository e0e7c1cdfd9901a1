package com.ironsource.adqualitysdk.sdk.adapter;

/**
 * Keys of the JSON objects that carry ad events and records.
 */
public final class Config {
    public static final String AD_ID = "ad_id";
    public static final String AD_TYPE = "ad_type";
    public static final String AD_DATA = "ad_data";
    public static final String EVENT_KEY = "event_key";
}

package com.ironsource.adqualitysdk.sdk.adapter;

import org.json.JSONObject;

/**
 * An ad made from a token and its data.
 */
public final class Ad {
    final JSONObject data;
    final String token;

    Ad(JSONObject data, String token) {
        this.data = data;
        this.token = token;
    }
}

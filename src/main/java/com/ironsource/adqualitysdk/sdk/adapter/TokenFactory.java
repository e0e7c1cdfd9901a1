package com.ironsource.adqualitysdk.sdk.adapter;

import org.json.JSONObject;

/**
 * Makes an ad from a token and its data.
 */
final class TokenFactory implements TaskLauncher.Factory {
    private final JSONObject data;
    private final String token;

    TokenFactory(JSONObject data, String token) {
        this.data = data;
        this.token = token;
    }

    @Override
    public final Ad create() {
        return new Ad(data, token);
    }
}

package com.ironsource.adqualitysdk.sdk.adapter;

import org.json.JSONObject;

/**
 * Handles a dispatched ad event; a non-null answer is merged into the event's data.
 */
public interface EventHandler {
    JSONObject handle(String eventName, JSONObject data);
}

/*
 * Declares the two ways an ad event goes onward, as data plus tracking or as one built payload,
 * and builds that payload.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports ad events onward.
 */
public interface EventReporter {
    void report(String eventName, JSONObject data, JSONObject tracking);

    void reportPayload(String eventName, JSONObject payload);

    /**
     * Puts the five arguments under fixed keys; a JSONException is logged as a warning and the
     * object is still returned, holding whatever keys were put before it.
     */
    static JSONObject createEventPayload(String eventType, String version, String format, String transactionId, JSONObject customData) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("eventType", eventType);
            payload.put("version", version);
            payload.put("format", format);
            payload.put("transactionId", transactionId);
            payload.put("customData", customData);
        } catch (JSONException e) {
            Logger.logWarning("EventReporter", e.toString());
        }
        return payload;
    }
}

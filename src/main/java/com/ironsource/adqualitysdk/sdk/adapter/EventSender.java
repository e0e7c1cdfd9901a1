package com.ironsource.adqualitysdk.sdk.adapter;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts values into an event's JSON object.
 */
public final class EventSender {

    // Copies every entry of values into target
    public static void send(JSONObject target, JSONObject values) {
        Iterator<String> keys = values.keys();
        try {
            while (keys.hasNext()) {
                String key = keys.next();
                target.put(key, values.get(key));
            }
        } catch (JSONException e) {
            Logger.logWarning("EventSender", e.toString());
        }
    }

    // Puts count under each of the keys
    public static void send(JSONObject target, int count, List<String> keys) {
        try {
            for (String key : keys) {
                target.put(key, count);
            }
        } catch (JSONException e) {
            Logger.logWarning("EventSender", e.toString());
        }
    }
}

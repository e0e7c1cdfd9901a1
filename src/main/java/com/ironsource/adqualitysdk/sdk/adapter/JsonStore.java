/*
 * Holds an id and a JSON object and hands back that same object instance, so writes made through
 * getObject land in the stored object.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import org.json.JSONObject;

/**
 * One stored JSON object and its id.
 */
public final class JsonStore {
    private final String id;
    private final JSONObject object;

    public JsonStore(String id, JSONObject object) {
        this.id = id;
        this.object = object;
    }

    public final JSONObject getObject() {
        return object;
    }

    public final String getId() {
        return id;
    }
}

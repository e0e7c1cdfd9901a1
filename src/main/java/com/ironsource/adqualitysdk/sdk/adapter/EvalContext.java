package com.ironsource.adqualitysdk.sdk.adapter;

import java.util.HashMap;
import java.util.Map;

/**
 * The names bound during an evaluation and their values.
 */
public final class EvalContext {
    private Map<String, Object> values = new HashMap<>();

    public final void put(String name, Object value) {
        values.put(name, value);
    }

    public final Object get(String name) {
        return values.get(name);
    }
}

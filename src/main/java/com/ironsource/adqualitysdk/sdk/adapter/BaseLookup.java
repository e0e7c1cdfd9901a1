package com.ironsource.adqualitysdk.sdk.adapter;

import java.util.List;
import java.util.Map;

/**
 * A lookup for one ad network: its classes by name, its method handlers by name, and the network
 * SDK's key.
 */
public abstract class BaseLookup {
    private String label;
    private String key;

    public BaseLookup(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return true;
    }

    public String getValue() {
        return null;
    }

    public String getKey() {
        return key;
    }

    final void setKey(String key) {
        this.key = key;
    }

    abstract Class getClassForName(String name);

    abstract Map<String, MethodHandler> createMethodMap();

    public interface MethodHandler {
        Object call(List<Object> arguments, CallContext context);
    }
}

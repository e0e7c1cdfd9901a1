/*
 * Wraps the name an assignment binds; equality and hash go by the name alone, and toString yields
 * the bare name.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

/**
 * The name that an assignment binds.
 */
public final class KeyRef {
    private final String name;

    public KeyRef(String name) {
        this.name = name;
    }

    public final String name() {
        return name;
    }

    @Override
    public final String toString() {
        return name;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof KeyRef && name.equals(((KeyRef) other).name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }
}

/*
 * Holds one eagerly made instance that owns one FieldFinder, so every
 * getInstance().getFieldFinder() call returns the same finder.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

/**
 * Entry point to the reflection tools.
 */
public final class ReflectionHelper {
    private static final ReflectionHelper instance = new ReflectionHelper();
    private final FieldFinder fieldFinder = new FieldFinder();

    public static ReflectionHelper getInstance() {
        return instance;
    }

    public final FieldFinder getFieldFinder() {
        return fieldFinder;
    }
}

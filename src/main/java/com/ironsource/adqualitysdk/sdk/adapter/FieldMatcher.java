package com.ironsource.adqualitysdk.sdk.adapter;

import java.lang.reflect.Field;

/**
 * Accepts or refuses a field.
 */
public interface FieldMatcher {
    boolean matches(Field field);
}

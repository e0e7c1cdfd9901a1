package com.ironsource.adqualitysdk.sdk.adapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the declared fields of a class that a matcher accepts.
 */
public final class FieldFinder {
    // The accepted fields come back accessible
    public final List<Field> findFields(Class type, FieldMatcher matcher) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (matcher.matches(field)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}

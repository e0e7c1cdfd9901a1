/*
 * Collects a field type and two modifier masks through chained setters, each call replacing the
 * earlier value rather than adding to it, then freezes them into a FieldMatcher such as
 * FieldFinder takes.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

/**
 * Builds a FieldMatcher for fields of one type that have all of some modifiers and none of others.
 */
public final class MatcherFactory {
    private Class type;
    private int requiredModifiers;
    private int excludedModifiers;

    public static MatcherFactory instance() {
        return new MatcherFactory();
    }

    public final MatcherFactory type(Class type) {
        this.type = type;
        return this;
    }

    public final MatcherFactory withModifiers(int modifiers) {
        requiredModifiers = modifiers;
        return this;
    }

    public final MatcherFactory withoutModifiers(int modifiers) {
        excludedModifiers = modifiers;
        return this;
    }

    public final FieldMatcher build() {
        // Copied into locals so that setter calls after build leave this matcher unchanged.
        final Class type = this.type;
        final int required = requiredModifiers;
        final int excluded = excludedModifiers;
        // The type is matched by identity, so a subtype field fails; with required Modifier.STATIC
        // and excluded Modifier.FINAL, a static non-final field passes, and masks left at zero
        // accept any modifiers.
        return field -> field.getType() == type
                && (field.getModifiers() & required) == required
                && (field.getModifiers() & excluded) == 0;
    }
}

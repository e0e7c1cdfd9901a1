package com.ironsource.adqualitysdk.sdk.adapter;

/**
 * The context that a method handler is called in.
 */
public final class CallContext {
}

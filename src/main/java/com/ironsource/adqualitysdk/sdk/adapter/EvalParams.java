package com.ironsource.adqualitysdk.sdk.adapter;

/**
 * Parameters handed through an evaluation.
 */
public final class EvalParams {
}

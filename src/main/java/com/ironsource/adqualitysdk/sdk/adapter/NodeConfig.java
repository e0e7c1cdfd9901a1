package com.ironsource.adqualitysdk.sdk.adapter;

/**
 * Settings handed to a node when it is built.
 */
public final class NodeConfig {
}

/*
 * Holds static state shared under one lock: a loop index, two chars, and a row and column for each
 * char.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

/**
 * Shared state of JsonRecord's table decoder.
 */
final class DecodeState {
    static final Object lock = new Object();
    static int index;
    static char first;
    static char second;
    static int firstRow;
    static int firstColumn;
    static int secondRow;
    static int secondColumn;
}

/*
 * Supplies a BaseLookup with a label built by decodeString, an empty method map, a null class
 * lookup and an enabled flag. decodeString slices the static char table by start and length,
 * optionally chains characters using flag bytes, then rotates, reverses and subtracts in that
 * order, all under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import java.util.HashMap;
import java.util.Map;

public final class ServiceRegistry extends BaseLookup {
    /**
     * Source array that decodeString slices by start and length.
     */
    private static char[] charTable = new char[]{};
    /**
     * Both counters are static, start at 1 and 0, and every update adds an odd constant to the
     * other counter modulo 128, so primaryCounter stays odd and secondaryCounter even.
     */
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    public ServiceRegistry(String label) {
        super(label);
    }

    @Override
    public final String getLabel() {
        primaryCounter = (secondaryCounter + 87) % 128;
        String label;
        if (!(primaryCounter % 2 != 0)) {
            // Both branches pass the same arguments, so the parity of primaryCounter does not
            // change the label; the result is interned.
            label = decodeString("", false, new int[]{});
        } else {
            label = decodeString("", false, new int[]{});
        }
        return label.intern();
    }

    @Override
    public final boolean isEnabled() {
        secondaryCounter = (primaryCounter + 7) % 128;
        // primaryCounter is always odd, so adding 7 gives an even secondaryCounter and this method
        // returns true on every call.
        boolean enabled = secondaryCounter % 2 == 0;
        primaryCounter = (secondaryCounter + 29) % 128;
        if (primaryCounter % 2 == 0) {
            ((ServiceRegistry) null).superHashCode();
        }
        return enabled;
    }

    @Override
    final Map<String, MethodHandler> createMethodMap() {
        // A new empty map is returned on each call, so the registry exposes no method handlers.
        HashMap<String, MethodHandler> mappings = new HashMap<>();
        primaryCounter = (secondaryCounter + 105) % 128;
        return mappings;
    }

    @Override
    final Class getClassForName(String name) {
        primaryCounter = (secondaryCounter + 95) % 128;
        primaryCounter = (secondaryCounter + 73) % 128;
        if (primaryCounter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // Returns null for any name.
        return null;
    }

    // Decodes an obfuscated string from the char table using the given start, length, subtrahend and rotation
    private static String decodeString(String flagText, boolean reverse, int[] params) {
        try {
            byte[] flags = flagText != null ? flagText.getBytes("") : null;
            String decoded;
            synchronized (ChainDecoder.lock) {
                int start = params[0];
                int length = params[1];
                int subtract = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] result = new char[length];
                // Copies length characters from the table starting at start; a range past the
                // table's end throws, and the catch below rethrows it.
                System.arraycopy(table, start, result, 0, length);
                if (flags != null) {
                    char[] chained = new char[length];
                    ChainDecoder.index = 0;
                    char previous = '\0';
                    // Each output is twice the source character plus the flag bit minus the
                    // previous output; for source 5, flag 1 and previous 3 the result is 8, so the
                    // flags need at least length entries.
                    while (ChainDecoder.index < length) {
                        if (flags[ChainDecoder.index] == 1) {
                            chained[ChainDecoder.index] = (char) ((result[ChainDecoder.index] << 1) + 1 - previous);
                        } else {
                            chained[ChainDecoder.index] = (char) ((result[ChainDecoder.index] << 1) - previous);
                        }
                        previous = chained[ChainDecoder.index];
                        ChainDecoder.index++;
                    }
                    result = chained;
                }
                // Rotates left by rotation; with length 5 and rotation 2, abcde becomes cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int remaining = length - rotation;
                    System.arraycopy(copy, 0, result, remaining, rotation);
                    System.arraycopy(copy, rotation, result, 0, remaining);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ChainDecoder.index = 0;
                    while (ChainDecoder.index < length) {
                        reversed[ChainDecoder.index] = result[length - ChainDecoder.index - 1];
                        ChainDecoder.index++;
                    }
                    result = reversed;
                }
                // Subtraction runs last, after rotation and reversal, and takes the same amount
                // off every character.
                if (subtract > 0) {
                    ChainDecoder.index = 0;
                    while (ChainDecoder.index < length) {
                        result[ChainDecoder.index] = (char) (result[ChainDecoder.index] - params[2]);
                        ChainDecoder.index++;
                    }
                }
                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves unchanged without being declared.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

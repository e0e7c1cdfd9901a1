/*
 * Expression node for assignment: it evaluates its value node, stores the raw result in the
 * evaluation context under the key's name, and returns the same ObjectValue so the assignment can
 * also serve as a value. Equality checks the exact class and then compares key and node
 * null-safely, and hashCode follows the same fields. toString prints key, a decoded separator and
 * the node. Decoded strings go through CharCipher static state under its lock.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import android.view.ViewConfiguration;

public final class AssignNode extends Node {
    /**
     * Name of the target binding; evaluate reads key.name() on every run, so a null key fails
     * there and not at construction.
     */
    private KeyRef key;
    private Node node;
    // Rotating counters used by the opaque branch conditions
    private static int secondaryCounter;
    private static int primaryCounter = 1;

    /**
     * Shared with CharCipher.transform and also used in the per-char XOR of decryptString.
     */
    private static long cipherKey = 2520993449384396459L;

    public AssignNode(KeyRef key, Node node, NodeConfig config) {
        super(config);
        this.key = key;
        this.node = node;
    }

    @Override
    public final ObjectValue evaluate(EvalContext context, EvalParams params) {
        int step = secondaryCounter + 49;
        primaryCounter = step % 128;
        // The value node runs before the put, so a right-hand side that reads the same key sees
        // the old binding, not the new one.
        ObjectValue result = this.node.execute(context, params);
        // Stores the unwrapped value, not the ObjectValue, so the flags on result are not saved in
        // the context.
        context.put(this.key.name(), result.getValue());
        int nextStep = secondaryCounter + 63;
        primaryCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 73 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        // decryptString drops a four-char header, so this seven-char input gives a three-char
        // separator placed between the key and the node.
        String text = new StringBuilder().append(this.key)
                .append(decryptString("\u7d00\u0494\u7d20\uc733\uc202\u4d22\u4a45",
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1).intern()).append(this.node).toString();
        int step = secondaryCounter + 113;
        primaryCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return text;
        }
        try {
            int length = ((Object[]) null).length;
            return text;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean equals(Object other) {
        int step = secondaryCounter + 49;
        primaryCounter = step % 128;
        boolean same = true;
        if (this == other) {
            int sameStep = primaryCounter + 87;
            secondaryCounter = sameStep % 128;
            boolean result = (sameStep % 2 != 0 ? 86 : 99) == 86 ? false : same;
            int nextStep = secondaryCounter + 89;
            primaryCounter = nextStep % 128;
            return result;
        }
        // A null other falls through to return false; otherwise the exact runtime class must match
        // before the cast to AssignNode.
        if ((other != null ? 1 : 0) != 0) {
            int classStep = primaryCounter + 117;
            secondaryCounter = classStep % 128;
            if (classStep % 2 != 0) {
                Class ownClass = getClass();
                Class otherClass = other.getClass();
                try {
                    int trap = 48 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (ownClass != otherClass) {
                    return false;
                }
            } else if (getClass() != other.getClass()) {
                return false;
            }
            AssignNode that = (AssignNode) other;
            // Key comparison is null-safe: two null keys count as equal, a null key against a
            // non-null key does not, and otherwise KeyRef.equals decides.
            if ((this.key != null ? 81 : 64) != 81) {
                if ((that.key != null ? 46 : 42) == 46) {
                    return false;
                }
            } else {
                int keyStep = secondaryCounter + 59;
                primaryCounter = keyStep % 128;
                if (!this.key.equals(that.key)) {
                    return false;
                }
            }
            // The node is compared last and in the same null-safe way, so objects are equal only
            // when both key and node agree.
            if (this.node != null) {
                int nodeStep = primaryCounter + 113;
                secondaryCounter = nodeStep % 128;
                return this.node.equals(that.node);
            }
            if ((that.node == null ? 1 : 0) != 1) {
                return false;
            }
            int nullStep = secondaryCounter + 69;
            primaryCounter = nullStep % 128;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = secondaryCounter + 63;
        primaryCounter = step % 128;
        KeyRef key = this.key;
        int nodeHash = 0;
        // The key hash is multiplied by 31 and the node hash is added, with null fields counting
        // as 0; for example key hash 2 and node hash 5 give 2*31 + 5 = 67.
        int keyHash = ((key != null ? 1 : 0) != 0 ? this.key.hashCode() : 0) * 31;
        if ((this.node != null ? 0 : 1) != 1) {
            nodeHash = this.node.hashCode();
            int nodeStep = secondaryCounter + 7;
            primaryCounter = nodeStep % 128;
        }
        return keyHash + nodeHash;
    }

    public final KeyRef getKey() {
        int step = secondaryCounter + 79;
        primaryCounter = step % 128;
        KeyRef key;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            key = this.key;
            try {
                ((AssignNode) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            key = this.key;
        }
        return key;
    }

    // Decodes an obfuscated string literal; the first four chars are the per-string header
    private static String decryptString(String encoded, int seed) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (CharCipher.lock) {
            char[] decoded = CharCipher.transform(cipherKey, source, seed);
            CharCipher.index = 4;
            // Each char after the header is XORed with header char index % 4 and with (index - 4)
            // * cipherKey, and the cast keeps only the low 16 bits; for example index 5 uses
            // header char 1 and multiplier 1.
            while (CharCipher.index < decoded.length) {
                CharCipher.temp = CharCipher.index - 4;
                decoded[CharCipher.index] = (char) (decoded[CharCipher.index] ^ decoded[CharCipher.index % 4] ^ CharCipher.temp * cipherKey);
                CharCipher.index++;
            }
            // The output is four chars shorter than the transformed buffer, so the buffer needs at
            // least four chars.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * Builds a list value from an ordered array of child expression nodes: evaluate walks the children
 * in array order, executes them against the shared context and params, and collects each unwrapped
 * result into a list wrapped in one ObjectValue. Equality and hashing both go through
 * java.util.Arrays over the child array, so two nodes match when their children match pairwise.
 * toString puts the formatted children between two delimiter strings produced by decodeKeyed,
 * which works on static key material under a shared lock. The static counters are rewritten by
 * most methods and are shared by all instances rather than kept per node.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayNode extends Node {
    /**
     * Fixed at construction; the array order is the order in which evaluate runs the children and
     * the order of the values in the resulting list.
     */
    private Node[] nodes;
    // Rotating counters used by the opaque branch conditions
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * Holds 18 subkeys for decodeKeyed: rounds 0 to 15 use the first sixteen, and entries 16 and
     * 17 are applied once after the rounds.
     */
    private static int[] keyTable = {357012263, -172019616, -1643302919, -509108615, -1743940788, -684472780, -1865547752,
            2137351749, 959248110, -494101510, -203763372, -490900399, -384565210, -1824771464, 1078807004, -1935818612,
            -1212302224, 1189989868};

    /**
     * The array is sized to the list and then filled by toArray, so adding to or removing from the
     * caller's list afterwards does not change this node; a null list fails here with a
     * NullPointerException.
     */
    public ArrayNode(List<Node> nodeList, NodeConfig config) {
        super(config);
        this.nodes = new Node[nodeList.size()];
        nodeList.toArray(this.nodes);
    }

    @Override
    public final ObjectValue evaluate(EvalContext context, EvalParams params) {
        // Kept as a raw List so values of any type, including null results, can be stored side by
        // side; with no children the result wraps an empty list rather than null.
        List values = new ArrayList<>();
        Node[] nodes = this.nodes;
        int length = nodes.length;
        int step = secondaryCounter + 85;
        primaryCounter = step % 128;
        int index = 0;
        // Runs while index is below length; the 17/56 ternary only encodes that comparison.
        while ((index < length ? 17 : 56) != 56) {
            int loopStep = secondaryCounter + 123;
            primaryCounter = loopStep % 128;
            if ((loopStep % 2 == 0 ? 0 : 1) != 1) {
                values.add(nodes[index].execute(context, params).getValue());
                index += 39;
                continue;
            }
            // execute returns an ObjectValue, and only its inner value goes into the list, so
            // flags carried by the child results are not kept.
            values.add(nodes[index].execute(context, params).getValue());
            index++;
        }
        ObjectValue result = new ObjectValue(values);
        int nextStep = secondaryCounter + 7;
        primaryCounter = nextStep % 128;
        return result;
    }

    @Override
    public final String toString() {
        // The second argument of each decodeKeyed call sets how many decoded chars are kept,
        // because decodeKeyed builds its String with that length.
        String text = new StringBuilder()
                .append(decodeKeyed(new int[]{-1129234308, 416371282}, -TextUtils.lastIndexOf("", '0', 0, 0)).intern())
                .append(formatNodes(this.nodes))
                .append(decodeKeyed(new int[]{-1272898433, -1931831271},
                        1 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern()).toString();
        int step = secondaryCounter + 11;
        primaryCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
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
        int step = secondaryCounter + 27;
        primaryCounter = step % 128;
        notSame: {
            if ((step % 2 == 0 ? 17 : 93) != 93) {
                int marker;
                try {
                    int length = ((Object[]) null).length;
                    marker = this == other ? 41 : 72;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 72) {
                    break notSame;
                }
            } else if (this != other) {
                break notSame;
            }
            int sameStep = secondaryCounter + 79;
            primaryCounter = sameStep % 128;
            int nextStep = secondaryCounter + 79;
            primaryCounter = nextStep % 128;
            return true;
        }
        // Runs only when the references differ; requiring the exact same runtime class keeps
        // equals symmetric, and Arrays.equals then compares the child nodes pairwise with their
        // own equals, null-safely.
        if (other != null && (getClass() != other.getClass() ? 0 : 1) == 1) {
            ArrayNode that = (ArrayNode) other;
            return Arrays.equals(this.nodes, that.nodes);
        }
        int failStep = primaryCounter + 9;
        secondaryCounter = failStep % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int step = secondaryCounter + 67;
        primaryCounter = step % 128;
        int hashCode;
        if ((step % 2 == 0 ? 30 : 77) != 77) {
            // Arrays.hashCode combines the child hashes in order, which keeps it consistent with
            // the Arrays.equals check in equals.
            hashCode = Arrays.hashCode(this.nodes);
            try {
                int trap = 10 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            hashCode = Arrays.hashCode(this.nodes);
        }
        return hashCode;
    }

    // Decodes an obfuscated string literal stored as pairs of ints
    private static String decodeKeyed(int[] encoded, int length) {
        String result;
        // IntCipher keeps its index and the two halves in static fields, so the lock stops
        // concurrent callers from overwriting each other's state partway through a block.
        synchronized (IntCipher.lock) {
            char[] block = new char[4];
            // Each pair of ints gives four chars, so two ints fill a 4-char buffer; encoded needs
            // an even length because every pass reads index and index + 1.
            char[] decoded = new char[encoded.length << 1];
            // The table is cloned because IntCipher.permute is given the subkey array, so any
            // change it makes stays in this copy and does not reach later calls.
            int[] subkeys = keyTable.clone();
            IntCipher.index = 0;
            while (IntCipher.index < encoded.length) {
                // Each int is split into its high and low 16 bits as chars; char is unsigned, so
                // (block[0] << 16) + block[1] rebuilds the original 32-bit value.
                block[0] = (char) (encoded[IntCipher.index] >> 16);
                block[1] = (char) encoded[IntCipher.index];
                block[2] = (char) (encoded[IntCipher.index + 1] >> 16);
                block[3] = (char) encoded[IntCipher.index + 1];
                IntCipher.left = (block[0] << 16) + block[1];
                IntCipher.right = (block[2] << 16) + block[3];
                IntCipher.permute(subkeys);
                for (int round = 0; round < 16; round++) {
                    // One round XORs the left half with that round's subkey, passes it through
                    // IntCipher.mix, folds the result into the right half, and then swaps the
                    // halves.
                    IntCipher.right = IntCipher.mix(IntCipher.left ^= subkeys[round]) ^ IntCipher.right;
                    int swap = IntCipher.left;
                    IntCipher.left = IntCipher.right;
                    IntCipher.right = swap;
                }
                // Undoes the swap done by the last round before the two final subkeys are applied
                // to the halves.
                int swap = IntCipher.left;
                IntCipher.left = IntCipher.right;
                IntCipher.right = swap;
                IntCipher.right = swap ^ subkeys[16];
                IntCipher.left ^= subkeys[17];
                int leftOut = IntCipher.left;
                int rightOut = IntCipher.right;
                // Splits the output halves back into four chars with unsigned shifts, so the sign
                // bit of each half ends up as a char bit and is not extended.
                block[0] = (char) (IntCipher.left >>> 16);
                block[1] = (char) IntCipher.left;
                block[2] = (char) (IntCipher.right >>> 16);
                block[3] = (char) IntCipher.right;
                IntCipher.permute(subkeys);
                decoded[IntCipher.index << 1] = block[0];
                decoded[(IntCipher.index << 1) + 1] = block[1];
                decoded[(IntCipher.index << 1) + 2] = block[2];
                decoded[(IntCipher.index << 1) + 3] = block[3];
                IntCipher.index += 2;
            }
            // Only the first length chars are used, so trailing chars from the last block are
            // dropped; a length larger than the buffer throws.
            result = new String(decoded, 0, length);
        }
        return result;
    }
}

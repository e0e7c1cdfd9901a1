/*
 * Holds the value produced by evaluating an expression node, together with three boolean flags
 * that callers set through chainable methods. getValue returns the raw object, toBoolean gives its
 * truthiness by runtime type, and toNumber narrows it to Integer, Long or Double, or returns null.
 * toString puts String values between delimiters from a static XOR decoder guarded by
 * CipherState's lock and prints other values as they are.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import android.graphics.ImageFormat;
import android.text.TextUtils;

public final class ObjectValue {
    /**
     * May be null; toBoolean treats null as false, and toNumber returns null for it.
     */
    private Object value;
    private boolean flagC;
    /**
     * Starts false and is set only by markPending, which never clears it again.
     */
    private boolean pending;
    /**
     * Starts false and is set only by markFlagB; unlike flagC, no method resets it.
     */
    private boolean flagB;

    private static long seedKey = -7082450406091853229L;
    // Rotating counters used by the opaque branch conditions
    private static int secondaryCounter;
    private static int primaryCounter = 1;

    public ObjectValue(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        int step = secondaryCounter + 23;
        primaryCounter = step % 128;
        Object value = this.value;
        int nextStep = primaryCounter + 119;
        secondaryCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 24 : 65) != 24) {
            return value;
        }
        try {
            ((ObjectValue) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Null is false; a Boolean gives its own value; Integer, Long and Double are false only when
     * zero; an empty String is false; any other type gives true.
     */
    public final boolean toBoolean() {
        int step = primaryCounter + 29;
        secondaryCounter = step % 128;
        hasValue: {
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                Object value = this.value;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (value != null) {
                    break hasValue;
                }
            } else if ((this.value == null ? 0 : 1) == 1) {
                break hasValue;
            }
            int nextStep = primaryCounter + 57;
            secondaryCounter = nextStep % 128;
            return false;
        }
        Object current = this.value;
        if (current instanceof Boolean) {
            int branchStep = primaryCounter + 45;
            secondaryCounter = branchStep % 128;
            boolean booleanValue;
            if (branchStep % 2 != 0) {
                booleanValue = (Boolean) current;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                booleanValue = (Boolean) current;
            }
            return booleanValue;
        }
        // Boxed Integer, Long and Double are each checked by exact type, so a Short or a Float
        // falls through to the final branch and counts as true.
        if (current instanceof Integer) {
            int branchStep = secondaryCounter + 109;
            primaryCounter = branchStep % 128;
            if (branchStep % 2 == 0) {
                int intValue = ((Integer) current).intValue();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (intValue == 0) {
                    return false;
                }
            } else if (((Integer) current).intValue() == 0) {
                return false;
            }
            return true;
        }
        if ((current instanceof Long ? 43 : 37) != 37) {
            if ((((Long) this.value).longValue() != 0L ? 0 : 1) != 0) {
                return false;
            }
            int branchStep = secondaryCounter + 79;
            primaryCounter = branchStep % 128;
            return true;
        }
        Object latest = this.value;
        if (latest instanceof Double) {
            int branchStep = primaryCounter + 33;
            secondaryCounter = branchStep % 128;
            // Compares with != 0.0, so both 0.0 and -0.0 count as false, while NaN counts as true
            // because NaN != 0.0 holds.
            if ((((Double) this.value).doubleValue() != 0.0 ? 1 : 0) != 0) {
                int nextStep = primaryCounter + 77;
                secondaryCounter = nextStep % 128;
                if (nextStep % 2 != 0) {
                    try {
                        int trap = 57 / 0;
                        return true;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return true;
            }
            return false;
        }
        if ((latest instanceof String ? 1 : 0) != 0) {
            // TextUtils.isEmpty covers the zero-length case here; this.value is not null at this
            // point because null returned earlier.
            if (!TextUtils.isEmpty((String) this.value)) {
                int branchStep = secondaryCounter + 101;
                primaryCounter = branchStep % 128;
                return branchStep % 2 != 0;
            }
            return false;
        }
        return true;
    }

    /**
     * Only Integer, Long and Double are recognised, with Integer checked first; any other type,
     * Float included, and null give null, so callers must be ready for a null Number.
     */
    public final Number toNumber() {
        boolean isInteger = this.value instanceof Integer;
        int zero = 0;
        if ((isInteger ? 0 : 1) != 0) {
            if ((this.value instanceof Long ? 1 : zero) != 0) {
                int step = secondaryCounter + 29;
                primaryCounter = step % 128;
                if (step % 2 == 0) {
                    Long value = (Long) this.value;
                    try {
                        ((ObjectValue) null).superHashCode();
                        return value;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return (Long) this.value;
            }
            Object value = this.value;
            if (value instanceof Double) {
                return (Double) value;
            }
            int step = secondaryCounter + 59;
            primaryCounter = step % 128;
            return null;
        }
        return (Integer) this.value;
    }

    public final boolean getFlagC() {
        int step = primaryCounter + 21;
        secondaryCounter = step % 128;
        boolean flag = flagC;
        int nextStep = secondaryCounter + 125;
        primaryCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 66 : 89) != 66) {
            return flag;
        }
        try {
            ((ObjectValue) null).superHashCode();
            return flag;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns this so the call can be chained while a value is built; unlike the other two flags,
     * this one can also be set back to false.
     */
    public final ObjectValue setFlagC(boolean flagC) {
        int step = primaryCounter + 91;
        secondaryCounter = step % 128;
        if ((step % 2 != 0 ? 14 : 15) != 14) {
            this.flagC = flagC;
        } else {
            this.flagC = flagC;
            try {
                int trap = 28 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = secondaryCounter + 53;
        primaryCounter = nextStep % 128;
        return this;
    }

    public final boolean getPending() {
        int step = secondaryCounter + 89;
        primaryCounter = step % 128;
        boolean flag;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            flag = pending;
        } else {
            flag = pending;
            try {
                int trap = 32 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = secondaryCounter + 117;
        primaryCounter = nextStep % 128;
        return flag;
    }

    /**
     * Returns this for chaining, for example new ObjectValue(v).markPending(), and after it
     * getPending reports true.
     */
    public final ObjectValue markPending() {
        int step = secondaryCounter + 41;
        primaryCounter = step % 128;
        pending = true;
        int nextStep = primaryCounter + 83;
        secondaryCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 34 : 49) != 34) {
            return this;
        }
        try {
            int trap = 79 / 0;
            return this;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean getFlagB() {
        int step = secondaryCounter + 71;
        primaryCounter = step % 128;
        boolean flag;
        if ((step % 2 == 0 ? 19 : 5) != 5) {
            flag = flagB;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            flag = flagB;
        }
        int nextStep = secondaryCounter + 87;
        primaryCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 42 : 90) != 90) {
            try {
                int length = ((Object[]) null).length;
                return flag;
            } catch (Throwable e) {
                throw e;
            }
        }
        return flag;
    }

    public final ObjectValue markFlagB() {
        int step = secondaryCounter + 51;
        primaryCounter = step % 128;
        flagB = true;
        int nextStep = secondaryCounter + 25;
        primaryCounter = nextStep % 128;
        return this;
    }

    @Override
    public final String toString() {
        int step = primaryCounter + 3;
        secondaryCounter = step % 128;
        if (value instanceof String) {
            // Both delimiter calls decode the same single char, and at index 0 the index * key
            // term is zero, so the two delimiters are the same char even though the key arguments
            // differ.
            String text = new StringBuilder().append(decryptString("\uf271", android.os.Process.getGidForName("") + 36528).intern())
                    .append(value).append(decryptString("\uf271", 36526 - ImageFormat.getBitsPerPixel(0)).intern()).toString();
            int nextStep = primaryCounter + 21;
            secondaryCounter = nextStep % 128;
            return text;
        }
        // Appending to a StringBuilder prints a null value as the text null, so toString never
        // throws when value is null.
        return new StringBuilder().append(value).toString();
    }

    // Decodes an obfuscated string literal
    private static String decryptString(String encoded, int key) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String result;
        // CipherState's key and index are static and shared, so the lock keeps concurrent calls
        // from mixing their state.
        synchronized (CipherState.lock) {
            CipherState.key = key;
            char[] decoded = new char[source.length];
            CipherState.index = 0;
            while (CipherState.index < source.length) {
                decoded[CipherState.index] = (char) (source[CipherState.index] ^ CipherState.index * CipherState.key ^ seedKey);
                CipherState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

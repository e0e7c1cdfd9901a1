package com.ironsource.adqualitysdk.sdk.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRecord implements Comparable {

    private JsonStore store;
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    private static char gridSize = '\u0004';
    private static char[] alphabet = new char[]{'t', 's', 'e', 'n', 'p', 'l', 'g', 'u', 'i', 'd', 'v', 'w', 'x', 'y', 'z', '{'};

    // Decodes an obfuscated key two characters at a time using the 4x4 table in alphabet.
    private static String decode(int length, byte shift, String encoded) {
        char[] chars;
        if (encoded != null) {
            chars = encoded.toCharArray();
        } else {
            chars = null;
        }
        String result;
        synchronized (DecodeState.lock) {
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    DecodeState.first = chars[DecodeState.index];
                    DecodeState.second = chars[DecodeState.index + 1];
                    if (DecodeState.first == DecodeState.second) {
                        decoded[DecodeState.index] = (char) (DecodeState.first - shift);
                        decoded[DecodeState.index + 1] = (char) (DecodeState.second - shift);
                    } else {
                        DecodeState.firstRow = DecodeState.first / gridSize;
                        DecodeState.firstColumn = DecodeState.first % gridSize;
                        DecodeState.secondRow = DecodeState.second / gridSize;
                        DecodeState.secondColumn = DecodeState.second % gridSize;
                        if (DecodeState.firstColumn == DecodeState.secondColumn) {
                            DecodeState.firstRow = (DecodeState.firstRow + gridSize) - 1;
                            DecodeState.firstRow %= gridSize;
                            DecodeState.secondRow = (DecodeState.secondRow + gridSize) - 1;
                            DecodeState.secondRow %= gridSize;
                            decoded[DecodeState.index] = alphabet[(DecodeState.firstRow * gridSize) + DecodeState.firstColumn];
                            decoded[DecodeState.index + 1] = alphabet[(DecodeState.secondRow * gridSize) + DecodeState.secondColumn];
                        } else {
                            if (DecodeState.firstRow == DecodeState.secondRow) {
                                DecodeState.firstColumn = (DecodeState.firstColumn + gridSize) - 1;
                                DecodeState.firstColumn %= gridSize;
                                DecodeState.secondColumn = (DecodeState.secondColumn + gridSize) - 1;
                                DecodeState.secondColumn %= gridSize;
                                decoded[DecodeState.index] = alphabet[(DecodeState.firstRow * gridSize) + DecodeState.firstColumn];
                                decoded[DecodeState.index + 1] = alphabet[(DecodeState.secondRow * gridSize) + DecodeState.secondColumn];
                            } else {
                                decoded[DecodeState.index] = alphabet[(DecodeState.firstRow * gridSize) + DecodeState.secondColumn];
                                decoded[DecodeState.index + 1] = alphabet[(DecodeState.secondRow * gridSize) + DecodeState.firstColumn];
                            }
                        }
                    }
                    DecodeState.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    public JsonRecord(JsonStore store) {
        this.store = store;
    }

    public final synchronized JSONObject getJson() {
        JSONObject object;
        int step = secondaryCounter + 57;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            object = this.store.getObject();
            ((JsonRecord) null).superHashCode();
        } else {
            object = this.store.getObject();
        }
        int nextStep = primaryCounter + 25;
        secondaryCounter = nextStep % 128;
        return object;
    }

    @Override
    public final int compareTo(Object other) {
        int step = secondaryCounter + 49;
        primaryCounter = step % 128;
        Object[] nullArray = null;
        boolean even = step % 2 == 0;
        int result = comparePrimary((JsonRecord) other);
        if (even) {
            int length = nullArray.length;
        }
        int nextStep = primaryCounter + 83;
        secondaryCounter = nextStep % 128;
        return result;
    }

    public final synchronized void setMaxCount(int count) {
        int step = primaryCounter + 103;
        secondaryCounter = step % 128;
        if (this.store.getObject() != null) {
            EventSender.send(this.store.getObject(), count, defaultKeys());
            int nextStep = secondaryCounter + 81;
            primaryCounter = nextStep % 128;
        }
    }

    private static List<String> defaultKeys() {
        int step = primaryCounter + 15;
        secondaryCounter = step % 128;
        List<String> asList;
        if (step % 2 != 0) {
            String[] keys = new String[1];
            keys[1] = Config.EVENT_KEY;
            asList = Arrays.asList(keys);
        } else {
            asList = Arrays.asList(new String[]{Config.EVENT_KEY});
        }
        int nextStep = primaryCounter + 125;
        secondaryCounter = nextStep % 128;
        return asList;
    }

    public final JsonStore getStore() {
        int step = primaryCounter + 55;
        secondaryCounter = step % 128;
        JsonStore jsonStore = this.store;
        int nextStep = secondaryCounter + 93;
        primaryCounter = nextStep % 128;
        return jsonStore;
    }

    private long primarySortValue() {
        long value;
        int step = secondaryCounter + 37;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            value = getJson().optLong(decode(3 << TextUtils.indexOf("", "", 1, 0), (byte) (68 << TextUtils.getTrimmedLength("")), "\u0001\u0002").intern());
        } else {
            value = getJson().optLong(decode(2 - TextUtils.indexOf("", "", 0, 0), (byte) (38 - TextUtils.getTrimmedLength("")), "\u0001\u0002").intern());
        }
        int nextStep = primaryCounter + 125;
        secondaryCounter = nextStep % 128;
        return value;
    }

    private long secondarySortValue() {
        int step = secondaryCounter + 89;
        primaryCounter = step % 128;
        long value = getJson().optInt(decode((ViewConfiguration.getWindowTouchSlop() >> 8) + 2, (byte) (Color.green(0) + 90), "\u0003\u0000").intern());
        int nextStep = primaryCounter + 81;
        secondaryCounter = nextStep % 128;
        Object[] nullArray = null;
        if (nextStep % 2 != 0) {
            int length = nullArray.length;
        }
        return value;
    }

    private String getStoreId() {
        int step = secondaryCounter + 47;
        primaryCounter = step % 128;
        String id = this.store.getId();
        int nextStep = secondaryCounter + 61;
        primaryCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 1 / 0;
        }
        return id;
    }

    public final String getStringField() {
        String optString;
        int step = secondaryCounter + 93;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            optString = getJson().optString(decode(4 % KeyEvent.getDeadChar(1, 0), (byte) (111 >>> Gravity.getAbsoluteGravity(0, 0)), "\u0005\u0006\u0007\u0002").intern());
        } else {
            optString = getJson().optString(decode(4 - KeyEvent.getDeadChar(0, 0), (byte) (30 - Gravity.getAbsoluteGravity(0, 0)), "\u0005\u0006\u0007\u0002").intern());
        }
        int nextStep = secondaryCounter + 107;
        primaryCounter = nextStep % 128;
        return optString;
    }

    public final String getOptionalString() {
        JSONObject object;
        String key;
        int step = primaryCounter + 37;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
            object = getJson();
            long timeout = ViewConfiguration.getZoomControlsTimeout();
            key = decode(TextUtils.indexOf("", "", 0) + 3, (byte) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 59), "\u0004\u000b\u00a0");
        } else {
            object = getJson();
            long timeout = ViewConfiguration.getZoomControlsTimeout();
            key = decode(3 >> TextUtils.indexOf("", "", 1), (byte) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) * 122), "\u0004\u000b\u00a0");
        }
        String optString = object.optString(key.intern(), null);
        int nextStep = primaryCounter + 57;
        secondaryCounter = nextStep % 128;
        return optString;
    }

    public final void putString(String value) {
        int step = secondaryCounter + 91;
        primaryCounter = step % 128;
        boolean even = step % 2 == 0;
        try {
            JSONObject object;
            String key;
            if (even) {
                object = getJson();
                key = decode(2 >>> TextUtils.indexOf("", ']', 1, 0), (byte) (64 / (ViewConfiguration.getKeyRepeatDelay() % 92)), "\u0004\u000b\u00a0");
            } else {
                object = getJson();
                key = decode(2 - TextUtils.indexOf("", '0', 0, 0), (byte) (60 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), "\u0004\u000b\u00a0");
            }
            object.put(key.intern(), value);
        } catch (JSONException unused) {
            return;
        }
        int nextStep = primaryCounter + 73;
        secondaryCounter = nextStep % 128;
    }

    @Override
    public final String toString() {
        int step = primaryCounter + 69;
        secondaryCounter = step % 128;
        String text;
        if (step % 2 != 0) {
            text = getJson().toString();
            int trap = 87 / 0;
        } else {
            text = getJson().toString();
        }
        int nextStep = secondaryCounter + 119;
        primaryCounter = nextStep % 128;
        return text;
    }

    @Override
    public final boolean equals(Object other) {
        int step = secondaryCounter + 81;
        primaryCounter = step % 128;
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            int nextStep = secondaryCounter + 31;
            primaryCounter = nextStep % 128;
            return false;
        }
        JsonRecord that = (JsonRecord) other;
        return getStoreId().equals(that.getStoreId());
    }

    @Override
    public final int hashCode() {
        int step = secondaryCounter + 119;
        primaryCounter = step % 128;
        String id = getStoreId();
        if (id == null) {
            return 0;
        }
        int nextStep = secondaryCounter + 93;
        primaryCounter = nextStep % 128;
        boolean odd = nextStep % 2 != 0;
        int hashCode = id.hashCode();
        if (!odd) {
            Object[] nullArray = null;
            int length = nullArray.length;
        }
        return hashCode;
    }

    private int comparePrimary(JsonRecord other) {
        long value = primarySortValue();
        long otherValue = other.primarySortValue();
        if (value < otherValue) {
            int step = secondaryCounter + 65;
            primaryCounter = step % 128;
            if (step % 2 == 0) {
                int trap = 76 / 0;
            }
            return -1;
        }
        if (value == otherValue) {
            int step = primaryCounter + 23;
            secondaryCounter = step % 128;
            boolean odd = step % 2 != 0;
            int result = compareSecondary(other);
            if (odd) {
                int trap = 96 / 0;
            }
            return result;
        }
        return 1;
    }

    private int compareSecondary(JsonRecord other) {
        int step = secondaryCounter + 91;
        primaryCounter = step % 128;
        long value = secondarySortValue();
        long otherValue = other.secondarySortValue();
        if (value < otherValue) {
            int nextStep = primaryCounter + 69;
            secondaryCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                return -1;
            }
            Object[] nullArray = null;
            int length = nullArray.length;
            return -1;
        }
        if (value == otherValue) {
            int nextStep = secondaryCounter + 59;
            primaryCounter = nextStep % 128;
            return 0;
        }
        return 1;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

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
    private static int flowSeed = 1;
    private static int flowState = 0;
    private static char gridSize = '\u0004';
    private static char[] alphabet = new char[]{'t', 's', 'e', 'n', 'p', 'l', 'g', 'u', 'i', 'd', 'v', 'w', 'x', 'y', 'z', '{'};

    // Decodes an obfuscated key two characters at a time using the 4x4 table in alphabet.
    private static String decode(int i, byte b, String str) {
        char[] charArray;
        if (str != null) {
            charArray = str.toCharArray();
        } else {
            charArray = null;
        }
        String str2;
        synchronized (DecodeState.lock) {
            char c = gridSize;
            char[] cArr = new char[i];
            if (i % 2 != 0) {
                i--;
                cArr[i] = (char) (charArray[i] - b);
            }
            if (i > 1) {
                DecodeState.index = 0;
                while (DecodeState.index < i) {
                    DecodeState.first = charArray[DecodeState.index];
                    DecodeState.second = charArray[DecodeState.index + 1];
                    if (DecodeState.first == DecodeState.second) {
                        cArr[DecodeState.index] = (char) (DecodeState.first - b);
                        cArr[DecodeState.index + 1] = (char) (DecodeState.second - b);
                    } else {
                        DecodeState.firstRow = DecodeState.first / c;
                        DecodeState.firstColumn = DecodeState.first % c;
                        DecodeState.secondRow = DecodeState.second / c;
                        DecodeState.secondColumn = DecodeState.second % c;
                        if (DecodeState.firstColumn == DecodeState.secondColumn) {
                            DecodeState.firstRow = (DecodeState.firstRow + c) - 1;
                            DecodeState.firstRow %= c;
                            DecodeState.secondRow = (DecodeState.secondRow + c) - 1;
                            DecodeState.secondRow %= c;
                            int i3 = (DecodeState.firstRow * c) + DecodeState.firstColumn;
                            int i4 = (DecodeState.secondRow * c) + DecodeState.secondColumn;
                            cArr[DecodeState.index] = alphabet[i3];
                            cArr[DecodeState.index + 1] = alphabet[i4];
                        } else {
                            if (DecodeState.firstRow == DecodeState.secondRow) {
                                DecodeState.firstColumn = (DecodeState.firstColumn + c) - 1;
                                DecodeState.firstColumn %= c;
                                DecodeState.secondColumn = (DecodeState.secondColumn + c) - 1;
                                DecodeState.secondColumn %= c;
                                int i5 = (DecodeState.firstRow * c) + DecodeState.firstColumn;
                                int i6 = (DecodeState.secondRow * c) + DecodeState.secondColumn;
                                cArr[DecodeState.index] = alphabet[i5];
                                cArr[DecodeState.index + 1] = alphabet[i6];
                            } else {
                                int i7 = (DecodeState.firstRow * c) + DecodeState.secondColumn;
                                int i8 = (DecodeState.secondRow * c) + DecodeState.firstColumn;
                                cArr[DecodeState.index] = alphabet[i7];
                                cArr[DecodeState.index + 1] = alphabet[i8];
                            }
                        }
                    }
                    DecodeState.index += 2;
                }
            }
            str2 = new String(cArr);
        }
        return str2;
    }

    public JsonRecord(JsonStore jsonStore) {
        this.store = jsonStore;
    }

    public final synchronized JSONObject getJson() {
        JSONObject object;
        int i = flowState + 57;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            object = this.store.getObject();
            ((JsonRecord) null).superHashCode();
        } else {
            object = this.store.getObject();
        }
        int i1 = flowSeed + 25;
        flowState = i1 % 128;
        return object;
    }

    @Override
    public final int compareTo(Object o) {
        int i = flowState + 49;
        flowSeed = i % 128;
        Object[] objArr = null;
        boolean z = i % 2 == 0;
        int a = comparePrimary((JsonRecord) o);
        if (z) {
            int length = objArr.length;
        }
        int i1 = flowSeed + 83;
        flowState = i1 % 128;
        return a;
    }

    public final synchronized void setMaxCount(int i) {
        int i1 = flowSeed + 103;
        flowState = i1 % 128;
        if (this.store.getObject() != null) {
            EventSender.send(this.store.getObject(), i, defaultKeys());
            int i2 = flowState + 81;
            flowSeed = i2 % 128;
        }
    }

    private static List<String> defaultKeys() {
        int i = flowSeed + 15;
        flowState = i % 128;
        List<String> asList;
        if (i % 2 != 0) {
            String[] keys = new String[1];
            keys[1] = Config.EVENT_KEY;
            asList = Arrays.asList(keys);
        } else {
            asList = Arrays.asList(new String[]{Config.EVENT_KEY});
        }
        int i1 = flowSeed + 125;
        flowState = i1 % 128;
        return asList;
    }

    public final JsonStore getStore() {
        int i = flowSeed + 55;
        flowState = i % 128;
        JsonStore jsonStore = this.store;
        int i1 = flowState + 93;
        flowSeed = i1 % 128;
        return jsonStore;
    }

    private long primarySortValue() {
        long j;
        int i = flowState + 37;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            j = getJson().optLong(decode(3 << TextUtils.indexOf("", "", 1, 0), (byte) (68 << TextUtils.getTrimmedLength("")), "\u0001\u0002").intern());
        } else {
            j = getJson().optLong(decode(2 - TextUtils.indexOf("", "", 0, 0), (byte) (38 - TextUtils.getTrimmedLength("")), "\u0001\u0002").intern());
        }
        int i1 = flowSeed + 125;
        flowState = i1 % 128;
        return j;
    }

    private long secondarySortValue() {
        int i = flowState + 89;
        flowSeed = i % 128;
        long optInt = getJson().optInt(decode((ViewConfiguration.getWindowTouchSlop() >> 8) + 2, (byte) (Color.green(0) + 90), "\u0003\u0000").intern());
        int i1 = flowSeed + 81;
        flowState = i1 % 128;
        Object[] objArr = null;
        if (i1 % 2 != 0) {
            int length = objArr.length;
        }
        return optInt;
    }

    private String getStoreId() {
        int i = flowState + 47;
        flowSeed = i % 128;
        String id = this.store.getId();
        int i1 = flowState + 61;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 1 / 0;
        }
        return id;
    }

    public final String getStringField() {
        String optString;
        int i = flowState + 93;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            optString = getJson().optString(decode(4 % KeyEvent.getDeadChar(1, 0), (byte) (111 >>> Gravity.getAbsoluteGravity(0, 0)), "\u0005\u0006\u0007\u0002").intern());
        } else {
            optString = getJson().optString(decode(4 - KeyEvent.getDeadChar(0, 0), (byte) (30 - Gravity.getAbsoluteGravity(0, 0)), "\u0005\u0006\u0007\u0002").intern());
        }
        int i1 = flowState + 107;
        flowSeed = i1 % 128;
        return optString;
    }

    public final String getOptionalString() {
        JSONObject object;
        String key;
        int i = flowSeed + 37;
        flowState = i % 128;
        if (i % 2 == 0) {
            object = getJson();
            long timeout = ViewConfiguration.getZoomControlsTimeout();
            key = decode(TextUtils.indexOf("", "", 0) + 3, (byte) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 59), "\u0004\u000b\u00a0");
        } else {
            object = getJson();
            long timeout = ViewConfiguration.getZoomControlsTimeout();
            key = decode(3 >> TextUtils.indexOf("", "", 1), (byte) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) * 122), "\u0004\u000b\u00a0");
        }
        String optString = object.optString(key.intern(), null);
        int i1 = flowSeed + 57;
        flowState = i1 % 128;
        return optString;
    }

    public final void putString(String str) {
        int i = flowState + 91;
        flowSeed = i % 128;
        boolean z = i % 2 == 0;
        try {
            JSONObject jSONObject;
            String key;
            if (z) {
                jSONObject = getJson();
                key = decode(2 >>> TextUtils.indexOf("", ']', 1, 0), (byte) (64 / (ViewConfiguration.getKeyRepeatDelay() % 92)), "\u0004\u000b\u00a0");
            } else {
                jSONObject = getJson();
                key = decode(2 - TextUtils.indexOf("", '0', 0, 0), (byte) (60 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), "\u0004\u000b\u00a0");
            }
            jSONObject.put(key.intern(), str);
        } catch (JSONException unused) {
            return;
        }
        int i1 = flowSeed + 73;
        flowState = i1 % 128;
    }

    @Override
    public final String toString() {
        int i = flowSeed + 69;
        flowState = i % 128;
        String jSONObject;
        if (i % 2 != 0) {
            jSONObject = getJson().toString();
            int i1 = 87 / 0;
        } else {
            jSONObject = getJson().toString();
        }
        int i2 = flowState + 119;
        flowSeed = i2 % 128;
        return jSONObject;
    }

    @Override
    public final boolean equals(Object o) {
        int i = flowState + 81;
        flowSeed = i % 128;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            int i1 = flowState + 31;
            flowSeed = i1 % 128;
            return false;
        }
        JsonRecord jsonRecord = (JsonRecord) o;
        return getStoreId().equals(jsonRecord.getStoreId());
    }

    @Override
    public final int hashCode() {
        int i = flowState + 119;
        flowSeed = i % 128;
        String id = getStoreId();
        if (id == null) {
            return 0;
        }
        int i1 = flowState + 93;
        flowSeed = i1 % 128;
        boolean z = i1 % 2 != 0;
        int hashCode = id.hashCode();
        if (!z) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return hashCode;
    }

    private int comparePrimary(JsonRecord jsonRecord) {
        long value = primarySortValue();
        long otherValue = jsonRecord.primarySortValue();
        if (value < otherValue) {
            int i = flowState + 65;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                int i1 = 76 / 0;
            }
            return -1;
        }
        if (value == otherValue) {
            int i = flowSeed + 23;
            flowState = i % 128;
            boolean z = i % 2 != 0;
            int result = compareSecondary(jsonRecord);
            if (z) {
                int i1 = 96 / 0;
            }
            return result;
        }
        return 1;
    }

    private int compareSecondary(JsonRecord jsonRecord) {
        int i = flowState + 91;
        flowSeed = i % 128;
        long value = secondarySortValue();
        long otherValue = jsonRecord.secondarySortValue();
        if (value < otherValue) {
            int i1 = flowSeed + 69;
            flowState = i1 % 128;
            if (i1 % 2 == 0) {
                return -1;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return -1;
        }
        if (value == otherValue) {
            int i1 = flowState + 59;
            flowSeed = i1 % 128;
            return 0;
        }
        return 1;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

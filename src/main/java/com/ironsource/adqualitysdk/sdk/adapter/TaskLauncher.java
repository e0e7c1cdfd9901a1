package com.ironsource.adqualitysdk.sdk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class TaskLauncher {

    Tracker helper;

    private boolean started = false;

    public TaskLauncher(Context context) {
        helper = new Tracker(context.getApplicationContext());
    }

    public final Tracker getHelper() {
        return helper;
    }

    public final void start() {
        helper.init();
        started = true;
    }

    public final void setToken(String token, JSONObject data, Request request) {
        if (!TextUtils.isEmpty(token)) {
            execute(request, new TokenFactory(data, token));
        } else {
            Logger.log(emptyString, decode("", View.MeasureSpec.getMode(0) + 77).intern());
        }
    }

    final void execute(Request request, Factory factory) {
        if (!started) {
            Dispatcher.run(new DispatchTask(this), request, factory);
        } else {
            Logger.logWarning(emptyString, decode("", 63 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
        }
    }

    interface Factory {
        Ad create();
    }

    static int seq, seqSlot = 1;
    static private char keyA;
    static private char keyB;
    static private char keyC;
    static private char keyD;
    static String emptyString;

    static {
        TaskLauncher.initKeys();
        long packedPositionForChild = ExpandableListView
                .getPackedPositionForChild(0, 0);
        emptyString = decode("", (packedPositionForChild < 0 ? -1
                : (packedPositionForChild == 0 ? 0 : 1)) + 15).intern();
        int n = seqSlot + 105;
        seq = n % 128;
        // Never taken: n is always even here.
        if (n % 2 != 0) {
            Object nothing = null;
            try {
                nothing.hashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    // Decodes an obfuscated string with a 16-round TEA-style block decryption.
    private static String decode(String encoded, int length) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        synchronized (Lock.lock) {
            char[] output = new char[input.length];
            Lock.index = 0;
            char[] block = new char[2];
            while (Lock.index < input.length) {
                block[0] = input[Lock.index];
                block[1] = input[Lock.index + 1];
                int sum = 58224;
                for (int i = 0; i < 16; ++i) {
                    block[1] = (char) (block[1] - (block[0] + sum ^ (block[0] << 4) + TaskLauncher.keyA ^ (block[0] >>> 5) + TaskLauncher.keyB));
                    block[0] = (char) (block[0] - (block[1] + sum ^ (block[1] << 4) + TaskLauncher.keyC ^ (block[1] >>> 5) + TaskLauncher.keyD));
                    sum -= 40503;
                }
                output[Lock.index] = block[0];
                output[Lock.index + 1] = block[1];
                Lock.index += 2;
            }
            String string = new String(output, 0, length);
            return string;
        }
    }

    static void initKeys() {
        TaskLauncher.keyA = (char) 56239;
        TaskLauncher.keyD = (char) 39345;
        TaskLauncher.keyB = (char) 32338;
        TaskLauncher.keyC = (char) 37097;
    }

}

/*
 * Dispatches requests while holding a tracker built on the application context and a started flag
 * that gates dispatch. setToken wraps a non-empty token and its data in a TokenFactory and passes
 * it to execute. While start has not been called, execute hands the request, the factory and a new
 * DispatchTask to Dispatcher.run. ReadyCallback re-enters execute through the package-visible
 * helper field. Log messages come from decode, which needs the keys that the static block sets
 * first.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class TaskLauncher {

    /**
     * Package-visible so that ReadyCallback can register itself through outer.launcher.helper.
     */
    Tracker helper;

    /**
     * Only start sets this. Once it is true, execute stops dispatching and logs a warning instead.
     */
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
        // A null or empty token is only logged, and nothing is dispatched.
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

    static int secondaryCounter, primaryCounter = 1;
    static private char keyA;
    static private char keyB;
    static private char keyC;
    static private char keyD;
    static String emptyString;

    static {
        // Runs before the first decode call below, since decode reads these keys.
        initKeys();
        long packedPositionForChild = ExpandableListView
                .getPackedPositionForChild(0, 0);
        emptyString = decode("", (packedPositionForChild < 0 ? -1
                : (packedPositionForChild == 0 ? 0 : 1)) + 15).intern();
        // primaryCounter is already 1 here, so step is 106 and secondaryCounter becomes 106.
        int step = primaryCounter + 105;
        secondaryCounter = step % 128;
        // Never taken: step is always even here.
        if (step % 2 != 0) {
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
        // The lock keeps threads from sharing the static TeaState.index cursor at the same time.
        synchronized (TeaState.lock) {
            char[] output = new char[input.length];
            TeaState.index = 0;
            char[] block = new char[2];
            // Reads characters in pairs, so the input length must be even.
            while (TeaState.index < input.length) {
                block[0] = input[TeaState.index];
                block[1] = input[TeaState.index + 1];
                int sum = 58224;
                for (int i = 0; i < 16; ++i) {
                    block[1] = (char) (block[1] - (block[0] + sum ^ (block[0] << 4) + keyA ^ (block[0] >>> 5) + keyB));
                    block[0] = (char) (block[0] - (block[1] + sum ^ (block[1] << 4) + keyC ^ (block[1] >>> 5) + keyD));
                    // sum starts at 58224 and drops by 40503 after each round. The second char is
                    // mixed with keyA and keyB, the first with keyC and keyD.
                    sum -= 40503;
                }
                output[TeaState.index] = block[0];
                output[TeaState.index + 1] = block[1];
                TeaState.index += 2;
            }
            // Only the first length chars are returned.
            return new String(output, 0, length);
        }
    }

    static void initKeys() {
        keyA = 56239;
        keyD = 39345;
        keyB = 32338;
        keyC = 37097;
    }

}

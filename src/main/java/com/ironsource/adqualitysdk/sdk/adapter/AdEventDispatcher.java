/*
 * Relays ad display and close events from JSON payloads to an optional listener, and routes named
 * ad events through a Handler to registered EventHandlers and an EventReporter. Each report*
 * method builds an event name with one of two private decoders and passes it to dispatchEvent,
 * which posts reportAdEvent to the handler's thread. trackSampledEvent drops repeats of a
 * format/version key, then sends only a random share of events given by getSampleRate. Two static
 * counters start at 1 and 0, and every update adds an odd constant to the other counter modulo
 * 128, so primaryCounter stays odd and secondaryCounter even; each parity test below therefore
 * takes the same branch on every call.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventDispatcher {

    /**
     * Mixed into every character by decodeXorString, together with that character's position.
     */
    private static long xorKey = -936001866481682742L;
    /**
     * Subtracted from every character by decodeShiftedString.
     */
    private static int charShift = 76;
    /**
     * Null until setListener is called; onAdDisplayed and onAdClosed skip the callback while it is
     * null.
     */
    private ISAdQualityAdListener listener;
    /**
     * Thread on which dispatchEvent runs reportAdEvent.
     */
    private Handler handler;
    /**
     * HashSet, so adding the same handler twice keeps one entry; notifyHandlers iterates over a
     * copy.
     */
    private Set<EventHandler> eventHandlers = new HashSet<>();
    /**
     * Keys of format and version already sent, guarded by synchronizing on this set; nothing shown
     * removes entries.
     */
    private Set<String> sentEventKeys = new HashSet<>();
    private EventReporter eventReporter;
    /**
     * Static, so shared by every instance; see the parity rule at the top.
     */
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    public AdEventDispatcher(Handler handler, EventReporter eventReporter) {
        this.eventReporter = eventReporter;
        this.handler = handler;
    }

    public final void setListener(ISAdQualityAdListener listener) {
        secondaryCounter = (primaryCounter + 5) % 128;
        if (!(secondaryCounter % 2 != 0)) {
            this.listener = listener;
            return;
        }
        this.listener = listener;
        int fault = 91 / 0;
    }

    /**
     * optInt yields 0 and optString an empty string when the key is absent, so a payload without
     * an ad type or id still reaches the listener with those defaults.
     */
    public final void onAdDisplayed(JSONObject data) {
        int step = primaryCounter + 93;
        secondaryCounter = step % 128;
        int adTypeCode = data.optInt(Config.AD_TYPE);
        boolean hasListener = this.listener != null;
        if (hasListener) {
            int step2 = primaryCounter + 95;
            secondaryCounter = step2 % 128;
            this.listener.adDisplayed(data.optString(Config.AD_ID), ISAdQualityAdType.fromInt(adTypeCode));
        }
    }

    /**
     * Same lookup as onAdDisplayed but calls adClosed; step is secondaryCounter plus 99, always
     * odd, so the first branch runs.
     */
    public final void onAdClosed(JSONObject data) {
        int step = secondaryCounter + 99;
        primaryCounter = step % 128;
        boolean even = step % 2 == 0;
        boolean hasListener = this.listener != null;
        if (!even) {
            if (!hasListener) {
                return;
            }
        } else {
            int fault = 16 / 0;
            if (!hasListener) {
                return;
            }
        }
        this.listener.adClosed(data.optString(Config.AD_ID), ISAdQualityAdType.fromInt(data.optInt(Config.AD_TYPE)));
        primaryCounter = (secondaryCounter + 83) % 128;
    }

    public final void reportEventFirst(JSONObject data) {
        String eventName;
        int step = secondaryCounter + 89;
        primaryCounter = step % 128;
        // step is secondaryCounter plus 89, always odd, so the else branch runs and
        // View.resolveSize(0, 0) supplies key 0.
        if (step % 2 == 0) {
            eventName = decodeXorString("", View.resolveSize(1, 1));
        } else {
            eventName = decodeXorString("", View.resolveSize(0, 0));
        }
        dispatchEvent(eventName.intern(), data);
    }

    public final void reportEventSecond(JSONObject data) {
        int step = primaryCounter + 109;
        secondaryCounter = step % 128;
        float maxVolume = AudioTrack.getMaxVolume();
        long uptimeMillis = SystemClock.uptimeMillis();
        long uptimeMillis2 = SystemClock.uptimeMillis();
        // A positive maximum volume gives length 11; a positive uptime gives offset 2 and an added
        // value of 182.
        String eventName = decodeShiftedString(true, 10 + (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), "", (uptimeMillis < 0 ? -1 : (uptimeMillis == 0 ? 0 : 1)) + 1, 183 - (uptimeMillis2 < 0 ? -1 : (uptimeMillis2 == 0 ? 0 : 1)));
        dispatchEvent(eventName.intern(), data);
        primaryCounter = (secondaryCounter + 81) % 128;
        if (primaryCounter % 2 == 0) {
            int fault = 32 / 0;
        }
    }

    public final void reportEventThird(JSONObject data) {
        int step = primaryCounter + 59;
        secondaryCounter = step % 128;
        long packedPosition;
        long threshold;
        // step is primaryCounter plus 59, always even, so group 0 packs to 0, equals the threshold
        // 0, and the key is 0.
        if (step % 2 != 0) {
            packedPosition = ExpandableListView.getPackedPositionForGroup(1);
            threshold = 1L;
        } else {
            packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            threshold = 0L;
        }
        String dispatchedEvent = decodeXorString("", packedPosition < threshold ? -1 : (packedPosition == threshold ? 0 : 1));
        dispatchEvent(dispatchedEvent.intern(), data);
    }

    public final void reportEventFourth(JSONObject data) {
        int step = secondaryCounter + 39;
        primaryCounter = step % 128;
        // step is always odd, so the >> 16 form is used.
        String dispatchedEvent = decodeXorString("", step % 2 != 0 ? ViewConfiguration.getJumpTapTimeout() >> 16 : ViewConfiguration.getJumpTapTimeout() >>> 40);
        dispatchEvent(dispatchedEvent.intern(), data);
        primaryCounter = (secondaryCounter + 81) % 128;
        if (primaryCounter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void reportEventFifth(JSONObject data) {
        int step = secondaryCounter + 65;
        primaryCounter = step % 128;
        dispatchEvent(decodeXorString("", ViewConfiguration.getJumpTapTimeout() >> 16).intern(), data);
        primaryCounter = (secondaryCounter + 47) % 128;
    }

    public final void reportEventSixth(JSONObject data) {
        int step = primaryCounter + 55;
        secondaryCounter = step % 128;
        // Color.alpha(0) is 0, so the added value is 181 before charShift is taken off.
        String eventName = decodeShiftedString(false, 15 + (ViewConfiguration.getPressedStateDuration() >> 16), "", 5 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), 181 - Color.alpha(0));
        dispatchEvent(eventName.intern(), data);
        primaryCounter = (secondaryCounter + 9) % 128;
        if (primaryCounter % 2 == 0) {
            int fault = 71 / 0;
        }
    }

    public final void reportEventSeventh(JSONObject data) {
        int step = secondaryCounter + 35;
        primaryCounter = step % 128;
        dispatchEvent(decodeXorString("", TextUtils.indexOf("", "", 0, 0)).intern(), data);
        secondaryCounter = (primaryCounter + 117) % 128;
        if (secondaryCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns as soon as the task is posted; the event is handled later on the handler's thread,
     * and reportAdEvent removes the ad id and ad data keys from the same JSONObject the caller
     * passed in.
     */
    public final void dispatchEvent(final String eventName, final JSONObject data) {
        this.handler.post(new MainThreadTask() {
            @Override
            public final void execute() {
                AdEventDispatcher.this.reportAdEvent(eventName, data);
            }
        });
        int step = secondaryCounter + 53;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            int fault = 34 / 0;
        }
    }

    private void reportAdEvent(String eventType, JSONObject eventData) {
        // Handlers run first so they see the full payload before the ad id and ad data are moved
        // out.
        notifyHandlers(eventType, eventData);
        JSONObject trackingData = new JSONObject();
        try {
            // Each value is removed from the event data and copied into the tracking object, so
            // the reporter gets the two parts separately; if a put throws, the report is still
            // sent with whatever was already moved.
            trackingData.put(Config.AD_ID, eventData.remove(Config.AD_ID));
            trackingData.put(Config.AD_DATA, eventData.remove(Config.AD_DATA));
        } catch (JSONException e) {
            this.eventReporter.report(eventType, eventData, trackingData);
            return;
        }
        primaryCounter = (secondaryCounter + 81) % 128;
        this.eventReporter.report(eventType, eventData, trackingData);
    }

    /**
     * Passes no custom data and isImmediate false, so the duplicate check applies.
     */
    public final void trackEvent(String eventType, String version, String format, String transactionId) {
        int step = secondaryCounter + 79;
        primaryCounter = step % 128;
        trackSampledEvent(eventType, version, format, transactionId, null, false);
        secondaryCounter = (primaryCounter + 103) % 128;
    }

    public final void trackSampledEvent(String eventType, String version, String format, String transactionId, JSONObject customData, boolean isImmediate) {
        // Each format/version pair is sent only once unless forced or duplicates are allowed
        synchronized (this.sentEventKeys) {
            StringBuilder sb = new StringBuilder();
            sb.append(format);
            sb.append(decodeShiftedString(true, AndroidCharacter.getMirror('0') - 47, "", 1 - View.combineMeasuredStates(0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 134).intern());
            sb.append(version);
            String eventKey = sb.toString();
            // A repeated key is skipped only when the call is not immediate and the config
            // disallows duplicates; otherwise adding an existing key leaves the set unchanged.
            if (this.sentEventKeys.contains(eventKey) && !isImmediate && !AdQualityConfig.getInstance().allowsDuplicates()) {
                return;
            }
            this.sentEventKeys.add(eventKey);
        }
        // Math.random() times 100 falls in [0, 100), so a rate of 100 always sends, 0 never sends,
        // and 25 sends about one call in four; handlers see the payload before the reporter does.
        if (Math.random() * 100.0d < getSampleRate()) {
            JSONObject payload = EventReporter.createEventPayload(eventType, version, format, transactionId, customData);
            notifyHandlers(decodeXorString("", KeyEvent.keyCodeFromString("")).intern(), payload);
            this.eventReporter.reportPayload(decodeXorString("", ViewConfiguration.getMinimumFlingVelocity() >> 16).intern(), payload);
            return;
        }
        // Events that lose the sampling draw are only logged.
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Logger.log(decodeXorString("", (globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1)) - 1).intern(), decodeXorString("", ViewConfiguration.getFadingEdgeLength() >> 16).intern());
    }

    private void notifyHandlers(String eventType, JSONObject eventData) {
        int step = primaryCounter + 25;
        secondaryCounter = step % 128;
        // Iterates over a snapshot, so a handler that adds handlers while running does not disturb
        // the loop.
        for (EventHandler handler : new HashSet<>(this.eventHandlers)) {
            int step2 = secondaryCounter + 125;
            primaryCounter = step2 % 128;
            // step2 is secondaryCounter plus 125, always odd, so the first branch runs; a non-null
            // handler result is sent along with the event data.
            if (step2 % 2 != 0) {
                JSONObject responseData = handler.handle(eventType, eventData);
                if (responseData != null) {
                    EventSender.send(eventData, responseData);
                }
            } else {
                JSONObject responseData2 = handler.handle(eventType, eventData);
                ((AdEventDispatcher) null).superHashCode();
                if (responseData2 != null) {
                    EventSender.send(eventData, responseData2);
                }
            }
        }
    }

    public final void addEventHandler(EventHandler handler) {
        int step = primaryCounter + 39;
        secondaryCounter = step % 128;
        // step is primaryCounter plus 39, always even, so the else branch adds the handler.
        boolean even = step % 2 == 0;
        Set<EventHandler> set = this.eventHandlers;
        if (!even) {
            set.add(handler);
            int fault = 1 / 0;
        } else {
            set.add(handler);
        }
        secondaryCounter = (primaryCounter + 101) % 128;
        if (secondaryCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Percentage of events to send; 100 when sampling is turned off
    private static double getSampleRate() {
        int step = primaryCounter + 105;
        secondaryCounter = step % 128;
        // step is primaryCounter plus 105, always even, so the else-if test decides.
        if (step % 2 != 0) {
            boolean isSamplingDisabled = AdQualityConfig.getInstance().isSamplingDisabled();
            ((AdEventDispatcher) null).superHashCode();
            if (isSamplingDisabled) {
                return 100.0d;
            }
        } else if (AdQualityConfig.getInstance().isSamplingDisabled()) {
            return 100.0d;
        }
        // Read from the config singleton on each call, so changes to it apply to the next event.
        double defaultSampleRate = AdQualityConfig.getInstance().getDefaultSampleRate();
        secondaryCounter = (primaryCounter + 83) % 128;
        return defaultSampleRate;
    }

    // Decodes an obfuscated string; the first four chars serve as the key block
    private static String decodeXorString(String encrypted, int key) {
        char[] chars = encrypted != null ? encrypted.toCharArray() : null;
        String decodedString;
        synchronized (CharCipher.lock) {
            // The transformed array's first four characters form the key block used below.
            char[] decoded = CharCipher.transform(xorKey, chars, key);
            CharCipher.index = 4;
            while (CharCipher.index < decoded.length) {
                CharCipher.temp = CharCipher.index - 4;
                // Each character from position 4 on is XORed with key-block character index % 4
                // and with (index - 4) times xorKey, cut to 16 bits.
                decoded[CharCipher.index] = (char) (decoded[CharCipher.index] ^ decoded[CharCipher.index % 4] ^ CharCipher.temp * xorKey);
                CharCipher.index++;
            }
            // The four key-block characters are left out, so the result is four characters shorter
            // than the transformed array.
            decodedString = new String(decoded, 4, decoded.length - 4);
        }
        return decodedString;
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its chars
    private static String decodeShiftedString(boolean reverse, int length, String encrypted, int offset, int xor) {
        char[] chars = encrypted != null ? encrypted.toCharArray() : null;
        synchronized (OffsetDecoder.lock) {
            char[] result = new char[length];
            // Reads chars by index, so encrypted must hold at least length characters; each gets
            // xor added and charShift taken off, for example 181 minus 76 is a net 105.
            for (OffsetDecoder.index = 0; OffsetDecoder.index < length; OffsetDecoder.index++) {
                OffsetDecoder.current = chars[OffsetDecoder.index];
                result[OffsetDecoder.index] = (char) (OffsetDecoder.current + xor);
                result[OffsetDecoder.index] = (char) (result[OffsetDecoder.index] - charShift);
            }
            // Rotates left by offset; with length 5 and offset 2, abcde becomes cdeab, and
            // reversing comes after this step.
            if (offset > 0) {
                OffsetDecoder.offset = offset;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - OffsetDecoder.offset, OffsetDecoder.offset);
                System.arraycopy(copy, OffsetDecoder.offset, result, 0, length - OffsetDecoder.offset);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (OffsetDecoder.index = 0; OffsetDecoder.index < length; OffsetDecoder.index++) {
                    reversed[OffsetDecoder.index] = result[(length - OffsetDecoder.index) - 1];
                }
                result = reversed;
            }
            return new String(result);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

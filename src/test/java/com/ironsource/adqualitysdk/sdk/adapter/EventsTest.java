/*
 * Checks AdEventDispatcher and JsonRecord under Robolectric: a listener hears of displayed and
 * closed ads, a dispatched event passes through every handler before reaching the reporter, and a
 * record reads and writes its store's object. One calls list records listener, handler and
 * reporter calls in the order they arrive.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    private final List<String> calls = new ArrayList<>();

    private final ISAdQualityAdListener listener = new ISAdQualityAdListener() {
        @Override
        public void adDisplayed(String adId, ISAdQualityAdType adType) {
            calls.add("displayed " + adId + " " + adType);
        }

        @Override
        public void adClosed(String adId, ISAdQualityAdType adType) {
            calls.add("closed " + adId + " " + adType);
        }
    };

    /**
     * Set by the reporter so that a test can read the tracking object of the last report.
     */
    private JSONObject tracking;

    private final EventReporter reporter = new EventReporter() {
        @Override
        public void report(String eventName, JSONObject data, JSONObject tracking) {
            calls.add("report " + eventName + " " + data);
            EventsTest.this.tracking = tracking;
        }

        @Override
        public void reportPayload(String eventName, JSONObject payload) {
        }
    };

    private static JSONObject ad(String id, int typeCode) throws Exception {
        return new JSONObject().put(Config.AD_ID, id).put(Config.AD_TYPE, typeCode);
    }

    @Test
    public void listenerIsToldOfDisplayedAndClosedAds() throws Exception {
        AdEventDispatcher dispatcher = new AdEventDispatcher(new Handler(Looper.getMainLooper()), reporter);
        // With no listener set, the event is dropped without error and nothing is recorded.
        dispatcher.onAdDisplayed(ad("a1", 3));
        assertTrue(calls.isEmpty());

        dispatcher.setListener(listener);
        dispatcher.onAdDisplayed(ad("a1", 3));
        dispatcher.onAdClosed(ad("a2", 2));
        // An empty object yields an empty id and UNKNOWN, hence the two spaces in the last
        // expected entry.
        dispatcher.onAdClosed(new JSONObject());

        assertEquals("[displayed a1 BANNER, closed a2 REWARDED_VIDEO, closed  UNKNOWN]", calls.toString());
    }

    @Test
    public void dispatchedEventReachesHandlersThenTheReporter() throws Exception {
        AdEventDispatcher dispatcher = new AdEventDispatcher(new Handler(Looper.getMainLooper()), reporter);
        dispatcher.addEventHandler((name, data) -> {
            calls.add("silent " + name);
            return null;
        });
        dispatcher.addEventHandler((name, data) -> {
            calls.add("answering " + name);
            return new JSONObject(Collections.singletonMap("answer", 1));
        });
        JSONObject data = ad("a1", 4).put(Config.AD_DATA, "payload").put("kept", true);

        // The dispatch is only posted; the handlers and the reporter run when the looper is idled.
        dispatcher.dispatchEvent("shown", data);
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, calls.size());
        // The order between the two handlers is not asserted, only that both come before the
        // report.
        assertTrue(calls.contains("silent shown") && calls.contains("answering shown"));
        // ad_id and ad_data are moved out of the data into tracking, and the answering handler's
        // key is merged in; the expected text relies on key order.
        assertEquals("report shown {\"ad_type\":4,\"kept\":true,\"answer\":1}", calls.get(2));
        assertEquals("a1", tracking.getString(Config.AD_ID));
        assertEquals("payload", tracking.getString(Config.AD_DATA));
        // The caller's own object is changed in place.
        assertFalse(data.has(Config.AD_ID) || data.has(Config.AD_DATA));
    }

    @Test
    public void jsonRecordReadsAndWritesItsStore() throws Exception {
        JSONObject object = new JSONObject();
        JsonRecord record = new JsonRecord(new JsonStore("r1", object));
        // The record exposes the store's object itself, and that object starts without the
        // optional string.
        assertSame(object, record.getJson());
        assertNull(record.getOptionalString());

        record.putString("value");
        assertEquals("value", record.getOptionalString());
        record.setMaxCount(4);
        assertEquals(4, object.getInt(Config.EVENT_KEY));

        // Equality and hash follow the store id only: another object under r1 is equal, while the
        // same object under r2 is not.
        assertEquals(new JsonRecord(new JsonStore("r1", new JSONObject())), record);
        assertEquals(new JsonRecord(new JsonStore("r1", new JSONObject())).hashCode(), record.hashCode());
        assertNotEquals(new JsonRecord(new JsonStore("r2", object)), record);
    }
}

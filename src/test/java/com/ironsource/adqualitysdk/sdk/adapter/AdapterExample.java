/*
 * Runs the adapter package end to end under Robolectric and prints the results instead of
 * asserting them: expression nodes and values, ad events through a dispatcher on the main looper,
 * a JSON record, the Vungle and registry lookups, and TaskLauncher construction. Work posted by
 * the dispatcher runs only once the looper is idled.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.persistence.Repository;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Does the caller's part: runs each job of the adapter package and prints what comes back. */
@RunWith(RobolectricTestRunner.class)
public class AdapterExample {

    @Test
    public void run() throws Exception {
        // Expression nodes and values
        NodeConfig config = new NodeConfig();
        // An empty ArrayNode evaluates to an empty list; nested holds it twice, once directly and
        // once inside another ArrayNode.
        ArrayNode inner = new ArrayNode(Collections.<Node>emptyList(), config);
        ArrayNode nested = new ArrayNode(Arrays.<Node>asList(inner, new ArrayNode(Arrays.<Node>asList(inner), config)), config);
        EvalContext context = new EvalContext();
        // Binds the evaluated nested list to "list" and returns the child's result, so both prints
        // show the same list: an empty list, then a list holding an empty list.
        ObjectValue assigned = new AssignNode(new KeyRef("list"), nested, config).evaluate(context, new EvalParams());
        System.out.println("list = " + context.get("list") + ", assignment yields " + assigned.getValue());
        // Going by ExpressionTest, null, 0, -0.0 and the empty string are falsy, while NaN, 2.5f
        // and non-empty text are truthy; toNumber gives null for a float, a string or null.
        for (Object value : new Object[]{null, "", "text", 0, 7L, -0.0d, Double.NaN, 2.5f, true}) {
            ObjectValue wrapped = new ObjectValue(value);
            System.out.println("value [" + value + "]: truthy " + wrapped.toBoolean() + ", number " + wrapped.toNumber());
        }

        // Ad events
        AdEventDispatcher dispatcher = new AdEventDispatcher(new Handler(Looper.getMainLooper()), new EventReporter() {
            @Override
            public void report(String eventName, JSONObject data, JSONObject tracking) {
                System.out.println("reporter: " + eventName + " data " + data + " tracking " + tracking);
            }

            @Override
            public void reportPayload(String eventName, JSONObject payload) {
                System.out.println("reporter payload: " + eventName + " " + payload);
            }
        });
        dispatcher.setListener(new ISAdQualityAdListener() {
            @Override
            public void adDisplayed(String adId, ISAdQualityAdType adType) {
                System.out.println("listener: displayed " + adId + " " + adType);
            }

            @Override
            public void adClosed(String adId, ISAdQualityAdType adType) {
                System.out.println("listener: closed " + adId + " " + adType);
            }
        });
        // Listener calls run at once, without idling the looper; the AD_TYPE code maps to the
        // enum, so 1 prints INTERSTITIAL and 3 prints BANNER.
        dispatcher.onAdDisplayed(new JSONObject().put(Config.AD_ID, "ad-1").put(Config.AD_TYPE, 1));
        dispatcher.onAdClosed(new JSONObject().put(Config.AD_ID, "ad-2").put(Config.AD_TYPE, 3));
        // A null answer adds nothing, while the second handler's {"seen":true} is merged into the
        // event data before the reporter sees it.
        dispatcher.addEventHandler((name, data) -> {
            System.out.println("handler one: " + name + " " + data);
            return null;
        });
        dispatcher.addEventHandler((name, data) -> {
            System.out.println("handler two answers: " + name + " " + data);
            return new JSONObject(Collections.singletonMap("seen", true));
        });
        // Only posted here; idling the looper runs both handlers and then the reporter, which gets
        // ad_id and ad_data in tracking rather than in data.
        dispatcher.dispatchEvent("impression", new JSONObject().put(Config.AD_ID, "ad-1").put(Config.AD_DATA, "creative"));
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject stored = new JSONObject();
        // JsonRecord works on the store's own object, so setMaxCount(5) puts 5 under EVENT_KEY in
        // stored, which the getInt read shows.
        JsonRecord record = new JsonRecord(new JsonStore("record-1", stored));
        record.putString("stored text");
        record.setMaxCount(5);
        System.out.println("record: optional string " + record.getOptionalString() + ", max count " + stored.getInt(Config.EVENT_KEY));

        // Ad network lookups
        Repository repository = new Repository();
        // Only the first placement is incentivized, so the loop prints true for rewarded and false
        // for interstitial.
        repository.save("rewarded", new Placement(true));
        repository.save("interstitial", new Placement(false));
        for (String id : new String[]{"rewarded", "interstitial"}) {
            Placement placement = VungleReflectionAdapter.callLoadPlacement(repository, id);
            System.out.println("placement " + id + " incentivized " + VungleReflectionAdapter.callIsIncentivized(placement));
        }
        Advertisement advertisement = new Advertisement("market-7", "campaign-7",
                Collections.singletonMap("video", "file:///ads/video.mp4"));
        System.out.println("advertisement: market " + VungleReflectionAdapter.callGetMarketId(advertisement)
                + ", campaign " + VungleReflectionAdapter.callGetCampaign(advertisement)
                + ", urls " + VungleReflectionAdapter.callGetDownloadableUrls(advertisement));
        VungleReflectionAdapter adapter = new VungleReflectionAdapter("vungle");
        System.out.println("key scan: key " + adapter.getKey() + ", value " + adapter.getValue());
        // Going by LookupTest, the registry is enabled, finds no class for any name, and has an
        // empty handler map.
        ServiceRegistry registry = new ServiceRegistry("registry");
        System.out.println("registry: enabled " + registry.isEnabled() + ", class " + registry.getClassForName("any.Name")
                + ", handlers " + registry.createMethodMap());

        // Task launching: TaskLauncher's static initializer needs a hidden string
        try {
            // Throwable is caught because a failing static initializer surfaces as
            // ExceptionInInitializerError, an Error, which catching Exception would let through.
            new TaskLauncher(RuntimeEnvironment.getApplication());
        } catch (Throwable thrown) {
            System.out.println("TaskLauncher cannot load: " + thrown);
        }
    }
}

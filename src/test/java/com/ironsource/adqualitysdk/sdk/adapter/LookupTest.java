/*
 * Checks VungleReflectionAdapter's static calls against Vungle's Repository, Placement and
 * Advertisement, and that ServiceRegistry offers no classes or handlers. Each test builds its own
 * repository and objects.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.persistence.Repository;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LookupTest {

    @Test
    public void vungleHandlersCallTheSdk() {
        Repository repository = new Repository();
        Placement rewarded = new Placement(true);
        repository.save("rewarded", rewarded);
        repository.save("banner", new Placement(false));
        Map<String, String> urls = Collections.singletonMap("video", "file:///ad.mp4");
        Advertisement ad = new Advertisement("market-1", "campaign-1", urls);

        // assertSame shows that the loaded placement is the saved instance, and isIncentivized
        // follows the flag given to the constructor.
        assertSame(rewarded, VungleReflectionAdapter.callLoadPlacement(repository, "rewarded"));
        assertTrue(VungleReflectionAdapter.callIsIncentivized(rewarded));
        assertFalse(VungleReflectionAdapter.callIsIncentivized(VungleReflectionAdapter.callLoadPlacement(repository, "banner")));
        assertEquals("market-1", VungleReflectionAdapter.callGetMarketId(ad));
        assertEquals("campaign-1", VungleReflectionAdapter.callGetCampaign(ad));
        // The URL map is compared by equality only, not by identity.
        assertEquals(urls, VungleReflectionAdapter.callGetDownloadableUrls(ad));
    }

    @Test
    public void serviceRegistryHasNoClassesAndNoHandlers() {
        // A fresh registry is enabled, yet it has an empty method map and returns null for any
        // class name.
        ServiceRegistry registry = new ServiceRegistry("registry");
        assertTrue(registry.isEnabled());
        assertTrue(registry.createMethodMap().isEmpty());
        assertNull(registry.getClassForName("any.Class"));
    }
}

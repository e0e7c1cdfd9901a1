/*
 * Resolves requested names to Vungle SDK classes, offers named handlers that read Placement and
 * Advertisement data, and derives a key and value from a static String field of VungleApiClient.
 * getClassForName and createMethodMap serve lookups driven by the BaseLookup superclass, with each
 * handler forwarding to a call* static that wraps a private accessor. getKey fills a per-instance
 * cache from findKeyField and hands it to setKey, and getValue splits that key. Almost every
 * method advances the two shared static counters modulo 128, and all names are produced at runtime
 * by decodeXor or decryptTea, which serialize on their own static lock objects.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.vungle.warren.AdActivity;
import com.vungle.warren.AdvertisementPresentationFactory;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.ui.VungleActivity;
import com.vungle.warren.ui.VungleWebViewActivity;
import com.vungle.warren.ui.contract.AdContract;
import com.vungle.warren.ui.contract.LocalAdContract;
import com.vungle.warren.ui.contract.WebAdContract;
import com.vungle.warren.ui.presenter.LocalAdPresenter;
import com.vungle.warren.ui.presenter.MRAIDAdPresenter;
import com.vungle.warren.ui.view.LocalAdView;
import com.vungle.warren.ui.view.MRAIDAdView;
import com.vungle.warren.ui.view.VungleBannerView;
import com.vungle.warren.ui.view.VungleNativeView;
import com.vungle.warren.ui.view.VungleWebClient;
import com.vungle.warren.ui.view.WebViewAPI;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Overrides getValue, getKey, getClassForName and createMethodMap from BaseLookup, which supplies
 * setKey and the MethodHandler and CallContext types used here.
 */
public final class VungleReflectionAdapter extends BaseLookup {
    // Counters driving the opaque branch checks spread through this class
    private static int secondaryCounter;
    /**
     * teaKeyA through teaKeyD are the four 16-bit key words read by decryptTea: D and B are added
     * to the left-shifted half, A and C to the right-shifted half.
     */
    private static char teaKeyA = '\u5b5c';
    /**
     * primaryCounter starts at 1 and secondaryCounter at the int default of 0; every update takes
     * a non-negative sum modulo 128, so both stay within 0..127.
     */
    private static int primaryCounter = 1;
    private static char teaKeyB = '\ua09a';
    private static char teaKeyC = '\ud7e9';
    private static char teaKeyD = '\u00a6';
    /**
     * Seed for decodeXor, passed to CharCipher.transform and also multiplied by each character's
     * offset during the second XOR pass.
     */
    private static long xorSeed = 3641777749884253147L;
    /**
     * Filled lazily by getKey; while it stays null, each getKey call repeats the reflective
     * search.
     */
    private String cachedKey;

    /**
     * Package-level entry used by the first handler in createMethodMap; the result comes from
     * loadPlacement. From the initial state, step is 1 + 67 = 68, so secondaryCounter becomes 68.
     */
    static Placement callLoadPlacement(Repository repository, String placementId) {
        int step = primaryCounter + 67;
        secondaryCounter = step % 128;
        boolean odd = step % 2 != 0;
        Placement placement = loadPlacement(repository, placementId);
        if (odd) {
            ((VungleReflectionAdapter) null).superHashCode();
        }
        // The follow-up step reads the counter written just above, so the two updates must stay in
        // this order to reproduce the same counter sequence.
        int nextStep = secondaryCounter + 97;
        primaryCounter = nextStep % 128;
        return placement;
    }

    /**
     * Entry for the incentivized-flag handler; the flag comes straight from
     * Placement.isIncentivized through the private helper.
     */
    static boolean callIsIncentivized(Placement placement) {
        int step = secondaryCounter + 101;
        primaryCounter = step % 128;
        boolean isIncentivized = isIncentivized(placement);
        if (step % 2 == 0) {
            int trap = 78 / 0;
        }
        int nextStep = secondaryCounter + 87;
        primaryCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            return isIncentivized;
        }
        int trap = 64 / 0;
        return isIncentivized;
    }

    /**
     * Entry for the campaign handler; the string is whatever Advertisement.getCampaign returns,
     * passed through getCampaign.
     */
    static String callGetCampaign(Advertisement advertisement) {
        int step = secondaryCounter + 53;
        primaryCounter = step % 128;
        boolean even = step % 2 == 0;
        String campaign = getCampaign(advertisement);
        if (even) {
            int trap = 83 / 0;
        }
        int nextStep = secondaryCounter + 111;
        primaryCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            return campaign;
        }
        ((VungleReflectionAdapter) null).superHashCode();
        return campaign;
    }

    /**
     * Entry for the downloadable-URL handler; the map is returned as a raw Map so it fits the
     * Object return of MethodHandler.call.
     */
    static Map callGetDownloadableUrls(Advertisement advertisement) {
        int step = primaryCounter + 25;
        secondaryCounter = step % 128;
        boolean odd = step % 2 != 0;
        Map<String, String> downloadableUrls = getDownloadableUrls(advertisement);
        if (odd) {
            int trap = 82 / 0;
        }
        int nextStep = primaryCounter + 121;
        secondaryCounter = nextStep % 128;
        return downloadableUrls;
    }

    /**
     * Entry for the market-id handler, forwarding to getMarketId; unlike the other entries it has
     * no branch on counter parity.
     */
    static String callGetMarketId(Advertisement advertisement) {
        int step = secondaryCounter + 35;
        primaryCounter = step % 128;
        String marketId = getMarketId(advertisement);
        int nextStep = primaryCounter + 19;
        secondaryCounter = nextStep % 128;
        return marketId;
    }

    /**
     * The label is handed unchanged to BaseLookup.
     */
    public VungleReflectionAdapter(String label) {
        super(label);
    }

    @Override
    public final String getValue() {
        int step = primaryCounter + 21;
        secondaryCounter = step % 128;
        String key;
        if (step % 2 == 0) {
            key = getKey();
            if (key != null) {
                int nextStep = secondaryCounter + 59;
                primaryCounter = nextStep % 128;
                // View.MeasureSpec.getSize(0) is 0, so the separator is decoded with seed 1, the
                // same seed findKeyField uses when it cuts the key out of the field value.
                return key.split(decodeXor("", 1 - View.MeasureSpec.getSize(0)).intern())[1];
            }
        } else {
            key = getKey();
            ((VungleReflectionAdapter) null).superHashCode();
            if (key != null) {
                int nextStep = secondaryCounter + 59;
                primaryCounter = nextStep % 128;
                return key.split(decodeXor("", 1 - View.MeasureSpec.getSize(0)).intern())[1];
            }
        }
        // Reached only when getKey produced null.
        int lastStep = secondaryCounter + 53;
        primaryCounter = lastStep % 128;
        return null;
    }

    @Override
    public final String getKey() {
        int step = secondaryCounter + 61;
        primaryCounter = step % 128;
        if (step % 2 != 0) {
            if (this.cachedKey != null) {
                return this.cachedKey;
            }
        } else {
            String cached = this.cachedKey;
            ((VungleReflectionAdapter) null).superHashCode();
            if (cached != null) {
                return this.cachedKey;
            }
        }
        // The cache is assigned before setKey, so the base class and later getKey calls see the
        // same value.
        this.cachedKey = findKeyField();
        setKey(this.cachedKey);
        int nextStep = primaryCounter + 45;
        secondaryCounter = nextStep % 128;
        return this.cachedKey;
    }

    // Scans the static, non-final String fields of the API client for the key value
    private static String findKeyField() {
        // The counter step here runs before any reflection, so it happens even when the search
        // later fails.
        int step = primaryCounter + 17;
        secondaryCounter = step % 128;
        Class apiClientClass = getApiClientClass();
        // The matcher accepts only fields declared as String that have the static modifier and
        // lack final; the builder from MatcherFactory combines these three conditions.
        FieldMatcher matcher = MatcherFactory.instance().type(String.class).withModifiers(Modifier.STATIC).withoutModifiers(Modifier.FINAL).build();
        // findFields applies the matcher to the class returned by getApiClientClass, which is
        // VungleApiClient.
        List<Field> fields = ReflectionHelper.getInstance().getFieldFinder().findFields(apiClientClass, matcher);
        // Any exception from the reflective reads or the string checks, such as an access failure
        // or a null field value reaching startsWith, ends the search with null instead of
        // propagating to getKey.
        try {
            Iterator<Field> it = fields.iterator();
            while (it.hasNext()) {
                int loopStep = secondaryCounter + 13;
                primaryCounter = loopStep % 128;
                String value;
                if (loopStep % 2 == 0) {
                    // get(null) is valid because the matcher admits only static fields, which need
                    // no receiver instance.
                    value = (String) it.next().get(null);
                    if (value.startsWith(decryptTea("", 109 % Color.alpha(1)).intern())) {
                        // The key is the text before the first separator match, so a matching
                        // field value contributes only its leading segment.
                        return value.split(decodeXor("", (android.os.Process.myPid() >> 22) + 1).intern())[0];
                    }
                } else {
                    value = (String) it.next().get(null);
                    if (value.startsWith(decryptTea("", 12 - Color.alpha(0)).intern())) {
                        return value.split(decodeXor("", (android.os.Process.myPid() >> 22) + 1).intern())[0];
                    }
                }
                // A second decoded prefix is tested after the parity-specific one, so a field can
                // match on either prefix.
                if (value.startsWith(decodeXor("", Color.alpha(0) + 1).intern())) {
                    return value.split(decodeXor("", (android.os.Process.myPid() >> 22) + 1).intern())[0];
                }
            }
            // No matched field value began with either prefix, so getKey caches null and retries
            // next time.
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    final Class getClassForName(String name) {
        int index;
        // A labeled block lets a confirmed match skip the index = -1 fallback through break found;
        // a plain break out of the switch falls through to it.
        found:
        {
            switch (name.hashCode()) {
                case -2075872274:
                    // View.combineMeasuredStates(0, 0) is 0, so this name is decoded with seed 1.
                    if (name.equals(decodeXor("", 1 - View.combineMeasuredStates(0, 0)).intern())) {
                        int step = primaryCounter + 9;
                        secondaryCounter = step % 128;
                        index = 17;
                        break found;
                    }
                    break;
                case -2012803321:
                    // The second argument to decryptTea is the number of decrypted characters
                    // kept; MeasureSpec.getMode(0) is 0, so 42 characters are compared here.
                    if (name.equals(decryptTea("", View.MeasureSpec.getMode(0) + 42).intern())) {
                        index = 32;
                        int step = secondaryCounter + 89;
                        primaryCounter = step % 128;
                        break found;
                    }
                    break;
                case -1853707364: {
                    // AudioTrack.getMaxVolume is positive, so the sign expression yields 1 and the
                    // decode seed is 1.
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (name.equals(decodeXor("", maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1).intern())) {
                        index = 30;
                        break found;
                    }
                    break;
                }
                case -1850654380: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // elapsedRealtime counts milliseconds since boot and is positive on a running
                    // device, so the kept length is 7 - 1 = 6.
                    if (name.equals(decryptTea("", 7 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                        index = 8;
                        break found;
                    }
                    break;
                }
                case -1836618638: {
                    float minVolume = AudioTrack.getMinVolume();
                    // AudioTrack.getMinVolume is 0.0, so the sign is 0 and ten characters are
                    // kept.
                    if (name.equals(decryptTea("", 10 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                        index = 26;
                        break found;
                    }
                    break;
                }
                case -1740904301:
                    if (name.equals(decodeXor("", 1 - View.getDefaultSize(0, 0)).intern())) {
                        index = 13;
                        break found;
                    }
                    break;
                case -1721428911:
                    // TextUtils.getTrimmedLength("") is 0, so six decrypted characters are
                    // compared.
                    if (name.equals(decryptTea("", 6 - TextUtils.getTrimmedLength("")).intern())) {
                        index = 0;
                        break found;
                    }
                    break;
                case -1057659822:
                    if (name.equals(decryptTea("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 36).intern())) {
                        index = 25;
                        break found;
                    }
                    break;
                case -965507231:
                    if (name.equals(decodeXor("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1).intern())) {
                        index = 22;
                        break found;
                    }
                    break;
                case -899612152:
                    if (name.equals(decodeXor("", (ViewConfiguration.getTapTimeout() >> 16) + 1).intern())) {
                        int step = primaryCounter + 49;
                        secondaryCounter = step % 128;
                        index = 4;
                        break found;
                    }
                    break;
                case -828205665: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decryptTea("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10).intern())) {
                        index = 23;
                        break found;
                    }
                    break;
                }
                case -747599243:
                    // View.resolveSizeAndState(0, 0, 0) returns 0, so the kept length is 10.
                    if (name.equals(decryptTea("", 10 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                        index = 11;
                        break found;
                    }
                    break;
                case -498060603:
                    if (name.equals(decodeXor("", (ViewConfiguration.getLongPressTimeout() >> 16) + 1).intern())) {
                        index = 6;
                        break found;
                    }
                    break;
                case -350701718:
                    if (name.equals(decodeXor("", 1 - KeyEvent.keyCodeFromString("")).intern())) {
                        index = 10;
                        break found;
                    }
                    break;
                case -92732536:
                    if (name.equals(decryptTea("", android.os.Process.getGidForName("") + 31).intern())) {
                        index = 28;
                        break found;
                    }
                    break;
                case 156342925:
                    if (name.equals(decryptTea("", android.os.Process.getGidForName("") + 17).intern())) {
                        index = 31;
                        break found;
                    }
                    break;
                case 315438882:
                    if (name.equals(decodeXor("", 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                        index = 29;
                        break found;
                    }
                    break;
                case 332396988:
                    // MeasureSpec.makeMeasureSpec(0, 0) is 0, giving a kept length of 9.
                    if (name.equals(decryptTea("", View.MeasureSpec.makeMeasureSpec(0, 0) + 9).intern())) {
                        int step = primaryCounter + 107;
                        secondaryCounter = step % 128;
                        index = 20;
                        break found;
                    }
                    break;
                case 505165239:
                    if (name.equals(decodeXor("", View.MeasureSpec.makeMeasureSpec(0, 0) + 1).intern())) {
                        index = 3;
                        break found;
                    }
                    break;
                case 670892517:
                    if (name.equals(decodeXor("", Color.red(0) + 1).intern())) {
                        int step = primaryCounter + 75;
                        secondaryCounter = step % 128;
                        index = 5;
                        break found;
                    }
                    break;
                case 746354589:
                    // The modifier mask is cast to byte before adding 15, so only its low eight
                    // bits affect the kept length.
                    if (name.equals(decryptTea("", (byte) KeyEvent.getModifierMetaStateMask() + 15).intern())) {
                        index = 15;
                        break found;
                    }
                    break;
                case 798818448:
                    if (name.equals(decryptTea("", Color.red(0) + 9).intern())) {
                        index = 14;
                        break found;
                    }
                    break;
                case 1033471823:
                    if (name.equals(decodeXor("", KeyEvent.getDeadChar(0, 0) + 1).intern())) {
                        int step = primaryCounter + 15;
                        secondaryCounter = step % 128;
                        index = 2;
                        break found;
                    }
                    break;
                case 1110462460: {
                    float minVolume = AudioTrack.getMinVolume();
                    if (name.equals(decryptTea("", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 13).intern())) {
                        int step = primaryCounter + 125;
                        secondaryCounter = step % 128;
                        index = step % 2 != 0 ? 92 : 24;
                        break found;
                    }
                    break;
                }
                case 1205766784:
                    if (name.equals(decryptTea("", (ViewConfiguration.getTapTimeout() >> 16) + 14).intern())) {
                        int step = secondaryCounter + 115;
                        primaryCounter = step % 128;
                        index = 1;
                        break found;
                    }
                    break;
                case 1208038126: {
                    float length = PointF.length(0.0F, 0.0F);
                    // PointF.length(0, 0) is 0, so the sign is 0 and 15 characters are kept.
                    if (name.equals(decryptTea("", 15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                        index = 7;
                        break found;
                    }
                    break;
                }
                case 1230133745:
                    // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so 14
                    // characters are kept.
                    if (name.equals(decryptTea("", TextUtils.lastIndexOf("", '0') + 15).intern())) {
                        index = 21;
                        break found;
                    }
                    break;
                case 1461477995:
                    if (name.equals(decryptTea("", ImageFormat.getBitsPerPixel(0) + 33).intern())) {
                        index = 19;
                        break found;
                    }
                    break;
                case 1611471226:
                    // Color.alpha(0) is 0, so 16 characters are compared.
                    if (name.equals(decryptTea("", 16 - Color.alpha(0)).intern())) {
                        index = 16;
                        break found;
                    }
                    break;
                case 1731532800:
                    if (name.equals(decryptTea("", 15 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                        index = 12;
                        break found;
                    }
                    break;
                case 1766407901:
                    if (name.equals(decryptTea("", KeyEvent.keyCodeFromString("") + 12).intern())) {
                        int step = secondaryCounter + 59;
                        primaryCounter = step % 128;
                        index = 27;
                        break found;
                    }
                    break;
                case 1777696764: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decryptTea("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 13).intern())) {
                        index = 9;
                        break found;
                    }
                    break;
                }
                case 1861686093:
                    if (name.equals(decryptTea("", TextUtils.lastIndexOf("", '0') + 34).intern())) {
                        index = 18;
                        break found;
                    }
                    break;
                default:
                    break;
            }
            // Reached when the hash matched no case or the decoded name did not equal the input;
            // index -1 falls to the default branch, which returns null.
            index = -1;
        }
        // Indices 1 and 2, 3 and 4, 27 and 28, 29 and 30, and 31 and 32 return the same class, so
        // each of those classes answers to two names.
        switch (index) {
            case 0:
                return Vungle.class;
            case 1:
            case 2:
                return VungleActivity.class;
            case 3:
            case 4:
                return VungleWebViewActivity.class;
            case 5:
                return Advertisement.class;
            case 6:
                return Placement.class;
            case 7:
                return VungleWebClient.class;
            case 8:
                return Report.class;
            case 9:
                return PlayAdCallback.class;
            case 10:
                return Repository.class;
            case 11:
                return AdContract.class;
            case 12:
                return LocalAdContract.class;
            case 13: {
                Class<LocalAdView> cls = LocalAdView.class;
                int step = primaryCounter + 85;
                secondaryCounter = step % 128;
                if (step % 2 != 0) {
                    int trap = 4 / 0;
                    return cls;
                }
                return cls;
            }
            case 14:
                return LocalAdContract.LocalView.class;
            case 15:
                return LocalAdContract.LocalPresenter.class;
            case 16:
                return LocalAdPresenter.class;
            case 17:
                return MRAIDAdPresenter.class;
            case 18:
                return AdContract.AdvertisementPresenter.class;
            case 19:
                return AdvertisementPresentationFactory.class;
            case 20:
                return WebAdContract.WebAdView.class;
            case 21:
                return WebAdContract.WebAdPresenter.class;
            case 22:
                return WebViewAPI.class;
            case 23:
                return MRAIDAdView.class;
            case 24:
                return WebViewAPI.MRAIDDelegate.class;
            case 25:
                return AdContract.AdvertisementPresenter.EventListener.class;
            case 26:
                return AdActivity.class;
            case 27:
            case 28:
                return VungleBanner.class;
            case 29:
            case 30:
                return VungleBannerView.class;
            case 31:
            case 32:
                return VungleNativeView.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, BaseLookup.MethodHandler> createMethodMap() {
        HashMap<String, BaseLookup.MethodHandler> handlers = new HashMap<>();
        handlers.put(decodeXor("", Color.argb(0, 0, 0, 0) + 1).intern(), new BaseLookup.MethodHandler() {
            @Override
            public final Object call(List<Object> arguments, CallContext context) {
                // The first argument must be the Repository and the second the placement id,
                // matching loadPlacement's parameter order.
                return callLoadPlacement((Repository) arguments.get(0), (String) arguments.get(1));
            }
        });
        handlers.put(decodeXor("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 1).intern(), new BaseLookup.MethodHandler() {
            @Override
            public final Object call(List<Object> arguments, CallContext context) {
                // The primitive flag is boxed because MethodHandler.call returns Object.
                return Boolean.valueOf(callIsIncentivized((Placement) arguments.get(0)));
            }
        });
        // TypedValue.complexToFloat(0) is 0.0, so the sign is 0 and the kept name length is 13.
        float complexToFloat = TypedValue.complexToFloat(0);
        handlers.put(decryptTea("", 13 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(), new BaseLookup.MethodHandler() {
            @Override
            public final Object call(List<Object> arguments, CallContext context) {
                return callGetMarketId((Advertisement) arguments.get(0));
            }
        });
        // Default scroll friction is positive, so the sign is 1 and the kept length is 12 - 1 =
        // 11.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        handlers.put(decryptTea("", 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(), new BaseLookup.MethodHandler() {
            @Override
            public final Object call(List<Object> arguments, CallContext context) {
                return callGetCampaign((Advertisement) arguments.get(0));
            }
        });
        // Color.alpha(0) is 0, so this handler name keeps 19 characters.
        handlers.put(decryptTea("", 19 + Color.alpha(0)).intern(), new BaseLookup.MethodHandler() {
            @Override
            public final Object call(List<Object> arguments, CallContext context) {
                return callGetDownloadableUrls((Advertisement) arguments.get(0));
            }
        });
        // The counter step runs after every put, so the map is complete whichever branch follows.
        int step = secondaryCounter + 65;
        primaryCounter = step % 128;
        if (step % 2 != 0) {
            return handlers;
        }
        int trap = 24 / 0;
        return handlers;
    }

    /**
     * Reads the flag directly from the Placement; a null placement fails on this call before any
     * counter state after the first update changes.
     */
    private static boolean isIncentivized(Placement placement) {
        int step = primaryCounter + 11;
        secondaryCounter = step % 128;
        boolean isIncentivized = placement.isIncentivized();
        int nextStep = secondaryCounter + 15;
        primaryCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            return isIncentivized;
        }
        int length = ((Object[]) null).length;
        return isIncentivized;
    }

    /**
     * Returns Advertisement.getAdMarketId unchanged; both counter updates write primaryCounter
     * here, so the second overwrites the first.
     */
    private static String getMarketId(Advertisement advertisement) {
        int step = secondaryCounter + 105;
        primaryCounter = step % 128;
        String adMarketId = advertisement.getAdMarketId();
        int nextStep = secondaryCounter + 89;
        primaryCounter = nextStep % 128;
        return adMarketId;
    }

    /**
     * Returns Advertisement.getCampaign; marker is set to 48 only when nextStep is odd, and that
     * choice decides which return is taken.
     */
    private static String getCampaign(Advertisement advertisement) {
        int step = secondaryCounter + 125;
        primaryCounter = step % 128;
        String campaign = advertisement.getCampaign();
        int nextStep = primaryCounter + 43;
        secondaryCounter = nextStep % 128;
        int marker = 72;
        if (nextStep % 2 != 0) {
            marker = 48;
        }
        if (marker != 48) {
            return campaign;
        }
        int trap = 7 / 0;
        return campaign;
    }

    /**
     * Returns the Advertisement's downloadable-URL map as is; both counter writes go to
     * secondaryCounter, so only the second one survives.
     */
    private static Map<String, String> getDownloadableUrls(Advertisement advertisement) {
        int step = primaryCounter + 79;
        secondaryCounter = step % 128;
        Map<String, String> downloadableUrls = advertisement.getDownloadableUrls();
        int nextStep = primaryCounter + 113;
        secondaryCounter = nextStep % 128;
        return downloadableUrls;
    }

    /**
     * Supplies VungleApiClient as the class that findKeyField searches for static String fields.
     */
    private static Class getApiClientClass() {
        int step = secondaryCounter + 17;
        primaryCounter = step % 128;
        Class<VungleApiClient> cls = VungleApiClient.class;
        if (!(step % 2 == 0)) {
            return cls;
        }
        ((VungleReflectionAdapter) null).superHashCode();
        return cls;
    }

    /**
     * Loads the Placement stored under placementId from the Repository; get() waits for the
     * repository's result before returning.
     */
    private static Placement loadPlacement(Repository repository, String placementId) {
        int step = secondaryCounter + 33;
        primaryCounter = step % 128;
        Placement placement = repository.load(placementId, Placement.class).get();
        int nextStep = primaryCounter + 35;
        secondaryCounter = nextStep % 128;
        return placement;
    }

    // Decodes an obfuscated string with a rolling XOR keyed by xorSeed
    private static String decodeXor(String encoded, int seed) {
        // A null input passes null on to CharCipher.transform instead of failing here.
        char[] chars;
        if (encoded != null) {
            chars = encoded.toCharArray();
        } else {
            chars = null;
        }
        // CharCipher's index and temp are shared static fields, so the lock keeps concurrent
        // decodes from overwriting each other's loop state.
        synchronized (CharCipher.lock) {
            char[] decoded = CharCipher.transform(xorSeed, chars, seed);
            // The first four decoded characters are key material: the loop starts after them and
            // the returned string drops them.
            CharCipher.index = 4;
            while (CharCipher.index < decoded.length) {
                CharCipher.temp = CharCipher.index - 4;
                // Each later character is XORed with one of the four key characters, cycling by
                // position, and with the low 16 bits of its offset times xorSeed. For example, at
                // index 6, temp is 2, so the character is XORed with decoded[2] and with 2 *
                // xorSeed narrowed to a char.
                decoded[CharCipher.index] = (char) (decoded[CharCipher.index] ^ decoded[CharCipher.index % 4] ^ CharCipher.temp * xorSeed);
                CharCipher.index++;
            }
            // The result starts at offset 4 and has length decoded.length - 4, so it excludes the
            // four key characters.
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    // Decrypts an obfuscated string with a 16-round TEA-style block cipher
    private static String decryptTea(String encoded, int length) {
        char[] input;
        if (encoded != null) {
            input = encoded.toCharArray();
        } else {
            input = null;
        }
        synchronized (TeaState.lock) {
            // Output matches the input length; the loop consumes two characters per pass, so it
            // expects an even-length input.
            char[] output = new char[input.length];
            TeaState.index = 0;
            char[] block = new char[2];
            while (TeaState.index < input.length) {
                block[0] = input[TeaState.index];
                block[1] = input[TeaState.index + 1];
                // Each pair starts from its own sum of 58224, so pairs are decrypted independently
                // of one another.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Addition binds tighter than XOR, so this subtracts (b0 + sum) ^ ((b0 << 4) +
                    // D) ^ ((b0 >>> 5) + A), and the compound assignment narrows the result back
                    // to 16 bits.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + teaKeyD ^ (block[0] >>> 5) + teaKeyA;
                    // The second half is updated from the freshly changed first half, so these two
                    // lines must keep this order.
                    block[0] -= block[1] + sum ^ (block[1] << 4) + teaKeyB ^ (block[1] >>> 5) + teaKeyC;
                    // The sum falls by 40503 each round; after the first round it is 58224 - 40503
                    // = 17721, and only its low 16 bits affect the narrowed halves.
                    sum -= 40503;
                }
                output[TeaState.index] = block[0];
                output[TeaState.index + 1] = block[1];
                TeaState.index += 2;
            }
            // Only the first length characters are returned; a length of 6, for example, keeps
            // output[0] through output[5].
            return new String(output, 0, length);
        }
    }

    /**
     * Returns the hash from BaseLookup's hashCode, reached through super rather than through any
     * override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

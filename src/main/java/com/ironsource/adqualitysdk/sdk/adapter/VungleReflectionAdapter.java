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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class VungleReflectionAdapter extends BaseLookup {
    // Counters driving the opaque branch checks spread through this class
    private static int sequenceIndex;
    private static char xorKeyA = '\u5b5c';
    private static int sequenceStep = 1;
    private static char xorKeyB = '\ua09a';
    private static char xorKeyC = '\ud7e9';
    private static char xorKeyD = '\u00a6';
    private static long xorSeed = 3641777749884253147L;
    private String cachedKey;

    static Placement access$11800(Repository repository, String str) {
        int i = sequenceStep + 67;
        sequenceIndex = i % 128;
        boolean z = i % 2 != 0;
        Placement loadPlacement = loadPlacement(repository, str);
        if (z) {
            ((VungleReflectionAdapter) null).super$hashCode();
        }
        int i3 = sequenceIndex + 97;
        sequenceStep = i3 % 128;
        return loadPlacement;
    }

    static boolean access$11900(Placement placement) {
        int i = sequenceIndex + 101;
        sequenceStep = i % 128;
        boolean isIncentivized = isIncentivized(placement);
        if (i % 2 == 0) {
            int i3 = 78 / 0;
        }
        int i4 = sequenceIndex + 87;
        sequenceStep = i4 % 128;
        if (i4 % 2 != 0) {
            return isIncentivized;
        }
        int i5 = 64 / 0;
        return isIncentivized;
    }

    static String access$12000(Advertisement advertisement) {
        int i = sequenceIndex + 53;
        sequenceStep = i % 128;
        boolean z = i % 2 == 0;
        String campaign = getCampaign(advertisement);
        if (z) {
            int i2 = 83 / 0;
        }
        int i3 = sequenceIndex + 111;
        sequenceStep = i3 % 128;
        if (i3 % 2 != 0) {
            return campaign;
        }
        ((VungleReflectionAdapter) null).super$hashCode();
        return campaign;
    }

    static Map access$12100(Advertisement advertisement) {
        int i = sequenceStep + 25;
        sequenceIndex = i % 128;
        boolean z = i % 2 != 0;
        Map<String, String> downloadableUrls = getDownloadableUrls(advertisement);
        if (z) {
            int i2 = 82 / 0;
        }
        int i3 = sequenceStep + 121;
        sequenceIndex = i3 % 128;
        return downloadableUrls;
    }

    static String access$12200(Advertisement advertisement) {
        int i = sequenceIndex + 35;
        sequenceStep = i % 128;
        String marketId = getMarketId(advertisement);
        int i3 = sequenceStep + 19;
        sequenceIndex = i3 % 128;
        return marketId;
    }

    public VungleReflectionAdapter(String str) {
        super(str);
    }

    @Override
    public final String getValue() {
        int i = sequenceStep + 21;
        sequenceIndex = i % 128;
        String str;
        if (i % 2 == 0) {
            str = getKey();
            if (str != null) {
                int i3 = sequenceIndex + 59;
                sequenceStep = i3 % 128;
                return str.split(decodeXor("", 1 - View.MeasureSpec.getSize(0)).intern())[1];
            }
        } else {
            str = getKey();
            ((VungleReflectionAdapter) null).super$hashCode();
            if (str != null) {
                int i3 = sequenceIndex + 59;
                sequenceStep = i3 % 128;
                return str.split(decodeXor("", 1 - View.MeasureSpec.getSize(0)).intern())[1];
            }
        }
        int i5 = sequenceIndex + 53;
        sequenceStep = i5 % 128;
        return null;
    }

    @Override
    public final String getKey() {
        int i = sequenceIndex + 61;
        sequenceStep = i % 128;
        if (i % 2 != 0) {
            if (this.cachedKey != null) {
                return this.cachedKey;
            }
        } else {
            String str = this.cachedKey;
            ((VungleReflectionAdapter) null).super$hashCode();
            if (str != null) {
                return this.cachedKey;
            }
        }
        this.cachedKey = findKeyField();
        setKey(this.cachedKey);
        int i3 = sequenceStep + 45;
        sequenceIndex = i3 % 128;
        return this.cachedKey;
    }

    // Scans the static, non-final String fields of the API client for the key value
    private static String findKeyField() {
        int i = sequenceStep + 17;
        sequenceIndex = i % 128;
        Class apiClientClass = getApiClientClass();
        ReflectionHelper.getInstance().getFieldFinder();
        FieldMatcher matcher = MatcherFactory.instance().type(String.class).withModifiers(8).withoutModifiers(16).build();
        List<Field> fields = ReflectionHelper.getInstance().getFieldFinder().findFields(apiClientClass, matcher);
        try {
            Iterator it = fields.iterator();
            while (it.hasNext()) {
                int i3 = sequenceIndex + 13;
                sequenceStep = i3 % 128;
                String str;
                if (i3 % 2 == 0) {
                    str = (String) ((Field) it.next()).get((Object) null);
                    if (str.startsWith(decryptXtea("", 109 % Color.alpha(1)).intern())) {
                        return str.split(decodeXor("", (android.os.Process.myPid() >> 22) + 1).intern())[0];
                    }
                } else {
                    str = (String) ((Field) it.next()).get((Object) null);
                    if (str.startsWith(decryptXtea("", 12 - Color.alpha(0)).intern())) {
                        return str.split(decodeXor("", (android.os.Process.myPid() >> 22) + 1).intern())[0];
                    }
                }
                if (str.startsWith(decodeXor("", Color.alpha(0) + 1).intern())) {
                    return str.split(decodeXor("", (android.os.Process.myPid() >> 22) + 1).intern())[0];
                }
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    final Class getClassForName(String str) {
        int index;
        found:
        {
            switch (str.hashCode()) {
                case -2075872274:
                    if (str.equals(decodeXor("", 1 - View.combineMeasuredStates(0, 0)).intern())) {
                        int i2 = sequenceStep + 9;
                        sequenceIndex = i2 % 128;
                        index = 17;
                        break found;
                    }
                    break;
                case -2012803321:
                    if (str.equals(decryptXtea("", View.MeasureSpec.getMode(0) + 42).intern())) {
                        index = 32;
                        int i2 = sequenceIndex + 89;
                        sequenceStep = i2 % 128;
                        break found;
                    }
                    break;
                case -1853707364: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (str.equals(decodeXor("", maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1).intern())) {
                        index = 30;
                        break found;
                    }
                    break;
                }
                case -1850654380: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (str.equals(decryptXtea("", 7 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                        index = 8;
                        break found;
                    }
                    break;
                }
                case -1836618638: {
                    float minVolume = AudioTrack.getMinVolume();
                    if (str.equals(decryptXtea("", 10 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                        index = 26;
                        break found;
                    }
                    break;
                }
                case -1740904301:
                    if (str.equals(decodeXor("", 1 - View.getDefaultSize(0, 0)).intern())) {
                        index = 13;
                        break found;
                    }
                    break;
                case -1721428911:
                    if (str.equals(decryptXtea("", 6 - TextUtils.getTrimmedLength("")).intern())) {
                        index = 0;
                        break found;
                    }
                    break;
                case -1057659822:
                    if (str.equals(decryptXtea("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 36).intern())) {
                        index = 25;
                        break found;
                    }
                    break;
                case -965507231:
                    if (str.equals(decodeXor("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1).intern())) {
                        index = 22;
                        break found;
                    }
                    break;
                case -899612152:
                    if (str.equals(decodeXor("", (ViewConfiguration.getTapTimeout() >> 16) + 1).intern())) {
                        int i2 = sequenceStep + 49;
                        sequenceIndex = i2 % 128;
                        index = 4;
                        break found;
                    }
                    break;
                case -828205665: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (str.equals(decryptXtea("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10).intern())) {
                        index = 23;
                        break found;
                    }
                    break;
                }
                case -747599243:
                    if (str.equals(decryptXtea("", 10 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                        index = 11;
                        break found;
                    }
                    break;
                case -498060603:
                    if (str.equals(decodeXor("", (ViewConfiguration.getLongPressTimeout() >> 16) + 1).intern())) {
                        index = 6;
                        break found;
                    }
                    break;
                case -350701718:
                    if (str.equals(decodeXor("", 1 - KeyEvent.keyCodeFromString("")).intern())) {
                        index = 10;
                        break found;
                    }
                    break;
                case -92732536:
                    if (str.equals(decryptXtea("", android.os.Process.getGidForName("") + 31).intern())) {
                        index = 28;
                        break found;
                    }
                    break;
                case 156342925:
                    if (str.equals(decryptXtea("", android.os.Process.getGidForName("") + 17).intern())) {
                        index = 31;
                        break found;
                    }
                    break;
                case 315438882:
                    if (str.equals(decodeXor("", 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                        index = 29;
                        break found;
                    }
                    break;
                case 332396988:
                    if (str.equals(decryptXtea("", View.MeasureSpec.makeMeasureSpec(0, 0) + 9).intern())) {
                        int i2 = sequenceStep + 107;
                        sequenceIndex = i2 % 128;
                        index = 20;
                        break found;
                    }
                    break;
                case 505165239:
                    if (str.equals(decodeXor("", View.MeasureSpec.makeMeasureSpec(0, 0) + 1).intern())) {
                        index = 3;
                        break found;
                    }
                    break;
                case 670892517:
                    if (str.equals(decodeXor("", Color.red(0) + 1).intern())) {
                        int i2 = sequenceStep + 75;
                        sequenceIndex = i2 % 128;
                        index = 5;
                        break found;
                    }
                    break;
                case 746354589:
                    if (str.equals(decryptXtea("", (byte) KeyEvent.getModifierMetaStateMask() + 15).intern())) {
                        index = 15;
                        break found;
                    }
                    break;
                case 798818448:
                    if (str.equals(decryptXtea("", Color.red(0) + 9).intern())) {
                        index = 14;
                        break found;
                    }
                    break;
                case 1033471823:
                    if (str.equals(decodeXor("", KeyEvent.getDeadChar(0, 0) + 1).intern())) {
                        int i2 = sequenceStep + 15;
                        sequenceIndex = i2 % 128;
                        index = 2;
                        break found;
                    }
                    break;
                case 1110462460: {
                    float minVolume = AudioTrack.getMinVolume();
                    if (str.equals(decryptXtea("", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 13).intern())) {
                        int i2 = sequenceStep + 125;
                        sequenceIndex = i2 % 128;
                        index = i2 % 2 != 0 ? 92 : 24;
                        break found;
                    }
                    break;
                }
                case 1205766784:
                    if (str.equals(decryptXtea("", (ViewConfiguration.getTapTimeout() >> 16) + 14).intern())) {
                        int i2 = sequenceIndex + 115;
                        sequenceStep = i2 % 128;
                        index = 1;
                        break found;
                    }
                    break;
                case 1208038126: {
                    float length = PointF.length(0.0F, 0.0F);
                    if (str.equals(decryptXtea("", 15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                        index = 7;
                        break found;
                    }
                    break;
                }
                case 1230133745:
                    if (str.equals(decryptXtea("", TextUtils.lastIndexOf("", '0') + 15).intern())) {
                        index = 21;
                        break found;
                    }
                    break;
                case 1461477995:
                    if (str.equals(decryptXtea("", ImageFormat.getBitsPerPixel(0) + 33).intern())) {
                        index = 19;
                        break found;
                    }
                    break;
                case 1611471226:
                    if (str.equals(decryptXtea("", 16 - Color.alpha(0)).intern())) {
                        index = 16;
                        break found;
                    }
                    break;
                case 1731532800:
                    if (str.equals(decryptXtea("", 15 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                        index = 12;
                        break found;
                    }
                    break;
                case 1766407901:
                    if (str.equals(decryptXtea("", KeyEvent.keyCodeFromString("") + 12).intern())) {
                        int i2 = sequenceIndex + 59;
                        sequenceStep = i2 % 128;
                        index = 27;
                        break found;
                    }
                    break;
                case 1777696764: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (str.equals(decryptXtea("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 13).intern())) {
                        index = 9;
                        break found;
                    }
                    break;
                }
                case 1861686093:
                    if (str.equals(decryptXtea("", TextUtils.lastIndexOf("", '0') + 34).intern())) {
                        index = 18;
                        break found;
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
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
                int i2 = sequenceStep + 85;
                sequenceIndex = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = 4 / 0;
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
        HashMap hashMap = new HashMap();
        hashMap.put(decodeXor("", Color.argb(0, 0, 0, 0) + 1).intern(), new BaseLookup.MethodHandler() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return VungleReflectionAdapter.access$11800((Repository) list.get(0), (String) list.get(1));
            }
        });
        hashMap.put(decodeXor("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 1).intern(), new BaseLookup.MethodHandler() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return Boolean.valueOf(VungleReflectionAdapter.access$11900((Placement) list.get(0)));
            }
        });
        float complexToFloat = TypedValue.complexToFloat(0);
        hashMap.put(decryptXtea("", 13 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(), new BaseLookup.MethodHandler() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return VungleReflectionAdapter.access$12200((Advertisement) list.get(0));
            }
        });
        float scrollFriction = ViewConfiguration.getScrollFriction();
        hashMap.put(decryptXtea("", 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(), new BaseLookup.MethodHandler() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return VungleReflectionAdapter.access$12000((Advertisement) list.get(0));
            }
        });
        hashMap.put(decryptXtea("", 19 + Color.alpha(0)).intern(), new BaseLookup.MethodHandler() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return VungleReflectionAdapter.access$12100((Advertisement) list.get(0));
            }
        });
        int i = sequenceIndex + 65;
        sequenceStep = i % 128;
        if (i % 2 != 0) {
            return hashMap;
        }
        int i2 = 24 / 0;
        return hashMap;
    }

    private static boolean isIncentivized(Placement placement) {
        int i = sequenceStep + 11;
        sequenceIndex = i % 128;
        boolean isIncentivized = placement.isIncentivized();
        int i2 = sequenceIndex + 15;
        sequenceStep = i2 % 128;
        if (i2 % 2 != 0) {
            return isIncentivized;
        }
        int length = ((Object[]) null).length;
        return isIncentivized;
    }

    private static String getMarketId(Advertisement advertisement) {
        int i = sequenceIndex + 105;
        sequenceStep = i % 128;
        String adMarketId = advertisement.getAdMarketId();
        int i3 = sequenceIndex + 89;
        sequenceStep = i3 % 128;
        return adMarketId;
    }

    private static String getCampaign(Advertisement advertisement) {
        int i = sequenceIndex + 125;
        sequenceStep = i % 128;
        String campaign = advertisement.getCampaign();
        int i2 = sequenceStep + 43;
        sequenceIndex = i2 % 128;
        int i3 = 72;
        if (i2 % 2 != 0) {
            i3 = 48;
        }
        if (i3 != 48) {
            return campaign;
        }
        int i4 = 7 / 0;
        return campaign;
    }

    private static Map<String, String> getDownloadableUrls(Advertisement advertisement) {
        int i = sequenceStep + 79;
        sequenceIndex = i % 128;
        Map<String, String> downloadableUrls = advertisement.getDownloadableUrls();
        int i3 = sequenceStep + 113;
        sequenceIndex = i3 % 128;
        return downloadableUrls;
    }

    private static Class getApiClientClass() {
        int i = sequenceIndex + 17;
        sequenceStep = i % 128;
        Class<VungleApiClient> cls = VungleApiClient.class;
        if (!(i % 2 == 0)) {
            return cls;
        }
        ((VungleReflectionAdapter) null).super$hashCode();
        return cls;
    }

    private static Placement loadPlacement(Repository repository, String str) {
        int i = sequenceIndex + 33;
        sequenceStep = i % 128;
        Placement placement = (Placement) repository.load(str, Placement.class).get();
        int i3 = sequenceStep + 35;
        sequenceIndex = i3 % 128;
        return placement;
    }

    // Decodes an obfuscated string with a rolling XOR keyed by xorSeed
    private static String decodeXor(String str, int i) {
        char[] charArray;
        if (str != null) {
            charArray = str.toCharArray();
        } else {
            charArray = null;
        }
        synchronized (CharCipher.lock) {
            char[] expand = CharCipher.transform(xorSeed, charArray, i);
            CharCipher.index = 4;
            while (CharCipher.index < expand.length) {
                CharCipher.temp = CharCipher.index - 4;
                expand[CharCipher.index] = (char) (int) (expand[CharCipher.index] ^ expand[CharCipher.index % 4] ^ CharCipher.temp * xorSeed);
                CharCipher.index++;
            }
            String str2 = new String(expand, 4, expand.length - 4);
            return str2;
        }
    }

    // Decrypts an obfuscated string with a 16-round XTEA-style block cipher
    private static String decryptXtea(String str, int i) {
        char[] cArr;
        if (str != null) {
            cArr = str.toCharArray();
        } else {
            cArr = null;
        }
        synchronized (Lock.lock) {
            char[] cArr2 = new char[cArr.length];
            Lock.index = 0;
            char[] cArr3 = new char[2];
            while (Lock.index < cArr.length) {
                cArr3[0] = cArr[Lock.index];
                cArr3[1] = cArr[Lock.index + 1];
                int sum = 58224;
                for (int i2 = 0; i2 < 16; i2++) {
                    cArr3[1] -= cArr3[0] + sum ^ (cArr3[0] << 4) + xorKeyD ^ (cArr3[0] >>> 5) + xorKeyA;
                    cArr3[0] -= cArr3[1] + sum ^ (cArr3[1] << 4) + xorKeyB ^ (cArr3[1] >>> 5) + xorKeyC;
                    sum -= 40503;
                }
                cArr2[Lock.index] = cArr3[0];
                cArr2[Lock.index + 1] = cArr3[1];
                Lock.index += 2;
            }
            String str2 = new String(cArr2, 0, i);
            return str2;
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}

/*
 * Checks the mediation end to end under Robolectric. It runs the three standard parsers on one
 * shared config, the banner manager's choice and fallback between MoPub and Smaato, the
 * interstitial singleton's load counts and display, and native loading, selection and clicks.
 * Every listener appends to heard, so each test checks the order of events in one list. Results
 * are asserted right after start or loadAd returns, so the SDK calls here are expected to complete
 * synchronously.
 */
package com.galnelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galnelix.adbanner.BannerAdContainer;
import com.galnelix.adlisteners.BannerListener;
import com.galnelix.adlisteners.InterstitialListener;
import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.dto.AdProviderDTO;
import com.galnelix.nativeads.NativeAd;
import com.galnelix.nativeads.NativeAdProvider;
import com.galnelix.nativeads.NativeAdProviderSelectorStandard;
import com.galnelix.parsers.AdProviderParserBase;
import com.galnelix.parsers.BannerAdProviderParserStandard;
import com.galnelix.parsers.InterstitialAdProviderParserStandard;
import com.galnelix.parsers.NativeAdProviderParserStandard;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeResponse;
import com.smaato.soma.BannerView;
import com.smaato.soma.nativead.NativeAdData;
import com.smaato.soma.nativead.NativeAdLoader;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric runs the Android and view code on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AdMediationTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own created and resumed activity
     * and an empty heard list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> heard = new ArrayList<String>();

    /**
     * Builds a MoPub entry in single-quoted JSON, which org.json accepts. The id picks the native
     * provider type, and adUnit fills ADUNIT_ID.
     */
    private static String mopub(String id, String adUnit, String ecpm) {
        return "{'id':'" + id + "','name':'MoPub','credentials':{'ADUNIT_ID':'" + adUnit
                + "'},'ecpm':'" + ecpm + "','weight':'1'}";
    }

    /**
     * Smaato entries always carry id 3, and publisherId and spaceId become the entry's app id and
     * app key.
     */
    private static String smaato(String publisherId, String spaceId, String ecpm) {
        return "{'id':'3','name':'Smaato','credentials':{'publisherId':'" + publisherId
                + "','spaceId':'" + spaceId + "'},'ecpm':'" + ecpm + "','weight':'1'}";
    }

    @Test
    public void standardParsersReadCredentialsSkipUnknownNamesAndOrderByEcpm() throws JSONException {
        // The entry named Other has no credentials or ecpm but causes no error, since an unknown
        // name gives no DTO before the sort reads ecpm.
        final String config = "[" + mopub("2", "unit", "1.5") + "," + smaato("11", "22", "3")
                + ",{'id':'9','name':'Other'}]";
        final List<AdProviderDTO> banner = new BannerAdProviderParserStandard().parseProviders(config);
        final List<AdProviderDTO> image = new InterstitialAdProviderParserStandard().parseProviders(config);
        final List<AdProviderDTO> nativeAds = new NativeAdProviderParserStandard().parseProviders(config);
        assertEquals(2, banner.size());
        // Sorting puts Smaato (ecpm 3) ahead of MoPub (1.5).
        assertEquals("Smaato", banner.get(0).getProviderName());
        // Each kind maps publisherId to its app id, spaceId to its app key and ADUNIT_ID to the
        // MoPub app id.
        assertEquals("11 22 unit", banner.get(0).getProviderBannerAppId() + " "
                + banner.get(0).getProviderBannerAppKey() + " " + banner.get(1).getProviderBannerAppId());
        assertEquals("11 22 unit", image.get(0).getProviderInterstitialAppId() + " "
                + image.get(0).getProviderInterstitialAppKey() + " " + image.get(1).getProviderInterstitialAppId());
        assertEquals("11 22 unit", nativeAds.get(0).getProviderNativeAppId() + " "
                + nativeAds.get(0).getProviderNativeAppKey() + " " + nativeAds.get(1).getProviderNativeAppId());
        assertEquals("3 2", nativeAds.get(0).getProviderId() + " " + nativeAds.get(1).getProviderId());
    }

    @Test
    public void standardParsersThrowOnAMissingKey() {
        for (AdProviderParserBase parser : new AdProviderParserBase[] {new BannerAdProviderParserStandard(),
                new InterstitialAdProviderParserStandard(), new NativeAdProviderParserStandard()}) {
            try {
                // A known name without credentials must throw JSONException, and fail names the
                // parser that did not.
                parser.parseProviders("[{'id':'2','name':'MoPub','ecpm':'1','weight':'1'}]");
                fail(parser.getClass().getSimpleName());
            } catch (JSONException expected) {
            }
        }
    }

    private BannerAdContainer startBanner(String config) throws JSONException {
        final BannerAdContainer container = new BannerAdContainer(activity, null);
        container.listener.events = new BannerListener.Events() {
            public void onBannerLoaded() {
                heard.add("loaded");
            }

            public void onBannerClicked() {
                heard.add("clicked");
            }
        };
        container.manager.start(activity, config);
        return container;
    }

    @Test
    public void bannerOfTheHighestEcpmProviderIsShownAndItsClickReachesTheApp() throws JSONException {
        // MoPub's ecpm 2 beats Smaato's 1, so MoPub is started first and its view is the only
        // child.
        final BannerAdContainer container = startBanner("[" + smaato("11", "22", "1") + "," + mopub("2", "unit", "2") + "]");
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof MoPubView);
        // The click on the view must reach the app's onBannerClicked after the load event.
        container.getChildAt(0).performClick();
        assertEquals("[loaded, clicked]", heard.toString());
    }

    @Test
    public void bannerFailureStartsTheNextProvider() throws JSONException {
        // MoPub with an empty ad unit is tried first and is expected to fail, which must move the
        // manager on to Smaato.
        final BannerAdContainer container = startBanner("[" + mopub("2", "", "2") + "," + smaato("11", "22", "1") + "]");
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof BannerView);
        // Only Smaato's load is heard, because the failure sends no event to the app.
        assertEquals("[loaded]", heard.toString());
    }

    private InterstitialAdsManager startInterstitials(String config) throws JSONException {
        // Events is static, so each test replaces the one set by the test before.
        InterstitialListener.events = new InterstitialListener.Events() {
            public void onFirstInterstitialLoad(String adType, String providerName) {
                heard.add("first " + adType + " " + providerName);
            }

            public void onInterstitialClicked(String adType, String providerName) {
                heard.add("clicked " + providerName);
            }

            public void onInterstitialClosed(String adType, String providerName) {
                heard.add("closed " + providerName);
            }
        };
        // The same singleton serves every test, and start clears its providers and load counts, so
        // no state carries over.
        final InterstitialAdsManager manager = InterstitialAdsManager.getInstance();
        manager.start(activity, config);
        return manager;
    }

    @Test
    public void interstitialsLoadOnceFirstAndTheHighestEcpmReadyOneShowsAndCloses() throws JSONException {
        final InterstitialAdsManager manager = startInterstitials("[" + smaato("11", "22", "1") + "," + mopub("2", "unit", "2") + "]");
        // Both providers load at start, giving a count of 2 for ad type image.
        assertEquals(2, manager.getAdLoads("image"));
        assertTrue(manager.showAd());
        // Dismissing the shown dialog and then idling the main looper delivers the close event.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Only MoPub's load is expected to count as the first: sorted by ecpm it is started before
        // Smaato, so its load takes the count to 1 and Smaato's takes it to 2.
        assertEquals("[first image MoPub, closed MoPub]", heard.toString());
    }

    @Test
    public void interstitialProviderWhoseStartThrowsIsDropped() throws JSONException {
        // Smaato's non-numeric publisher id x with ecpm 9 puts it first and makes its start throw.
        // It is expected to be dropped, which leaves MoPub as the only load.
        final InterstitialAdsManager manager = startInterstitials("[" + smaato("x", "22", "9") + "," + mopub("2", "unit", "2") + "]");
        assertEquals(1, manager.getAdLoads("image"));
        assertTrue(manager.showAd());
        assertEquals("MoPub ad unit", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    private NativeAd loadNative(String entry) throws JSONException {
        final AdProviderDTO dto = new NativeAdProviderParserStandard().parseProviders("[" + entry + "]").get(0);
        // A one-element array lets the anonymous listener hand the ad out; it stays null if no
        // success arrives before loadAd returns.
        final NativeAd[] loaded = new NativeAd[1];
        new NativeAdProviderSelectorStandard().select(activity, dto, new NativeAdProvider.OnAdLoadListener() {
            public void onLoadAdSuccess(NativeAd nativeAd) {
                loaded[0] = nativeAd;
            }

            public void onLoadAdFailed(String message) {
                heard.add(message);
            }
        }).loadAd();
        return loaded[0];
    }

    @Test
    public void nativeAdsLoadFromMoPubAndSmaatoOrReportNoFill() throws JSONException {
        // The test expects a MoPub load of ad unit unit to return this response.
        MoPubNative.putAd("unit", new NativeResponse("T", "Text", "icon", "image", "http://m", "imp", 4.5));
        // Likewise, a Smaato load of ad space 22 is expected to return this data.
        NativeAdLoader.putAd(22, new NativeAdData("S", "Smaato text", "sicon", "simage", "http://s", "simp", 3f));
        final NativeAd mopubAd = loadNative(mopub("2", "unit", "1"));
        assertEquals("T Text icon image http://m imp 4.5", mopubAd.getTitle() + " " + mopubAd.getDescriptionText()
                + " " + mopubAd.getIconUrl() + " " + mopubAd.getImageUrl() + " " + mopubAd.getClickUrl()
                + " " + mopubAd.getImpressionTrackingUrl() + " " + mopubAd.getStarRaiting());
        // The Smaato entry has id 3, so the selector must pick the Smaato provider for it.
        final NativeAd smaatoAd = loadNative(smaato("11", "22", "1"));
        assertEquals("S Smaato text sicon simage http://s simp 3.0", smaatoAd.getTitle() + " " + smaatoAd.getDescriptionText()
                + " " + smaatoAd.getIconUrl() + " " + smaatoAd.getImageUrl() + " " + smaatoAd.getClickUrl()
                + " " + smaatoAd.getImpressionTrackingUrl() + " " + smaatoAd.getStarRaiting());
        // No ad is put for unit empty, so the load is expected to fail and its message No Fill
        // reaches heard.
        assertNull(loadNative(mopub("2", "empty", "1")));
        assertEquals("[No Fill]", heard.toString());
    }

    @Test
    public void nativeSelectorGivesNoProviderForId18() throws JSONException {
        final AdProviderDTO dto = new NativeAdProviderParserStandard().parseProviders("[" + mopub("18", "unit", "1") + "]").get(0);
        // No provider exists for id 18, so select returns null before the null listener could be
        // used.
        assertNull(new NativeAdProviderSelectorStandard().select(activity, dto, null));
    }

    @Test
    public void nativeDisplayAndClickOpensTheClickUrlAndRecordsTheImpression() throws JSONException {
        // A null rating must read as 0, as the last assertion checks.
        final NativeResponse response = new NativeResponse("T", "Text", "icon", "image", "http://click", "imp", null);
        MoPubNative.putAd("clickable", response);
        final NativeAd ad = loadNative(mopub("2", "clickable", "1"));
        // Attaching a view first is expected to let displayAndHandleClick record the impression.
        ad.attachToView(new View(activity));
        ad.displayAndHandleClick(activity);
        final Intent browser = shadowOf(activity).getNextStartedActivity();
        // The click opens an ACTION_VIEW intent for exactly the ad's click URL.
        assertEquals(Intent.ACTION_VIEW + " http://click", browser.getAction() + " " + browser.getDataString());
        assertTrue(response.isImpressionRecorded());
        assertEquals(0f, ad.getStarRaiting(), 0f);
    }
}

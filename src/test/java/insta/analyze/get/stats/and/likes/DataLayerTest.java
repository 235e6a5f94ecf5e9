/*
 * Checks the data and network layer with no screen beyond the program's start. ParamHelper's
 * suspend calls are run to the end through runBlocking, and their effects are read back from
 * statics on PrefsStore, SessionStore and MainViewModel.shared. Most tests start the program so
 * the layer is set up, then change what the rule's server answers. The coin sync and adapter tests
 * call the API service and the Moshi adapters directly.
 */
package insta.analyze.get.stats.and.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.main.MainViewModel;
import app.main.PrefsStore;
import app.main.SessionStore;
import app.network.AdapterFactory;
import app.network.DeviceIdentity;
import app.network.HmacVerifier;
import app.network.ParamHelper;
import app.network.ServerOverride;
import com.squareup.moshi.Moshi;
import insta.analyze.get.stats.and.likes.response.AdsResponse;
import insta.analyze.get.stats.and.likes.response.Data;
import insta.analyze.get.stats.and.likes.response.FeedResponse;
import insta.analyze.get.stats.and.likes.response.SyncResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The data and network layer as the program's start joins it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    @Rule
    public final App.StandIn standIn = new App.StandIn();

    /**
     * Lets a Java lambda stand as a suspend block. The lambda hands the coroutine's continuation
     * to the suspend call and returns its result, or the suspension marker, and runBlocking holds
     * this thread until the block completes.
     */
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void remoteConfigSetsTheStoresAndFlags() throws Exception {
        App.start();
        standIn.server.setConfig("is_internal", true);
        standIn.server.setConfig("is_local", true);
        standIn.server.setConfig("is_vision", false);
        standIn.server.setUpdate("version", "0.0.0");
        standIn.server.setUpdate("package_name", "com.example.next");
        standIn.server.setUpdate("extra_details", "More apps");
        standIn.server.setUpdate("extra_info", "Try our other app.");
        standIn.server.setUpdate("extra_logs", "com.example.other");
        // Config values are set on the server first, since this call fetches them.
        run((scope, continuation) -> ParamHelper.INSTANCE.updateRequestAsync(continuation));
        assertTrue(PrefsStore.INSTANCE.getEnabled());
        // PREF_REGION takes the update's package_name value, and the SessionStore fields below
        // take extra_details, extra_info and extra_logs.
        assertEquals("com.example.next", PrefsStore.PREF_REGION);
        assertTrue(SessionStore.INSTANCE.getActive());
        assertEquals("More apps", SessionStore.INSTANCE.getToken());
        assertEquals("Try our other app.", SessionStore.INSTANCE.getUserId());
        assertEquals("com.example.other", SessionStore.cookie);
        // The three flags set above reach the shared view model, where two read true and one
        // false.
        assertTrue(MainViewModel.shared.isAltVariant());
        assertTrue(MainViewModel.shared.isAltShopEnabled());
        assertFalse(MainViewModel.shared.isBillingEnabled());
    }

    @Test
    public void adsFlagCountsOnlyWithItsSignature() throws Exception {
        App.start();
        // True with the server's own signature, as the following false case depends on.
        assertTrue(run((scope, continuation) -> ParamHelper.INSTANCE.adRequestAsync(continuation)));
        // Once the server's ads signature no longer matches, the same call gives false.
        standIn.server.forgeAdsSignature("0badc0de");
        assertFalse(run((scope, continuation) -> ParamHelper.INSTANCE.adRequestAsync(continuation)));
    }

    @Test
    public void coinSyncVerifiesOnlyWhatTheServerSigned() throws Exception {
        App.start();
        // Pays 500 coins to this id, and the sync below reads them back with the server's
        // signature.
        standIn.server.payWebShop("1000000017", 500);
        SyncResponse sync = DeviceIdentity.Companion.getInstance().getApiService().syncCoins("1000000017").execute().body();
        // Built from the sync's lastSeen and nonce, so only a value signed with that nonce
        // verifies.
        HmacVerifier verifier = new HmacVerifier(true, sync.getLastSeen(), sync.getNonce(), null);
        assertEquals("500", sync.getCoins());
        assertTrue(verifier.verifySignature(sync.getCoins(), sync.getNonce(), sync.getSignature()));
        // Changing the value to "5000" while keeping the signature makes the check fail.
        assertFalse(verifier.verifySignature("5000", sync.getNonce(), sync.getSignature()));
    }

    @Test
    public void probeSaysConnectedOnlyWhileTheServerAnswers() throws Exception {
        App.start();
        assertTrue(run((scope, continuation) -> ParamHelper.INSTANCE.checkConnectedAsync(continuation)));
        // Port 1 on the loopback address does not answer, so the probe fails there. The system
        // property is read at call time.
        System.setProperty(ServerOverride.PROPERTY, "http://127.0.0.1:1");
        assertFalse(run((scope, continuation) -> ParamHelper.INSTANCE.checkConnectedAsync(continuation)));
    }

    @Test
    public void adaptersFailOnMissingRequiredFieldsAndFillDefaults() throws Exception {
        Moshi moshi = new Moshi.Builder().add(AdapterFactory.defaultFactory).build();
        try {
            // Only current and update are given, so is_local is missing.
            moshi.adapter(Data.class).fromJson("{\"current\":{},\"update\":{}}");
            fail("is_local is required");
        } catch (NullPointerException e) {
            // The failure names the Kotlin property isLocal, not the JSON key is_local.
            assertTrue(e.getMessage(), e.getMessage().contains("isLocal"));
        }
        AdsResponse ads = moshi.adapter(AdsResponse.class).fromJson("{\"show_ads\":true}");
        assertTrue(ads.getShowAds());
        // Fields left out of the JSON get their defaults: an empty cache id here and a null data
        // below.
        assertEquals("", ads.getCacheId());
        assertNull(moshi.adapter(FeedResponse.class).fromJson("{}").getData());
    }
}

/*
 * Drives the ad SDK against BackendServer at three levels: AdClient's raw auction and init calls,
 * the adapters that init names, and the public MeltaVan entry points. The first test reads an
 * auction's single waterfall entry through VlcBidderAdapter, then checks a blank prompt and a
 * refused init. The second test copies the init's mediation config into AdapterInitializer,
 * initializes each adapter and collects their bidding tokens off the main thread. The third test
 * calls initSDK and then loads VelocityNativeAd. Answers arrive through listeners and coroutines,
 * so each result is held in an AtomicReference or a Deferred. idleUntil pumps the main looper
 * until that result is present.
 */
package io.meltavan.sdk

import backend.BackendServer
import com.google.gson.Gson
import io.meltavan.sdk.mediation.AdPayloadResult
import io.meltavan.sdk.mediation.AdapterInitCallback
import io.meltavan.sdk.mediation.adapters.vlc.VlcBidderAdapter
import io.meltavan.sdk.listeners.MeltaVanInitListener
import io.meltavan.sdk.listeners.VelocityNativeAdListener
import io.meltavan.sdk.models.InitRequest
import io.meltavan.sdk.models.InitResponse
import io.meltavan.sdk.models.MeltaVanError
import io.meltavan.sdk.models.MeltaVanInitRequest
import io.meltavan.sdk.models.NativeAd
import io.meltavan.sdk.models.VelocityNativeAd
import io.meltavan.sdk.models.VelocityNativeAdRequest
import java.util.concurrent.atomic.AtomicReference
import io.meltavan.sdk.models.MobileMetadata
import io.meltavan.sdk.models.RequestMetadata
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.robolectric.shadows.ShadowLooper
import testing.idleUntil
import unnamed.AdapterInitializer
import unnamed.AdClient
import unnamed.AdRequest
import unnamed.AdType
import unnamed.AuctionResponse
import unnamed.AuctionResult
import unnamed.NativeAdExtended

/**
 * The ad SDK's side of the in-chat ads against the gateway: an auction for the chat's prompt
 * comes back as a waterfall whose bidder entry the SDK's own bidder reads into the ad shown; an
 * auction without a prompt is no fill, and a refused init keeps the gateway's status and text.
 * The adapters that the gateway's init names are created, started and asked for bidding tokens.
 * Through the SDK's public surface, as the chat's loader calls it: init, then a load for a prompt
 * hands the listener the gateway's ad, and a load that the gateway does not fill its error.
 */
@RunWith(RobolectricTestRunner::class)
class AdGatewayTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own client; the server
     * address loses any trailing slash before AdClient takes it.
     */
    private val client = AdClient(BackendServer.start().trimEnd('/'), OkHttpClient())

    /**
     * Only the prompt varies between auctions; the qualified unnamed.RequestMetadata and
     * MobileMetadata are distinct from the io.meltavan.sdk.models types of the same names that
     * init uses.
     */
    private fun auction(prompt: String) = client.requestAuction(
        AdRequest(appKey = "app", sessionId = "s1", prompt = prompt, adUnitId = "in_chat", adType = AdType.NativeAd,
            metadata = unnamed.RequestMetadata(mobileMetadata = unnamed.MobileMetadata("com.cyridex.chat"))),
    )

    @After
    fun stop() {
        // Koin's global context outlives a test; stopping it lets the next test's application
        // start its own.
        stopKoin()
    }

    @Test
    fun auctionAnswersAnAdForThePromptThatTheBidderReads() {
        // The casts and single() make any failure, no-fill, other response type, missing waterfall
        // or entry count other than one fail the test at once.
        val entry = ((auction("best hiking boots") as AuctionResult.Success).response as AuctionResponse).waterfall!!.single()
        val context = RuntimeEnvironment.getApplication()
        val bidder = VlcBidderAdapter()
        bidder.initialize(context, emptyMap(), object : AdapterInitCallback {
            override fun onSuccess() = Unit
            override fun onFailure(error: String) = Unit
        })
        // Runs whatever the adapter's initialize posted to the main looper before the payload is
        // loaded.
        ShadowLooper.idleMainLooper()
        // The entry's config is serialized back to JSON, the string form the adapter parses into
        // its ad.
        val ad = (bidder.loadNativeAdFromPayload(context, Gson().toJson(entry.config)) as AdPayloadResult.Success<NativeAdExtended>).ad.data
        assertEquals("vlcBidder" to "More on best hiking boots", entry.network to ad.title)

        // One space counts as no prompt: the answer is NoFill rather than a Failure.
        assertEquals(AuctionResult.NoFill, auction(" "))
        val refused = client.requestInit(InitRequest(appKey = "", sessionId = "s1", metadata = RequestMetadata(mobileMetadata = MobileMetadata("com.cyridex.chat"))))
        // The error keeps the gateway's HTTP status in its message, followed by the response body.
        assertEquals(1006, (refused as AuctionResult.Failure).error.code)
        assertEquals(true, refused.error.message.startsWith("INIT failed - HTTP 401 | Response: "))
    }

    @Test
    fun initNamesTheAdaptersThatGiveBiddingTokens() {
        val init = client.requestInit(InitRequest(appKey = "app", sessionId = "s1", metadata = RequestMetadata(mobileMetadata = MobileMetadata("com.cyridex.chat"))))
        val mediation = ((init as AuctionResult.Success).response as InitResponse).mediationConfig!!
        val context = RuntimeEnvironment.getApplication()
        // AdapterInitializer holds shared state: the config is set first, then each named adapter
        // is initialized, then tokens are collected, in that order within one coroutine.
        AdapterInitializer.mediationConfig = mediation
        // The work runs on Dispatchers.IO while idleUntil keeps draining the main looper, so
        // anything the adapters post there can still run.
        val tokens = CoroutineScope(Dispatchers.IO).async {
            mediation.adapters.forEach { AdapterInitializer.initializeAdapter(context, it) }
            AdapterInitializer.collectTokens(context)
        }
        idleUntil { tokens.isCompleted }
        // getCompleted throws if the wait ran out before the coroutine finished.
        assertEquals(true, tokens.getCompleted()["vlcBidder"]!!.startsWith("vlc_token_"))
    }

    @Test
    fun initThenLoadHandsTheListenerTheGatewaysAdForThePrompt() {
        val context = RuntimeEnvironment.getApplication()
        // Holds true or the error; null means the listener has not answered yet.
        val initialized = AtomicReference<Any>()
        MeltaVan.initSDK(context, MeltaVanInitRequest.Builder("app").build()!!, object : MeltaVanInitListener {
            override fun onInitSuccess() = initialized.set(true)
            override fun onInitFailure(error: MeltaVanError) = initialized.set(error)
        })
        idleUntil { initialized.get() != null }
        assertEquals(true to true, initialized.get() to MeltaVan.isInitialized())

        // Each call builds a fresh request and ad; the listener stores the ad's data or the error.
        fun load(prompt: String): Any? {
            val result = AtomicReference<Any>()
            val request = VelocityNativeAdRequest.Builder("in_chat").withPrompt(prompt).withAIResponse("Look for ankle support.").build()
            VelocityNativeAd(request).loadAd(object : VelocityNativeAdListener {
                override fun onAdLoaded(nativeAd: VelocityNativeAd) = result.set(nativeAd.data)
                override fun onAdFailedToLoad(nativeAd: VelocityNativeAd, error: MeltaVanError) = result.set(error)
            })
            idleUntil { result.get() != null }
            return result.get()
        }
        assertEquals("More on best hiking boots", (load("best hiking boots") as NativeAd).title)
        // A blank prompt reaches the listener as an error rather than as ad data.
        assertEquals(2006, (load(" ") as MeltaVanError).code)
    }
}

package com.cyridex.lib_facebook_capi

import android.content.Intent
import android.net.Uri
import backend.FacebookRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import storage.KeyValueStorage
import testing.StartedApp
import testing.idleUntil
import unnamed.PreferenceKey

/**
 * Facebook conversions from the app's start: a campaign link that opens the app carries the click
 * ids in its deep_link_value; MainActivity hands it to AppsFlyer, whose deep link reaches the
 * conversions sender, and the install event reaches the stand-in intake once.
 */
@RunWith(RobolectricTestRunner::class)
class FacebookConversionsThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun campaignLinkSendsTheInstallEventOnce() {
        val ids = """{"fbclid":"click-7","external_id":"user-7","fbp":"fb.1.7"}"""
        val link = Uri.parse("https://chat.onelink.me/abcd").buildUpon().appendQueryParameter("deep_link_value", ids).build()
        StartedApp.start(intent = Intent(Intent.ACTION_VIEW, link))
        idleUntil { FacebookRoutes.EVENTS.isNotEmpty() }

        val event = FacebookRoutes.EVENTS.single()
        assertEquals("Submit Application", event["event_name"].asString)
        assertEquals("click-7", event["fbclid"].asString)
        assertEquals("user-7", event["external_id"].asString)
        assertEquals("fb.1.7", event["fbp"].asString)
        // The device details are positional, led by the format's tag and the package name.
        val details = event.getAsJsonObject("app_data").getAsJsonArray("extinfo")
        assertEquals(16, details.size())
        assertEquals("a2", details[0].asString)
        val storage = GlobalContext.get().get<KeyValueStorage>()
        idleUntil { storage.getBoolean(PreferenceKey.CAPI_LAUNCH_SENT) }
        assertEquals("click-7", storage.getString(PreferenceKey.CAPI_FBCLID))
        assertTrue(storage.getBoolean(PreferenceKey.CAPI_LAUNCH_SENT))
    }
}

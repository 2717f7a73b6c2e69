package com.cyridex.feature_chat

import testing.StartedApp
import testing.clickText
import testing.idleUntil
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import android.provider.MediaStore
import backend.BackendServer
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_chat.presentation.image.DetailedImageFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.content.Intent
import com.cyridex.chat.MainActivity
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import testing.composeTexts

/**
 * From the app's start: a stored chat opened by its link, its answer's reasoning opened, and its
 * generated picture on its own screen, saved to the gallery.
 */
@RunWith(RobolectricTestRunner::class)
class DetailedImageScreenTest {
    /** The device's media store: keeps each inserted picture's name and bytes. */
    class Gallery : ContentProvider() {
        /**
         * Kept in step with files: entry n-1 belongs to the URI ending in n.
         */
        val names = mutableListOf<String>()
        val files = mutableListOf<File>()

        override fun onCreate() = true
        /**
         * Each insert gets the next 1-based number, so the first picture becomes <uri>/1, backed
         * by cache file gallery-1; values without a display name make the !! throw.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            names += values!!.getAsString(MediaStore.Images.Media.DISPLAY_NAME)
            files += File(context!!.cacheDir, "gallery-${names.size}")
            return Uri.withAppendedPath(uri, names.size.toString())
        }
        /**
         * Maps the last URI segment back to its file, so segment 1 opens files[0]; insert only
         * names the file, and it exists once opened in a creating mode.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files[uri.lastPathSegment!!.toInt() - 1], ParcelFileDescriptor.parseMode(mode))
        /**
         * Updates report one changed row; queries, deletes and types find nothing.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun generatedImageIsSavedToTheGallery() {
        val app = StartedApp.start()
        val base = BackendServer.start()
        // The picture is generated first so that its URL can go into the stored answer; the 16:9
        // ratio here is what the final size check expects.
        val generated = OkHttpClient().newCall(
            Request.Builder().url(base + "images/gen")
                .post("""{"prompt":"a red fox","image_style":"anime","image_aspect_ratio":"16:9"}""".toRequestBody("application/json".toMediaType()))
                .build(),
        ).execute().use { it.body.string() }
        val imageUrl = Regex("\"getUrl\":\"([^\"]+)\"").find(generated)!!.groupValues[1]

        // A stored chat whose answer thought first and brought the picture, opened by its link.
        app.await<MainScreenFragment>()
        // The chat is stored straight into the repository before the deep link, so it exists when
        // its screen loads.
        runBlocking {
            val chats = GlobalContext.get().get<ChatDataRepository>()
            chats.saveMessage(Message.UserRequest("chat-fox", "A red fox, please", 1L, null, emptyList(), null, null))
            chats.saveMessage(
                Message.BotAnswer("answer-fox", "chat-fox", 2L, "Here it is.", 2L, "A fox is red and small.", true, "stop",
                    Message.BotAnswer.Visualization(getUrl = imageUrl, isImageTransform = false), emptySet(), null),
            )
        }
        // The running activity receives the open_chat link as a new intent.
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open_chat/chat-fox"), app.activity, MainActivity::class.java))
        val chat = app.await<ChatFragment>().requireView()
        // Its reasoning, folded until opened.
        idleUntil { "Reasoning" in chat.composeTexts() }
        assertTrue("A fox is red and small." !in chat.composeTexts())
        chat.clickText("Reasoning")
        idleUntil { "A fox is red and small." in chat.composeTexts() }
        // Its picture opens full screen.
        chat.clickText("Picture")
        val screen = app.await<DetailedImageFragment>()

        // The provider is built only once the image screen is open and before Save, so that the
        // save's inserts land in it.
        val gallery = Robolectric.buildContentProvider(Gallery::class.java)
            .create(ProviderInfo().apply { authority = MediaStore.AUTHORITY }).get()

        screen.requireView().clickText("Save")
        // Waits for written bytes, not just the insert, because the file stays empty until the
        // save streams into it; the elvis is applied before the comparison.
        idleUntil { gallery.files.firstOrNull()?.length() ?: 0L > 0L }

        assertEquals(1, gallery.names.size)
        assertTrue(gallery.names.single(), gallery.names.single().endsWith(".png"))
        val saved = android.graphics.BitmapFactory.decodeFile(gallery.files.single().path)
        // 16:9 scaled by 32 gives 512 by 288 pixels.
        assertEquals(16 * 32 to 9 * 32, saved.width to saved.height)
        // The request log holds paths relative to base, so the URL's base is cut off before
        // matching.
        assertTrue(BackendServer.RECEIVED.any { it.path == imageUrl.substringAfter(base) })
    }
}

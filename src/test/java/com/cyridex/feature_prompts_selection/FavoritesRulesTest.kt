/*
 * Builds the favourites stack by hand over the application's key-value storage and its prompts
 * provider. One JsonParser is shared by every use case, the update use case's analytics manager
 * discards everything, and the tree use case reads the stored FavoriteIds. Each test changes
 * favourites through the add and remove use cases, then reads the result back from the tree or
 * straight from the stored JSON.
 */
package com.cyridex.feature_prompts_selection

import analytics.AnalyticsManager
import analytics10.AnalyticsAdapter
import android.app.Application
import app.context2.ContextHolder
import app.system.ContextProvider
import com.cyridex.lib_prompts.model.FavoriteIds
import com.cyridex.lib_prompts.provider.impl.PromptsProviderImpl
import favorites.AddFavoritePromptUseCase
import favorites.GetPromptsWithFavoritesUseCase
import favorites.LoadFavoritesUseCase
import favorites.RemoveFavoritePromptUseCase
import favorites.UpdateFavoritePropertyUseCase
import json.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storageimpl.KeyValueStorageImpl
import unnamed.AnalyticsEvent
import unnamed.PreferenceKey
import userproperty.UserProperty
import java.util.UUID

/** The stored favourites behind the tasks tab: what the favourites category lists, and removal with nothing stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoritesRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val storage = KeyValueStorageImpl(context)
    private val parser = JsonParser()
    private val provider = PromptsProviderImpl(parser, ContextProvider(context))
    /**
     * Tracking and user properties are discarded, so property updates run without any analytics
     * behind them.
     */
    private val update = UpdateFavoritePropertyUseCase(parser, provider, AnalyticsAdapter(object : AnalyticsManager {
        override fun trackEvent(event: AnalyticsEvent) = Unit
        override fun setUserProperty(userProperty: UserProperty) = Unit
    }))
    private val tree = GetPromptsWithFavoritesUseCase(LoadFavoritesUseCase(storage, parser), provider, ContextHolder(ContextProvider(context)))

    @Test
    fun favoritesComeFirstInStoredOrderWithoutIdsTheFileNoLongerHas() = runBlocking {
        // Three ids are stored under a random id; "gone" is dropped from the category because the
        // provider has no such prompt, while the other two keep their stored order.
        storage.putString(PreferenceKey.FAVORITE_IDS, parser.toJson(FavoriteIds(UUID.randomUUID(), listOf("write_poem", "gone", "explain_topic"))))
        val favorites = tree.getPromptsTree().promptsTree.categories.first()
        // The favourites category has the id -2 and comes first in the tree.
        assertEquals(-2L, favorites.id)
        assertEquals(listOf("write_poem", "explain_topic"), favorites.prompts.map { it.id })

        // Once both favourites are removed, the tree has no category with id -2 at all, not an
        // empty one.
        RemoveFavoritePromptUseCase(storage, parser, update).removeFavorite("write_poem")
        RemoveFavoritePromptUseCase(storage, parser, update).removeFavorite("explain_topic")
        assertFalse(tree.getPromptsTree().promptsTree.categories.any { it.id == -2L })
    }

    @Test
    fun removingWithNothingStoredWritesNothingAndAddingStartsTheList() = runBlocking {
        // Removing when nothing is stored leaves the key unwritten rather than storing an empty
        // list.
        RemoveFavoritePromptUseCase(storage, parser, update).removeFavorite("write_poem")
        assertFalse(storage.contains(PreferenceKey.FAVORITE_IDS))

        // Adding then starts a fresh list holding just that id.
        AddFavoritePromptUseCase(storage, parser, update).addFavorite("make_quiz")
        assertEquals(listOf("make_quiz"), parser.fromJson(FavoriteIds::class.java, storage.getString(PreferenceKey.FAVORITE_IDS))!!.promptIds)
    }
}

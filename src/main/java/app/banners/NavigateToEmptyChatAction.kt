/*
 * Data carrier subclassing BannerBase with empty-chat options, all defaulted except source.
 */
package app.banners

import com.cyridex.lib_open_ai.client.LLM

internal data class NavigateToEmptyChatAction(
    val withVoiceInput: Boolean = false,
    val withToolsOpened: Boolean = false,
    val withPhotoTransform: Boolean = false,
    val withCategoryOpened: Boolean = false,
    val categoryId: Long = -1L,
    val llm: LLM? = null,
    val source: String,
) : BannerBase()

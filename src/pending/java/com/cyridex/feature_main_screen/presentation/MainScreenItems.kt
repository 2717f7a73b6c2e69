/*
 * Builds navigation targets for the main screen. Each factory either wraps one fixed action id in
 * an ActionItem or builds a generated MainNavDirections object, passing its arguments by name. The
 * private constructor leaves the companion as the only entry point. The methods hold no state, so
 * they can be called in any order.
 */
package com.cyridex.feature_main_screen.presentation

import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_main_screen.R
import com.cyridex.lib_prompts.model.AssistantPrompt
import unnamed.ActionItem
import unnamed.MainNavDirections

class MainScreenItems private constructor() {
    companion object {
        /**
         * Each ActionItem factory takes no arguments and always wraps the same action id from the
         * main fragment.
         */
        fun footerItem(): ActionItem {
            return ActionItem(R.id.action_mainFragment_to_settingsHostFragment)
        }

        fun dividerItem(): ActionItem {
            return ActionItem(R.id.action_mainFragment_to_chatsList)
        }

        /**
         * A null source is passed on unchanged, together with the placement.
         */
        fun bannerItem(placement: Placement, source: AuthNavSource?): MainNavDirections.OpenHtmlWebViewFeature {
            return MainNavDirections.OpenHtmlWebViewFeature(placement = placement, source = source)
        }

        fun separatorItem(): ActionItem {
            return ActionItem(R.id.action_mainFragment_to_selectImageSourceDialogFragment)
        }

        fun emptyItem(): ActionItem {
            return ActionItem(R.id.action_mainFragment_to_creativeLabFragment)
        }

        fun actionItem(source: String): MainNavDirections.OpenFeature {
            // OpenFeature always gets 0 as its second argument; only the source changes between
            // calls.
            return MainNavDirections.OpenFeature(source, 0)
        }

        fun promptItem(prompt: AssistantPrompt, source: String): MainNavDirections.OpenAssistantChat {
            return MainNavDirections.OpenAssistantChat(prompt = prompt, source = source)
        }

        fun headerItem(place: String?): MainNavDirections.OpenCustomRateDialog {
            return MainNavDirections.OpenCustomRateDialog(place = place)
        }

        /**
         * The source goes to sourceId, and a null imageUris array is passed on as sources.
         */
        fun choiceItem(source: String, imageUris: Array<String>?): MainNavDirections.OpenCreativeLab {
            return MainNavDirections.OpenCreativeLab(sourceId = source, sources = imageUris)
        }

        /**
         * Every flag defaults to false and categoryId to -1. For example, switchItem("x",
         * withVoiceInput = true) gives OpenEmptyChat for "x" with only voice input on.
         */
        fun switchItem(
            source: String,
            withDeepResearch: Boolean = false,
            withVoiceInput: Boolean = false,
            withToolsOpened: Boolean = false,
            withCategoryOpened: Boolean = false,
            categoryId: Long = -1,
            withImageUpload: Boolean = false,
        ): MainNavDirections.OpenEmptyChat {
            return MainNavDirections.OpenEmptyChat(
                source = source,
                withDeepResearch = withDeepResearch,
                withVoiceInput = withVoiceInput,
                withToolsOpened = withToolsOpened,
                withCategoryOpened = withCategoryOpened,
                categoryId = categoryId,
                withImageUpload = withImageUpload,
            )
        }

        /**
         * Both chat factories pass their arguments by name, so the parameter order here need not
         * match the directions' order.
         */
        fun linkItem(chatId: String, source: String): MainNavDirections.OpenHistoryChat {
            return MainNavDirections.OpenHistoryChat(chatId = chatId, source = source)
        }

        fun textItem(source: String, textId: String): MainNavDirections.OpenFileChat {
            return MainNavDirections.OpenFileChat(source = source, textId = textId)
        }

        fun toggleItem(source: String): MainNavDirections.OpenTranslatorChat {
            // nullSafety is always true here; callers choose only the source.
            return MainNavDirections.OpenTranslatorChat(sourceId = source, nullSafety = true)
        }

        fun titleItem(source: String): MainNavDirections.OpenVideoGen {
            return MainNavDirections.OpenVideoGen(sourceId = source)
        }

        fun progressItem(): ActionItem {
            return ActionItem(R.id.action_mainFragment_to_languageDialog)
        }
    }
}

package com.cyridex.feature_dashboard.presentation

import com.cyridex.lib_prompts.model.Prompt
import com.cyridex.lib_router.features.ControllableFeature

/** What the dashboard opens; the main screen that holds it does the navigation. */
interface DashboardRouter {
    fun openChat(startVoice: Boolean = false, showKeyboard: Boolean = false)

    fun openPrompt(prompt: Prompt)

    fun openActionPrompt(prompt: Prompt)

    fun openPremium(feature: ControllableFeature)

    fun openPromptList()

    fun openSuggestion(prompt: Prompt)

    fun openPromptOfTheDay(prompt: Prompt)

    fun openPromptOfTheDaySeeAll()

    fun goBack()

    /** The screen that lists every feature (the features header's "see all"). */
    fun openAllFeatures()

    fun openTextRecognition()

    fun openSubscription()
}

/*
 * Shows a horizontal bar of three buttons that choose the source and target translation languages
 * by passing clicks to an injected presenter, which answers through the LanguageSwitcher caption
 * setters. The view hands itself to the presenter and adds the presenter to the host fragment's
 * lifecycle when attached, and clears that link on detach. showLanguagePicker navigates to a
 * language list and returns the chosen tag through a one-shot fragment result listener.
 * setLanguageCallback pushes the presenter's current tags to the caller at once and then on every
 * change.
 */
package com.cyridex.feature_translator.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.findFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.cyridex.feature_translator.R
import com.cyridex.feature_translator.databinding.ViewTranslateLanguageSwitcherBinding
import unnamed.navigateSafe
import org.koin.java.KoinJavaComponent.inject
import translator.LanguageSwitcher
import translation.language.TranslationLanguagePresenter

class TranslateLanguageSwitch(
    context: Context,
    attrs: AttributeSet?,
) :
    LinearLayout(context, attrs),
    LanguageSwitcher {

    private val binding: ViewTranslateLanguageSwitcherBinding =
        ViewTranslateLanguageSwitcherBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Resolved lazily from Koin on first use, so it is shared by the click listeners and the
     * attach code.
     */
    private val presenter: TranslationLanguagePresenter by inject<TranslationLanguagePresenter>(
        TranslationLanguagePresenter::class.java
    )

    init {
        setBackgroundResource(R.color.background_elevated_primary)
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        // The first button picks the source language, the second the target, and the third swaps
        // them.
        binding.firstButton.setOnClickListener { presenter.notifyFromLanguage() }
        binding.secondButton.setOnClickListener { presenter.notifyToLanguage() }
        binding.thirdButton.setOnClickListener { presenter.swapLanguages() }
    }

    /**
     * Must run while the view sits inside a fragment, because findFragment throws otherwise.
     */
    fun showLanguagePicker(
        langTag: String?,
        isFrom: Boolean,
        onResult: (String) -> Unit
    ) {
        val fragment = findFragment<Fragment>()
        // The listener removes itself on the first result, so an older onResult is not called by a
        // later pick, and a missing tag skips onResult.
        fragment.setFragmentResultListener("TRANSLATE_LANGUAGE_LIST_RESULT") { _, result ->
            fragment.clearFragmentResultListener("TRANSLATE_LANGUAGE_LIST_RESULT")
            result.getString("selectedLanguageTag")?.let(onResult)
        }

        // Passes the current tag and whether the source or the target is being chosen.
        val bundle = bundleOf(
            "selectedLanguageTag" to langTag,
            "isFrom" to isFrom,
        )

        fragment.findNavController()
            .navigateSafe(
                R.id.language_list_navigation_graph,
                bundle,
                // The build's numbers of these animations are attributes in this table: the
                // navigation library's own animations stand for them.
                NavOptions.Builder()
                    .setEnterAnim(R.anim.nav_default_enter_anim)
                    .setExitAnim(R.anim.nav_default_exit_anim)
                    .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                    .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
                    .build()
            )
    }

    fun setLanguages(fromTag: String?, toTag: String?) {
        presenter.setLanguages(fromTag, toTag)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Captions are refreshed on each attach from the presenter's current state.
        findFragment<Fragment>().lifecycle.addObserver(presenter)
        presenter.languageSwitch = this
        setFromButtonCaption(presenter.getFromLanguageName())
        setToButtonCaption(presenter.getToLanguageName())
    }

    override fun onDetachedFromWindow() {
        // Cleared before detaching so the presenter stops updating a view that is leaving the
        // screen.
        presenter.languageSwitch = null
        super.onDetachedFromWindow()
    }

    override fun setFromButtonCaption(caption: String?) {
        binding.firstButton.text = caption
    }

    override fun setToButtonCaption(caption: String?) {
        binding.secondButton.text = caption
    }

    fun setLanguageCallback(callback: (String?, String?) -> Unit) {
        presenter.onLanguagesChanged = callback
        // Called at once with the current tags, so the caller gets the starting pair without
        // waiting for a change.
        callback(
            presenter.getFromLanguageTag(),
            presenter.getToLanguageTag()
        )
    }

    private companion object {
        const val DEFAULT_INDEX = 0
    }
}

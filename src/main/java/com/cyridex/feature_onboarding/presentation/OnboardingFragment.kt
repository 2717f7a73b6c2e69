/*
 * Runs a five-page onboarding flow in a ViewPager2 and builds the tappable terms and privacy
 * links. The user cannot swipe, so only the continue button moves the pager. Page changes and link
 * taps are passed to OnboardingViewModel. The fragment then reacts to the model's Actions (open a
 * URL, go to the paywall, show the premium dialog, go to the main screen) and to its State, which
 * sets the button label. initViews wires the pager, button and links once, and onResume/onPause
 * switch how the status bar is drawn while this screen is in front.
 */
package com.cyridex.feature_onboarding.presentation

import android.content.Intent
import android.graphics.Color
import android.text.Annotation
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_onboarding.R
import com.cyridex.feature_onboarding.databinding.FragmentOnboardingBinding
import com.cyridex.feature_onboarding.presentation.banner.BannerSmallFragment
import com.cyridex.feature_onboarding.presentation.step1.Step1Fragment
import com.cyridex.feature_onboarding.presentation.step2.Step2Fragment
import com.cyridex.feature_onboarding.presentation.step3.Step3Fragment
import com.cyridex.feature_onboarding.presentation.step4.Step4Fragment
import com.cyridex.lib_base.presentation.BaseFragment
import extensions.restoreStatusBar
import extensions.statusBarAllowContent
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.navigateSafe

class OnboardingFragment :
    BaseFragment<OnboardingViewModel.State, OnboardingViewModel.Action>(R.layout.fragment_onboarding) {

    /**
     * CreateMethod.BIND binds to the fragment's existing view instead of inflating a new one, so
     * the binding is only usable while that view exists.
     */
    override val binding: FragmentOnboardingBinding by viewBinding(CreateMethod.BIND)

    override val viewModel: OnboardingViewModel by viewModel()

    override fun initViews() {
        super.initViews()
        setupPager()
        setupContinueButton()
        setupTermsAndPrivacy()
        setupTermsLink()
        setupPrivacyLink()
    }

    private fun setupPager() = with(binding) {
        // The order of this list fixes the page positions that onPageSelected checks: 1 is
        // Step2Fragment and 4 is BannerSmallFragment. createFragment hands back these same
        // instances.
        val pages = listOf(
            Step1Fragment(),
            Step2Fragment(),
            Step3Fragment(),
            Step4Fragment(),
            BannerSmallFragment(),
        )
        // With swiping off, the continue button is the only way to change pages, which keeps the
        // pager and stepperView in step.
        pager.isUserInputEnabled = false
        // With five pages the limit is 4, so every page is created and kept attached whichever
        // page is shown.
        pager.offscreenPageLimit = pages.size - 1
        // Passing the fragment makes the adapter host its pages in this fragment's child fragment
        // manager and tie them to its lifecycle.
        pager.adapter = object : FragmentStateAdapter(this@OnboardingFragment) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position]
        }
        pager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.onPageChanged(position)
                // Only positions 1 and 4 change the layout. Nothing here reverses those changes,
                // and that holds because the pager only ever moves forward. At 4 the continue
                // button is hidden, so the user cannot advance past the last page.
                when (position) {
                    1 -> {
                        termsAndPrivacy.isVisible = false
                        stepperView.isVisible = true
                    }

                    4 -> {
                        continueButton.isVisible = false
                        stepperView.isVisible = false
                        group3.isVisible = true
                        root.setBackgroundColor(Color.parseColor("#222027"))
                    }
                }
            }
        })
    }

    private fun setupContinueButton() = with(binding) {
        continueButton.setOnClickListener {
            pager.currentItem = pager.currentItem + 1

            // stepperView is advanced in the same click as the pager, so the two stay aligned only
            // if they start at matching values.
            stepperView.selectedStep += 1
        }
    }

    fun setupTermsAndPrivacy() = with(binding) {
        val context = requireContext()
        // getText keeps the resource's annotation markup as Annotation spans. If the resource has
        // no markup, getText returns a plain String and this cast throws.
        val string = context.getText(R.string.onboarding_terms_and_privacy) as SpannedString
        val spans = string.getSpans(0, string.length, Annotation::class.java)
        // New spans go on this copy, while positions are read from the unchanged original. The
        // copy keeps the same text, so the indices match.
        val text = SpannableStringBuilder(string)
        // Annotations with key "id" in the string resource mark the clickable terms and privacy parts
        spans.forEach { annotation ->
            val start = string.getSpanStart(annotation)
            val end = string.getSpanEnd(annotation)

            // Only annotations with key "id" and value "terms" or "privacy" become links. Any
            // other annotation is kept in the text but left inert.
            when (annotation.key) {
                "id" -> {
                    when (annotation.value) {
                        "terms" -> {
                            // Each link gets two spans over the same range: TextAppearanceSpan for
                            // the look and ClickableSpan for the tap.
                            text.setSpan(
                                TextAppearanceSpan(context, R.style.OnboardingLinkAppearance),
                                start,
                                end,
                                SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            text.setSpan(
                                object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        viewModel.onTermsClick()
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        // ClickableSpan.updateDrawState paints the text in
                                        // ds.linkColor and underlines it, so linkColor must be set
                                        // before calling super or the default link color is used.
                                        ds.linkColor = context.getColor(R.color.onboardingLink)
                                        super.updateDrawState(ds)
                                    }
                                },
                                start,
                                end,
                                SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        "privacy" -> {
                            text.setSpan(
                                TextAppearanceSpan(context, R.style.OnboardingLinkAppearance),
                                start,
                                end,
                                SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            text.setSpan(
                                object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        viewModel.onPrivacyClick()
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.linkColor = context.getColor(R.color.onboardingLink)
                                        super.updateDrawState(ds)
                                    }
                                },
                                start,
                                end,
                                SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }
        }
        termsAndPrivacy.text = text
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, so taps
        // on the links would do nothing.
        termsAndPrivacy.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setupTermsLink() = with(binding) {
        val text = getString(R.string.onboarding_terms_link)
        // The whole string, from 0 to length, is one link. Setting a span on an empty string would
        // give a zero-length span with nothing to tap.
        termsText.text = SpannableStringBuilder(text).apply {
            setSpan(
                TextAppearanceSpan(requireContext(), R.style.OnboardingLinkAppearance),
                0,
                length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        viewModel.onTermsClick()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.linkColor = ContextCompat.getColor(requireContext(), R.color.onboardingLink)
                        super.updateDrawState(ds)
                    }
                },
                0,
                length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Same as in setupTermsAndPrivacy: this movement method is what routes taps to the span.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setupPrivacyLink() = with(binding) {
        val text = getString(R.string.onboarding_privacy_link)
        // Same pattern as setupTermsLink, but a tap calls onPrivacyClick instead of onTermsClick.
        privacyText.text = SpannableStringBuilder(text).apply {
            setSpan(
                TextAppearanceSpan(requireContext(), R.style.OnboardingLinkAppearance),
                0,
                length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        viewModel.onPrivacyClick()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.linkColor = ContextCompat.getColor(requireContext(), R.color.onboardingLink)
                        super.updateDrawState(ds)
                    }
                },
                0,
                length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Actions the base class has handled in super.onAction also pass through this when, and
     * anything not matched falls to the else branch.
     */
    override fun onAction(action: OnboardingViewModel.Action) {
        super.onAction(action)
        when (action) {
            is OnboardingViewModel.Action.OpenUrl -> {
                // The view model decides which URL each terms or privacy tap opens; here it is
                // only handed to the system as an ACTION_VIEW intent.
                startActivity(Intent(Intent.ACTION_VIEW, action.url))
            }

            is OnboardingViewModel.Action.NavigateToPaywall -> {
                // popUpTo onboardingFragment with inclusive set to true removes onboarding from
                // the back stack, so pressing back on the paywall does not return here.
                findNavController().navigateSafe(
                    OnboardingFragmentDirections.actionOnboardingFragmentToPaywallFragment(),
                    NavOptions.Builder()
                        .setEnterAnim(R.anim.nav_enter)
                        .setExitAnim(R.anim.nav_exit)
                        .setPopEnterAnim(R.anim.nav_pop_enter)
                        .setPopExitAnim(R.anim.nav_pop_exit)
                        .setPopUpTo(R.id.onboardingFragment, true)
                        .build()
                )
            }

            is OnboardingViewModel.Action.ShowPremiumDialog -> {
                // The listener is registered before the dialog opens so its result is not missed,
                // and it clears itself on the first result so it fires once per showing. The
                // dialog must post its result under this same key.
                setFragmentResultListener("PREMIUM_DIALOG_CLOSED") { _, _ ->
                    clearFragmentResultListener("PREMIUM_DIALOG_CLOSED")
                    viewModel.onPremiumDialogClosed()
                }
                findNavController()
                    .navigateSafe(OnboardingFragmentDirections.actionGlobalFeatureNotAvailableDialog())
            }

            // This branch uses plain navigate, not navigateSafe as the other navigation branches
            // do.
            OnboardingViewModel.Action.NavigateToMainScreenAction -> findNavController().navigate(R.id.openMainScreen)

            // The steps' own navigation belongs to the onboarding of its own graph, which waits.
            else -> Unit
        }
    }

    override fun onState(state: OnboardingViewModel.State) {
        super.onState(state)
        // state.buttonText is a string resource id, resolved here each time a new State arrives.
        binding.continueButton.text = getString(state.buttonText)
    }

    override fun onDestroyView() {
        // Removing the adapter before the view is torn down detaches the pages from this view.
        // runCatching absorbs any exception from reaching binding or the pager at this point.
        runCatching { binding.pager.adapter = null }

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Content is allowed under the status bar only while this screen is resumed.
        requireActivity().window.statusBarAllowContent()
    }

    override fun onPause() {
        // The status bar is restored before super.onPause, so whatever screen comes next starts
        // with the normal bar.
        requireActivity().window.restoreStatusBar()
        super.onPause()
    }
}

/*
 * Shows the small onboarding subscription banner. Clicks go to BannerViewModel, and each
 * BannerState it emits redraws the trial, yearly and weekly plan rows and the continue button.
 * Close and purchase actions are passed on to the OnboardingViewModel of the parent fragment. The
 * headline gets a gradient span once it is laid out, and a number flow from the parent model can
 * later replace that text.
 */
package com.cyridex.feature_onboarding.presentation.banner

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString

import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import banner.BannerAction
import banner.BannerCloseAction
import banner.BannerState
import banner.BannerViewModel
import banner.ShowPremiumDialogAction
import com.cyridex.feature_onboarding.presentation.step1.HeadlineGradientSpan as GradientSpan

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.cyridex.feature_onboarding.databinding.FragmentBannerSmallBinding
import com.cyridex.feature_onboarding.presentation.OnboardingViewModel
import com.cyridex.lib_base.presentation.BaseFragment

import com.cyridex.lib_billing.mapper.formatWeeklyPrice

import ai.chat.gpt.bot.R

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class BannerSmallFragment : BaseFragment<BannerState, BannerAction>(R.layout.fragment_banner_small) {
    override val binding: FragmentBannerSmallBinding by viewBinding(CreateMethod.BIND)

    override val viewModel: BannerViewModel by viewModel()
    /**
     * Scoped to the parent fragment, so this fragment shares the parent's OnboardingViewModel
     * instance; requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val parentViewModel: OnboardingViewModel by viewModel(ownerProducer = { requireParentFragment() })

    override fun initViews(): Unit = with(binding) {
        close.setOnClickListener {
            viewModel.close()
        }

        // Обработка текста заголовка и установка градиентного шейдера
        with(label) {
            // Waits for layout because the shader's height comes from measuredHeight, which is 0
            // before measurement; the gradient runs from the bottom edge (first colour) up to the
            // top (second colour).
            doOnLayout {
                // getText keeps the resource's annotation spans; the cast needs the string
                // resource to contain markup, since a plain string comes back as a String.
                val labelText = getText(R.string.get_full_access) as SpannedString
                val annotations = labelText.getSpans(0, labelText.length, Annotation::class.java)

                // Copies the label's current text, but the span offsets come from the resource
                // string, so they only line up if the label already shows that same string.
                val spannableString = SpannableString(text)
                annotations.forEach {
                    val start = labelText.getSpanStart(it)
                    val end = labelText.getSpanEnd(it)

                    // Only an annotation with key "id" and value "pro" gets the gradient; any
                    // other annotation is left unstyled.
                    if (it.key == ID && it.value == PRO) {
                        val shader = LinearGradient(
                            0f,
                            measuredHeight.toFloat(),
                            0f,
                            0f,
                            intArrayOf(Color.parseColor("#099562"), Color.parseColor("#15c79b")),
                            null,
                            Shader.TileMode.CLAMP,
                        )
                        spannableString.setSpan(
                            GradientSpan(shader), start, end,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                    }
                }
                // The number collector below sets plain text, so any value it emits after this
                // runs replaces the gradient headline.
                binding.label.text = spannableString
            }
        }

        // Установка обработчиков для планов подписки
        trialPlanChecker.setOnClickListener {
            viewModel.toggleTrial()
        }

        yearlyPlanChecker.setOnClickListener {
            viewModel.selectYearlyPlan()
        }

        weeklyPlanChecker.setOnClickListener {
            viewModel.selectWeeklyPlan()
        }

        continueButton.setOnClickListener {
            // The hosting activity is handed to the view model with the approval; requireActivity
            // throws if the fragment is detached.
            viewModel.approveSelectedPlan(requireActivity())
        }

        // Runs in the view's lifecycle scope, so collection stops when the view is destroyed; each
        // value is formatted into the new_bonuses string.
        viewLifecycleOwner.lifecycleScope.launch {
            parentViewModel.number.collect {
                binding.label.text = getString(R.string.new_bonuses, it.toString())
            }
        }
    }

    /**
     * The base handling runs first; only these two actions reach the parent model, and any other
     * BannerAction is ignored here.
     */
    override fun onAction(action: BannerAction) {
        super.onAction(action)
        when (action) {
            BannerCloseAction -> parentViewModel.closeBanner()
            ShowPremiumDialogAction -> parentViewModel.onPurchased()
        }
    }

    /**
     * Every property is reset on each state, so a row's look depends only on the latest state.
     */
    override fun onState(state: BannerState) {
        super.onState(state)

        with(binding) {
            // Показываем или скрываем переключатель включения пробного периода
            trialPlanChecker.apply {
                backgroundViewDrawable = ContextCompat.getDrawable(
                    requireContext(),
                    if (state.trialEnabled) {
                        R.drawable.plan_trial_selected_background
                    } else {
                        R.drawable.plan_unselected_background
                    },
                )

                // The row is hidden only by trialHidden; the switch inside it is always shown when
                // the row is.
                isVisible = !state.trialHidden
                switchChecked = state.trialEnabled
                switchVisible = true
                titleText = getString(
                    if (state.trialEnabled) {
                        R.string.free_trial_enabled
                    } else {
                        R.string.enable_free_trial
                    },
                )
                titleTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            }

            // Настраиваем годовой план подписки
            yearlyPlanChecker.apply {
                // A row counts as selected by equality with selectedPlan, so if both selectedPlan
                // and yearlyPlan are null the yearly row is highlighted too.
                backgroundViewDrawable = ContextCompat.getDrawable(
                    requireContext(),
                    if (state.selectedPlan == state.yearlyPlan) R.drawable.plan_selected_background else R.drawable.plan_unselected_background,
                )

                // Устанавливаем видимость бейджа и настраиваем контент для годового плана
                badgeVisible = true
                titleText = getString(R.string.yearly_access)
                subtitleVisible = true
                // A missing yearly plan gives an empty price rather than null.
                subtitleText = getString(R.string.just_per_year, state.yearlyPlan?.price.orEmpty())
                priceText = state.yearlyPlan?.formatWeeklyPrice().orEmpty()
                priceTextSize = 14f
                periodText = getString(R.string.per_week)
            }

            // Настраиваем недельный план подписки
            weeklyPlanChecker.apply {
                // The weekly row is highlighted for either the plain weekly plan or its trial
                // variant.
                backgroundViewDrawable = ContextCompat.getDrawable(
                    requireContext(),
                    if (state.selectedPlan == state.weeklyPlan || state.selectedPlan == state.weeklyTrialPlan) R.drawable.plan_selected_background else R.drawable.plan_unselected_background,
                )

                // With the trial shown and enabled, the title uses the plan's trial days, falling
                // back to 3 when that is null; for example, 7 trial days puts "7" into
                // days_free_trial, and the result is upper-cased.
                titleText = if (state.trialHidden || !state.trialEnabled) {
                    getString(R.string.weekly_access)
                } else {
                    getString(R.string.days_free_trial, (state.weeklyPlan?.trialPeriodDays ?: 3).toString())
                }.uppercase()

                // Same condition as the title: the plain price when there is no active trial,
                // otherwise the then_per_week wording around it.
                priceText = if (state.trialHidden || !state.trialEnabled) {
                    state.weeklyPlan?.price.orEmpty()
                } else {
                    getString(R.string.then_per_week, state.weeklyPlan?.price.orEmpty())
                }

                priceTextSize = 16f
                priceTypeface = Typeface.create("sans-serif", Typeface.BOLD)

                periodText = getString(R.string.per_week)
                periodTextSize = 16f
            }

            // Настройка кнопки продолжения
            continueButton.text = getString(state.continueText)
        }
    }

    /**
     * Key and value that mark the highlighted part of the get_full_access string.
     */
    private companion object {
        private const val ID: String = "id"
        private const val PRO: String = "pro"
    }
}

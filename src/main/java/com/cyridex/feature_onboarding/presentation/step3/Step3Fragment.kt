/*
 * Builds the third onboarding screen's styled text and button icons once, when views are
 * initialised. initViews sets icons on the two buttons, then copies two string resources into
 * SpannableStringBuilder instances. Each copy is searched for Annotation spans by their id
 * attribute, and a new span is laid over each matching range. Answer-text ranges get a text
 * appearance style and legal-text ranges get a LinkSpan; annotations with any other key or value
 * stay unstyled.
 */
package com.cyridex.feature_onboarding.presentation.step3

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_onboarding.databinding.FragmentStep3Binding
import com.cyridex.lib_base.presentation.BaseFragment
import app.util.DensityUtils.dpToPx
import com.cyridex.feature_onboarding.presentation.step2.LinkSpan
import onboarding.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class Step3Fragment : BaseFragment<Step3ViewModel.ViewState, Step3ViewModel.Action>(R.layout.fragment_step3) {

    override val binding: FragmentStep3Binding by viewBinding(CreateMethod.BIND)

    override val viewModel: Step3ViewModel by viewModel()

    override fun initViews() {
        super.initViews()

        setupButtonIcons()

        bindAnswerText()
        bindLegalText()
    }

    private fun bindAnswerText() = with(binding) {
        // getText keeps resource markup only when the string contains tags, so this cast requires
        // share_answer_text to carry an annotation; a plain string would throw ClassCastException.
        val text = getText(R.string.share_answer_text) as SpannedString
        val annotations = text.getSpans(
            0,
            text.length,
            android.text.Annotation::class.java
        )
        // Span positions are read from the original text and applied to this copy, which has the
        // same character indices because nothing is inserted.
        val spannable = android.text.SpannableStringBuilder(text)

        annotations.forEach {
            val ann = it.key == "id" && it.value == "answer"

            val start = text.getSpanStart(it)
            val end = text.getSpanEnd(it)
            val span = if (ann) {
                TextAppearanceSpan(
                    requireContext(),
                    R.style.text_appearance_answer
                )
            } else {
                // Acts as a continue, so any annotation other than id="answer" leaves its range
                // unstyled.
                return@forEach
            }

            spannable.setSpan(
                span,
                start,
                end,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        answerText.text = spannable
    }

    private fun bindLegalText() {
        val tv = binding.legalText
        // share_legal_text must contain markup for the same reason as the answer text, or the cast
        // fails.
        val base = getText(R.string.share_legal_text) as SpannedString

        val annotations = base.getSpans(
            0,
            base.length,
            android.text.Annotation::class.java
        )
        val spannable = SpannableStringBuilder(base)

        annotations.forEach { ann ->
            if (ann.key == "id" && ann.value == "ai") {
                val start = base.getSpanStart(ann)
                val end = base.getSpanEnd(ann)
                // Only id="ai" ranges get a LinkSpan, built from the original text and the same
                // bounds it will cover.
                spannable.setSpan(
                    LinkSpan(
                        base,
                        start,
                        end
                    ),
                    start,
                    end,
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        tv.text = spannable
    }

    private fun setupButtonIcons() = with(binding) {
        // setCompoundDrawables draws nothing unless bounds are set, so both icons get a fixed 20
        // by 18 dp box converted to pixels instead of their intrinsic size.
        val iconWidth = dpToPx(20)
        val iconHeight = dpToPx(18)

        // Icons are only applied when the drawable could be loaded
        val startIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_step3_button_start)
        if (startIcon != null) {
            startIcon.setBounds(0, 0, iconWidth, iconHeight)
            // Each icon goes into the start slot of its button, and the top, end and bottom slots
            // are cleared to null.
            firstButton.setCompoundDrawables(startIcon, null, null, null)
        }

        val endIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_step3_button_end)
        if (endIcon != null) {
            endIcon.setBounds(0, 0, iconWidth, iconHeight)
            secondButton.setCompoundDrawables(endIcon, null, null, null)
        }
    }
}

/*
 * Builds a chat text box from ViewInputBinding with a clear icon, a send/stop button
 * (seventhButton), and optional add, prompts, image-settings, search and deep-research buttons,
 * each forwarding taps to a nullable callback. Three flags drive its state: text presence,
 * inputAllowed and inProgress decide whether the end icon shows, inProgress picks between the stop
 * and send callbacks, and progressStoppable restyles seventhButton. Setting inProgress to false
 * also resets progressStoppable, whose non-stoppable branch reapplies buttonEnabled.
 */
package com.cyridex.lib_design.view

import android.animation.AnimatorSet
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.animation2.ProgressAnimationListener
import com.cyridex.lib_design.R
import com.cyridex.lib_design.databinding.ViewInputBinding
import com.airbnb.lottie.LottieCompositionFactory

class ChatInput : FrameLayout {
    companion object {
        private const val INITIAL_VALUE = 0
    }

    private val binding: ViewInputBinding

    /**
     * Setting null writes an empty string, and the cursor is moved to the end of the new text.
     */
    var text: String?
        get() = binding.inputEditText.text?.toString()
        set(text) {
            val inputField = binding.inputEditText
            inputField.setText(text ?: "")
            inputField.setSelection((text ?: "").length)
            val isEmpty = text.isNullOrEmpty()
            // This runs after the TextWatcher's own visibility update, so the full rule wins:
            // shown when there is text, or when idle and input is allowed.
            binding.endIconButton.isVisible = !isEmpty || (!inProgress && inputAllowed)
        }

    var onAddClicked: (() -> Unit)? = null
    var onPromptsClicked: (() -> Unit)? = null
    var onImageSettingsClicked: (() -> Unit)? = null
    var onSearchModeClicked: (() -> Unit)? = null
    var onDeepResearchModeClicked: (() -> Unit)? = null
    var onStopClicked: (() -> Unit)? = null
    var onClearClicked: (() -> Unit)? = null
    var onTextEntered: ((String) -> Unit)? = null
    var onSendClicked: ((String) -> Unit)? = null
    var onVoiceClicked: (() -> Unit)? = null
    var onActivatedListener: ((isActivated: Boolean) -> Unit)? = null

    var inputAllowed: Boolean = true
        set(value) {
            // Returns early when the value is unchanged, so visibility is only recomputed on a
            // real change.
            if (field == value) return

            field = value
            with(binding.endIconButton) {
                val isEmpty =
                    binding.inputEditText.text
                        .isNullOrEmpty()
                isVisible = !isEmpty || (!inProgress && inputAllowed)
            }
        }

    var inProgress: Boolean = false
        set(value) {
            if (field == value) return

            field = value

            with(binding) {
                // With empty text, true hides the icon, while false shows it only if inputAllowed
                // is true.
                endIconButton.isVisible =
                    !binding.inputEditText.text
                        .isNullOrEmpty() || (!value && inputAllowed)

                if (value) {
                    // Starting progress loads the button_progress.json Lottie composition and
                    // hands the result to a ProgressAnimationListener built from the binding.
                    LottieCompositionFactory.fromAsset(context, "button_progress.json")
                        .addListener(ProgressAnimationListener(binding))
                } else {
                    progressStoppable = false
                    seventhButton.setIconResource(R.drawable.ic_stop)
                }
            }
        }

    var progressStoppable: Boolean = false
        set(value) {
            if (field == value) return

            field = value

            with(binding.seventhButton) {
                if (value) {
                    // Stoppable style: filled stop icon, stop background and red tint.
                    setIconResource(R.drawable.ic_stop_filled)
                    backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.stop_button_background)
                    setIconTintResource(R.color.red)
                } else {
                    setIconResource(R.drawable.ic_stop)
                    backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.primary_button_background)
                    setIconTintResource(R.color.primary_button_text)
                    // In the non-stoppable style the button follows buttonEnabled.
                    isEnabled = buttonEnabled
                }
            }
        }

    private var animatorSet: AnimatorSet? = null

    /**
     * There is no equality guard, so every assignment is pushed to seventhButton.
     */
    var buttonEnabled: Boolean = true
        set(value) {
            field = value
            binding.seventhButton.isEnabled = value
        }

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs, 0) {
        // Passing this as parent attaches the inflated layout as a child of this FrameLayout.
        binding =
            ViewInputBinding.inflate(
                LayoutInflater.from(context),
                this,
            )

        // Allows children to draw outside their own bounds and this view's padding.
        clipChildren = false
        clipToPadding = false

        setBackgroundResource(R.color.input_background)

        with(binding) {
            // region handle elements

            inputEditText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    // Every edit forwards the text, with null as "", and forces seventhButton
                    // visible during progress. The end icon then follows text presence alone until
                    // the next flag or text setter reapplies the full rule.
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        onTextEntered?.invoke(text?.toString() ?: "")
                        if (inProgress) {
                            seventhButton.isVisible =
                                true
                        }
                        endIconButton.isVisible = !text.isNullOrEmpty()
                    }

                    override fun afterTextChanged(s: Editable?) = Unit
                },
            )

            endIconButton.setOnClickListener {
                // Emptiness is captured before clearing. A tap on an already empty field drops
                // focus and requests it again, while a tap with text leaves the field unfocused.
                val isEmpty =
                    binding.inputEditText.text
                        .isNullOrEmpty()
                binding.inputEditText.setText("")
                binding.inputEditText.clearFocus()

                // Runs after the TextWatcher has already reported "" through onTextEntered.
                onClearClicked?.invoke()

                if (isEmpty) {
                    binding.inputEditText.requestFocus()
                }
            }

            // On finger lift, this ChatInput is marked activated and true is reported. Returning
            // false lets the EditText still handle the touch.
            inputEditText.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    isActivated = true
                    onActivatedListener?.invoke(isActivated)
                }

                false
            }

            // Decided by inProgress at tap time. Null text is sent as "".
            seventhButton.setOnClickListener {
                if (inProgress) {
                    onStopClicked?.invoke()
                } else {
                    onSendClicked?.invoke(text.orEmpty())
                }
            }

            // endregion

            imageSettingButton.setOnClickListener {
                onImageSettingsClicked?.invoke()
            }

            addButton.setOnClickListener {
                onAddClicked?.invoke()
            }

            with(inputLayout) {
                // Any failure here, such as a missing inputField or a parent that is not a
                // FrameLayout, is swallowed and the layout is left unchanged. The local
                // inputEditText shadows the binding's field.
                runCatching {
                    val inputEditText =
                        findViewById<View>(R.id.inputField)

                    val layoutParams =
                        (inputEditText.layoutParams as FrameLayout.LayoutParams)
                            .apply {
                                gravity = Gravity.TOP
                            }

                    inputEditText.layoutParams = layoutParams
                }
            }

            promptsButton.setOnClickListener {
                onPromptsClicked?.invoke()
            }

            searchModeButton.setOnClickListener {
                onSearchModeClicked?.invoke()
            }

            deepResearchModeButton.setOnClickListener {
                onDeepResearchModeClicked?.invoke()
            }
        }
    }

    fun setAddButtonVisible(isVisible: Boolean) {
        binding.addButton.isVisible = isVisible
    }

    fun setImageSettingsVisible(isVisible: Boolean) {
        binding.imageSettingButton.isVisible = isVisible
    }

    fun setPromptsButtonVisible(isVisible: Boolean) {
        binding.promptsButton.isVisible = isVisible
    }

    fun setSearchModeButtonVisible(isVisible: Boolean) {
        binding.searchModeButton.isVisible = isVisible
    }

    fun setSearchModeButtonChecked(isChecked: Boolean) {
        // The checked look is expressed through isSelected.
        binding.searchModeButton.isSelected = isChecked
    }

    fun setDeepResearchModeButtonVisible(isVisible: Boolean) {
        binding.deepResearchModeButton.isVisible = isVisible
    }

    fun setDeepResearchModeButtonChecked(isChecked: Boolean) {
        binding.deepResearchModeButton.isSelected = isChecked
    }
}

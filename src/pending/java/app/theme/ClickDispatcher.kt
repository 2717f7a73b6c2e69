/*
 * Routes clicks from many screens and input widgets through one View.OnClickListener: the integer
 * selector picks a branch, and the stored object is cast to the type that branch expects. Branches
 * fall into a few kinds. Some log the click and then leave the screen through the NavController.
 * Some move onboarding to a fixed page. Some send an action or event to a view model or presenter.
 * Others clear, mask or unmask a text input. The selector and the object's type must match,
 * because a mismatched pair only fails with ClassCastException when the click happens.
 */
package app.theme

import Ke.findNavController
import Vc.MessageInputView
import Vc.PasswordInputView
import Vc.SearchInputView
import android.graphics.drawable.BitmapDrawable
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.billing4.DashboardImageLabAction
import app.chat.tools.ToolsAction
import alertdialog.ConfirmationDialog
import com.cyridex.feature_chat.presentation.compare.ModelsCompareBottomSheetFragment
import com.cyridex.feature_chat.presentation.interaction.InteractionListBottomSheetFragment
import com.cyridex.feature_chat.presentation.text.TextSelectionFragment
import com.cyridex.feature_chat.presentation.tools.ToolsBottomSheetFragment
import com.cyridex.feature_chat_settings_dialog.presentation.DefaultChatSettingsFragment
import com.cyridex.feature_dashboard.presentation.DashboardImageLabBottomSheetFragment
import com.cyridex.feature_image_upload.presentation.UploadImageFragment
import com.cyridex.feature_language.presentation.LanguageListFragment
import com.cyridex.feature_onboarding.presentation.OnboardingAskFragment
import com.cyridex.feature_onboarding.presentation.OnboardingJoinFragment
import com.cyridex.feature_onboarding.presentation.OnboardingSolveFragment
import com.cyridex.feature_onboarding.presentation.OnboardingTurnFragment
import com.cyridex.feature_onboarding.presentation.OnboardingUseFragment
import com.cyridex.feature_premium_dialog.presentation.PremiumDialogFragment
import com.cyridex.feature_prompts_selection.presentation.prompts.PromptsFragment
import com.cyridex.feature_text_recognition.presentation.recognition.RecognitionFragment
import com.cyridex.feature_theme.presentation.AppThemeFragment
import com.cyridex.feature_translator.databinding.FragmentTranslationLanguageListBinding
import com.cyridex.feature_translator.presentation.TranslationLanguageListFragment
import com.cyridex.feature_whats_new.presentation.WhatsNewBottomSheetFragment
import com.cyridex.feature_widget_tutorial.presentation.WidgetTutorialFragment
import f5.InteractionListAction
import feature.compare.ModelsCompareAction
import J6.PremiumEvent
import whatsnew.ui.WhatsNewEvent

/**
 * Click listener shared by several screens: [field] selects the action,
 * [view] is the object the action works on.
 */
class ClickDispatcher(
    @JvmField val view: Any,
    @JvmField val field: Int,
) : View.OnClickListener {
    /**
     * Each branch starts with an `as` cast that smart-casts view for the rest of that branch, so
     * the members used afterwards come from the cast type.
     */
    override fun onClick(v: View) {
        when (field) {
            // The click is logged before navigateUp, so the event is recorded while this screen is
            // still the current destination. Cases 1, 9, 11, 19, 21 and 24 follow the same
            // pattern.
            0 -> {
                view as AppThemeFragment
                view._authAnalytics.value
                    .logClick(v)
                view.findNavController()
                    .navigateUp()
            }
            1 -> {
                view as TranslationLanguageListFragment
                view._navigationHelper.value
                    .logClick(v)
                view.findNavController()
                    .navigateUp()
            }
            2 -> {
                view as FragmentTranslationLanguageListBinding
                // Passing null to setText empties the search field without touching the list
                // binding otherwise.
                view.textInputEditText.setText(null)
            }
            // Cases 3 to 7 each hard-code the onboarding page to show next, so reordering the
            // onboarding pages means editing these numbers.
            3 -> {
                view as OnboardingAskFragment
                view.viewModel.value
                    .showPage(2)
            }
            4 -> {
                view as OnboardingJoinFragment
                view.viewModel.value
                    .showPage(6)
                // The same "show_banner" event is reported twice with different parameters:
                // trackEvent adds banner_type and the placement "native_onboarding_banner", while
                // logEvent uses the placement "onboarding".
                val analytics = view.viewModel.value.analytics
                analytics.trackEvent(
                    "show_banner",
                    "banner_type" to "embedded",
                    "banner_id" to "002_native",
                    "placement_id" to "native_onboarding_banner"
                )
                analytics.logEvent(
                    "show_banner",
                    "banner_id" to "002_native",
                    "placement_id" to "onboarding"
                )
            }
            5 -> {
                view as OnboardingSolveFragment
                view.viewModel.value
                    .showPage(3)
            }
            6 -> {
                view as OnboardingTurnFragment
                view.viewModel.value
                    .showPage(5)
            }
            7 -> {
                view as OnboardingUseFragment
                view.viewModel.value
                    .showPage(4)
            }
            8 -> {
                view as PremiumDialogFragment
                view.viewModel.value
                    .sendAction(
                        action = PremiumEvent.Input.OnSubscriptionPickerActionClick
                    )
            }
            9 -> {
                view as PromptsFragment
                view.imageLoader.value
                    .logClick(v)
                // Unlike the other logging branches, this one pops the current back stack entry
                // instead of navigating up.
                view.findNavController()
                    .popBackStack()
            }
            10 -> {
                view as WhatsNewBottomSheetFragment
                view.viewModel.value
                    .sendAction(
                        action = WhatsNewEvent.Input.OnCtaClick
                    )
            }
            11 -> {
                view as WidgetTutorialFragment
                view.authAnalytics.value
                    .logClick(v)
                view.findNavController()
                    .navigateUp()
            }
            12 -> {
                view as SearchInputView
                // If the view has no edit text, nothing is cleared and no notification is sent.
                view.editText?.run {
                    text?.clear()
                    view.notifyCleared()
                }
            }
            13 -> {
                view as MessageInputView
                view.clearInput()
            }
            14 -> {
                view as PasswordInputView
                view.textView?.let { editText ->
                    val cursorPos = editText.selectionEnd

                    // A masked field (PasswordTransformationMethod) becomes plain text by setting
                    // null. Any other state, including a different transformation, is replaced
                    // with the shared masking instance.
                    editText.transformationMethod =
                        if (editText.transformationMethod is PasswordTransformationMethod) {
                            null
                        } else {
                            PasswordTransformationMethod.getInstance()
                        }

                    // selectionEnd can be -1 when there is no selection, so only a non-negative
                    // position is restored.
                    if (cursorPos >= 0) {
                        editText.setSelection(cursorPos)
                    }

                    view.notifyChanged()
                }
            }
            15 -> {
                view as ConfirmationDialog
                // A dialog that is not cancelable ignores this click entirely.
                if (view.cancelable) {
                    view.cancel()
                }
            }
            16 -> {
                view as com.google.android.material.datepicker.k
                view.h()
            }
            17 -> {
                view as ModelsCompareBottomSheetFragment
                // Cases 17, 18, 20 and the else branch do not touch the NavController here. They
                // only send an action carrying a null argument.
                view.presenter.value
                    .sendAction(
                        action = ModelsCompareAction.NavigationRequested(null)
                    )
            }
            18 -> {
                view as InteractionListBottomSheetFragment
                view.viewModelLazy.value
                    .sendAction(
                        action = InteractionListAction.NavUseCaseRequested(
                            requestKey = null,
                        )
                    )
            }
            19 -> {
                view as TextSelectionFragment
                view.presenter.value
                    .logClick(v)
                view.findNavController()
                    .navigateUp()
            }
            20 -> {
                view as ToolsBottomSheetFragment
                view.viewModel.value
                    .sendAction(action = ToolsAction.NavigationRequested(null))
            }
            21 -> {
                view as UploadImageFragment
                view.adapter.value
                    .logClick(v)
                view.findNavController()
                    .navigateUp()
            }
            22 -> {
                view as DefaultChatSettingsFragment
                view.responseLazy.value
                    .logClick(v)
                // viewModel is called directly here, while the logger goes through a lazy .value.
                view.viewModel.close()
            }
            23 -> {
                view as RecognitionFragment
                val image = view.binding.image
                // The cropped bitmap is preferred. Without it, the displayed drawable is used only
                // if it is a BitmapDrawable. For example, with no crop and a vector drawable
                // shown, bitmap is null and nothing is processed.
                val bitmap = image.croppedBitmap
                    ?: (image.drawable as? BitmapDrawable)?.bitmap
                if (bitmap != null) {
                    view.viewModel.value
                        .process(bitmap)
                }
            }
            24 -> {
                view as LanguageListFragment
                view.adapter.value
                    .logClick(v)
                view.findNavController()
                    .navigateUp()
            }
            else -> {
                // Every selector value outside 0 to 24, including negative values, lands here and
                // is cast to this fragment type.
                view as DashboardImageLabBottomSheetFragment
                view.viewModel.value
                    .sendAction(
                        action = DashboardImageLabAction.OnDashboardImageLabOpenClicked(null)
                    )
            }
        }
    }
}

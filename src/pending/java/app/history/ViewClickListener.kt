/*
 * Serves as one click listener shared by many screens: the integer type selects a branch, and
 * target is cast to the class that branch expects. Most branches forward the click as an action to
 * a view model, pop the navigation back stack, or change a widget directly, some after haptic
 * feedback or an analytics event. The casts are unchecked, so pairing a type with a target of
 * another class throws ClassCastException on the first click. Types outside 0 to 15 fall to the
 * last branch.
 */
package app.history

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.controllers.ClearTextController
import app.controllers.DrawerController
import app.controllers.PasswordToggleController
import app.interaction.InteractionAction
import app.main.screen.OpenMessagesAction
import app.onboarding2.CloseBannerAction
import app.progress.HideProgress
import app.whatsnew.CloseWhatsNewAction
import analytics.AnalyticsEventTracker
import com.cyridex.feature_auth.presentation.verification.VerificationCodeBottomSheet
import com.cyridex.feature_chat.presentation.interaction.InteractionListBottomSheetFragment
import com.cyridex.feature_chat.presentation.text.TextSelectionFragment
import com.cyridex.feature_history.presentation.HistoryFragment
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import com.cyridex.feature_image_upload.presentation.UploadImageFragment
import com.cyridex.feature_language.presentation.LanguageListFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_main_screen.presentation.NavigateToSubscriptionAction
import com.cyridex.feature_onboarding.presentation.OnboardingFragment
import com.cyridex.feature_onboarding.presentation.banner.BannerFragment
import com.cyridex.feature_rename_chat.presentation.RenameChatBottomSheetFragment
import com.cyridex.feature_whats_new.presentation.WhatsNewBottomSheetFragment
import com.cyridex.lib_alert_dialog.ChatAlertDialog
import com.google.android.material.datepicker.MaterialDatePicker
import app.typed.findNavController
import providers.CloseRequested

class ViewClickListener(
    private val type: Int,
    private val target: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Used by the premium banner row: haptic feedback first, then the adapter's banner
                // handler.
                val adapter = target as HistoryAdapter
                adapter.hapticHelper.performFeedback(v)
                adapter.onBannerClicked()
            }

            1 -> {
                val fragment = target as HistoryFragment
                val viewModel = fragment.viewModel
                // Logs the new-chat tap before asking the view model to navigate to a chat.
                viewModel.analyticsAdapter.sendEvent("history_new_chat_tap")
                viewModel.sendAction2(NavigateToChatAction())
            }

            2 -> {
                val fragment = target as RenameChatBottomSheetFragment
                // Closing is requested through the sheet's view model instead of dismissing the
                // fragment here.
                fragment.viewModel.sendAction2(CloseRequested)
            }

            3 -> (target as ClearTextController)
                .run {
                    // Without an edit text the click is ignored, and because run is inline this
                    // return exits onClick itself.
                    val editText = this.editText ?: return
                    editText.text
                        ?.clear()
                    // Called only after the text has been cleared.
                    this.refresh()
                }

            4 -> (target as DrawerController)
                .open()

            5 -> (target as PasswordToggleController)
                .run {
                    val editText = this.textView ?: return
                    // Captures the cursor before the swap and restores it after, and when
                    // selectionEnd is negative because the view has no selection, nothing is
                    // restored.
                    val start = editText.selectionEnd
                    // Toggles the mask, so masked text becomes plain on one tap and masked again
                    // on the next.
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (start >= 0) {
                        editText.setSelection(start)
                    }
                    this.refresh()
                }

            6 -> {
                (target as MaterialDatePicker<*>)
                    .q()
                throw NullPointerException()
            }

            7 -> {
                val fragment = target as UploadImageFragment

                // Feedback fires before the back stack is popped.
                fragment.hapticHelper.performFeedback(v)
                fragment.findNavController()
                    .navigateUp()
            }

            8 -> {
                val fragment = target as VerificationCodeBottomSheet
                val viewModel = fragment.viewModel
                // Hides progress by sending an action to the sheet's view model rather than
                // touching views.
                viewModel.sendAction2(HideProgress)
            }

            9 -> {
                val fragment = target as LanguageListFragment

                fragment.hapticHelper.performFeedback(v)
                fragment.findNavController()
                    .navigateUp()
            }

            10 -> {
                val mainScreenFragment = target as MainScreenFragment
                val viewModel = mainScreenFragment.viewModel

                // Enviar evento badge tap
                viewModel.analytics.analyticsManager.sendEvent(
                    AnalyticsEventTracker("messages_badge_tap"),
                )

                // Reads the count's current value at click time, so a count of 3 opens the
                // messages modal, while 0 or below sends the paywall action with creation-limit
                // content and the badge placement.
                val currentMessages = viewModel.freeMessagesInteractor.messagesCount.value

                // Se tem mensagens gratuitas disponíveis, abrir modal
                if (currentMessages > 0) {
                    viewModel.sendAction2(OpenMessagesAction)
                } else {
                    // Se não tem mensagens, abrir paywall
                    viewModel.sendAction2(
                        NavigateToSubscriptionAction(
                            type = HtmlType.CREATION_LIMITS,
                            placement = Placement.BADGE,
                        ),
                    )
                }
            }

            11 -> {
                val fragment =
                    target as InteractionListBottomSheetFragment
                val viewModel = fragment.viewModel
                // Sends an interaction action carrying null instead of a chosen interaction.
                viewModel.sendAction2(InteractionAction(null))
            }

            12 -> {
                val fragment = target as OnboardingFragment

                // Pager and stepper are each advanced by one so they stay aligned, so page 2 and
                // step 2 both become 3.
                fragment.binding
                    .viewPager
                    .run {
                        this.currentItem++
                    }

                fragment.binding
                    .stepperView
                    .run {
                        this.selectedStep++
                    }
            }

            13 -> {
                val fragment = target as BannerFragment
                // Both the event and the close action go to the fragment's parentViewModel.
                val viewModel = fragment.parentViewModel
                // The close event is logged with fixed type, id and placement properties before
                // the banner is closed.
                viewModel.analytics.analyticsManager.sendEvent(
                    AnalyticsEventTracker("subscription_close")
                        .apply {
                            addProperty("type", "embedded")
                            addProperty("id", "002_native")
                            addProperty("placement", "native_onboarding_banner")
                        },
                )
                viewModel
                    .sendAction2(CloseBannerAction)
            }

            14 -> (target as TextSelectionFragment)
                .run {
                    // Feedback, then up navigation, as in types 7 and 9.
                    this.hapticHelper.performFeedback(v)
                    this.findNavController()
                        .navigateUp()
                }

            15 -> {
                val fragment = target as WhatsNewBottomSheetFragment
                // Closes by sending an action to the sheet's view model.
                fragment.viewModel.sendAction2(CloseWhatsNewAction)
            }

            else -> {
                // Reached by every unmatched type, including negative ones, and the click cancels
                // the dialog only when it is cancelable, so a non-cancelable dialog ignores it.
                val dialog = target as ChatAlertDialog
                if (dialog.cancelable) {
                    dialog.cancel()
                }
            }
        }
    }
}

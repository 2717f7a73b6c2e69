/*
 * Packs many unrelated zero-argument actions into one Function0. The constructor stores a target
 * and an integer kind, and invoke casts the target to the type that kind expects and performs one
 * action. Some branches return a built or looked-up value, while the others return Unit after a
 * side effect. A target that does not match its kind is only caught by the cast inside invoke, not
 * at construction. Kinds 0 to 28 have their own branches, and every other value runs the target as
 * a Runnable.
 */
package unnamed

import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.navigation.fragment.findNavController
import androidx.work.WorkerParameters

import com.cyridex.feature_chat.presentation.compare.ModelsCompareBottomSheetFragment
import com.cyridex.feature_chat.presentation.compare.ModelsCompareViewModel
import com.cyridex.feature_chat.presentation.interaction.InteractionListBottomSheetFragment
import com.cyridex.feature_chat.presentation.interaction.InteractionListViewModel
import com.cyridex.feature_interium.navigation.InteriumHostFragment
import com.cyridex.feature_interium.navigation.InteriumLandingRoute
import com.cyridex.feature_interium.navigation.InteriumLoadingRoute
import com.cyridex.feature_interium.navigation.InteriumResultRoute
import com.cyridex.feature_interium.navigation.entry.landingEntryParameters
import com.cyridex.feature_interium.navigation.entry.loadingEntryParameters
import com.cyridex.feature_interium.navigation.entry.resultEntryParameters
import com.cyridex.feature_language.presentation.LanguageListFragment
import com.cyridex.feature_onboarding.presentation.OnboardingAskFragment
import com.cyridex.feature_onboarding.presentation.OnboardingJoinFragment
import com.cyridex.feature_onboarding.presentation.OnboardingSolveFragment
import com.cyridex.feature_onboarding.presentation.OnboardingTurnFragment
import com.cyridex.feature_onboarding.presentation.OnboardingUseFragment
import com.cyridex.feature_prompts_selection.presentation.prompts.PromptsFragment
import com.cyridex.feature_prompts_selection.presentation.prompts.PromptsViewModel
import com.cyridex.feature_rename_chat.presentation.RenameChatBottomSheetFragmentArgs
import com.cyridex.feature_rename_chat.presentation.RenameChatViewModel
import com.cyridex.feature_text_recognition.presentation.recognition.RecognitionFragment

import java.io.Closeable
import java.io.IOException
import java.util.concurrent.Callable

import okhttp3.internal.closeQuietly
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection

/**
 * Both fields are fixed at construction, so a given instance performs the same action on every
 * invoke.
 */
class SwitchRunnable(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val target = target as Http2Connection
                // An IOException from this call is handled here by passing PROTOCOL_ERROR for both
                // code arguments, together with the exception, to target.a, so invoke does not
                // rethrow it.
                try {
                    target.c1.B0(2, 0, false)
                } catch (error: IOException) {
                    val errorCode = ErrorCode.PROTOCOL_ERROR
                    target.a(errorCode, errorCode, error)
                }
                return Unit
            }
            1 -> {
                val target = target as InputMethodHost
                // Looks up the view's InputMethodManager; "input_method" is the value of
                // Context.INPUT_METHOD_SERVICE.
                return target.view.context.getSystemService("input_method") as InputMethodManager
            }
            2 -> {
                val target = target as InteractionListBottomSheetFragment
                // Closes the interaction list through its view model, with null as the Close
                // payload.
                target.viewModel.onAction(InteractionListViewModel.InteractionAction.Close(null))
                return Unit
            }
            3 -> {
                val target = target as InteriumHostFragment
                return InteriumHostFragment.hostParameters(target)
            }
            4 -> {
                val target = target as DeclarationHolder
                // Yields null when source is not a JavaDeclarationProvider; otherwise returns
                // whatever findJavaDeclaration returns.
                return (target.source as? JavaDeclarationProvider)?.findJavaDeclaration()
            }
            5 -> {
                val target = target as WorkerParameters
                return WorkerBindings.fromParameters(target)
            }
            6 -> {
                val target = target as InteriumLandingRoute
                // Kinds 6, 10 and 27 map each Interium route to its entry parameters: landing,
                // loading and result.
                return landingEntryParameters(target)
            }
            7 -> {
                val target = target as LanguageListFragment
                // Acts through the fragment's NavController; kinds 19 and 24 do the same but call
                // d() instead of c().
                target.findNavController().c()
                return Unit
            }
            8 -> {
                val target = target as HandleOwner
                // Releases only a non-null handle; a null handle makes this branch a no-op.
                target.handle?.let { handle ->
                    releaseHandle(handle)
                }
                return Unit
            }
            9 -> {
                val target = target as InputConnectionHost
                // Passes false as fullEditor, so this creates the basic connection rather than a
                // full editor.
                return BaseInputConnection(target.view, false)
            }
            10 -> {
                val target = target as InteriumLoadingRoute
                return loadingEntryParameters(target)
            }
            11 -> {
                val target = target as ActionHolder
                target.action.invoke()
                return Unit
            }
            12 -> {
                val target = target as ModelsCompareBottomSheetFragment
                target.viewModel.onAction(ModelsCompareViewModel.ModelsCompareAction.Close())
                return Unit
            }
            13 -> {
                val target = target as OnboardingAskFragment
                // Kinds 13 to 17 each report a fixed step number for their onboarding fragment:
                // Ask 2, Solve 3, Use 4, Turn 5, Join 6.
                target.viewModel.onStepShown(2)
                return Unit
            }
            14 -> {
                val target = target as OnboardingJoinFragment
                target.viewModel.onStepShown(6)
                val analytics = target.viewModel.analytics
                // Join also logs the banner impression twice: trackEvent gets the embedded type
                // and the onboarding-banner placement, and sendEvent gets a shorter set with
                // placement onboarding.
                analytics.trackEvent(
                    "show_banner",
                    "banner_type" to "embedded",
                    "banner_id" to "002_native",
                    "placement_id" to "native_onboarding_banner",
                )
                analytics.sendEvent(
                    "show_banner",
                    "banner_id" to "002_native",
                    "placement_id" to "onboarding",
                )
                return Unit
            }
            15 -> {
                val target = target as OnboardingSolveFragment
                target.viewModel.onStepShown(3)
                return Unit
            }
            16 -> {
                val target = target as OnboardingTurnFragment
                target.viewModel.onStepShown(5)
                return Unit
            }
            17 -> {
                val target = target as OnboardingUseFragment
                target.viewModel.onStepShown(4)
                return Unit
            }
            18 -> {
                val target = target as PolymorphicTypeSerializer
                // Describes an open polymorphic type with no type parameters.
                // IndexedAction(target, 23) is passed as the builder argument, and the result is
                // wrapped with target.baseClass as context.
                val descriptor = buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphismKind.Open,
                    emptyArray<TypeDescriptor>(),
                    IndexedAction(target, 23),
                )
                return ContextAwareDescriptor(descriptor, target.baseClass)
            }
            19 -> {
                val target = target as PromptsFragment
                target.findNavController().d()
                return Unit
            }
            20 -> {
                val target = target as PromptsViewModel.PromptsViewState
                // Consumes a one-shot flag: the first call returns true only if content was true,
                // and it clears content. Later calls see null and return false, and a false or
                // null content also gives false.
                val event = target.event
                val value = event.content
                event.content = null
                return value == true
            }
            21 -> {
                target as RealWebSocket
                throw NullPointerException()
            }
            22 -> {
                val target = target as WebSocketWriter
                // closeQuietly ignores exceptions thrown by close.
                target.closeQuietly()
                return Unit
            }
            23 -> {
                val target = target as ValueRef
                (target.value as Closeable).closeQuietly()
                return Unit
            }
            24 -> {
                val target = target as RecognitionFragment
                target.findNavController().d()
                return Unit
            }
            25 -> {
                val target = target as Array<ProvidedEntry>
                // Spreads the array into EntryGroup's vararg parameter.
                return EntryGroup(*target)
            }
            26 -> {
                val target = target as RenameChatViewModel
                val handle = target.savedStateHandle
                // Both the key and a non-null value are required. Each failure is reported through
                // Failures.argumentError, and the null below is returned only if that call
                // returns.
                if (handle.contains("chatId")) {
                    val chatId = handle.get<String>("chatId")
                    if (chatId != null) {
                        return RenameChatBottomSheetFragmentArgs(chatId)
                    } else {
                        Failures.argumentError("Argument \"chatId\" is marked as non-null but was passed a null value")
                    }
                } else {
                    Failures.argumentError("Required argument \"chatId\" is missing and does not have an android:defaultValue")
                }
                return null
            }
            27 -> {
                val target = target as InteriumResultRoute
                return resultEntryParameters(target)
            }
            28 -> {
                val target = target as Callable<*>
                // Returns whatever the Callable produces; an exception from call propagates out of
                // invoke.
                return target.call()
            }
            else -> {
                // Any kind outside 0 to 28, including negatives, runs the target as a Runnable.
                val target = target as Runnable
                target.run()
                return Unit
            }
        }
    }
}

/*
 * Runs one of three suspend actions chosen by kind, casting target to the type that action needs.
 * Kind 0 invokes target as a suspend block only when flag is set. Kind 1 logs out through an
 * AuthViewModel and sends progress and result events. Any other kind saves the follow-up setting
 * on a SettingsViewModel, tracks and logs it, and updates the view state.
 */
package app.banners

import app.analytics.AnalyticsEvent
import app.auth.AuthViewModel
import app.auth.GenericError
import app.auth.NoInternetError
import app.setup.SetupDispatcher
import app.settings.SettingsViewModel
import unnamed.PreferenceKey
import com.cyridex.lib_web_api.error.WebApiError

/** Suspend actions for the auth and settings screens; [kind] selects the action. */
class AsyncActionLambda(
    private val flag: Boolean,
    private val target: Any?,
    private val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                if (flag) {
                    @Suppress("UNCHECKED_CAST") val body =
                        target as suspend () -> Unit
                    body.invoke()
                }
            }
            1 -> {
                val vm = target as AuthViewModel
                vm.sendEvent(SetupDispatcher(hashCode = if (flag) 15 else 16))
                // exceptionOrNull returns null on success, so only a failed logout takes the else
                // branch.
                val error: Throwable? = vm.signOutUseCase.logout().exceptionOrNull()
                if (error == null) {
                    vm.loadProfileEmail()
                    // The profile email is reloaded before the success event is sent.
                    vm.sendEvent(SetupDispatcher(hashCode = if (flag) 17 else 18))
                } else {
                    vm.sendEvent(SetupDispatcher(hashCode = if (flag) 19 else 20))
                    // A throwable outside these three WebApiError types sends the failure event
                    // but no action.
                    if (error is WebApiError.InternetConnectionError) {
                        vm.sendAction(NoInternetError)
                    } else if (error is WebApiError.CommonWebApiError) {
                        vm.sendAction(GenericError)
                    } else if (error is WebApiError.OtherError) {
                        vm.sendAction(GenericError)
                    }
                }
            }
            else -> {
                val vm = target as SettingsViewModel
                // The stored key disables follow-up, so it gets the inverse of flag: flag true
                // stores false.
                vm.syncSubscriptionsUseCase.keyValueStorage.put(PreferenceKey.DISABLE_FOLLOW_UP, !flag)
                vm.syncSubscriptionsUseCase
                    .analyticsAdapter
                    .analyticsManager
                    .track(event = AnalyticsEvent("follow_up_questions_enabled", flag.toString()))
                vm.eventLogger.logEvent("settings_follow_up_tap", "state" to if (flag) "on" else "off")
                // Kind 8 copies the settings state with whatsNewVisible set to flag.
                vm.updateState(StateCopyLambda(flag, 8))
            }
        }
    }
}

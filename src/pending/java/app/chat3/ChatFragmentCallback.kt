/*
 * Routes activity results, menu clicks and window insets for the chat fragment through one class,
 * with the constructor's kind choosing which result c handles. Attachment and camera results go to
 * the view model's attachments delegate and are processed in coroutines launched on its scope.
 * Permission results go to PermissionRequester or MultiplePermissionsManager, with view-model
 * methods as callbacks. Menu clicks hide the keyboard before acting, and p resizes the view from
 * the window insets.
 */
package app.chat3

import android.net.Uri
import android.view.MenuItem
import android.view.View
import app.chat4.LoadAttachmentsCoroutine
import app.chat4.MessageFilter
import app.chat4.ShareMenuHandler
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import java.util.UUID
import kotlin.math.max
import kotlinx.coroutines.launch
import permission.MultiplePermissionsManager
import permission.PermissionRequester

/**
 * One instance serves one result kind, and c casts its argument by that kind, so the kind must
 * match the contract the instance is registered for or the cast throws ClassCastException.
 */
class ChatFragmentCallback(
    private val fragment: ChatFragment,
    private val kind: Int // 1 = attachments result, 2 = take picture result, 3 = record audio permission, 4 = notifications permission, otherwise = multiple permissions result
) : o.X0_2, f.b_2, u1.t_2 {

    override fun c(p0: Any?) {
        val chatFragment = fragment
        when (kind) {
            1 -> onResultLoadAttachmentsContract(p0 as List<Uri>)
            2 -> onResultTakePictureContract(p0 as Boolean)
            3 -> {                                                  // voicePermission
                val isGranted = p0 as Boolean
                val host: ChatFragment = chatFragment
                val viewModel = host.viewModel
                val activity = host.requireActivity()

                // The granted flag and the rationale string are handed on, and the outcome reaches
                // onVoiceInputNotificationResult; unlike the notification case, a settings dialog
                // may be offered here.
                PermissionRequester.requestPermission(
                    activity = activity,
                    hasPermission = isGranted,
                    permission = "android.permission.RECORD_AUDIO",
                    rationaleId = R.string.permission_audio_rationale,
                    showSettingsDialog = true,
                    onPermissionResult = viewModel::onVoiceInputNotificationResult
                )
            }
            4 -> {    // notificationPermission
                val isGranted = p0 as Boolean
                val host: ChatFragment = chatFragment
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so on
                // older devices the title is refreshed as if the permission were held, without
                // asking.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    val viewModel = host.viewModel
                    val activity = host.requireActivity()

                    PermissionRequester.requestPermission(
                        activity = activity,
                        hasPermission = isGranted,
                        permission = "android.permission.POST_NOTIFICATIONS",
                        rationaleId = R.string.permission_notification_rationale,
                        showSettingsDialog = false,
                        onPermissionResult = viewModel::onNotificationsPermissionResult
                    )
                } else {
                    host.viewModel.refreshChatTitle(hasNotificationPermission = true)
                }
            }
            else -> {     // multiple permissions
                // Each permission name maps to whether it was granted; the whole map goes to the
                // manager, whose dialog actions come back through ChatActionCallback with kind 8.
                val results = p0 as Map<String, Boolean>
                val host: ChatFragment = chatFragment
                val activity = host.requireActivity()
                MultiplePermissionsManager.requestMultiplePermissions(
                    activity = activity,
                    permissions = results,
                    dialogActionCallback = ChatActionCallback(host, 8),
                )
            }
        }
    }

    /**
     * Loading runs in a coroutine; if the delegate has no coroutine scope, the safe call skips the
     * launch and the picked URIs are not loaded.
     */
    private fun onResultLoadAttachmentsContract(uris: List<Uri>) {
        val attachmentsDelegate = fragment.viewModel.attachmentsDelegate
        attachmentsDelegate.coroutineScope()?.launch {
            LoadAttachmentsCoroutine(uris, attachmentsDelegate).run()
        }
    }

    /**
     * A cancelled or failed capture returns with no action, while a success with no stored picture
     * URI reports TakePictureFailedAction instead.
     */
    private fun onResultTakePictureContract(isSuccess: Boolean) {
        if (!isSuccess) {
            return
        }
        val attachmentsDelegate = fragment.viewModel.attachmentsDelegate
        val pictureUri = attachmentsDelegate.currentState()?.pictureUri
        if (pictureUri == null) {
            attachmentsDelegate.sendAction(TakePictureFailedAction())
            return
        }
        // Placeholder uri built from a random UUID
        val attachmentUri = Uri.parse(UUID.randomUUID().toString())
        // The state is updated with the placeholder before the coroutine starts, so it already
        // holds it when ChatCoroutineBlock runs with both the picture URI and the placeholder,
        // under kind 4.
        attachmentsDelegate.updateState(MessageFilter(attachmentUri, 0))
        attachmentsDelegate.coroutineScope()?.launch {
            ChatCoroutineBlock(attachmentsDelegate, pictureUri, attachmentUri, 4).run()
        }
    }

    /**
     * Item ids other than pin and share are ignored.
     */
    override fun onMenuItemClick(item: MenuItem) {
        val chatFragment = fragment
        when (item.itemId) {
            R.id.pin -> {
                chatFragment.settingsStore.hideKeyboard(chatFragment.view)
                val viewModel = chatFragment.viewModel
                // The flag passed on is whether the listen view is visible at the moment of the
                // click.
                viewModel.scheduleFileUpload(chatFragment.binding.listenView.visibility == View.VISIBLE)
            }
            R.id.share -> {
                chatFragment.settingsStore.hideKeyboard(chatFragment.view)
                val messageActionsDelegate = chatFragment.viewModel.messageActionsDelegate
                // Share work runs on the delegate's own launch context, and nothing is launched
                // when the delegate has no scope.
                messageActionsDelegate.coroutineScope()?.launch(messageActionsDelegate.launchContext) {
                    ShareMenuHandler(messageActionsDelegate, 1).run()
                }
            }
        }
    }

    /**
     * The insets received are returned as they are, so they are passed on and not consumed.
     */
    override fun p(view: View, windowInsets: u1.w0_2): u1.w0_2 {
        val chatFragment = fragment
        val wi = windowInsets
        val layoutParams = view.layoutParams

        // Control the visibility of the `ai_disclaimer` TextView based on the IME (insets type 8) visibility.
        // When the keyboard is visible, hide the disclaimer (set its visibility to GONE).
        // When the keyboard is hidden, show the disclaimer (set its visibility to VISIBLE).
        chatFragment.binding.aiDisclaimer.visibility =
            if (wi.a.p(8)) View.GONE else View.VISIBLE

        // For example, a 48 px navigation bar with an 800 px keyboard gives a height of 800, and
        // with the keyboard closed (0) gives 48.
        val navigationBars = wi.a.f(2).d
        val ime = wi.a.f(8).d

        // Size the view to the larger of the navigation bar (insets type 2) and keyboard insets.
        layoutParams.height = max(navigationBars, ime)

        // Assigning layoutParams back makes the view request a new layout; changing the height
        // field alone would not.
        view.layoutParams = layoutParams

        return wi
    }

}

/*
 * Handles the chat screen's menu clicks and one kind of permission result for a ChatFragment. Menu
 * clicks give haptic feedback on the fragment's view and then forward to the view model.
 * callbackType, fixed at construction, decides how f reads its data.
 */
package com.cyridex.feature_chat.presentation.chat

import android.view.MenuItem
import app.parcel.b_2
import com.cyridex.feature_chat.R
import l.V0_2
import permissions.MultiplePermissionsManager
import permissions.PermissionManager

internal class ChatActionHandler(
    private val fragment: ChatFragment,
    private val callbackType: Int,
) : V0_2, b_2 {

    override fun a(item: MenuItem) {
        // Item ids not listed here do nothing.
        when (item.itemId) {
            R.id.menu_item_settings -> {
                fragment.hapticHelper.performHapticFeedback(fragment.view)
                fragment.viewModel.chatSettingsDelegate.navigateToSettings()
            }

            R.id.menu_item_create_new -> {
                fragment.hapticHelper.performHapticFeedback(fragment.view)
                fragment.viewModel.onNewChatClicked()
            }

            R.id.menu_item_edit -> {
                fragment.hapticHelper.performHapticFeedback(fragment.view)
                fragment.viewModel.messageActionsDelegate.onEditClicked()
            }
        }
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun f(data: Any?) {
        // Type 1 expects a Boolean, and any other type expects a map of permission names to
        // results. Data that is null or of neither kind makes the cast throw, and requireActivity
        // throws if the fragment is detached.
        when (callbackType) {
            1 -> {
                // Record audio permission result
                PermissionManager.checkRecordAudioPermission(
                    activity = fragment.requireActivity(),
                    isGranted = data as Boolean,
                    callback = RecordAudioPermissionCallback(fragment)
                )
            }

            else -> {
                // Write external storage permission result
                MultiplePermissionsManager.checkPermissions(
                    activity = fragment.requireActivity(),
                    permissions = data as Map<String, Boolean>,
                    callback = WriteExternalStoragePermissionCallback(fragment),
                )
            }
        }
    }
}

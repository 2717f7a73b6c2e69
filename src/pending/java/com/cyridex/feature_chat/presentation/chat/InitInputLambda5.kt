/*
 * Voice-input callback that gives haptic feedback, then asks the permission manager for record
 * audio permission using the fragment's activity and a launcher
 */
package com.cyridex.feature_chat.presentation.chat

import permissions.PermissionManager

internal class InitInputLambda5(
    private val fragment: ChatFragment
) : Function0<Unit> {

    override fun invoke() {
        // Feedback plays before the request, so it happens whatever the permission outcome turns
        // out to be
        fragment.hapticHelper.performHapticFeedback(fragment.binding.root)
        // Voice input starts once the record audio permission is granted
        PermissionManager.requestRecordAudioPermission(
            fragment.requireActivity(),
            fragment.galleryLauncher,
            InitInputLambda5_1(fragment),
        )
    }
}

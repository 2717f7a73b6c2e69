/*
 * Suspend block that requests write and read external storage permissions through the permission
 * manager, passing the fragment's activity, a launcher and a continuation that carries the file to
 * save
 */
package com.cyridex.feature_chat.presentation.chat

import android.Manifest
import java.io.File
import kotlinx.coroutines.CoroutineScope
import permissions.MultiplePermissionsManager

internal class InitRecyclerLambda2_1(
    private val fragment: ChatFragment,
    private val file: File
) : suspend (CoroutineScope) -> Unit {

    /**
     * Being a suspend function, this can only be invoked from a coroutine or another suspend
     * function
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The image is saved once the storage permissions are granted
        MultiplePermissionsManager.requestPermissions(
            fragment.requireActivity(),
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ),
            fragment.cameraLauncher,
            InitRecyclerLambda2_1_1(fragment, file),
        )
    }
}

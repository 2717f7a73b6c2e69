/*
 * Stores a captured file on the fragment and then saves it. On API 28 and below it uses
 * saveFileLegacyTask on the main thread; on newer versions it uses the view model's saveImage.
 */
package com.cyridex.feature_chat.presentation.chat

import android.os.Build
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

internal class SaveCapturedFileListener(
    private val fragment: ChatFragment
) : (File) -> Unit {

    override fun invoke(file: File) {
        fragment.photoFile = file
        // VERSION_CODES.P is API 28, so the legacy path covers 28 and older.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // The coroutine is tied to the view lifecycle, so it is cancelled when that lifecycle
            // is destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                saveFileLegacyTask(fragment, file)
            }
        } else {
            fragment.viewModel.saveImage(file)
        }
    }
}

/*
 * Turns each action from the upload view model into a side effect on the bottom sheet it holds:
 * launching the file picker, handing a text id back to the caller, opening sign-in, or dismissing.
 */
package com.cyridex.feature_doc_master.presentation

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.cyridex.feature_doc_master.R
import com.cyridex.feature_doc_master.presentation.UploadDocViewModel.UploadDocAction
import kotlinx.coroutines.flow.FlowCollector
import unnamed.UploadDocFragmentHandler
import unnamed.navigateSafe

class UploadDocActionCollector(
    val fragment: UploadDocBottomSheetFragment,
) : FlowCollector<UploadDocViewModel.UploadDocAction> {
    override suspend fun emit(value: UploadDocAction) {
        when (value) {
            is UploadDocAction.OpenGalleryAction -> {
                fragment.resultLauncher.launch("*/*")
            }

            is UploadDocAction.ProceedWithTextAction -> {
                val result = bundleOf("UPLOAD_DOC_REQUEST_KEY" to value.textId)
                // The result is set before dismissing, so the listener on the parent fragment
                // manager gets the text id under this same key.
                fragment.setFragmentResult("UPLOAD_DOC_REQUEST_KEY", result)
                fragment.dismiss()
            }

            is UploadDocAction.ShowLoginSheetAction -> {
                val source = value.source
                // Registered before navigating, so the sign-in sheet's result under this key
                // reaches the handler.
                fragment.setFragmentResultListener(
                    requestKey = "SIGN_IN_REQUEST_KEY",
                    listener = UploadDocFragmentHandler(fragment),
                )

                fragment.findNavController().navigateSafe(
                    resId = R.id.sign_in_sheet_graph,
                    extras = bundleOf("source" to source, "descriptionRes" to 0),
                )
            }

            is UploadDocAction.CloseAction -> {
                fragment.dismiss()
            }
        }
    }
}

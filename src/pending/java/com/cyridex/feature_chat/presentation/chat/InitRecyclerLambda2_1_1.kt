/*
 * Continuation that hands the captured file to the view model's saveImage when invoked
 */
package com.cyridex.feature_chat.presentation.chat

import java.io.File

internal class InitRecyclerLambda2_1_1(
    private val fragment: ChatFragment,
    private val file: File,
) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.saveImage(file)
    }
}

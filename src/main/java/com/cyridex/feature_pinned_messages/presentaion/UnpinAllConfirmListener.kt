/*
 * Passes a dialog button click to the fragment's view model by calling onUnpinAllConfirmed.
 */
package com.cyridex.feature_pinned_messages.presentaion

import android.content.DialogInterface

internal class UnpinAllConfirmListener(private val fragment: PinnedMessagesFragment) :
    DialogInterface.OnClickListener {
    /**
     * Neither dialog nor which is read, so every click this listener receives triggers the call.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.viewModel.onUnpinAllConfirmed()
    }
}

/*
 * Resolves a ChatViewModel through Koin. It keeps the view model in the store of whichever owner
 * the supplied function returns, and takes the creation extras and scope from the fragment.
 */
package com.cyridex.feature_chat.presentation.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import di.getKoinScope
import viewmodel.resolveViewModel

class ChatViewModelProvider(
    private val fragment: Fragment,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
) : () -> ChatViewModel {

    override fun invoke(): ChatViewModel {
        // The owner is requested on every call, so the store need not belong to this fragment.
        val viewModelStore = storeOwnerProvider().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(ChatViewModel::class, viewModelStore, extras, null, scope, null)
    }
}

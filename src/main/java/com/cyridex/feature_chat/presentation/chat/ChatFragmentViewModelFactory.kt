/*
 * Creates or retrieves ChatViewModel through Koin. invoke() reads the ViewModelStore from the
 * owner function and uses the supplied creation extras, or the fragment's defaults when none are
 * given. It then resolves the view model in the fragment's Koin scope with the optional qualifier
 * and parameters. Because resolution goes through the store, a store that already holds a
 * ChatViewModel returns that instance instead of creating another.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.cyridex.feature_chat.presentation.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ChatFragmentViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extras: (() -> CreationExtras?)?,
    private val params: ParametersDefinition?,
) : Function0<ChatViewModel> {

    override fun invoke(): ChatViewModel {
        val store = owner().viewModelStore
        val creationExtras = extras?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        val result = resolveViewModel(
            ChatViewModel::class,
            store,
            extras = creationExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = params,
        )
        return result
    }
}

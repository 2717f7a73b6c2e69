/*
 * Registers the free-messages feature's objects in a Koin module: a tutorial view model, three
 * interactors bound to their interfaces, a config adapter and a main-screen check. Each get() is
 * resolved by type when the definition is requested, so every argument needs a binding in some
 * loaded module.
 */
package com.cyridex.feature_free_messages.di

import com.cyridex.feature_free_messages.domain.ConfigAdapter
import com.cyridex.feature_free_messages.domain.impl.CheckFreeMessagesBadgeRequiredImpl
import com.cyridex.feature_free_messages.domain.impl.FreeMessagesInteractorImpl
import com.cyridex.feature_free_messages.domain.impl.FreeMessagesTutorialInteractorImpl
import com.cyridex.feature_free_messages.presentation.free_messages.FreeMessagesTutorialViewModel
import domain.CheckMainScreenReachedUseCase
import freemessages.CheckFreeMessagesBadgeRequired
import freemessages.FreeMessagesInteractor
import freemessages.FreeMessagesTutorialInteractor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val featureFreeMessagesModule =
    module {
        // Read by the free-messages alarm receiver.
        factory { CheckMainScreenReachedUseCase(get()) }

        viewModel {
            FreeMessagesTutorialViewModel(
                contextProvider = get(),
                getFreeMessagesCounterDescriptionUseCase = get(),
            )
        }

        // single keeps one shared instance per Koin container, and callers must ask for the
        // interface type, not the Impl class.
        single<FreeMessagesTutorialInteractor> {
            FreeMessagesTutorialInteractorImpl(
                get(),
                get(),
            )
        }

        single<FreeMessagesInteractor> {
            FreeMessagesInteractorImpl(
                get(),
                get(),
                get(),
            )
        }

        single<CheckFreeMessagesBadgeRequired> {
            CheckFreeMessagesBadgeRequiredImpl(
                get(),
                get(),
            )
        }

        // factory builds a new ConfigAdapter on every request, so no state is shared between
        // callers.
        factory {
            ConfigAdapter(
                get(),
            )
        }
    }

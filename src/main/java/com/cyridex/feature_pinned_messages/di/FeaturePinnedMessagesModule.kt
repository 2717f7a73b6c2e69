package com.cyridex.feature_pinned_messages.di

import analytics10.AnalyticsAdapter
import com.cyridex.feature_pinned_messages.presentaion.PinnedMessagesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module for the pinned-messages feature. The chat data repository and the markdown renderer
 * come from the database and markdown modules.
 */
val featurePinnedMessagesModule =
    module {
        viewModel {
            PinnedMessagesViewModel(
                get(),
                get(),
                AnalyticsAdapter(get()),
            )
        }
    }

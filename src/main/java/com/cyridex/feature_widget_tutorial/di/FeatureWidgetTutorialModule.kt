/*
 * Koin module that lets Android view model injection build WidgetTutorialViewModel, which takes no
 * dependencies.
 */
package com.cyridex.feature_widget_tutorial.di

import com.cyridex.feature_widget_tutorial.presentation.WidgetTutorialViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val featureWidgetTutorialModule = module {
    viewModel {
        WidgetTutorialViewModel()
    }
}

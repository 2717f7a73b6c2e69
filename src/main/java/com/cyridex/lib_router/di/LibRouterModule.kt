/*
 * Registers FeatureSwitcherImpl as the Koin singleton behind FeatureSwitcher, built from one
 * container-resolved dependency.
 */
package com.cyridex.lib_router.di

import featureswitch.FeatureSwitcher
import featureswitchimpl.FeatureSwitcherImpl
import org.koin.dsl.module

val libRouterModule = module {
    single<FeatureSwitcher> { FeatureSwitcherImpl(get()) }
}

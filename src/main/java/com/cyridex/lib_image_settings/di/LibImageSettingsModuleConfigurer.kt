/*
 * Configures a Koin module for the image settings library, adding no definitions to it.
 */
package com.cyridex.lib_image_settings.di

import org.koin.core.module.Module

internal object LibImageSettingsModuleConfigurer : (Module) -> Unit {
    override fun invoke(module: Module) {
        // no dependencies
    }
}

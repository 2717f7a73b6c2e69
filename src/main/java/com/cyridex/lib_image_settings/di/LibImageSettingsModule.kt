/*
 * Declares an empty Koin module, so loading it registers no bindings.
 */
package com.cyridex.lib_image_settings.di

import org.koin.core.module.Module
import org.koin.dsl.module

val libImageSettingsModule: Module =
    module {
    }

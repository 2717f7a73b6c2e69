/*
 * Exposes the chat feature's Koin module, whose declarations come from FeatureChatModuleConfig.
 */
package com.cyridex.feature_chat.di

import org.koin.core.module.Module
import org.koin.dsl.module

public val featureChatModule: Module = module(
  moduleDeclaration = FeatureChatModuleConfig,
)

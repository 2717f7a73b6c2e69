/*
 * Holds the chat feature's Koin module in one static constant.
 */
package com.cyridex.feature_chat.di;


import org.koin.core.module.Module;

public abstract class FeatureChatModuleHolder {
    public static final Module featureChatModule = FeatureChatModuleKt.getFeatureChatModule();
}

/*
 * Exposes the pinned-messages Koin module as a static field, fetched once when the class is
 * initialized.
 */
package com.cyridex.feature_pinned_messages.di;

import org.koin.core.module.Module;

public abstract class PinnedMessagesDiModuleKt {
    public static final Module pinnedMessagesModule = FeaturePinnedMessagesModuleKt.getFeaturePinnedMessagesModule();
}

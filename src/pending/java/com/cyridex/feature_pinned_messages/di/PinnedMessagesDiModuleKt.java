package com.cyridex.feature_pinned_messages.di;

import injection.DiModule;
import app.util.ModuleFactory;

public abstract class PinnedMessagesDiModuleKt {
    /**
     * Built once when the class loads; every reader shares this one module instance.
     */
    public static final DiModule pinnedMessagesModule = ModuleFactory.createModule(FeaturePinnedMessagesModuleKt$featurePinnedMessagesModule$1.INSTANCE);
}

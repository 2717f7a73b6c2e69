package com.cyridex.feature_widgets;

import unnamed.BaseChatOnAppWidgetProvider;

public final class ChatOnAppWidgetProviderSmall extends BaseChatOnAppWidgetProvider {
    public final int layoutId;
    public final String sizeName;

    /**
     * Layout id and size name "small" are fixed in the constructor and returned unchanged by the
     * getters.
     */
    public ChatOnAppWidgetProviderSmall() {
        this.layoutId = 2131558460;
        this.sizeName = "small";
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final String getSizeName() {
        return this.sizeName;
    }
}

package com.cyridex.feature_widgets;

import unnamed.BaseChatOnAppWidgetProvider;

public final class ChatOnAppWidgetProviderBig extends BaseChatOnAppWidgetProvider {
    public final int layoutId;
    public final String sizeName;

    /**
     * Layout id and size name "big" are fixed in the constructor and returned unchanged by the
     * getters.
     */
    public ChatOnAppWidgetProviderBig() {
        this.layoutId = 2131558457;
        this.sizeName = "big";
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

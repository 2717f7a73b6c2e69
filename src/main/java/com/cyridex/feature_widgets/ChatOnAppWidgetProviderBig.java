/*
 * Widget provider for the large size: it gives the base provider a fixed layout resource and the
 * type name "big", both set once in the constructor.
 */
package com.cyridex.feature_widgets;

import app.widget.BaseWidgetProvider;

public final class ChatOnAppWidgetProviderBig extends BaseWidgetProvider {
    public final int layoutId;
    public final String sizeName;

    public ChatOnAppWidgetProviderBig() {
        this.layoutId = 2131558457;
        this.sizeName = "big";
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final String getWidgetType() {
        return this.sizeName;
    }
}

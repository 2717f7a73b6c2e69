/*
 * Widget provider for the small size: it gives the base provider a fixed layout resource and the
 * type name "small", both set once in the constructor.
 */
package com.cyridex.feature_widgets;

import app.widget.BaseWidgetProvider;

public final class ChatOnAppWidgetProviderSmall extends BaseWidgetProvider {
    public final int layoutId;
    public final String sizeName;

    public ChatOnAppWidgetProviderSmall() {
        this.layoutId = 2131558460;
        this.sizeName = "small";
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

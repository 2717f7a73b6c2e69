package com.cyridex.feature_widgets

import widgets.ChatOnAppWidgetProviderBase

class ChatOnAppWidgetProviderSmall : ChatOnAppWidgetProviderBase() {

    /**
     * Layout for the small widget size; shared behaviour lives in the base provider.
     */
    override val layoutId: Int = R.layout.widget_small
    override val sizeName: String = "small"
}

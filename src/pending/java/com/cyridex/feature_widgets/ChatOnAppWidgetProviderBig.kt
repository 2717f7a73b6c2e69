package com.cyridex.feature_widgets

import widgets.ChatOnAppWidgetProviderBase

class ChatOnAppWidgetProviderBig : ChatOnAppWidgetProviderBase() {

    /**
     * Layout for the big widget size; shared behaviour lives in the base provider.
     */
    override val layoutId: Int = R.layout.widget_big
    override val sizeName: String = "big"
}

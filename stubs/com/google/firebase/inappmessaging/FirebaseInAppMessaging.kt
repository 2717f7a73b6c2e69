// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which no
// registry here serves. It keeps the listeners the app registers; with no campaign server it never
// has a message to show, so no listener is called.
package com.google.firebase.inappmessaging

import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage

fun interface FirebaseInAppMessagingClickListener {
    fun messageClicked(inAppMessage: InAppMessage, action: Action)
}

fun interface FirebaseInAppMessagingImpressionListener {
    fun impressionDetected(inAppMessage: InAppMessage)
}

fun interface FirebaseInAppMessagingDismissListener {
    fun messageDismissed(inAppMessage: InAppMessage)
}

class FirebaseInAppMessaging private constructor() {
    val clickListeners: MutableList<FirebaseInAppMessagingClickListener> = mutableListOf()
    val impressionListeners: MutableList<FirebaseInAppMessagingImpressionListener> = mutableListOf()
    val dismissListeners: MutableList<FirebaseInAppMessagingDismissListener> = mutableListOf()

    fun addClickListener(listener: FirebaseInAppMessagingClickListener) {
        clickListeners += listener
    }

    fun addImpressionListener(listener: FirebaseInAppMessagingImpressionListener) {
        impressionListeners += listener
    }

    fun addDismissListener(listener: FirebaseInAppMessagingDismissListener) {
        dismissListeners += listener
    }

    companion object {
        private val instance = FirebaseInAppMessaging()

        @JvmStatic
        fun getInstance(): FirebaseInAppMessaging = instance
    }
}

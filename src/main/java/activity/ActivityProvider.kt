package activity

import android.app.Activity

/** The activity on screen, for the platform sign-in dialogs that need one. */
interface ActivityProvider {
    fun currentActivity(): Activity?
}

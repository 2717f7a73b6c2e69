package debugimpl

import android.content.pm.ApplicationInfo
import app.system.ContextProvider
import debug.DebugOptions
import storage.KeyValueStorage
import unnamed.PreferenceKey

class DebugOptionsImpl(
    private val debugConfig: KeyValueStorage,
    private val contextProvider: ContextProvider,
) : DebugOptions {

    // The debug switch counts only in a debuggable build; a release build never forces it.
    override fun isSubscriptionForced(): Boolean =
        contextProvider.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 &&
            debugConfig.getBoolean(PreferenceKey.DEBUG_ALWAYS_SUBSCRIBED)
}

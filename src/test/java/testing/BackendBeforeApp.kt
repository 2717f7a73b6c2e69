package testing

import backend.BackendServer
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Starts the stand-in server before Robolectric creates the manifest's ChatApp, so that the servers
 * that the app's start builds (the billing backend's client among them) point at it.
 */
class BackendBeforeApp : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        BackendServer.start()
    }
}

/*
 * Runs the app component's initializer as a suspending startup step.
 */
package unnamed

suspend fun ApplicationContainer.startupTask() {
    appComponent.initializer.initialize()
}

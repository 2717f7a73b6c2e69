/*
 * A suspending wrapper whose only step is calling refresh on this ChatConfigImpl.
 */
package unnamed

suspend fun ChatConfigImpl.runStuff() {
    refresh()
}

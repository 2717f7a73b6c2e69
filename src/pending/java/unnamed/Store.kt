/*
 * Open base class holding one StoreState and an enabled flag that is always true.
 */
package unnamed

open class Store {
    val state = StoreState()
    val enabled = true

    companion object
}

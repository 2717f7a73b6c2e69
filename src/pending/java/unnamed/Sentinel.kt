/*
 * Abstract Marker whose shared EMPTY instance is a static field visible to Java.
 */
package unnamed

abstract class Sentinel : Marker {

    companion object {
        @JvmField
        val EMPTY = object : Sentinel() {}
    }
}

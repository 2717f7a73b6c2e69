/*
 * Empty sealed root; its subclasses must share this package and module.
 */
package unnamed

sealed class SealedParent

/*
 * Sealed base passing false and null to BaseFlagHolder's constructor.
 */
package unnamed

sealed class AbstractFlagHolder: BaseFlagHolder(false, null)

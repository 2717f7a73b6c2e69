/*
 * Declares an empty sealed root type with no members or state.
 */
package unnamed

sealed class SealedBase

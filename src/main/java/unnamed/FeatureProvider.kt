/*
 * Sealed base whose subclasses each supply a ContextProvider through createModel.
 */
package unnamed

import app.system.ContextProvider
sealed class FeatureProvider {
    abstract fun createModel(): ContextProvider
}

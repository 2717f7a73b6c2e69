/*
 * Builds view models by invoking the first initializer whose class matches, passing the creation
 * extras, and calls ErrorLogger.fail when none matches or the initializer returns null.
 */
package unnamed

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class ViewModelInitializerFactory(
    vararg initializers: ModelInitializer,
) : ModelFactory {

    private val initializers = initializers

    override fun <T : ViewModelBase> create(
        modelClass: Class<T>,
        extras: CreationArgs
    ): T {
        val clazz: KClass<*> = modelClass.kotlin

        // Matching is exact KClass equality, so subclasses don't match; on duplicates the earliest
        // entry wins.
        val vi = initializers.firstOrNull { it.clazz == clazz }

        val factory = vi?.initializer
        val model: T? = factory?.invoke(extras) as T?

        if (model != null) return model

        ErrorLogger.fail("No initializer set for given class ${clazz.qualifiedName}")
    }
}

package app.util

import app.qualifier.Qualifier
import util.ClassNameCache
import kotlin.reflect.KClass

/**
 * Construct a String key for class instances
 *
 * @return String key made of: [clazz] class name, [qualifier] instance qualifier value and [scopeQualifier] the Scope qualifier
 */
internal fun instanceKey(
    clazz: KClass<*>,
    qualifier: Qualifier?,
    scopeQualifier: Qualifier,
): String {
    // A null qualifier leaves the middle empty, giving "<class>::<scope>", where the scope uses
    // its toString.
    val qualifierValue = qualifier?.value ?: ""
    return "${ClassNameCache.getClassName(clazz)}:$qualifierValue:$scopeQualifier"
}

/*
 * Maps Kotlin reflection objects to their Java counterparts through the internal implementation
 * classes. It gives null when the conversion yields null, when the property has no backing field,
 * or when the function's member is not a java.lang.reflect.Method.
 */
package reflect

import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.asKFunctionImpl
import kotlin.reflect.jvm.internal.asKPropertyImpl

fun KProperty<*>.getJavaField(): Field? {
    val fieldPart = asKPropertyImpl()
    return fieldPart?.javaField
}

fun KFunction<*>.getJavaMethod(): Method? {
    val thisCompanion = asKFunctionImpl()
    val member = thisCompanion?.caller?.member
    return member as? Method
}

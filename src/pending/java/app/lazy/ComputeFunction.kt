/*
 * Supplies a lazily computed initializer value for a field. Mode 0 is the computation itself and
 * yields null. Any other mode wraps a fresh mode-0 instance in a NullableLazyValue backed by the
 * resolver's LockedStorage, sharing the same owner, target and descriptor reference, so the work
 * runs only when that value is read.
 */
package app.lazy

import app.descriptors.FieldDescriptor
import app.model.FieldElement
import app.resolve.ResolverComponents
import app.storage.LockedStorage
import app.storage.NullableLazyValue
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ComputeFunction(
    @JvmField val owner: LazyMemberScope,
    @JvmField val target: FieldElement,
    @JvmField val descriptorRef: Ref.ObjectRef<Any?>,
    @JvmField val mode: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    public override fun invoke(): Any? =
        if (mode == 0) {
            val evaluator = (owner.context.components as ResolverComponents).fieldInitializerEvaluator
            val descriptor = descriptorRef.element as FieldDescriptor
            // No initializer constant is produced for the field.
            null
        } else {
            NullableLazyValue(
                (owner.context.components as ResolverComponents).storage as LockedStorage,
                ComputeFunction(owner, target, descriptorRef, 0),
            )
        }
}

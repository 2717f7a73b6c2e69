/*
 * Adapts FlowCollector.emit to a three-argument TriFunction: invoke takes the collector, the value
 * and the continuation, and forwards the last two to that collector's emit.
 */
package flows

import functions.TriFunction
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.FlowCollector

class EmitReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), TriFunction {
    override fun invoke(collector: Any?, value: Any?, continuation: Any?): Any? {
        // The suspending emit is called with the caller's continuation passed explicitly
        @Suppress("UNCHECKED_CAST")
        val emit = (collector as FlowCollector<Any?>)::emit as Function2<Any?, Continuation<Unit>, Any?>
        @Suppress("UNCHECKED_CAST")
        return emit.invoke(value, continuation as Continuation<Unit>)
    }

    companion object {
        /**
         * Arity 3 counts the receiver along with emit's two JVM parameters, whose descriptor the
         * signature string spells out.
         */
        @JvmField
        val INSTANCE = EmitReference(3, FlowCollector::class.java, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)
    }
}

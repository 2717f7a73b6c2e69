/*
 * Builds coroutine contexts. `b` merges a scope's context with an extra context and appends the
 * default dispatcher `V_2.a` when no interceptor is present. `a` merges two contexts, rebuilding
 * them through folds when either carries elements flagged by the `ModuleDefinition(28)` fold. `c`
 * searches caller frames for an `R0` completion and hands it the context and result.
 */
@file:JvmName("z_2")

package Oi

import app.koin.definitions.ModuleDefinition
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun b(scope: F_2, context: CoroutineContext): CoroutineContext {
    val combined = a(scope.m(), context, true)
    val dispatcher = V_2.a
    // The identity check keeps the dispatcher from being added to itself. Any context that already
    // has an interceptor is returned unchanged.
    return if (combined !== dispatcher && combined[ContinuationInterceptor] == null) combined.plus(dispatcher) else combined
}

fun a(base: CoroutineContext, context: CoroutineContext, performDebugCheck: Boolean): CoroutineContext {
    val baseHasElements = base.fold(false, ModuleDefinition(28)) as Boolean
    val contextHasElements = context.fold(false, ModuleDefinition(28)) as Boolean
    if (!baseHasElements && !contextHasElements) return base.plus(context)

    var plusContext: CoroutineContext = context
    val merged = base.fold(EmptyCoroutineContext as CoroutineContext, ModuleDefinition(29))
            as CoroutineContext

    if (contextHasElements) {
        plusContext = plusContext.fold(EmptyCoroutineContext, y_2(0)) as CoroutineContext
    }

    // On a key clash, elements from the right-hand context replace those from the base. For
    // example, base dispatcher D1 plus context dispatcher D2 gives D2.
    return merged.plus(plusContext)
}

fun c(c: eh.a_2, context: CoroutineContext, result: Any?): R0? {
    if (c !is gh.d_2 || context[S0_2.a] == null) return null

    // Walk up the caller frames until a matching completion is found or the chain ends.
    var probeFrame: gh.d_2 = c
    var completion: R0? = null

    // The starting frame is never tested as `R0`; checking begins at its caller. If the start is
    // already `Q_2`, the loop never runs and null is returned.
    while (probeFrame !is Q_2) {
        probeFrame = probeFrame.callerFrame ?: break

        if (probeFrame is R0) {
            completion = probeFrame
            break
        }
    }
    completion?.g0(context, result)
    return completion
}

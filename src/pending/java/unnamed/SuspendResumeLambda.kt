/*
 * Runs source's w once as a coroutine body, using label as a two-state machine. invoke builds a
 * new instance through create with the given completion and starts it with a successful Unit
 * result. State 0 moves label to 1 and returns w's value, or the suspension marker when w
 * suspends. A later resume lands in state 1 and returns the resumed result or rethrows its
 * failure.
 */
package unnamed

class SuspendResumeLambda(
    @JvmField val source: q04,
    completion: lk4<in SuspendResumeLambda>?,
) : dxh(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    @Override
    override fun create(o: Any?, lk: lk4<*>): lk4<Unit> {
        return SuspendResumeLambda(source, lk as lk4<in SuspendResumeLambda>) as lk4<Unit>
    }

    @Override
    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as on4, o1 as lk4<*>) as SuspendResumeLambda).invokeSuspend(Result.success(Unit))
    }

    @Override
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSingletons = pn4.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                val value = (source as r04).w(this)
                if (value === coroutineSingletons) {
                    return coroutineSingletons
                }
                return value
            }

            1 -> return result.getOrThrow()
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}

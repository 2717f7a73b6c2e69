/*
 * Coroutine state machine that awaits an AwaitSource and returns its value. State 0 starts the
 * await and moves to state 1. If the await suspends, the suspension marker is returned, and the
 * later resume in state 1 returns the delivered result.
 */
package unnamed

class AwaitCoroutine(val source: AwaitSource, completion: Resumable<*>?) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    var state: Int = 0;

    override fun create(value: Any?, completion: Resumable<*>): Resumable<*> {
        return AwaitCoroutine(this.source, completion);
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (this.create(scope as LaunchScope, completion as Resumable<*>) as AwaitCoroutine).invokeSuspend(Unit);
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: SuspendState = SuspendState.COROUTINE_SUSPENDED;
        val current: Int = this.state;
        if (current == 0) {
            kotlin.b.b(result);
            // The state is set before awaiting, so a resume after suspension takes the state-1
            // path.
            this.state = 1;
            val awaited: Any? = AwaitSource.await(this.source, this);
            if (awaited === suspended) {
                return suspended;
            };
            return awaited;
        };
        // Any state other than 0 or 1 is treated as resume-before-invoke and ends in an
        // illegal-state failure.
        if (current != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
            return null;
        };
        kotlin.b.b(result);
        return result;
    }
}

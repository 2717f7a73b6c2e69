/*
 * WorkRequest built from its Builder's id, spec and tags. The Builder takes a Java worker class or
 * a KClassRef converted to one, and build() wraps itself.
 */
package unnamed

import androidx.work.ListenableWorker

class ScheduledWorkRequest(
    builder: Builder
) : WorkRequest(builder.id, builder.spec, builder.tags) {

    class Builder(
        workerClass: Class<out ListenableWorker>
    ) : WorkRequest.Builder<Builder, WorkRequest>(workerClass) {

        constructor(kClass: KClassRef) : this(kClass.toJavaClass())

        override fun build(): WorkRequest = ScheduledWorkRequest(this)
    }

    companion object
}

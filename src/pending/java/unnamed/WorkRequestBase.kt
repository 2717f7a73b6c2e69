/*
 * Base for a work request holding an id, a WorkSpec and tags, built through a self-typed Builder.
 * The builder starts with a random id, a spec naming the worker class and that class name as a
 * tag. build() creates the request, validates expedited settings, fills in or trims the trace tag,
 * then gives the builder a fresh id and a new spec made from the old one.
 */
package unnamed

import java.util.UUID

public abstract class WorkRequestBase(
  public val id: UUID,
  public val spec: WorkSpec,
  public val tags: Set<String>,
) {
  public abstract class Builder<B : Builder<B>> {
    public var id: UUID

    public var spec: WorkSpec

    public val tags: MutableSet<String>

    public constructor(klass: Class<out androidx.work.d>) {
      id = UUID.randomUUID()
      spec = WorkSpec(id.toString(), klass.name)
      tags = mutableSetOf<String>(klass.name)
    }

    public fun build(): WorkRequestBase {
      val workItem = createRequest()
      val constraintsVal = spec.constraints
      // Expedited work rejects content URI triggers and battery, charging or idle requirements.
      val requiresExpedited = constraintsVal.contentUriTriggers.isNotEmpty() || constraintsVal.requiresBatteryNotLow || constraintsVal.requiresCharging || constraintsVal.requiresDeviceIdle
      val requestObj = spec
      if (requestObj.expedited) {
        if (requiresExpedited) {
          ErrorLogger.fail("Expedited jobs only support network and storage constraints")
        }
        // Any positive initial delay fails for expedited work.
        if (requestObj.initialDelay > 0) {
          ErrorLogger.fail("Expedited jobs cannot be delayed")
        }
      }
      val providedWorkerName = requestObj.traceTag
      if (providedWorkerName == null) {
        // Example: a.b.SyncWorker yields SyncWorker; names longer than 127 characters are cut to
        // their first 127.
        val nameParts = requestObj.workerClassName.split(".")
        val shortName = if (nameParts.size == 1) nameParts[0] else nameParts.last()
        requestObj.traceTag = if (shortName.length > 127) shortName.substring(0, 127) else shortName
      } else if (providedWorkerName.length > 127) {
        requestObj.traceTag = providedWorkerName.substring(0, 127)
      }
      id = UUID.randomUUID()
      val newSpec = WorkSpec(id.toString(), spec)
      spec = newSpec
      return workItem
    }

    public abstract fun createRequest(): WorkRequestBase
  }

  public companion object {
  }
}

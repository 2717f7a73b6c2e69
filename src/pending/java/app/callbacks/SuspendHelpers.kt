package app.callbacks

import geometry.PackedOffset
import interaction.Priority
import kotlin.jvm.internal.Ref

object SuspendHelpers {
    @JvmField
    val primaryExecutor = Executor(2)

    @JvmField
    val secondaryExecutor = Secondary()

    @JvmField
    val tertiaryExecutor = Tertiary()

    @JvmField
    val quaternaryExecutor = Quaternary()

    /**
     * Runs [source] by the packed [timeout] amount with default priority and
     * returns the amount actually measured, packed back by [source].
     */
    @JvmStatic
    suspend fun runAndMeasure(source: AxisLogic, timeout: Long): PackedOffset {
        // Filled by the case-zero task as the animation consumes the offset.
        val measured = Ref.FloatRef()
        source.runExclusive(Priority.Default, SuspendTask(source, timeout, measured, 0))
        return PackedOffset(source.toOffset(measured.element))
    }
}

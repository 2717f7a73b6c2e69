/*
 * Implements many single-method interfaces in one class, and kind, fixed when the object is built,
 * chooses the branch in each method that checks it. Kind 4 reads transport contexts from a
 * database in apply. Kinds 5 to 10 pick a curve in transform, kinds 0 and 1 pick a record layout
 * in parse, and kind 16 changes the listener type that invoke expects. Every other kind takes each
 * method's default branch. Methods that do not check kind act the same for every instance, and
 * kind is the only state.
 */
package app.core

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import app.analytics.PlaybackListener
import app.analytics.SourceWrapper
import app.builders.ContextBuilder
import app.callbacks.ContextHolder
import app.collections2.DatabaseFunction
import app.collections2.Source
import app.collections2.ValueFunction
import app.color.ColorSpaceConstants
import app.color.DoubleTransform
import app.container.ContainerDemuxer
import app.events.IterationCallback
import app.media.Demuxer
import app.media.DemuxerFactory
import app.player.EventFlags
import app.player.PlayerListener
import app.playback.PlaybackConfig
import app.playback.PlaybackController
import app.priority.PriorityCodes
import app.registry.InstanceFactory
import app.transport.TransportContexts
import app.util.InstanceSupplier
import app.util.ListenerEvent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey
import java.util.Arrays

// Shared implementation of several callback interfaces; [kind] selects which behaviour applies.
class DispatchingHandler(val kind: Int) :
    RecordParser,
    DemuxerFactory,
    InstanceFactory,
    DoubleTransform,
    IterationCallback,
    InstanceSupplier,
    ListenerEvent,
    DatabaseFunction,
    ValueFunction,
    OnCompleteListener<String> {

    /**
     * Builds an instance of kind 15, so apply wraps a Source, transform returns its input, parse
     * builds a ContainerRecord and invoke expects a PlaybackListener.
     */
    constructor(config: PlaybackConfig) : this(15)

    override fun apply(input: Any?): Any? {
        when (kind) {
            // Selects each transport context that has at least one event; DISTINCT keeps a context
            // with many events from being listed more than once.
            4 -> {
                val cursor: Cursor = (input as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                )
                val list: ArrayList<Any?>
                try {
                    list = ArrayList()
                    // Column 1 holds the backend name, column 2 the priority code and column 3 the
                    // extras as Base64 text. The selected _id column is not read.
                    while (cursor.moveToNext()) {
                        val builder: ContextBuilder = TransportContexts.builder()
                        builder.setBackendName(cursor.getString(1))
                        builder.priority = PriorityCodes.fromValue(cursor.getInt(2))
                        val extras: String? = cursor.getString(3)
                        // A null extras column stays null instead of being decoded; flag 0 is
                        // Base64.DEFAULT.
                        builder.extras = if (extras == null) null else Base64.decode(extras, 0)
                        list.add(builder.build())
                    }
                } finally {
                    // The cursor is closed in finally, so it is released even when a row fails to
                    // build.
                    cursor.close()
                }
                return list
            }

            else -> return SourceWrapper(input as Source)
        }
    }

    /**
     * Only checks the listener's type: a value that is not a PlayerListener throws
     * ClassCastException, and nothing else is done.
     */
    override fun onIterationFinished(listener: Any?, flags: EventFlags) {
        listener as PlayerListener
    }

    override fun transform(value: Double): Double {
        when (kind) {
            // A piecewise curve on the magnitude that undoes kind 6. Its exponent is 1/2.4, its
            // linear part divides by the factor kind 6 multiplies by, and its threshold 0.0031308
            // is kind 6's threshold 0.04045 times that factor.
            5 -> {
                // The curve is applied to the absolute value, and copySign gives the result the
                // input's sign, so -x maps to the negative of what x maps to.
                val d1: Double = if (value < 0.0) -value else value
                return Math.copySign(
                    if (d1 >= 0.0031308049535603718)
                        (Math.pow(d1, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                    else d1 / 0.07739938080495357,
                    value
                )
            }

            // Above 0.04045 a power segment applies, and below it a linear one: 0.5 gives (0.9479
            // × 0.5 + 0.0521)^2.4 ≈ 0.214, and -0.5 gives about -0.214, while 0.02 gives 0.02 ×
            // 0.0774 ≈ 0.00155.
            6 -> {
                val d1: Double = if (value < 0.0) -value else value
                return Math.copySign(
                    if (d1 >= 0.04045) Math.pow(0.9478672985781991 * d1 + 0.05213270142180095, 2.4)
                    else d1 * 0.07739938080495357,
                    value
                )
            }

            // Kinds 7 and 8 pass the same parameter set to response and inverseResponse, and kinds
            // 9 and 10 pass a second set to curve and inverseCurve.
            7 -> {
                return ColorSpaceConstants.response(ColorSpaceConstants.firstParameters, value)
            }

            8 -> {
                return ColorSpaceConstants.inverseResponse(ColorSpaceConstants.firstParameters, value)
            }

            9 -> {
                return ColorSpaceConstants.curve(ColorSpaceConstants.secondParameters, value)
            }

            10 -> {
                return ColorSpaceConstants.inverseCurve(ColorSpaceConstants.secondParameters, value)
            }

            else -> {
                // Every other kind leaves the value unchanged.
                return value
            }
        }
    }

    override fun create(container: ContextHolder): Any? {
        return FirebaseInstallationsRegistrar.a(container)
    }

    /**
     * Each call returns a new one-element array holding a new ContainerDemuxer.
     */
    override fun createDemuxers(): Array<Demuxer> = arrayOf<Demuxer>(ContainerDemuxer())

    /**
     * Kind 0 wraps data at offset without copying or reading length. Other kinds copy an 8-byte
     * tag first, and copyOfRange throws if data ends before offset + 8.
     */
    override fun parse(offset: Int, data: ByteArray, length: Int): Record {
        when (kind) {
            0 -> return RawRecord(data, offset)
            1 -> {
                val result = FlagRecord()
                val end = offset + 8
                result.tag = Arrays.copyOfRange(data, offset, end)
                // In the kind 1 layout, the single byte right after the tag is the value, so data
                // must hold at least offset + 9 bytes.
                result.value = data[end]
                return result
            }

            else -> {
                val result = ContainerRecord()
                val end = offset + 8
                result.tag = Arrays.copyOfRange(data, offset, end)
                // Children are parsed from the bytes after the tag: with offset 16 and length 24,
                // the tag is bytes 16 to 23 and the children come from the 16 bytes starting at
                // 24.
                result.children = Record.parseAll(end, data, length - 8)
                return result
            }
        }
    }

    /**
     * Each call returns a new PlaybackController.
     */
    override fun get(): Any {
        return PlaybackController()
    }

    /**
     * Only checks the listener's type: kind 16 requires a PlayerListener and every other kind a
     * PlaybackListener, otherwise ClassCastException is thrown.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            16 -> listener as PlayerListener
            else -> listener as PlaybackListener
        }
    }

    override fun onComplete(it: Task<String>) {
        // The result is read only after success, because Task.getResult throws on a failed or
        // cancelled task; failures and null ids are ignored.
        val result: String? = if (it.isSuccessful) it.result else null
        if (result != null) {
            Qonversion.sharedInstance.setUserProperty(QUserPropertyKey.FirebaseAppInstanceId, result)
        }
    }
}

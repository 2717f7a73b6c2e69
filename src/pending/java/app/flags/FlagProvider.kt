/*
 * Implements several unrelated interfaces in one class, and getFlagValue is the only member that
 * reads flagType. The other members return fixed or freshly built values: null, an empty list, a
 * rethrown exception, a SQLite open helper made from an event's fields, or an input-stream
 * serializer. No member changes state, so calls need no particular order.
 */
package app.flags

import app.flagvalues.FlagValueProvider
import app.flagrequests.FlagRequest
import app.init.ChatViewModel
import app.init.ComponentRegistry
import app.init.InputStreamSerializer
import app.init.Serializer
import app.init.SerializerFactory
import app.flags2.FlagsConfig
import app.flags2.IMultiInstanceInvalidationCallback
import connectivity.FileLocator
import datastore.internal.CorruptionHandler
import app.events.AnalyticsEvent
import sd.j0_2
import H0.a_2
import com.google.gson.internal.ObjectConstructor
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import com.google.android.gms.internal.measurement.H1_2
import com.google.android.gms.internal.measurement.J2_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.L2_2
import com.google.android.gms.internal.measurement.M2_2
import com.google.android.gms.internal.measurement.M3_2
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.Q3_2
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.T2_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.W2_2
import com.google.android.gms.internal.measurement.X3_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.a4_2
import androidx.datastore.core.CorruptionException
import androidx.fragment.app.e0_2
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import java.io.File
import java.io.InputStream

open class FlagProvider(
    val flagType: Int,
) : FlagValueProvider,
    SerializerFactory,
    FileLocator,
    CorruptionHandler,
    ObjectConstructor<Any>,
    IMultiInstanceInvalidationCallback,
    FlagsConfig {

    /**
     * Ignores both arguments and fixes flagType at 9. No case in getFlagValue matches 9, so such
     * instances take the else branch.
     */
    constructor(host: H1_2, fragment: e0_2) : this(9)

    /**
     * Always returns null, whatever key and value are passed.
     */
    override fun resolveString(key: String, value: String): String? = null

    // Each case first resolves the flag holder instance, then reads the flag's current value.
    override fun getFlagValue(): Any? =
        when (flagType) {
            // The result of the cast chain is discarded; only the type checks take effect, and
            // they throw ClassCastException if the instance is of another type.
            18 -> {
                U2_2.e.get() as T2_2 as W2_2
                W2_2.a.a() as Boolean
            }
            19 -> {
                J2_2.e.get() as M2_2 as L2_2
                L2_2.w.a() as Long
            }
            20 -> {
                J2_2.e.get() as M2_2 as L2_2
                L2_2.A.a() as Long
            }
            21 -> {
                // The Long is narrowed with toInt, so a value outside the Int range keeps only its
                // low 32 bits; for example, 4294967297 becomes 1.
                J2_2.e.get() as M2_2 as L2_2
                (L2_2.p.a() as Long).toInt()
            }
            22 -> {
                K3_2.e.get() as J3_2 as M3_2
                M3_2.b.a() as Long
            }
            23 -> {
                J2_2.e.get() as M2_2 as L2_2
                L2_2.G.a() as Long
            }
            24 -> {
                J2_2.e.get() as M2_2 as L2_2
                L2_2.B.a() as String?
            }
            25 -> {
                J2_2.e.get() as M2_2 as L2_2
                L2_2.C.a() as Long
            }
            26 -> {
                J2_2.e.get() as M2_2 as L2_2
                L2_2.e.a() as String?
            }
            27 -> {
                X3_2.e.get() as a4_2 as Z3_2
                Z3_2.c.a() as Boolean
            }
            28 -> {
                X3_2.e.get() as a4_2 as Z3_2
                Z3_2.d.a() as Boolean
            }
            else -> {
                // Reached for every flagType outside 18 through 28, including the 9 set by the
                // secondary constructor.
                Q3_2.e.get() as P3_2 as S3_2
                S3_2.g.a() as Boolean
            }
        }

    /**
     * Each call creates a new empty ArrayList, so callers never share an instance.
     */
    override fun construct(): Any = ArrayList<Any>()

    override fun onConfigure(
        request: FlagRequest,
        event: AnalyticsEvent,
    ) {
    }

    /**
     * Casts name, logEvent and context from the event. A context that is not a Context, or a
     * logEvent of another type, throws ClassCastException, while name may be null.
     */
    fun createOpenHelper(configuration: AnalyticsEvent): a_2 {
        val name = configuration.name as String?
        val capturedError = configuration.logEvent as j0_2
        val context = configuration.context as Context
        return FrameworkSQLiteOpenHelper(context, name, capturedError)
    }

    /**
     * Never returns a value: the corruption exception is rethrown unchanged.
     */
    override fun handleCorruption(exception: CorruptionException): Any = throw exception

    /**
     * Builds a new serializer on each call from what registry.build returns for the ChatViewModel
     * and InputStream classes, passing 1 as the second argument.
     */
    override fun createSerializer(registry: ComponentRegistry): Serializer =
        InputStreamSerializer(registry.build(ChatViewModel::class.java, InputStream::class.java), 1)

    override fun getFile(request: FlagRequest): File? = null

    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed, and the
     * returned array may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(
        manager: PackageManager,
        packageName: String,
    ): Array<Signature>? = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
}

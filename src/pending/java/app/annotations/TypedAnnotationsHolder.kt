/*
 * Serves as a single object for many unrelated roles: annotation and type holder, Retrofit call
 * adapter, service accessor, memo cache, bounded queue, string collector and loader factory. An
 * integer type tag picks the role at construction, and one untyped value field carries that role's
 * data. Each method casts value to what its own role expects, so calling it on a holder of another
 * kind throws ClassCastException. The constructors fix these pairings: the bare tag 3 gives an
 * empty list, 4 an empty HashMap, and any other bare tag a deque; the typed constructors use 0 for
 * Annotations, 5 for ServiceHub, 6 for a Type, 7 for a TypeDeclaration and 9 for a DocumentBody.
 * Subclasses supply processStrings and computeValue.
 */
package app.annotations

import android.content.Context
import app.animation.Keyframe
import app.checks.Checks
import app.docx.DocumentBody
import app.docx.WordDocument
import app.flags2.ComponentHost
import app.flags2.EventLog
import app.flags2.PropertyStore
import app.flags2.ServiceHub
import app.flags2.SystemMessageItem
import app.flags2.TaskRunner
import app.images.DetailedImageViewModel
import app.init.DataOpener
import app.init.Loader
import app.init.LoaderFactory
import app.init.LoaderRegistry
import app.init.OpenerLoader
import app.locks.LockMarker
import app.monitor.Monitor
import app.names.ClassId
import app.names.ClassNameEntry
import app.panels.SlidingPanelHolder
import app.system.ContextProvider
import app.types.TypeDeclaration
import app.visitors.AnnotationVisitor
import app.visitors.NestedAnnotationVisitor
import app.wrap.ConstantValue
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.Arrays
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtPr
import retrofit2.CallAdapter

internal abstract class TypedAnnotationsHolder : DebugSettingsViewmodelDelegate, LoaderFactory, NestedAnnotationVisitor, ComponentHost, CallAdapter<Any?, Any?>, SlidingPanelHolder, ContextProvider {
    private val type: Int

    private val value: Any?


    override fun loadFromClassId(
        classId: ClassId?
    ): AnnotationVisitor? {
        // No class is resolved here, so no nested visitor is ever returned.
        return null
    }

    abstract fun processStrings(strings: Array<String>?)

    override fun toString(): String {
        when (this.type) {
            // kind 8 holds a list of values
            8 -> {
                val joiner = StringBuilder()
                val valueList = value as List<*>
                // An empty list gives an empty string; a list of 1 and 2 gives values=[1, 2].
                if (!valueList.isEmpty()) {
                    joiner.append("values=").append(Arrays.toString(valueList.toTypedArray()))
                }
                return joiner.toString()
            }

            else -> return super.toString()
        }
    }

    override fun getList(): List<*> {
        return value as List<*>
    }

    /**
     * True when there are no entries, or when there is exactly one entry and it is a Keyframe
     * whose isStatic is true. A single entry of another class fails the Keyframe cast.
     */
    override fun isEmptyOrHasNoValue(): Boolean {
        val list = value as List<*>
        return list.isEmpty() ||
                (list.size == 1) && (list.get(0) as Keyframe).isStatic()
    }

    override fun visitConstant(
        fVal: ConstantValue?
    ) {
        // do nothing
    }


    fun getDocument(): WordDocument {
        // Needs a holder built with a DocumentBody, which the tag 9 constructor provides.
        return (value as DocumentBody).getWordDocument()
    }


    /**
     * Returns the Type stored by the tag 6 constructor, which Retrofit uses as the adapter's
     * response type.
     */
    override fun responseType(): Type? {
        return value as Type?
    }


    override fun getAnnotations(): Annotations {
        return value as Annotations
    }


    override fun getType(): TypeDeclaration {
        return value as TypeDeclaration
    }


    /**
     * The monitor, context and lock marker are returned without any ServiceHub check, unlike the
     * task runner and event log.
     */
    override fun getMonitor(): Monitor? {
        val g = value as ServiceHub
        return g.monitor
    }

    override fun getContext(): Context? {
        val g = value as ServiceHub
        return g.context
    }


    /**
     * Verifies the task runner's state only after ServiceHub.requireInitialized has accepted it;
     * nothing is returned.
     */
    fun disposeB0() {
        val b0 = (value as ServiceHub).taskRunner
        ServiceHub.requireInitialized(b0)
        b0.verifyState()
    }

    fun getSafeJ1(): PropertyStore {
        // The store is passed to ServiceHub.requireCreated before it is returned.
        val j1 = (value as ServiceHub).propertyStore
        ServiceHub.requireCreated(j1)
        return j1
    }


    fun getSafeS(): SystemMessageItem {
        val s = (value as ServiceHub).systemMessageItem
        ServiceHub.requireCreated(s)
        return s
    }


    override fun getLockMarker(): LockMarker? {
        val g = value as ServiceHub
        val marker = g.lockMarker
        return marker
    }


    override fun getTaskRunner(): TaskRunner? {
        val b0 = (value as ServiceHub).taskRunner
        ServiceHub.requireInitialized(b0)
        return b0
    }


    override fun getEventLog(): EventLog? {
        val g = value as ServiceHub
        val log = g.eventLog
        ServiceHub.requireInitialized(log)
        return log
    }


    override fun visitEntry(
        name: ClassId?,
        value: ClassNameEntry?
    ) {
        // do nothing
    }

    abstract fun computeValue(key: Any?): Any?

    fun getOrPut(
        key: Any?
    ): Any? {
        // Tag 4 supplies this HashMap. Holding its lock makes the check, the computation and the
        // insert one step across threads.
        val map = value as HashMap<Any?, Any?>
        synchronized(map) {
            // Uses containsKey instead of a null check, so a stored null result is reused rather
            // than computed again.
            if (!map.containsKey(key)) {
                // Runs while the lock is held, so a slow computation blocks every other getOrPut
                // caller on this holder.
                val computed = computeValue(key)
                map.put(key, computed)
                return computed
            }
            return map.get(key)
        }
    }

    fun enqueueBounded(bsm: DetailedImageViewModel?) {
        val deque = value as ArrayDeque<DetailedImageViewModel?>
        // keeps at most 20 entries
        if (deque.size < 20) {
            deque.offer(bsm)
        }
    }


    override fun createSerializer(
        sqliteConnection: LoaderRegistry?
    ): Loader {
        // Wraps the stored DataOpener in a new OpenerLoader with the first argument fixed at 2,
        // whatever registry is passed.
        return OpenerLoader(2, value as DataOpener)
    }

    override fun addString(
        string: Any?
    ) {
        // Only String arguments are collected into the tag 3 list; everything else is ignored.
        if (string is String) {
            val strings = value as ArrayList<in String>
            strings.add(string)
        }
    }


    override fun visitEnd() {
        // At the end of the visit, everything gathered by addString is handed to processStrings as
        // an array.
        val strings = value as ArrayList<String>
        processStrings(strings.toTypedArray())
    }

    constructor(type: Int) {
        this.type = type
        when (type) {
            3 -> value = ArrayList<Any?>()
            4 -> value = HashMap<Any?, Any?>()
            else -> value = ArrayDeque<Any?>(20)
        }
    }

    constructor(type: Int, value: Any?) {
        this.type = type
        this.value = value
    }

    constructor(annotations: Annotations) : this(0, annotations)

    constructor(args: Type) : this(6, args)

    /**
     * Checks.checkNotNull runs after the delegated constructor has already stored the hub.
     */
    constructor(field: ServiceHub) : this(5, field) {
        Checks.checkNotNull(field)
    }

    /**
     * Stores only the body under tag 9; the alias and tag of pr are read when set, and nothing
     * from pr is kept.
     */
    constructor(pr: CTSdtPr?, body: DocumentBody?) : this(9, body) {
        if (pr != null && pr.isSetAlias()) {
            pr.getAlias().getVal()
        }
        if (pr != null && pr.isSetTag()) {
            pr.getTag().getVal()
        }
    }

    constructor(receiverType: TypeDeclaration) : this(7, receiverType)

}

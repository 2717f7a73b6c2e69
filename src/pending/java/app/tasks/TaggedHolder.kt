/*
 * Packs many unrelated callback interfaces into one object whose behaviour depends on an integer
 * kind and an untyped target. Each constructor chooses the kind and target. Each method casts
 * target to the type it needs, so only the methods that match the constructor used will work, and
 * a mismatched call fails with ClassCastException. The apply and the two menu callbacks also
 * branch on kind, while the byte-reading methods share one ByteBuffer target and advance its
 * position.
 */
package app.tasks

import android.app.Application
import android.content.SharedPreferences
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Region
import android.net.Uri
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binaryclass.ClassVisitResult
import app.binaryclass.KotlinClassFinder
import app.builtins.SpecialClassIds
import app.callbacks.ValueHolder
import changelist.ChatStateHolder
import app.changelist.ResultHolder
import app.classnames.ClassId
import app.coordinator.ChildLayoutParams
import app.core.util.ByteSource
import app.datasource.DataSource
import app.datasource.DataSpec
import app.datasource.TransferListener
import app.errors.ProtoException
import app.firebase.FirebaseAppHolder
import app.format.FormatState
import app.format.FormatTranslator
import app.format.FormatUtil
import app.functions.ArgsFunction
import app.handler.DimensionFactory
import calendar.TypedHelper
import app.imageheader.EndOfDataException
import app.imageheader.ShortReader
import app.insets.InsetsListener
import app.insets.ViewTagStore
import app.insets.WindowInsetsCompat
import app.loaders.LoaderOptions
import app.loaders.ModelLoaderFactory
import app.loaders.ResourceLoader
import timber.log.Timber
import app.menu.MenuBuilder
import app.menu.MenuCallback
import app.menu.MenuItemImpl
import app.metadata.JvmMetadataVersion
import app.multiplex.ClassResolver
import app.parsers.SettingsTransformV3
import app.proto.Type
import app.proto.TypeTable
import app.registry.ListenerRegistry
import app.render.PlatformBridge
import app.runner.TaskRunner
import app.runtime.PendingIntentFactory
import app.settings.AppSettings
import app.settings.SettingsTransform
import app.sources.SourceElement
import app.speech.QueueInputStream
import app.text.StringFormatter
import app.textpaint.TextPaintCallback
import app.textpaint.TextPaintState
import app.transform.Transformer
import app.ui.ToolbarWrapper
import app.widget.MenuHolder
import app.wrappers.FunctionWrapper
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.WeakHashMap
import kotlin.jvm.internal.Ref
import org.apache.xmlbeans.impl.values.JavaListXmlObject
import org.json.JSONException
import org.json.JSONObject
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColors
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRgbColor
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Kind is fixed at construction, but target is a mutable var, so any method that casts it sees
 * whatever was last assigned.
 */
class TaggedHolder private constructor(@JvmField val kind: Int, @JvmField var target: Any?) : SuccessContinuation<Any?, Void?>,

    ModelLoaderFactory, KotlinClassFinder, ShortReader, ByteSource, Transformer, InsetsListener, FormatTranslator,
    MenuCallback, DataSource {
    /**
     * Kinds 5, 15, 17 and 29 each get a freshly created target object, and every other kind gets
     * ChatStateHolder.of(false).
     */
    constructor(kind: Int) : this(kind, when (kind) {
        5 -> Region()
        15 -> DimensionFactory.create(Looper.getMainLooper())
        17 -> ListenerRegistry()
        29 -> QueueInputStream()
        else -> ChatStateHolder.of(false)
    })

    /**
     * The Boolean only separates this signature from the others and is ignored, so target starts
     * as null.
     */
    constructor(kind: Int, unused: Boolean) : this(kind, null as Any?)

    /**
     * Uses kind 0 with the holder as target, which then() reads its controller from; the type
     * string is not used.
     */
    constructor(associatedValue: CrashReportHolder, type: String) : this(0, associatedValue)

    /**
     * Uses kind 18 with the list built by typesOf, which getType later indexes.
     */
    constructor(table: TypeTable) : this(18, typesOf(table))

    /**
     * Uses kind 9, and findKotlinClass resolves names through this loader.
     */
    constructor(loader: ClassLoader) : this(9, loader)

    /**
     * The arguments are in the reverse order of the primary constructor so the signature differs;
     * fromIndexedColors uses it with kind 6.
     */
    constructor(target: Any?, kind: Int) : this(kind, target)

    /**
     * order() switches the caller's buffer itself to big-endian and returns that same buffer, so
     * the caller sees the change too.
     */
    constructor(payload: ByteBuffer) : this(3, payload.order(ByteOrder.BIG_ENDIAN))

    /**
     * Inverts the map so values become keys; if two keys share a value, the entry iterated last
     * wins.
     */
    constructor(map: Map<String, Int>) : this(22, HashMap<Int, String>(map.size).apply {
        for ((key, value) in map) this[value] = key
    })

    /**
     * Requires a Resources target and builds the inner loader from the options for Uri to
     * AssetFileDescriptor.
     */
    override fun createLoader(multiFactory: LoaderOptions) =
        ResourceLoader(target as Resources, multiFactory.build(Uri::class.java, AssetFileDescriptor::class.java))

    /**
     * Copies into the start of buffer. With 5 bytes remaining and length 8, it copies 5 and
     * returns 5. It returns -1 when nothing is copied, which includes a request for 0 bytes.
     */
    override fun readInto(length: Int, buffer: ByteArray): Int {
        val buf = target as ByteBuffer
        val toRead = minOf(length, buf.remaining())
        if (toRead == 0) return -1
        buf.get(buffer, 0, toRead)
        return toRead
    }

    /**
     * Kind 8 sorts the given list in place with the target comparator and returns that same list;
     * other kinds pass t as a one-element argument array to the wrapped function.
     */
    override fun apply(t: Any?) = when (kind) {
        8 -> {
            @Suppress("UNCHECKED_CAST")
            val list = t as MutableList<Any?>
            Collections.sort(list, target as SortComparator)
            list
        }
        else -> ((target as FunctionWrapper).function as ArgsFunction).apply(arrayOf(t))
    }

    /**
     * Kind 24 forwards to the toolbar wrapper. Otherwise an item's presenter is first
     * un-collapsed, then the holder's callback is told, if one is set.
     */
    override fun onCloseMenu(menuBuilder: MenuBuilder, z: Boolean) {
        when (kind) {
            24 -> (target as ToolbarWrapper).notifyMenuClosed(menuBuilder)
            else -> {
                if (menuBuilder is MenuItemImpl) {
                    menuBuilder.menuState.presenter().setCollapsed(false)
                }
                (target as MenuHolder).callback?.onCloseMenu(menuBuilder, z)
            }
        }
    }

    /**
     * Kotlin evaluates the left operand first, so the first byte is the high byte: bytes 0x12 0x34
     * give 0x1234 (4660). If only one byte remains, it is consumed before the second read throws.
     */
    @Throws(EndOfDataException::class)
    override fun readUnsignedShort(): Int = (readUnsignedByte().toInt() shl 8) or readUnsignedByte().toInt()

    /**
     * Logs before closing the queue stream target.
     */
    @Throws(IOException::class)
    override fun close() { AppLogger.logger.log(); (target as QueueInputStream).close() }

    /**
     * Masking with 0xFF maps a signed byte of -1 to 255, so the result always lies in 0..255.
     */
    @Throws(EndOfDataException::class)
    override fun readUnsignedByte(): Short {
        val buf = target as ByteBuffer
        if (buf.remaining() < 1) throw EndOfDataException()
        return (buf.get().toInt() and 0xFF).toShort()
    }

    /**
     * Translates one format token into its output form. The current length of sb is taken as the
     * start position recorded in FormatState. The first character selects the case, so an empty
     * token throws an index exception.
     */
    override fun translateFormat(format: String, sb: StringBuffer): String? {
        val formatState = target as FormatState
        val length = sb.length
        var format = format
        val toCharArray = format.toCharArray()
        // The quote, star and backslash cases only adjust the token and then fall through to the
        // percent escaping at the end; the other matched cases return early.
        when (toCharArray[0]) {
            '"' -> format = StringFormatter.pad(1, 1, format)
            '*' -> {
                if (format.length > 1) {
                    format = FormatUtil.stripPrefix(format)
                }
            }
            '0' -> {
                val lowerCase = format.lowercase(Locale.ROOT)
                // The '0' case records the lowercased token starting at sb's current length with
                // its full length.
                FormatState.record(formatState, lowerCase.toCharArray()[0], length, lowerCase.length)
                return lowerCase
            }
            '\\' -> {
                format = format.substring(1)
            }
            '_' -> return null
            '[' -> {
                // Shorter bracket parts fall through to plain escaping
                if (format.length >= 3) {
                    // A format may contain only one bracket part, because openBracket stays set on
                    // the shared state.
                    if (formatState.openBracket != null) {
                        throw IllegalArgumentException("Duplicate '[' times in format")
                    }
                    val lowerCase2 = format.lowercase(Locale.ROOT)
                    val length2 = lowerCase2.length
                    // The letter after '[' is recorded with the length of the inner text. For
                    // "[HH]", 'h' is recorded with length 2 and "hh" is returned.
                    formatState.openBracket = FormatState.record(formatState, lowerCase2.toCharArray()[1], length, length2 - 2)
                    return lowerCase2.substring(1, length2 - 1)
                }
            }
            '\n' -> return "%n"
            'h', 'm', 's' -> {
                val lowerCase3 = format.lowercase(Locale.ROOT)
                FormatState.record(formatState, lowerCase3[0], length, lowerCase3.length)
                return lowerCase3
            }
        }
        // Every match of PERCENT_PATTERN is replaced with "%%", so literal text cannot be read as
        // a format specifier.
        return FormatState.PERCENT_PATTERN.matcher(format).replaceAll("%%")
    }

    // ------------------------------------------------------------------
    // DataSource
    // ------------------------------------------------------------------

    override fun open(dataSpec: DataSpec): Long { AppLogger.logger.log(); return -1L }

    /**
     * Sets the shared BooleanRef flag when the marker class id is visited; it always returns null,
     * so no nested visitor is supplied.
     */
    override fun visitClassId(classId: ClassId, sourceElement: SourceElement): ClassVisitResult? {
        if (classId == SpecialClassIds.marker) (target as Ref.BooleanRef).element = true
        return null
    }

    /**
     * Always reports Uri.EMPTY, whatever was opened.
     */
    override fun getUri(): Uri? = Uri.EMPTY

    /**
     * Builds a binary class name in which nested classes use '$'. Package a.b with relative name
     * Outer.Inner gives "a.b.Outer$Inner", and a class in the root package gets no prefix. It
     * returns null if the class is not found or has no header.
     */
    fun findKotlinClass(classId: ClassId, jvmMetadataVersion: JvmMetadataVersion): ValueHolder? {
        var className = classId.relativeClassName.asString().replace('.', '$')
        if (!classId.packageFqName.isRoot) {
            className = "${classId.packageFqName}.$className"
        }
        val loaded = ClassResolver.findClass(target as ClassLoader, className) ?: return null
        val kotlinClassHeader = PendingIntentFactory.headerOf(loaded) ?: return null
        return ValueHolder(kotlinClassHeader)
    }

    /**
     * Returns null for a null target or an index outside 0 until size, instead of throwing.
     */
    override fun getBytes(index: Int): ByteArray? {
        val array = target as Array<ByteArray>?
        if (array != null && index >= 0 && index < array.size) return array[index]
        return null
    }

    /**
     * Indexing the list throws for an id outside its bounds.
     */
    @Suppress("UNCHECKED_CAST")
    fun getType(id: Int): Type = (target as List<Type>)[id]

    /**
     * Kind 24 reports the menu to the window callback and always claims it was handled. Otherwise
     * it returns false for the holder's current menu; for any other menu it records the item id
     * and returns the callback's answer, or false if there is no callback.
     */
    override fun onSubMenuSelected(menuBuilder: MenuBuilder): Boolean = when (kind) {
        24 -> {
            val window = (target as ToolbarWrapper).window
            window.callback?.onMenuOpened(108, menuBuilder)
            true
        }
        else -> {
            val menuHolder = target as MenuHolder
            if (menuBuilder !== menuHolder.currentMenu) {
                menuHolder.selectedId = (menuBuilder as MenuItemImpl).info.id
                menuHolder.callback?.onSubMenuSelected(menuBuilder) ?: false
            } else false
        }
    }

    /**
     * When the runner's load state is 1, it returns a new TextPaintState(true). Otherwise it
     * submits a callback that holds the fresh holder and this object, and returns that holder
     * right away.
     */
    fun ensureInitialized(): ResultHolder {
        val instance = TaskRunner.getInstance()
        if (instance.getLoadState() == 1) return TextPaintState(true)
        val i0 = ChatStateHolder.of(false)
        instance.submit(TextPaintCallback(i0, this));
        return i0
    }

    /**
     * Scaling happens about (px, py). At maxScale a multiplier of 1.2 is ignored, while 0.8 is
     * applied. The check happens before scaling, so one step can carry the scale past maxScale.
     */
    fun zoomBy(multiplier: Float, px: Float, py: Float) {
        with (target as ZoomView) {
            if (currentScale() < maxScale || multiplier < 1.0f) {
                matrix.postScale(multiplier, multiplier, px, py)
                refresh()
            }
        }
    }

    @Throws(JSONException::class)
    fun parseSettings(jSONObject: JSONObject): AppSettings {
        val version = jSONObject.getInt("settings_version")
        val settingsJsonTransform: SettingsTransform
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version $version. Using default settings values.", null as Throwable?)
            settingsJsonTransform = TypedHelper(5)
        } else {
            settingsJsonTransform = SettingsTransformV3(5)
        }
        return settingsJsonTransform.transform(target as PlatformBridge, jSONObject)
    }

    /**
     * Works only when the insets differ from the last ones stored. A positive top inset turns on
     * status bar background drawing, and the layout is marked will-not-draw when there is neither
     * that nor a background.
     */
    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        val windowInsetsImpl = windowInsetsCompat.impl
        val coordinatorLayout = target as CoordinatorLayout
        if (!Objects.equals(coordinatorLayout.mLastInsets, windowInsetsCompat)) {
            coordinatorLayout.mLastInsets = windowInsetsCompat
            coordinatorLayout.mDrawStatusBarBackground = windowInsetsCompat.getTopInset() > 0
            coordinatorLayout.setWillNotDraw(!coordinatorLayout.mDrawStatusBarBackground && coordinatorLayout.background == null)
            if (!windowInsetsImpl.isConsumed()) {
                val childCount = coordinatorLayout.childCount
                for (i in 0 until childCount) {
                    val child = coordinatorLayout.getChildAt(i)
                    val viewTags: WeakHashMap<*, *> = ViewTagStore.tags
                    if (child.fitsSystemWindows && (child.layoutParams as ChildLayoutParams).behavior != null && windowInsetsImpl.isConsumed()) {
                        break
                    }
                }
            }
            // Relayout is requested only when the insets changed, and the same insets object is
            // returned either way.
            coordinatorLayout.requestLayout()
        }
        return windowInsetsCompat
    }

    /**
     * ensureReady runs before app is read. The value goes into a private preferences file, and
     * apply() writes it asynchronously.
     */
    fun setBooleanPreference(key: String, value: Boolean) {
        val firebaseAppHolder = target as FirebaseAppHolder
        firebaseAppHolder.ensureReady()
        val application = firebaseAppHolder.app as Application
        val editor: SharedPreferences.Editor = application.getSharedPreferences("com.google.firebase.inappmessaging", 0).edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * Forwards to the queue stream, passing -1 at end of stream through unchanged.
     */
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        val read = (target as QueueInputStream).read(buffer, offset, length)
        return if (read == -1) -1 else read
    }

    /**
     * Clamps the skip to what remains: with 10 bytes left, skip(25) moves the position by 10 and
     * returns 10.
     */
    override fun skip(n: Long): Long {
        val buf = target as ByteBuffer
        val toSkip = minOf(buf.remaining().toLong(), n).toInt()
        buf.position(buf.position() + toSkip)
        return toSkip.toLong()
    }

    // ------------------------------------------------------------------
    // SuccessContinuation
    // ------------------------------------------------------------------

    @Throws(Exception::class)
    override fun then(appSettings: Any?): Task<Void?> {
        // A null settings object logs a warning and yields an already-completed task, so no
        // reports are sent.
        appSettings as AppSettings?

        val crashlyticsController = (target as CrashReportHolder).controller

        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Tasks.forResult(null)
        }

        // The report task and the settings fetch both start here, and whenAll finishes only after
        // both finish.
        val tasks = arrayOf<Task<*>>(
            ReportWork.reportTask(crashlyticsController),
            crashlyticsController.settings.fetch(crashlyticsController.config.appId, null)
        )
        return Tasks.whenAll(*tasks)
    }

    /**
     * Transfer listeners are ignored.
     */
    override fun addTransferListener(transferListener: TransferListener) = Unit

    companion object {
        /**
         * Returns null when the colors or their indexed colors are absent. Otherwise it copies
         * each RGB byte array in list order and wraps the result as kind 6, for lookup by index
         * through getBytes.
         */
        @JvmStatic
        fun fromIndexedColors(colors: CTColors?): TaggedHolder? {
            if (colors == null || !colors.isSetIndexedColors) return null
            val indexedColors = colors.indexedColors
            @Suppress("UNCHECKED_CAST")
            val rgbColorList = indexedColors.rgbColorList as JavaListXmlObject<CTRgbColor>
            // The ByteArray(3) placeholders are each replaced by the loop below.
            val result = Array(rgbColorList.size) { ByteArray(3) }
            for (i in 0 until rgbColorList.size) {
                result[i] = (rgbColorList[i] as CTRgbColor).rgb
            }

            return TaggedHolder(result, 6)
        }

        /**
         * If bit 1 of bitField0_ is clear, the list is returned unchanged. Otherwise each entry
         * from firstNullable onward is rebuilt: with firstNullable 2 and four types, indices 2 and
         * 3 become nullable, and an uninitialized rebuilt type throws ProtoException.
         */
        private fun typesOf(table: TypeTable): List<Type> {
            var typeList = table.typeList
            if ((table.bitField0_ and 1) != 1) {
                return typeList
            }
            val firstNullable = table.firstNullable
            return typeList.mapIndexed { index, type ->
                var type = type
                if (index >= firstNullable) {
                    // Types from firstNullable on are rebuilt as nullable
                    val builder = Type.newBuilder(type)
                    // Bit 2 is set along with the nullable value on each rebuilt type.
                    builder.bitField0_ = builder.bitField0_ or 2
                    builder.nullable = true
                    type = builder.build()
                    if (type.isInitialized) type else throw ProtoException(11)
                } else {
                    type
                }
            }
        }
    }
}

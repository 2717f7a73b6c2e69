/*
 * Implements many unrelated platform callback and factory interfaces in one class, where kind only
 * changes the toString label. The vision pipeline methods return constant handles and pass back
 * the bytes from PipelineResults.getInstance().zbl(). zza turns a recognized text line into a
 * RecognizedLine. The media methods build a named MediaCodec, configure and start it, and wrap it
 * with its playback controller. They also act as a sample stream that writes a fixed flag into
 * every buffer. Companion helpers build typefaces, erased type arguments and in-app button and
 * text models, and split alignment-tagged strings.
 */
package app.render

import actions.Action
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import app.multiplex.FormatHolder
import app.multiplex.ShapeUtils
import app.multiplex.ValueHolder
import callbacks.Callback
import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.CodecInfo
import com.google.android.gms.internal.mlkit_vision_text_common.zzbk
import com.google.android.gms.internal.mlkit_vision_text_common.zzr
import com.google.android.gms.internal.mlkit_vision_text_common.zzu
import com.google.android.gms.internal.mlkit_vision_text_common.zzv
import com.google.android.gms.internal.mlkit_vision_text_common.zzy
import components.ComponentFactory
import app.callbacks.ContextHolder
import decoder.InputBuffer
import descriptors.DescriptorUtils
import engine.ResourceHolder
import erasure.TypeParameterUpperBoundEraser
import errors.NoWhenBranchException
import fonts.GenericFontFamily
import fonts.PlatformTypefaces
import fonts.TextOverflowType
import gif.GifFrameLoader
import gif.GifImage
import imageload.EncodeOptions
import imageload.ResourceEncoder
import inapp.ActionModel
import inapp.ButtonModel
import inapp.TextModel
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.f_2
import markers.Marker
import messages.ActionMessage
import messages.ButtonMessage
import messages.TextMessage
import model.FactoryProduct
import playback.PlaybackController
import prefs.SummaryProvider
import recognition.RecognizedLine
import registry.ComponentDependency
import registry.ComponentInstance
import richtext.AnnotatedText
import source.SampleStream
import textrecognition.RecognizerDefaults
import transport.SharedResource
import transport.TransportUtils
import typeattr.Flexibility
import typeattr.TypeAttr
import types.TypeArgument
import types.TypeArgumentImpl
import types.TypeArguments
import types.TypeRef
import types.Variance
import util.BufferUtils
import vision.PipelineResults

/**
 * The overrides share no state; kind is read only by toString.
 */
open class PlatformBridge(val kind: Int) : ResourceEncoder, Marker, PlatformTypefaces, Callback, ComponentFactory, zzu, SummaryProvider, com.google.android.libraries.vision.visionkit.pipeline.alt.a_2, Action, CodecAdapterFactory, SampleStream, SharedResource, f_2 {
    /**
     * Every frame argument is ignored, so the returned bytes never depend on the input.
     */
    override fun process(
        pipelineHandle: Long,
        frameHandle: Long,
        timestampUs: Long,
        bytes: ByteArray?,
        width: Int,
        height: Int,
        stride: Int,
        rotation: Int,
    ): ByteArray = PipelineResults.getInstance().zbl()

    /**
     * Same as process: the bitmap and its dimensions are not read.
     */
    override fun processBitmap(
        pipelineHandle: Long,
        timestampUs: Long,
        bitmap: Bitmap?,
        width: Int,
        height: Int,
        stride: Int,
        rotation: Int,
    ): ByteArray = PipelineResults.getInstance().zbl()

    /**
     * The three plane buffers and their strides are ignored, and the result comes from the same
     * shared PipelineResults call.
     */
    override fun processYuvFrame(
        pipelineHandle: Long,
        timestampUs: Long,
        yBuffer: ByteBuffer?,
        uBuffer: ByteBuffer?,
        vBuffer: ByteBuffer?,
        width: Int,
        height: Int,
        yStride: Int,
        uvStride: Int,
        uvPixelStride: Int,
        rotation: Int,
    ): ByteArray = PipelineResults.getInstance().zbl()

    /**
     * Does nothing, so the handles passed in are not released here.
     */
    override fun close(
        pipelineHandle: Long,
        frameManagerHandle: Long,
        frameBufferReleaseCallbackHandle: Long,
        resultsCallbackHandle: Long,
        isolationCallbackHandle: Long,
    ) {}

    /**
     * Returns the constant handle 1 whatever the options are.
     */
    override fun initialize(
        options: ByteArray?,
        pipelineHandle: Long,
        frameManagerHandle: Long,
        frameBufferReleaseCallbackHandle: Long,
        resultsCallbackHandle: Long,
        isolationCallbackHandle: Long,
    ): Long = 1L

    /**
     * These initializers each return 1, so every handle a caller holds has the same value.
     */
    override fun initializeFrameBufferReleaseCallback(frameManagerHandle: Long): Long = 1L

    override fun initializeFrameManager(): Long = 1L

    override fun initializeIsolationCallback(): Long = 1L

    override fun initializeResultsCallback(): Long = 1L

    /**
     * start and waitUntilIdle do nothing, and stop always returns true.
     */
    override fun start(pipelineHandle: Long) {}

    override fun stop(pipelineHandle: Long): Boolean = true

    override fun waitUntilIdle(pipelineHandle: Long) {}

    /**
     * Empty text becomes "" and an empty language becomes "und", each when zzy.zzb is true for
     * that field. The bounding box is computed from the corner points, not read separately.
     */
    override fun zza(input: Any?): Any {
        // Throws ClassCastException if input is not a zzr.
        val textLine = input as zzr
        val defaults: zzv = RecognizerDefaults.instance
        val points = ShapeUtils.cornerPoints(textLine.zzb)
        val text = if (zzy.zzb(textLine.zzd)) "" else textLine.zzd
        val bounds = ShapeUtils.boundingBox(points)
        val language = if (zzy.zzb(textLine.zzf)) "und" else textLine.zzf
        val angle = textLine.zzb.zze
        zzbk.zzh()
        // RecognizedLine receives text, box, corner points and language, in that order.
        return RecognizedLine(text, bounds, points, language)
    }

    override fun zba() {}

    override fun run() {}

    /**
     * Returns strategy 1 for every set of options.
     */
    override fun getEncodeStrategy(options: EncodeOptions): Int = 1

    /**
     * Always reports ready, so a caller may read at any time.
     */
    override fun isReady(): Boolean = true

    /**
     * Every call writes flag value 4 into the buffer and returns -4, and formatHolder and
     * readFlags are not read.
     */
    override fun readData(
        formatHolder: FormatHolder,
        buffer: InputBuffer,
        readFlags: Int,
    ): Int {
        buffer.flags = 4
        return -4
    }

    /**
     * Returns 0 for any position.
     */
    override fun skipData(positionUs: Long): Int = 0

    override fun maybeThrowError() {}

    /**
     * Writes the GIF decoder's raw data through a read-only view, so the write does not move the
     * decoder buffer's own position or limit.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        // data must be a ResourceHolder holding a GifImage whose loader is a GifFrameLoader;
        // otherwise a ClassCastException is thrown, and it is not caught below.
        val gif: GifImage = (data as ResourceHolder).get() as GifImage
        try {
            BufferUtils.writeToFile((gif.state.loader as GifFrameLoader).decoder.data.asReadOnlyBuffer(), file)
        } catch (e: IOException) {
            // The warning is logged only when the tag is loggable at that level, but false is
            // returned either way.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            return false
        }

        return true
    }

    /**
     * Each call creates a new cached thread pool whose threads are named from the grpc-okhttp-%d
     * pattern. The pool lives until release is called with it.
     */
    override fun create(): Any = Executors.newCachedThreadPool(TransportUtils.threadFactory("grpc-okhttp-%d"))

    /**
     * instance must be the ExecutorService from create. shutdown lets queued tasks finish but
     * accepts no new ones.
     */
    override fun release(instance: Any?) {
        (instance as ExecutorService).shutdown()
    }

    /**
     * Requests ComponentDependency from the holder before returning a new ComponentInstance(0).
     */
    override fun createComponent(holder: ContextHolder): Any {
        holder.get(ComponentDependency::class.java)
        return ComponentInstance(0)
    }

    @Throws(IOException::class)
    override fun createAdapter(holder: ContextHolder): CodecAdapter {
        var codec: MediaCodec? = null
        // If creation, configuration or start throws, a codec that was already created is released
        // before the exception is rethrown. codec is still null when createCodec itself fails.
        try {
            codec = createCodec(holder)
            Trace.beginSection("configureCodec")
            val surface = holder.surface as Surface?
            // Flag 8 configures the codec with a detached surface when no output surface is given.
            val flags = if (surface == null && (holder.info as CodecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35) 8 else 0
            codec.configure(holder.format as MediaFormat?, surface, holder.crypto as MediaCrypto?, flags)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            // The controller cast allows null, so the adapter may hold no controller.
            return ValueHolder(codec, holder.controller as PlaybackController?)
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    /**
     * No family name is passed, so style 0 with NORMAL weight returns Typeface.DEFAULT.
     */
    override fun createDefault(weight: TextOverflowType, style: Int): Typeface = createTypeface(null, weight, style)

    /**
     * A named request resolves to the generic family's own name, e.g. "serif" or "monospace".
     */
    override fun createNamed(
        family: GenericFontFamily,
        weight: TextOverflowType,
        style: Int,
    ): Typeface = createTypeface(family.name, weight, style)

    /**
     * preference must be an EditTextPreference, or a ClassCastException is thrown.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val editTextPreference: EditTextPreference = preference as EditTextPreference
        // An empty or missing text returns the string resource; otherwise the text is shown.
        if (TextUtils.isEmpty(editTextPreference.text)) {
            return editTextPreference.context.getString(2132017801)
        }
        return editTextPreference.text
    }

    /**
     * Only kind 6 gets a custom label, and every other kind uses the inherited representation.
     */
    override fun toString(): String {
        return when (this.kind) {
            6 -> "EmptyAction"
            else -> super.toString()
        }
    }

    /**
     * True only for AnnotatedText instances; null and plain strings give false.
     */
    fun isSpanned(charSequence: CharSequence?): Boolean = charSequence is AnnotatedText

    companion object {
        /**
         * A mutable static slot, visible to Java as a field, that starts as null.
         */
        @JvmField
        var instance: PlatformBridge? = null

        /**
         * The plain case (style 0, NORMAL weight, null or empty family) returns Typeface.DEFAULT
         * directly. Otherwise the base is DEFAULT for a null name, or Typeface.create(name) for a
         * name that is non-null, even an empty one. The numeric weight is then applied, and italic
         * is set only when style is 1. Example: ("serif", a bold weight, 1) creates serif and then
         * applies that weight in italic.
         */
        @JvmStatic
        fun createTypeface(
            familyName: String?,
            weight: TextOverflowType,
            style: Int,
        ): Typeface {
            if (style == 0 && weight == TextOverflowType.NORMAL && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }

            val base = if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, Typeface.NORMAL)
            return Typeface.create(base, weight.weight, style == 1)
        }

        /**
         * Chooses a type argument for an erased type parameter. A null attribute gives the erased
         * upper bound with out variance; otherwise the choice depends on the attribute's
         * flexibility.
         */
        @JvmStatic
        fun createTrackGroup(
            parameter: FactoryProduct,
            typeAttr: TypeAttr,
            typeParameterUpperBoundEraser: TypeParameterUpperBoundEraser,
            erasedUpperBound: TypeRef,
        ): TypeArgument {
            if (typeAttr == null) {
                return TypeArgumentImpl(erasedUpperBound, Variance.OUT_VARIANCE)
            }

            var attr = typeAttr
            // An attribute whose flexibility is not fixed is switched to INFLEXIBLE before the
            // choice below.
            if (!typeAttr.flexibilityFixed) {
                attr = typeAttr.withFlexibility(Flexibility.INFLEXIBLE)
            }

            // Ordinals 0 and 1 share one path and ordinal 2 takes another; any other ordinal
            // throws NoWhenBranchException.
            when (attr.flexibility.ordinal) {
                0, 1 -> {
                    // When the parameter's variance does not allow out position, the result is an
                    // invariant nullable Any taken from the parameter's built-ins.
                    if (!parameter.getVariance().allowsOutPosition) {
                        val nullableAny = DescriptorUtils.builtInsOf(parameter).getNullableAnyType()
                        return TypeArgumentImpl(nullableAny, Variance.INVARIANT)
                    }
                    // An upper bound whose constructor has parameters stays as an out projection.
                    // A bound with no parameters becomes a star projection for the parameter.
                    return if (erasedUpperBound.getConstructor().getParameters().isNotEmpty()) {
                        TypeArgumentImpl(erasedUpperBound, Variance.OUT_VARIANCE)
                    } else {
                        TypeArguments.starProjection(parameter, attr)
                    }
                }
                2 -> return TypeArgumentImpl(erasedUpperBound, Variance.INVARIANT)
                else -> throw NoWhenBranchException(0)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(holder: ContextHolder): MediaCodec {
            // The codec is chosen by the exact name in CodecInfo. createByCodecName throws
            // IOException when it cannot create a codec with that name.
            val name = (holder.info as CodecInfo).name
            Trace.beginSection("createCodec:$name")
            val byName = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return byName
        }

        @JvmStatic
        fun createBaseBuilder(action: ActionMessage): ValueHolder {
            // The first slot gets the action URL only when it is non-empty; otherwise it keeps
            // whatever the constructor set.
            val holder = ValueHolder(19, false)
            if (!TextUtils.isEmpty(action.getActionUrl())) {
                val actionUrl = action.getActionUrl()
                if (!TextUtils.isEmpty(actionUrl)) {
                    holder.first = actionUrl
                }
            }
            return holder
        }

        @JvmStatic
        fun buildButtonStyle(
            action: ActionMessage,
            button: ButtonMessage,
        ): ActionModel {
            // A button equal to the default instance counts as absent, which gives an ActionModel
            // with only the URL. Otherwise the button needs a non-empty color and text with a
            // non-empty color, or IllegalArgumentException is thrown; the text content itself may
            // be null. Example: color "#FFF" with text "OK" colored "#000" gives
            // ButtonModel(TextModel("OK", "#000"), "#FFF").
            val holder = createBaseBuilder(action)
            if (button != ButtonMessage.getDefaultInstance()) {
                val noButtonColor = TextUtils.isEmpty(button.getButtonHexColor())
                var textColor: String? = null
                var textModel: TextModel? = null
                val buttonColor: String? = if (noButtonColor) null else button.getButtonHexColor()
                if (button.hasText()) {
                    val text = button.getText()
                    val content: String? = if (!TextUtils.isEmpty(text.getText())) text.getText() else null
                    if (!TextUtils.isEmpty(text.getHexColor())) {
                        textColor = text.getHexColor()
                    }
                    // A missing text color fails before the button color is checked, so this error
                    // takes precedence.
                    if (TextUtils.isEmpty(textColor)) {
                        throw IllegalArgumentException("Text model must have a color")
                    }
                    textModel = TextModel(content, textColor)
                }
                // A missing button color is reported before missing text.
                if (TextUtils.isEmpty(buttonColor)) {
                    throw IllegalArgumentException("Button model must have a color")
                } else if (textModel == null) {
                    throw IllegalArgumentException("Button model must have text")
                } else {
                    holder.second = ButtonModel(textModel, buttonColor)
                }
            }
            // holder.second is set only when a non-default, valid button was given.
            return ActionModel(holder.first as String?, holder.second as ButtonModel?)
        }

        @JvmStatic
        fun buildTextStyle(text: TextMessage): TextModel {
            // Empty text becomes null content, but an empty color throws. Example: text "" with
            // color "#000" gives TextModel(null, "#000").
            val noColor = TextUtils.isEmpty(text.getHexColor())
            var content: String? = null
            val hexColor: String? = if (noColor) null else text.getHexColor()
            if (!TextUtils.isEmpty(text.getText())) {
                content = text.getText()
            }
            if (TextUtils.isEmpty(hexColor)) {
                throw IllegalArgumentException("Text model must have a color")
            } else {
                return TextModel(content, hexColor)
            }
        }

        // Splits a string into left, center and right sections marked by "&L", "&C" and "&R".
        @JvmStatic
        fun splitAlignmentTags(s: String?): Array<String> {
            // Each slot starts empty, so a null or tag-free input returns three empty strings.
            val sections = arrayOf("", "", "")
            if (s != null) {
                var rest: String = s
                // Each pass takes the tag kind whose first occurrence lies furthest right. Text
                // after that tag goes into its slot, and the string is cut just before the tag.
                // Example: "&Lleft&Cmid&Rright" fills "right", then "mid", then "left". Text
                // before the first tag is dropped, and for a repeated tag only its first
                // occurrence acts, so "&Ra&Rb" puts "a&Rb" in the right slot.
                while (true) {
                    val left = rest.indexOf("&L")
                    if (left <= -2) {
                        return sections
                    }

                    val center = rest.indexOf("&C")
                    if (center <= -2) {
                        return sections
                    }

                    val right = rest.indexOf("&R")
                    // The loop ends once no tag of any kind remains in what is left.
                    if (right <= -2 || left <= -1 && center <= -1 && right <= -1) {
                        break
                    }

                    if (right > center && right > left) {
                        sections[2] = rest.substring(right + 2)
                        rest = rest.substring(0, right)
                        continue
                    }

                    if (center > right && center > left) {
                        sections[1] = rest.substring(center + 2)
                        rest = rest.substring(0, center)
                        continue
                    }

                    // Reached when &L is the rightmost of the tags found.
                    sections[0] = rest.substring(left + 2)
                    rest = rest.substring(0, left)
                }
                return sections
            }
            return sections
        }
    }
}

/*
 * Collects stateless helpers in a companion object: Android color resolution and color math,
 * overflow-aware Long arithmetic, a reflective walk of annotation arguments into visitor
 * callbacks, Markdown delimiter and segment checks, stream copying, and builders for serial
 * descriptors, function descriptors and components. Each helper takes its inputs as arguments and
 * returns a value or drives callbacks, and none keeps state of its own between calls. The
 * annotation walk is recursive: readAnnotation opens a visitor and visitAnnotationArguments calls
 * itself for nested annotations and annotation arrays, closing every visitor it receives with
 * visitEnd. readBytes depends on copyStream, and computeSpaceBoundaries builds on
 * isWhitespaceOrEnd and isPrefixChar. The enclosing abstract class also declares reflection,
 * token-collection and reading members that each subclass must implement.
 */
package com.bumptech.glide

import android.content.ComponentCallbacks
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import annotationholders.AnnotationsFactory
import annotationtypes.AnnotationWrapper
import annotationtypes.SupportedTypes
import appcontext.AppContextHolder
import builtins.BuiltInsHolder
import callables.ReflectMethod
import classliterals.ArrayClassId
import colors.ColorMath
import com.google.android.gms.dynamite.DynamiteModule
import components.Component
import components.ContextBinding
import app.multiplex.ConstraintsTracker
import core.SerialKind
import core.TokenSink
import core.TrackerSnapshot
import app.multiplex.WorkQueueHolder
import app.core.util.Slot
import descriptorimpl.MainScreenViewModel
import descriptors.CallableKind
import descriptors.ShowSurveyFormAction
import descriptors.SourceHolder
import descriptors.Visibilities
import descriptors.Visibility
import enums.EnumEntriesList
import errors.ErrorMapper
import exceptions.WrappedException
import factories.InstanceFactory
import functions.Preconditions
import functiontypes.FunctionClass
import functiontypes.FunctionDescriptorImpl
import app.core.DispatchingHandler
import jvmmapping.BundleFactory
import app.source.ResultSource
import koincontext.KoinAppHolder
import koinregistry.Qualifiers
import koinscope.KoinScope
import lambdas.TextFactoryLambda
import markdown.MarkdownException
import markdownlinks.MarkdownResolver
import markdownlocals.MarkdownLocals
import markdowntheme.MarkdownAnnotator
import markdowntheme.MarkdownColors
import markdowntheme.MarkdownLinks
import markdowntheme.MarkdownTypography
import names.ClassId
import names.Name
import app.setup2.ConfigLambda
import navigation.NavController
import app.span.ParsePosition
import primitives.PrimitiveMapper
import reflectutil.ReflectClassIds
import resources.ResourceCompat
import schedulers.SchedulerResult
import scopes.NamedScope
import segments.Constraints
import segments.Segment
import serialdescriptors.EnumDescriptor
import serialdescriptors.SerialBuilder
import serialdescriptors.SerialDescriptorImpl
import serialdescriptors.StructureKinds
import services.NamedService
import sources.ErrorSource
import streamerrors.StreamCancellation
import streamerrors.StreamDropped
import streamerrors.StreamException
import textstyle.StyleHolder
import themeattrs.NavigationHelper
import tokens.TokenBuffer
import typemapping.TypeMapping
import types.Variance
import uiplatform.ContextHolder
import uiplatform.LayoutNodeScope
import app.textstyle.TextStyleBase
import visibilitymaps.VisibilityMap
import visitors.AnnotationSink
import visitors.ArgumentVisitor
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.math.RoundingMode
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.pow

abstract class f_2 {

    /**
     * The helpers here share no fields; the only outside state they touch is ColorMath.xyzCache,
     * the AtomicReference passed to isDynamiteModuleAvailable, and KoinAppHolder.application.
     */
    public companion object {
        /**
         * Caps a length at the segment's limit, for example limit 10 and a 4-character string
         * gives 4; the cast throws ClassCastException when the receiver is not a Segment.
         */
        public fun Constraints.clampLength(s: CharSequence): Int = minOf((this as Segment).limit, s.length)

        /** 解析属性为颜色 */
        public fun resolveColorAttr(context: Context, attr: Int, defaultValue: Int): Int {
            // A null TypedValue means the attribute did not resolve, and the method then falls
            // back to defaultValue.
            val tv: TypedValue? = NavigationHelper.resolveAttr(context, attr)
            val source: Int? = if (tv != null) {
                // A non-zero resourceId means the attribute points at a color resource, which must
                // be loaded; otherwise the color is stored inline in data.
                if (tv.resourceId != 0) ResourceCompat.getColor(context, tv.resourceId) else tv.data
            } else {
                null
            }
            return source ?: defaultValue
        }

        /** 获取颜色属性值 */
        public fun resolveViewColor(view: View, attr: Int): Int {
            val context = view.context
            // Unlike resolveColorAttr, there is no default here; the strict lookup receives the
            // view's class name alongside the attribute, and the result is used without a null
            // check.
            val typedValue: TypedValue = NavigationHelper.resolveAttrStrict(view.context, attr, view::class.java.canonicalName)
            return if (typedValue.resourceId != 0) ResourceCompat.getColor(context, typedValue.resourceId) else typedValue.data
        }

        /** KeyEvent 转 Key */
        public fun keyEventToKey(event: KeyEvent): Long = SerialKind.toKey(event.keyCode)

        /** 获取 Koin Scope */
        public fun ComponentCallbacks.getKoin(): KoinScope {
            // Receivers that are ResultSource use their own Koin holder; every other receiver
            // falls back to the application-wide holder.
            if (this is ResultSource) {
                return (getKoinHolder().holder as Qualifiers).scope
            }
            // Reaching this point before the global Koin application exists throws
            // IllegalStateException instead of returning a scope.
            val application: StyleHolder = KoinAppHolder.application
                ?: throw IllegalStateException("KoinApplication has not been started")
            return (application.holder as Qualifiers).scope
        }

        /** 获取 KeyEvent 类型 */
        public fun keyActionType(event: KeyEvent): Int {
            // Maps KeyEvent.ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1; any other action, such as
            // ACTION_MULTIPLE, maps to 0.
            return when (event.action) {
                0 -> 2
                1 -> 1
                else -> 0
            }
        }

        public fun isLightColor(color: Int): Boolean {
            // Only the exact value 0 (fully transparent black) short-circuits; every other color
            // is judged on its RGB channels alone, with alpha ignored.
            if (color == Color.TRANSPARENT) return false

            // Reuses the buffer held in ColorMath.xyzCache, creating a three-element array and
            // storing it there on first use, so repeated calls avoid allocating.
            val outXyz: DoubleArray = ColorMath.xyzCache.get() ?: DoubleArray(3).also { ColorMath.xyzCache.set(it) }

            val r: Int = Color.red(color)
            val g: Int = Color.green(color)
            val b: Int = Color.blue(color)

            require(outXyz.size == 3) { // Pre-conditions
                "outXyz must have a length of 3."
            }

            // Each channel is normalized to 0..1 and converted from gamma-encoded sRGB to linear
            // light: values under 0.04045 scale linearly, larger ones use the 2.4 power curve.
            val rNorm = r / 255.0
            val rLin = if (rNorm < 0.04045) rNorm / 12.92 else ((rNorm + 0.055) / 1.055).pow(2.4)
            val gNorm: Double = g / 255.0
            val gLin: Double = if (gNorm < 0.04045) gNorm / 12.92 else ((gNorm + 0.055) / 1.055).pow(2.4)
            val bNorm: Double = b / 255.0
            val bLin: Double = if (bNorm < 0.04045) bNorm / 12.92 else ((bNorm + 0.055) / 1.055).pow(2.4)

            // The linear channels go through the sRGB-to-XYZ matrix; Y is relative luminance, and
            // all three values are stored scaled to 0..100.
            val x: Double = (rLin * 0.4124 + gLin * 0.3576 + bLin * 0.1805)
            val y: Double = (rLin * 0.2126 + gLin * 0.7152 + bLin * 0.0722)
            val z: Double = (rLin * 0.0193 + gLin * 0.1192 + bLin * 0.9505)
            outXyz[0] = x * 100.0
            outXyz[1] = y * 100.0
            outXyz[2] = z * 100.0

            // A color counts as light when luminance exceeds 0.5: white gives Y = 1.0 and is
            // light, while mid gray 128 gives about 0.216 and is not.
            return outXyz[1] / 100.0 > 0.5
        }

        /** 是否为标点或符号字符 */
        public fun isPrefixChar(info: Slot, offset: Int): Boolean {
            // Character.getType returns a small category code, so shifting the constant right by
            // that code and masking with 1 reads one bit per category; the three listed characters
            // are accepted in addition to those categories.
            val char: Char = info.charAt(offset)
            // Bit mask over Character.getType: punctuation categories and math symbols
            return char in "\$^`" || (1676673024 shr Character.getType(char) and 1) != 0
        }

        public fun isDynamiteModuleAvailable(isDynamiteModuleAvailable: AtomicReference<Boolean>, moduleName: String): Boolean {
            // A null value means the module has not been checked yet; once set, the cached answer
            // is returned without querying DynamiteModule again.
            if (isDynamiteModuleAvailable.get() != null) {
                return isDynamiteModuleAvailable.get() == true
            }
            // A local module version greater than 0 counts as available, and the result is stored
            // in the reference so later calls can reuse it.
            val localVersion = DynamiteModule.getLocalVersion(AppContextHolder.get().context(), moduleName) > 0
            isDynamiteModuleAvailable.set(localVersion)
            return localVersion
        }

        /** 是否为空白或结尾 */
        public fun isWhitespaceOrEnd(info: Slot, offset: Int): Boolean {
            val char = info.charAt(offset)
            return when {
                // The NUL character is treated like whitespace, so reading past the text boundary
                // counts as an end and lets delimiter checks treat it as a break.
                char == '\u0000' -> true
                Character.isSpaceChar(char) -> true
                char.isWhitespace() -> true
                else -> false
            }
        }

        public fun multiplyAlpha(color: Int, alpha: Float, before: Int): Int {
            // The alpha of before is scaled and rounded, e.g. alpha 200 with factor 0.5 gives 100;
            // that re-alphaed color is then passed with color to ColorMath.composite.
            val newAlpha: Int = Math.round(Color.alpha(before) * alpha)
            return ColorMath.composite(ColorMath.withAlpha(before, newAlpha), color) // 颜色+$alpha
        }

        public fun reportError(e: Throwable?) {
            val ex: Throwable
            // Normalizes the error before reporting: null becomes a NullPointerException, the
            // listed types pass through unchanged, and anything else is wrapped in
            // MarkdownException.
            when (e) {
                null -> {
                    ex = NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
                }
                is StreamException,
                is StreamCancellation,
                is IllegalStateException,
                is NullPointerException,
                is IllegalArgumentException,
                is StreamDropped -> {
                    ex = e
                }
                else -> {
                    ex = MarkdownException(e)
                }
            }

            // The trace is printed first and the error is then handed straight to the current
            // thread's uncaught exception handler instead of being thrown.
            ex.printStackTrace()
            val currentThread = Thread.currentThread()
            val handler = currentThread.uncaughtExceptionHandler
            handler.uncaughtException(currentThread, ex)
        }

        public fun readAnnotation(
            n: AnnotationSink,
            annotation: Annotation
        ) {
            // The annotation's class is taken from its KClass so that its declared methods can
            // later be read as argument names.
            val annotationClass: Class<*> = BundleFactory.requireClass(BundleFactory.annotationKClass(annotation))
            // A null visitor means the sink skips this annotation, so no arguments are read and
            // visitEnd is not called.
            val visitor: ArgumentVisitor = n.visitAnnotation(ReflectClassIds.classId(annotationClass), AnnotationWrapper(annotation)) ?: return
            visitAnnotationArguments(visitor, annotation, annotationClass)
        }

        public fun visitAnnotationArguments(
            visitor: ArgumentVisitor,
            annotation: Annotation,
            methods: Class<*>
        ) {
            // Each declared method of an annotation type is one argument, and invoking it on the
            // instance returns that argument's value.
            for (method in methods.declaredMethods) {
                val value: Any = try {
                    method.invoke(annotation)!!
                } catch (e: IllegalAccessException) {
                    // Arguments whose accessor cannot be invoked are skipped silently, and the
                    // remaining arguments are still visited.
                    continue
                }
                val name = Name.identifier(method.name)
                val valueClass: Class<*> = value.javaClass
                // Dispatch order matters: Class values, directly supported value types, enums,
                // nested annotations, then arrays, with anything else rejected.
                if (valueClass == Class::class.java) {
                    visitor.visitClassLiteral(name, (value as Class<*>).arrayClassId)
                } else if (SupportedTypes.types.contains(valueClass)) {
                    visitor.visit(name, value)
                } else if (ReflectClassIds.isEnumType(valueClass)) {
                    // Enum entries with a body are subclasses of the enum class
                    val enumClass: Class<*> = if (valueClass.isEnum) valueClass else valueClass.enclosingClass!!
                    val enumClassId = ReflectClassIds.classId(enumClass)
                    val entryName = Name.identifier((value as Enum<*>).name)
                    visitor.visitEnum(name, enumClassId, entryName)
                } else if (Annotation::class.java.isAssignableFrom(valueClass)) {
                    // A runtime annotation instance implements exactly one interface, the
                    // annotation type, which single() extracts; single() throws if there is not
                    // exactly one.
                    val annotationType: Class<*> = valueClass.interfaces.single()!!
                    val nested = visitor.visitAnnotation(ReflectClassIds.classId(annotationType), name)
                    if (nested != null) {
                        visitAnnotationArguments(nested, value as Annotation, annotationType)
                    }
                } else {
                    // After the earlier branches, only arrays remain acceptable; any other value
                    // type throws UnsupportedOperationException.
                    if (!valueClass.isArray) {
                        throw UnsupportedOperationException("Unsupported annotation argument value ($valueClass): $value")
                    }
                    // A null array visitor means the sink skips this argument; the array is then
                    // neither walked nor closed with visitEnd.
                    val arrayVisitor = visitor.visitArray(name)
                    if (arrayVisitor != null) {
                        val componentType: Class<*> = valueClass.componentType
                        // Arrays are dispatched on their declared component type, so an enum array
                        // gets the same enum ClassId for every element, and a nested annotation
                        // array recurses once per element.
                        if (componentType.isEnum) {
                            val enumClassId = ReflectClassIds.classId(componentType)
                            for (element in value as Array<*>) {
                                val entryName = Name.identifier((element as Enum<*>).name)
                                arrayVisitor.visitEnum(enumClassId, entryName)
                            }
                        } else if (componentType == Class::class.java) {
                            for (element in value as Array<*>) {
                                arrayVisitor.visitClassLiteral((element as Class<*>).arrayClassId)
                            }
                        } else if (Annotation::class.java.isAssignableFrom(componentType)) {
                            for (element in value as Array<*>) {
                                val nested = arrayVisitor.visitAnnotation(ReflectClassIds.classId(componentType))
                                if (nested != null) {
                                    visitAnnotationArguments(nested, element as Annotation, componentType)
                                }
                            }
                        } else {
                            for (element in value as Array<*>) {
                                arrayVisitor.visit(element)
                            }
                        }
                        // Each array visitor is closed after all of its elements, before the walk
                        // moves on to the next argument.
                        arrayVisitor.visitEnd()
                    }
                }
            }
            // visitEnd runs once, after every argument, so a nested visitor is closed before
            // control returns to its parent's loop.
            visitor.visitEnd()
        }

        /** 读取字节 */
        public fun InputStream.readBytes(): ByteArray {
            // The initial capacity is the larger of 8192 and the stream's available() estimate,
            // which avoids repeated buffer growth for streams that report their size.
            val buffer: ByteArrayOutputStream = ByteArrayOutputStream(maxOf(8192, available()))
            copyStream(buffer)
            return buffer.toByteArray()
        }

        /**
         * Returns the product of this value and [other], saturating at [Long.MAX_VALUE] or
         * [Long.MIN_VALUE] if it overflows.
         */
        fun Long.saturatedMultiply(other: Long): Long {
            val a = this

            // Each value contributes its count of redundant sign bits, because for a value of
            // either sign one of the two counts is 0 and the other counts its leading sign bits;
            // e.g. 3 and 5 give 62 + 61 = 123.
            val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) + java.lang.Long.numberOfLeadingZeros(a.inv()) +
                java.lang.Long.numberOfLeadingZeros(other) +
                java.lang.Long.numberOfLeadingZeros(other.inv())
            // With enough leading sign bits the product always fits.
            if (leadingZeros > 65) {
                return a * other
            }

            // Long.MAX_VALUE if the signs agree, Long.MIN_VALUE otherwise.
            val limit = ((a xor other) ushr 63) + Long.MAX_VALUE
            // A total below 64, or a negative value times Long.MIN_VALUE, always overflows and
            // goes straight to limit; e.g. 2^40 times 2^30 totals 56 and saturates to
            // Long.MAX_VALUE.
            if (!(leadingZeros < 64 || (a < 0L && other == Long.MIN_VALUE))) {
                val result = a * other
                // Totals of 64 or 65 may or may not overflow, so the product is checked by
                // dividing it back; a == 0 is excluded to avoid dividing by zero.
                if (a == 0L || result / a == other) {
                    return result
                }
            }
            return limit
        }

        /**
         * Subtracts [offset] from both floats packed in [cellValues], clamping each at zero.
         */
        fun subtractFromPacked(cellValues: Long, offset: Float): Long {
            // The high 32 bits hold the first float and the low 32 bits the second; e.g. packed
            // (5f, 1f) with offset 2f becomes (3f, 0f) after clamping.
            val a = maxOf(0f, Float.fromBits((cellValues shr 32).toInt()) - offset)
            val b = maxOf(0f, Float.fromBits((cellValues and 0xFFFFFFFFL).toInt()) - offset)
            // Masking the low value's bits with 0xFFFFFFFF stops sign extension from a negative
            // bit pattern overwriting the high half.
            return (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        public fun TextStyleBase.toDescriptorVisibility(): Visibility {
            // An entry in VisibilityMap.mapping wins; Visibilities.fromStyle is used only when the
            // style has no mapping entry.
            return (VisibilityMap.mapping[this] as Visibility?) ?: Visibilities.fromStyle(this)
        }

        @Composable
        public fun buildMarkdownStyle(): StyleHolder {
            // Every style input is read from composition locals, so this must be called during
            // composition and is recomputed when those locals change.
            val typography = MarkdownLocals.typography.current as MarkdownTypography
            val linkTextSpanStyle = typography.textLink
            val codeSpanColor = typography.code.copy(
                background = (MarkdownLocals.colors.current as MarkdownColors).codeBackground
            ).spanStyle
            val annotator = MarkdownLocals.annotator.current as MarkdownAnnotator
            val links = MarkdownLocals.links.current as MarkdownLinks
            val context = LayoutNodeScope.contextLocal.current as ContextHolder
            // The resolver is remembered with links and context as keys, so it survives
            // recomposition and is rebuilt only when either one changes.
            val resolver = remember(links, context) {
                MarkdownResolver(links, context)
            }
            // A new StyleHolder is returned on every call; only the resolver object is reused
            // across recompositions.
            return StyleHolder().apply {
                linkStyle = linkTextSpanStyle
                codeStyle = codeSpanColor
                holder = annotator
                this@apply.links = links
                this@apply.resolver = resolver
            }
        }

        /**
         * Checks whether [other] covers this segment and this segment is not valid at the end of its own text.
         */
        public fun Segment.isMatchAtEnd(other: Constraints): Boolean {
            // The cast throws ClassCastException when other is not a Segment; the validity check
            // uses this segment's own text size.
            return (other as Segment).covers(this) && !isValidAt(this.text.size)
        }

        /**
         * Extends the segment starting at [pos] for as long as further matches follow.
         */
        public fun Constraints.findLastMatch(pos: ParsePosition): Segment {
            // Only a position whose index is -1 is accepted; any other index throws
            // MarkdownException with an empty message and offset 0.
            if (pos.index != -1) {
                throw MarkdownException("", 0)
            }
            var found = (this as Segment).startAt(pos)
            val text = pos.text
            while (true) {
                // Each step advances the position past the current match (its clamped length plus
                // 1) and tries another slice; the first null slice ends the loop and returns the
                // last segment found.
                val next = found.sliceFrom(pos.advance(found.clampLength(text) + 1)) ?: return found
                found = next
            }
        }

        /**
         * Wraps the exception in a new exception whose message is prefixed with [message].
         *
         * @param message The prefix of the new message.
         * @return A new exception with the combined message and the original cause, or the original exception as cause.
         */
        public fun WrappedException.wrapException(message: String): WrappedException {
            // The original message follows the prefix, e.g. prefix "load" and message "timeout"
            // give "load: timeout"; keeping cause when present preserves the root cause instead of
            // nesting wrappers.
            return WrappedException(
                buildString {
                    append(message)
                    append(": ")
                    append(this@wrapException.message)
                },
                cause ?: this
            )
        }

        /**
         * Wraps the exception in a new exception whose message is prefixed with the name of [name]'s descriptor.
         *
         * @param name The scope where the exception occurred.
         * @return A new exception with the combined message and the original cause, or the original exception as cause.
         */
        public fun WrappedException.wrapExceptionWithName(name: NamedScope): WrappedException {
            // Same as wrapException, but the prefix is the scope descriptor's name, and the
            // original message is inserted through a string template.
            return WrappedException(
                "${name.descriptor.name}: $message",
                cause ?: this
            )
        }

        /**
         * Builds a serial descriptor named [serialName].
         *
         * @param serialName Serial name of the descriptor
         * @param kind Kind of the descriptor
         * @param typeParameters Array of descriptor's type parameters
         * @param builder Action used to build the descriptor
         *
         * @throws IllegalArgumentException if [serialName] is blank or [kind] is StructureKind.CLASS
         */
        public fun buildSerialDescriptor(
            serialName: String,
            kind: SerialKind,
            vararg typeParameters: EnumDescriptor,
            builder: SerialBuilder.() -> Unit
        ): SerialDescriptorImpl {
            require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
            require(kind != StructureKinds.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            // The builder lambda has to run before the descriptor is created, because the element
            // count is read from the builder's elementNames afterwards.
            val descriptorBuilder = SerialBuilder(serialName)
            descriptorBuilder.builder()
            // The element count equals the number of names the builder lambda added, and the type
            // parameters are copied into a list.
            return SerialDescriptorImpl(serialName, kind, descriptorBuilder.elementNames.size, typeParameters.toList(), descriptorBuilder)
        }

        /**
         * Calls [callable] and returns its non-null result; any failure is passed through [ErrorMapper].
         */
        public fun callRequireNonNull(callable: Callable<*>): SchedulerResult {
            try {
                val result = callable.call()
                // The null check runs inside the try, so its failure, like a ClassCastException
                // from the cast below, also goes through ErrorMapper.wrapIfNeeded.
                Preconditions.check(result, "Scheduler Callable result can't be null")
                return result as SchedulerResult
            } catch (t: Throwable) {
                // Every Throwable, including checked exceptions from call(), is rethrown in
                // whatever form ErrorMapper.wrapIfNeeded returns.
                throw ErrorMapper.wrapIfNeeded(t)
            }
        }

        /**
         * Computes whether a delimiter run between [left] and [right] can open and close.
         */
        public fun computeSpaceBoundaries(
            tokens: WorkQueueHolder,
            left: Slot,
            right: Slot,
            flankingOnly: Boolean
        ): Pair<Boolean, Boolean> {
            // Left-flanking: not followed by whitespace, and not followed by punctuation
            // unless preceded by whitespace or punctuation.
            val leftRequiresSpace = !isWhitespaceOrEnd(right, 1) && (!isPrefixChar(right, 1) || isWhitespaceOrEnd(left, -1) || isPrefixChar(left, -1))

            // Right-flanking: the mirrored check on the preceding character.
            val rightRequiresSpace = left.charAt(-1) != (left.owner as WorkQueueHolder).lookupChar(left.getLocation(0).position) &&
                !isWhitespaceOrEnd(left, -1) && (!isPrefixChar(left, -1) || isWhitespaceOrEnd(right, 1) || isPrefixChar(right, 1))

            // With flankingOnly, the flanking results are returned directly. Otherwise a
            // left-flanking run can open only if it is not also right-flanking or is preceded by
            // punctuation; for "a_b", both flags are true, so neither side is valid.
            val leftInRangeIsValid = if (flankingOnly) {
                leftRequiresSpace
            } else {
                if (leftRequiresSpace) (!rightRequiresSpace || isPrefixChar(left, -1)) else false
            }

            // The closing side mirrors this: a right-flanking run is rejected when it is also
            // left-flanking and not followed by punctuation.
            val rightInRangeIsValid = if (flankingOnly) {
                rightRequiresSpace
            } else {
                if (rightRequiresSpace) !(leftRequiresSpace && !isPrefixChar(right, 1)) else false
            }

            return Pair(leftInRangeIsValid, rightInRangeIsValid)
        }

        public fun <T> requireNonNull(obj: T?, message: String) {
            if (obj == null) throw NullPointerException(message)
        }

        public fun checkZoomLevels(minZoom: Float, midZoom: Float, maxZoom: Float) {
            // The zoom levels must strictly increase; equal values also throw, e.g. 1, 1, 3 fails
            // the first check.
            if (minZoom >= midZoom) {
                throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
            }
            if (midZoom >= maxZoom) {
                throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
            }
        }

        public fun Long.checkedAdd(b: Long): Long {
            val result = this + b
            // Overflow is only possible when both operands share a sign and the result's sign
            // differs, e.g. Long.MAX_VALUE + 1 wraps negative and throws.
            if ((this xor b) >= 0L && (this xor result) < 0L) {
                throw ArithmeticException("overflow: checkedAdd($this, $b)")
            }
            return result
        }

        public val Class<*>.arrayClassId: ArrayClassId get() {
            var klass: Class<*> = this
            var arrays = 0
            // Strips array layers and counts them, e.g. int[][] gives 2 with int as the element
            // class.
            while (klass.isArray) {
                arrays++
                klass = klass.componentType
            }
            // void maps to the Unit class with the array count unchanged; any other primitive is
            // resolved by its name through PrimitiveMapper.
            if (klass.isPrimitive) {
                if (klass == Void.TYPE) {
                    return ArrayClassId(ClassId.topLevel(BuiltInsHolder.unit.toSafe()), arrays)
                }
                val primitive = PrimitiveMapper.get(klass.name).getPrimitiveType()
                // For a primitive array, the innermost layer becomes the primitive array type
                // itself, so int[][] becomes an int-array ClassId with one remaining dimension.
                return if (arrays > 0) {
                    ArrayClassId(ClassId.topLevel(primitive.arrayTypeFqName), arrays - 1)
                } else {
                    ArrayClassId(ClassId.topLevel(primitive.typeFqName), arrays)
                }
            } else {
                val classId = ReflectClassIds.classId(klass)
                // Java classes that have a Kotlin counterpart in TypeMapping.javaToKotlin use that
                // ClassId; all others keep their own ClassId.
                val mapped = TypeMapping.javaToKotlin[classId.asSingleFqName().toUnsafe()] as ClassId?
                return ArrayClassId(mapped ?: classId, arrays)
            }
        }

        public fun scaleAlpha(color: Int, alpha: Int): Int {
            // Integer division truncates: alpha 200 scaled by 128 gives 25600 / 255 = 100.
            val newAlpha: Int = Color.alpha(color) * alpha / 0xFF
            return ColorMath.withAlpha(color, newAlpha)
        }

        @Throws(IOException::class)
        public fun InputStream.copyStream(out: OutputStream): Long {
            var bytesCopied = 0L
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            // Reads until read returns -1; a zero-byte read writes nothing and continues. Neither
            // stream is closed here.
            var bytesRead = read(buffer)
            while (bytesRead >= 0) {
                out.write(buffer, 0, bytesRead)
                bytesCopied += bytesRead
                bytesRead = read(buffer)
            }
            return bytesCopied
        }

        /**
         * 创建函数描述符
         */
        public fun createFunctionDescriptor(functionClass: FunctionClass, hasExtensionReceiver: Boolean): FunctionDescriptorImpl {
            val typeParameters = functionClass.typeParameters
            val function =
                FunctionDescriptorImpl(functionClass, null, CallableKind.DECLARATION, hasExtensionReceiver)
            // The owner scope becomes the containing declaration passed to initialize below.
            val containingDeclaration = functionClass.ownerScope()

            // Leading IN type parameters become the value parameters
            val valueParameters = typeParameters.takeWhile { it.variance() == Variance.IN_VARIANCE }.withIndex().map { (index, parameter) ->
                val parameterName = parameter.name.asString()
                    .let { if (it == "T") "instance" else if (it == "E") "receiver" else it.lowercase() }
                    .let { Name.identifier(it) }
                // Each parameter is created with its index in the leading run, no annotations, no
                // default value and no source; e.g. type parameters (P1 in, P2 in, R) give
                // parameters p1 and p2.
                MainScreenViewModel(
                    function,
                    null,
                    index,
                    AnnotationsFactory.empty,
                    parameterName,
                    parameter.defaultType(),
                    false,
                    false,
                    false,
                    null,
                    SourceHolder.noSource
                )
            }
            // The last type parameter supplies the return type, so typeParameters must not be
            // empty or last() throws NoSuchElementException.
            function.initialize(
                null,
                containingDeclaration,
                emptyList(),
                emptyList(),
                valueParameters,
                typeParameters.last().defaultType(),
                ShowSurveyFormAction.ABSTRACT,
                Visibilities.defaultVisibility
            )
            // The flag is set only after initialize, so the descriptor is fully configured when
            // returned.
            function.stableParams = true
            return function
        }

        public fun createKeyedComponent(name: String, key: String?): Component {
            val service = NamedService(name, key)
            val builder = Component.builder(NamedService::class.java)
            // Each created component gets flags 1, and its factory always returns the same
            // NamedService instance built from name and key.
            builder.flags = 1
            builder.factory = InstanceFactory(service)
            return builder.build()
        }

        public fun Context.getDataStoreFile(fileName: String): File {
            // applicationContext is used so that any Context, including an Activity, resolves to
            // the same directory; e.g. "settings.pb" maps to filesDir/datastore/settings.pb. The
            // file itself is not created.
            return File(applicationContext.filesDir, "datastore/$fileName")
        }

        public fun Long.divideRounded(divisor: Long, mode: RoundingMode): Long {
            // Initial truncated division:
            var div = this / divisor
            // Kotlin Long division truncates toward zero, so the remainder carries the dividend's
            // sign; e.g. -7 / 2 gives div -3 and rem -1. A zero divisor throws ArithmeticException
            // here.
            val rem = this - divisor * div
            if (rem == 0L) {
                return div
            }
            // Calculate the sign of the result as (-1)^(negatives):
            val signum = 1 or (this xor divisor shr Long.SIZE_BITS - 1).toInt()
            // signum is -1 when exactly one operand is negative and 1 otherwise, so adding it
            // moves div away from zero.
            val absRem = Math.abs(rem)
            when (mode) {
                // This branch is reached only with a non-zero remainder, so checkCondition always
                // receives false here.
                RoundingMode.UNNECESSARY -> {
                    // Exact division was required, but there is a remainder:
                    SerialKind.checkCondition(!(absRem != 0L))
                }
                RoundingMode.DOWN -> {}
                RoundingMode.UP -> {
                    div += signum.toLong()
                }
                RoundingMode.CEILING -> {
                    if (signum > 0) {
                        div += signum.toLong()
                    }
                }
                RoundingMode.FLOOR -> {
                    if (signum < 0) {
                        div += signum.toLong()
                    }
                }
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    // half compares the remainder with its distance to the next multiple: negative
                    // means below halfway, zero an exact tie, positive above halfway.
                    val half = absRem - (Math.abs(divisor) - absRem)
                    if (half == 0L) {
                        // On a tie, HALF_UP rounds away from zero and HALF_EVEN only when div is
                        // odd; e.g. -7 / 2 gives -4 for HALF_EVEN and -3 for HALF_DOWN.
                        if (mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && (div and 1L) != 0L) {
                            div += signum.toLong()
                        }
                    } else if (half > 0) {
                        div += signum.toLong()
                    }
                }
                else -> throw AssertionError()
            }
            return div
        }

        public fun Constraints.substringFrom(s: CharSequence): CharSequence {
            val length = (this as Segment).limit
            // Strings shorter than the limit yield an empty result instead of throwing; e.g. limit
            // 3 on "abcdef" gives "def".
            if (s.length < length) {
                return ""
            }
            return s.subSequence(length, s.length)
        }

        /**
         * Wraps the given enum entries in an [EnumEntriesList].
         */
        public fun <T : Enum<*>> createEnumEntries(entries: Array<T>): EnumEntriesList<Enum<*>> = EnumEntriesList<T>(entries) as EnumEntriesList<Enum<*>>

        /**
         * The source is placed first in the message, followed by a colon and the error text.
         */
        public fun createError(e: String, s: ErrorSource) = WrappedException("${s}: $e")

        /**
         * Checks whether this segment covers [other] and [other] is not valid at the end of its own text.
         */
        public fun Segment.isMatchAtStart(other: Constraints): Boolean {
            // Mirror of isMatchAtEnd: here the receiver must cover other, and other's own text
            // size is passed to isValidAt.
            return covers(other) && !isValidAt((other as Segment).text.size)
        }

        /** Returns the first [NavController] found starting from the given view. */
        @Suppress("UNCHECKED_CAST")
        public fun findNavController(view: View): NavController =
            generateSequence(view, ConfigLambda(3) as (View) -> View?)
                .mapNotNull(ConfigLambda(4) as (View) -> NavController?)
                .firstOrNull() ?: throw IllegalStateException("View $view does not have a NavController set")

        /** 创建组件 */
        public fun buildFactory(name: String, factory: DispatchingHandler): Component {
            val builder = Component.builder(NamedService::class.java)
            builder.flags = 1
            // Unlike createKeyedComponent, this component declares a Context dependency, and its
            // factory is a TextFactoryLambda holding the name and the handler.
            builder.addDependency(ContextBinding.of(Context::class.java))
            builder.factory = TextFactoryLambda(24, name, factory)
            return builder.build()
        }

        /**
         * Returns the greatest common divisor of two non-negative numbers, `a` and `b`, using the binary
         * GCD algorithm.
         */
        public fun binaryGcd(a: Long, b: Long): Long {
            SerialKind.checkNonNegative(a, "a")
            SerialKind.checkNonNegative(b, "b")
            // A zero operand returns the other one, so binaryGcd(0, 0) returns 0.
            if (a == 0L) {
                // 0 % b == 0, so b divides a, but the converse doesn't hold.
                return b
            } else if (b == 0L) {
                return a // similar logic to above
            }
            // Shared factors of two are counted first and restored at the end; e.g. 12 and 18
            // become odd parts 3 and 9, with 2 and 1 trailing zeros.
            val aTwos = java.lang.Long.numberOfTrailingZeros(a)
            var aOdd = a shr aTwos
            val bTwos = java.lang.Long.numberOfTrailingZeros(b)
            var bOdd = b shr bTwos
            while (aOdd != bOdd) {
                val delta = aOdd - bOdd // can't overflow, since both aOdd and bOdd are odd
                val minDeltaOrZero = delta and (delta shr Long.SIZE_BITS - 1)
                // equivalent to Math.min(delta, 0)

                bOdd += minDeltaOrZero // bOdd becomes min(aOdd, bOdd)
                val sub = delta - minDeltaOrZero
                aOdd = sub - minDeltaOrZero // aOdd becomes |aOdd - bOdd|

                // remove aOdd's factors of 2
                aOdd = aOdd shr java.lang.Long.numberOfTrailingZeros(aOdd)
            }
            // For 12 and 18, the loop settles on odd part 3, and shifting by min(2, 1) = 1 gives
            // 6.
            return aOdd shl Math.min(aTwos, bTwos)
        }

        public fun ConstraintsTracker.toTokenInfo(): TrackerSnapshot {
            return TrackerSnapshot(source, target)
        }

        public fun ReflectMethod.getParameterCount(): Int {
            return parameterTypes.size
        }
    }

    /**
     * These abstract members have no default bodies, so every concrete subclass must implement
     * them; the companion helpers above do not call any of them.
     */
    abstract fun findConstructor(clazz: Class<*>): Constructor<*>?

    abstract fun getRecordComponentNames(clazz: Class<*>): Array<String>?

    abstract fun isSupportedPlatform(): Boolean

    abstract fun isAnnotationSupported(clazz: Class<*>): Boolean

    abstract fun collectTokens(iter: WorkQueueHolder, buffer: TokenBuffer, tokens: ArrayList<Any>, tokenSink: TokenSink)

    /**
     * Both read methods declare IOException, so Java callers must handle it even though Kotlin
     * callers are not forced to.
     */
    @Throws(IOException::class)
    abstract fun readInto(buffer: ByteArray, offset: Int, length: Int): Int

    abstract fun collectMatches(iter: WorkQueueHolder, info: Slot, tokens: ArrayList<Any>): Int

    abstract fun getVersion(): Int

    @Throws(IOException::class)
    abstract fun read(): Int

    abstract fun findAccessor(dest: Class<*>, field: Field): Method?
}

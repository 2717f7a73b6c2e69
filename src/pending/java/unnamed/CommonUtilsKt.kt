/*
 * Gathers unrelated top-level helpers: a modifier-key bitmask, type intersection, JVM
 * accessibility and erasure checks, JSON error messages, a job-id preference migration, float and
 * flag bit packing, and several Compose UI pieces. JSON errors follow one path: newJsonException
 * trims the input with abbreviateAroundIndex, then formats the text with buildExceptionMessage.
 * nonFiniteValueMessage feeds both throwSpecialFloatingPoint and nonFiniteValueException.
 * packFloatWithFlag and packFloatFlagsLong both delegate to packFloatAndFlags. jvmErasureOf and
 * jvmErasureOfProjection call each other recursively. No mutable state is shared between the
 * functions.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.ExtractedText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.util.concurrent.CompletableFuture
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * ORs one bit per pressed modifier: Alt 1, Ctrl 2, Meta 4, Shift 8. For example, Ctrl+Shift gives
 * 2 or 8 = 10. These bit values are chosen here and differ from the platform's KeyEvent.META_*
 * constants.
 */
internal fun KeyEvent.getMetaState(): Int {
    var metaState = 0
    if (isAltPressed) {
        metaState = metaState or 1
    }
    if (isCtrlPressed) {
        metaState = metaState or 2
    }
    if (isMetaPressed) {
        metaState = metaState or 4
    }
    if (isShiftPressed) {
        metaState = metaState or 8
    }
    return metaState
}

internal fun Future_Companion.getOwnerC(): FutureSet {
    return owner
}

/**
 * An empty list is an error and a single element is returned unchanged. Longer lists are scanned
 * once to sort out error, simple and flexible members before the result is built.
 */
internal fun ArrayList<UnwrappedType>.intersectTypes(): UnwrappedType {
    return when (size) {
        0 -> {
            error("Expected some types")
        }
        1 -> {
            first()
        }
        else -> {
            // Any error-type element turns the whole result into an error type. This check runs
            // only after the loop, so an earlier RigidType return still takes precedence.
            var nothingable = false
            var makesSenseToBeDefinitelyNotNull = false
            val simpleTypes = ArrayList<SimpleType>(size)
            for (type in this) {
                nothingable = nothingable || ErrorTypeChecks.isError(type)
                when (type) {
                    is SimpleType ->
                        simpleTypes.add(type)
                    is FlexibleType -> {
                        // A flexible element that is also a RigidType is returned at once, and the
                        // remaining elements are ignored.
                        if (type is RigidType) return type
                        // Only the flexible type's delegate joins the simple list, and the final
                        // result becomes flexible.
                        simpleTypes.add(type.delegate)
                        makesSenseToBeDefinitelyNotNull = true
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            if (nothingable) {
                return ErrorUtils.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, toString())
            }

            // If every element was simple, the result is their plain intersection. Otherwise it is
            // flexible: the lower bound intersects the collected simple types and the upper bound
            // intersects nullable versions of the original elements.
            if (!makesSenseToBeDefinitelyNotNull) {
                IntersectionTypeConstructor.create(simpleTypes)
            } else {
                val simpleNullableTypes = ArrayList<UnwrappedType>(size)
                for (type in this) {
                    simpleNullableTypes.add(TypeUtils.makeNullable(type))
                }

                KotlinTypeFactory.flexible(
                    IntersectionTypeConstructor.create(simpleTypes),
                    IntersectionTypeConstructor.create(simpleNullableTypes)
                )
            }
        }
    }
}

/**
 * The failure is reported one character before the reader's current position.
 */
public fun JsonReader.throwTrailingComma(entity: String): Nothing = failAt(currentPosition - 1,
    "Trailing comma before the end of JSON $entity", "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.")

internal fun JsonReader.throwTrailingCommaInObject(): Nothing = throwTrailingComma("object")

/**
 * Focus state is cleared only when this listener is among the owners the state tracks, so focus
 * held elsewhere is left alone.
 */
internal fun Focusable_Listener.clearFocusOwner() {
    val state = (Practices.getOwner(this).focusOwner as FocusOwnerImpl).state
    if (state.owner.contains(this)) {
        state.clear()
    }
}

/**
 * Returns false at the first JVM field, getter, setter, method or constructor that exists but is
 * not accessible. Members that map to null are skipped, so a callable with no JVM members counts
 * as accessible. Because KGettableJavaMember is matched before KProperty1Impl, such a property
 * also has its setter checked. Any unlisted callable kind throws.
 */
fun isCallableAccessible(callable: JavaSpecialImplsMethod): Boolean {
    when (callable) {
        is KGettableJavaMember<*, *> -> {
            // Precondition: every KGettableJavaMember reaching this branch must also be a
            // KProperty1Impl, or the cast throws ClassCastException.
            val property = callable as KProperty1Impl<*, *>
            val field = JvmMapping.fieldOf(property)
            if (field != null && !field.isAccessible) {
                return false
            }
            val getter = JvmMapping.methodOf(property.getter())
            if (getter != null && !getter.isAccessible) {
                return false
            }
            val setter = JvmMapping.methodOf(callable.setter())
            if (setter != null && !setter.isAccessible) {
                return false
            }
        }

        is KProperty1Impl<*, *> -> {
            val field = JvmMapping.fieldOf(callable)
            if (field != null && !field.isAccessible) {
                return false
            }
            val getter = JvmMapping.methodOf(callable.getter())
            if (getter != null && !getter.isAccessible) {
                return false
            }
        }
        is JavaMember -> {
            val field = JvmMapping.fieldOf(callable.property())
            if (field != null && !field.isAccessible) {
                return false
            }
            // The getter is found by treating the callable itself as a GeneratorImpl, so this
            // branch needs that cast to hold.
            val getter = JvmMapping.methodOf(callable as GeneratorImpl)
            if (getter != null && !getter.isAccessible) {
                return false
            }
        }
        is JavaMemberOrConstructorsElement -> {
            val field = JvmMapping.fieldOf(callable.property())
            if (field != null && !field.isAccessible) {
                return false
            }
            val setter = JvmMapping.methodOf(callable as GeneratorImpl)
            if (setter != null && !setter.isAccessible) {
                return false
            }
        }
        is GeneratorImpl -> {
            val method = JvmMapping.methodOf(callable)
            if (method != null && !method.isAccessible) {
                return false
            }
            // The underlying members of the caller and of the default caller are checked too. The
            // safe casts skip any member that is not an AccessibleObject or a Constructor.
            val callerObject = CallableImpls.asCallableImpl(callable)?.caller()?.member() as? AccessibleObject
            if (callerObject != null && !callerObject.isAccessible) {
                return false
            }
            val constructor = CallableImpls.asCallableImpl(callable)?.defaultCaller()?.member() as? Constructor<*>
            if (constructor != null && !constructor.isAccessible) {
                return false
            }
        }
        else -> throw UnsupportedOperationException("Unknown callable: $callable (${callable.javaClass})")
    }
    return true
}


/**
 * True exactly for 1 through 4, the values getOnboardingKey maps.
 */
internal fun Int.hasOnboardingId() = (getOnboardingKey() != null)

fun <T> Writer<T>.hasNoValue() = (value() == null)


/**
 * Copies two integer counters from a private SharedPreferences file into the Preference table,
 * then clears the file. It runs only if at least one key exists, and a missing key is written as
 * 0.
 */
internal fun migrateJobIdPreferences(context: Context, db: DatabaseConnection) {
    val prefs = context.getSharedPreferences("androidx.work.util.id", Context.MODE_PRIVATE)
    if (prefs.contains("next_job_scheduler_id") || prefs.contains("next_alarm_manager_id")) {
        val nextJobSchedulerId = prefs.getInt("next_job_scheduler_id", 0)
        val nextAlarmManagerId = prefs.getInt("next_alarm_manager_id", 0)

        // Both inserts and the clear happen inside one transaction. If any step throws,
        // setTransactionSuccessful is skipped before endTransaction runs.
        db.beginTransaction()
        try {
            db.executeWithArgs("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)", arrayOf<Any>("next_job_scheduler_id", nextJobSchedulerId))
            db.executeWithArgs("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)", arrayOf<Any>("next_alarm_manager_id", nextAlarmManagerId))
            prefs.edit().clear().apply()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}

private const val NUMBER_TOKEN_ABBREVIATION = """.....""" // 5 characters

// Shortens long input to a window around the index, or to its tail when the index is -1.
fun CharSequence.abbreviateAroundIndex(index: Int): CharSequence {
    // Inputs shorter than 200 characters come back unchanged. With length 500 and index 100 the
    // window is 70 to 130, so the result is the marker, 60 characters, then the marker. With index
    // 10, left is -20, so the prefix is dropped and left is clamped to 0. With index -1 the code
    // falls through to the tail.
    if (length >= 200) {
        if (index != -1) {
            var left = index - 30
            var right = index + 30
            // The prefix decision uses left before clamping, so a window starting exactly at 0
            // gets no prefix.
            val potentialPrefix = if (left <= 0) "" else NUMBER_TOKEN_ABBREVIATION
            val potentialPostfix = if (right >= length) "" else NUMBER_TOKEN_ABBREVIATION
            return buildString {
                append(potentialPrefix)
                if (left < 0) left = 0
                if (right > length) right = length
                append(subSequence(left, right).toString())
                append(potentialPostfix)
            }
        }
        // Since length is at least 200 here, suffixStart is at least 140. With length 500 this
        // yields the marker plus the last 60 characters.
        val suffixStart = length - 60
        if (suffixStart > 0) {
            return NUMBER_TOKEN_ABBREVIATION + subSequence(suffixStart, length).toString()
        }
    }
    return this
}

internal fun NewUsersHelper.resolveChild(child: String): NewUsersHelper = resolve(child)

/**
 * With key "x" the text reads "...value NaN with key x. By default..."; a null key gives "...value
 * NaN. By default...".
 */
internal fun Number.nonFiniteValueMessage(key: String?) =
    "Unexpected special floating-point value $this" +
        (key?.run { " with key $key. " } ?: ". ") +
        "By default, non-finite floating point values are prohibited because they do not conform JSON specification."

/**
 * Waits the full timeout first. If the job is no longer active by then, block never runs.
 * Otherwise block(true) runs, the coroutine suspends until the job completes, then block(false)
 * runs. Cancelling the caller during delay or join throws out of this function, so block(false)
 * can be skipped.
 */
public suspend fun Job.invokeWhenActive(timeout: Duration, block: (Boolean) -> Unit) {
    delay(timeout)
    if (!isActive) {
        return
    }
    block(true)
    join()
    block(false)
}

/**
 * A type is inline if its classifier is both a JVM inline class and an inline class whose name
 * differs from StandardNames.excludedName, or if the underlying-primitive check passes. Otherwise,
 * for a type parameter, the check recurses on its upper bound until it reaches a non-parameter
 * classifier.
 */
fun isInlineType(kotlinType: KotlinType): Boolean {
    val classifier = kotlinType.typeConstructor().declaration()
    if (classifier != null && (
            (DescriptorChecks.isJvmInlineClass(classifier) && DescriptorChecks.isInlineClass(classifier) &&
                DescriptorNames.fqNameOf(classifier as ClassDescriptor) != StandardNames.excludedName) ||
                DescriptorChecks.isUnderlyingPrimitive(kotlinType))
    ) return true
    val typeParameter = kotlinType.typeConstructor().declaration() as? TypeParameter ?: return false
    val upperBound = TypeParameterUtils.upperBound(typeParameter)
    return isInlineType(upperBound)
}

public fun Fragment.setFragmentResultListener(
    requestKey: String,
    listener: (requestKey: String, Bundle) -> Unit
) {
    // The listener is registered with this fragment as lifecycle owner. Registering again under
    // the same key replaces the earlier listener in the fragment manager.
    parentFragmentManager.setFragmentResultListener(requestKey, this) { key: String, bundle: Bundle ->
        listener(key, bundle)
    }
}

fun toDebugString(value: Any): String {
    // Anonymous classes have an empty simple name, so their full binary name is used. The identity
    // hash is zero-padded to seven lowercase hex digits, so 0x1a2b prints as "0001a2b".
    val name = if (value.javaClass.isAnonymousClass) value.javaClass.name else value.javaClass.simpleName
    return name + "@" + String.format("%07x", System.identityHashCode(value))
}

/**
 * Carries the same message as nonFiniteValueException without a key, but throws instead of
 * returning.
 */
internal fun JsonReader.throwSpecialFloatingPoint(value: Number): Nothing = fail(value.nonFiniteValueMessage(null),
    hint = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'")

fun UsageKind.createRequest(
    isForAnnotation: Boolean = false,
    isRaw: Boolean = false,
    bound: TypeParameterRef? = null
) = RequestState(
    this,
    isRaw = isRaw,
    isForAnnotation = isForAnnotation,
    visitedParameters = if (bound != null) OverloadConflict.singletonSet(bound) else null
)

/**
 * Three subtypes expose dsig and UriD exposes comparableValue. Any other subtype throws, so a new
 * LocalUri subtype needs a branch here.
 */
internal fun LocalUri.getComparableValue(): Comparable<*> = when (this) {
    is UriA -> dsig
    is UriB -> dsig
    is UriC -> dsig
    is UriD -> comparableValue
    else -> {
        throw NoWhenBranchMatchedException()
    }
}

/**
 * Always reports the whole text: offsets start at 0, and partialStartOffset -1 tells the input
 * method that the full text is included rather than a changed range.
 */
fun DurationRequest.toExtractedText(): ExtractedText {
    val extractedText = ExtractedText()
    val text = dispatcherProviderImpl.text
    extractedText.text = text
    extractedText.startOffset = 0
    extractedText.partialEndOffset = text.length
    extractedText.partialStartOffset = -1
    val selection = updateProviderInitializer
    extractedText.selectionStart = TextRange.start(selection)
    extractedText.selectionEnd = TextRange.end(selection)
    // FLAG_SINGLE_LINE is set only when the text contains no newline.
    extractedText.flags = if (!dispatcherProviderImpl.text.contains('\n')) {
        ExtractedText.FLAG_SINGLE_LINE
    } else {
        0
    }
    return extractedText
}

/**
 * Values outside 1 to 4 return null, which hasOnboardingId reports as false.
 */
internal fun Int.getOnboardingKey(): String? {
    return when (this) {
        1 -> "onboarding_115onb"
        2 -> "onboarding_107"
        3 -> "onboarding_106"
        4 -> "onboarding_132onb"
        else -> null
    }
}

/**
 * Non-finite values are spelled out before any arithmetic. acc is 1, so the value is scaled by 10,
 * truncated, and bumped up when the dropped fraction is at least 0.5. For example, 2.46f becomes
 * 24.6, truncates to 24, rounds up to 25, and prints as "2.5".
 */
fun Float.formatFloat(): String {
    if (java.lang.Float.isNaN(this)) {
        return "NaN"
    }
    if (java.lang.Float.isInfinite(this)) {
        return if (this < 0) "-Infinity" else "Infinity"
    }
    val acc = Math.max(1, 0)
    val pow3 = Math.pow(10.0, acc.toDouble()).toFloat()
    val prod = this * pow3
    var lv = prod.toInt()
    if (prod - lv >= 0.5f) {
        ++lv
    }
    val d = lv / pow3
    return if (acc > 0) {
        d.toString()
    } else {
        d.toInt().toString()
    }
}

// The float's raw bits go into the upper 32 bits, the two flags into the lowest bits.
fun packFloatAndFlags(value: Float, flag1: Boolean, flag2: Boolean): Long {
    val flags = (if (flag1) 1L else 0L) or (if (flag2) 2L else 0L)
    // For 1.0f (bits 0x3F800000) with flag1 set, the result is 0x3F80000000000001. Sign extension
    // from toLong is shifted past bit 63, so negative floats do not touch the flag bits.
    return (flags and 0xffffffffL) or (java.lang.Float.floatToRawIntBits(value).toLong() shl 32)
}

/**
 * flag2 is passed as false, so bit 1 of the result is always clear.
 */
fun packFloatWithFlag(value: Float, flag: Boolean): Long {
    return packFloatAndFlags(value, flag, false)
}

@Composable
internal fun ShowSettingsSelector(selection: ImageReference, onSelect: (Any) -> Unit, modifier: Modifier = Modifier) {
    // The section title comes from a string resource; selection and onSelect go straight through
    // to the options list.
    Boot.Section(stringResource(2131951927), modifier) {
        SettingsOptions(selection, onSelect)
    }
}

@Composable
internal fun ProvideViewComposable(content: @Composable () -> Unit) {
    val view = LocalView.current
    // Keyed on Unit, the effect runs once on entering composition. The screen stays on while this
    // composable is composed and is released when it is disposed.
    DisposableEffect(Unit) {
        view.keepScreenOn = true
        onDispose {
            view.keepScreenOn = false
        }
    }
    content()
}

fun createSerializerWrapper(name: String, kind: ValueKind): SerializerWrapper =
    SerializerWrapper(name, KSerializerWrapper(kind))

@Composable
internal fun ThemedText(modifier: Modifier) {
    val spacing = LocalSpacing.current
    // Chooses between two raw animation resources based on the dark-theme check, and repeats with
    // Int.MAX_VALUE iterations.
    val composition = ComposeUiHelpers.rememberComposition(
        AnimationSource.fromRaw(if (TypeUtils.isDarkTheme()) 2131886099 else 2131886100)
    ).value
    ComposeUiHelpers.AnimationView(
        composition,
        ComposeUiHelpers.withInsets(modifier, InsetValues.uniform(spacing.inset)),
        iterations = Int.MAX_VALUE,
        contentScale = ScaleMode.Standard
    )
}

@Composable
fun ShowChoiceDialog(
    state: ChoiceState,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onAcknowledge: () -> Unit,
    onErrorClose: () -> Unit,
    onFailureClose: () -> Unit,
) {
    val context = LocalContext.current
    // ChoiceB and ChoiceD wire the same callback to both buttons, so either button calls it.
    // ChoiceE and ChoiceF render nothing.
    when (state) {
        is ChoiceA -> Dialogs.ConfirmDialog(onConfirm, onDismiss, 2131951931, 2131951938, secondaryText = 2131951930, emphasized = true)
        is ChoiceB -> Dialogs.ConfirmDialog(onAcknowledge, onAcknowledge, 2131951916, 2131951798, secondaryText = 2131951915, emphasized = false)
        is ChoiceC -> {
            val scope = DependencyScopes.current()
            // The factory is looked up once per scope, the model is rebuilt only when state
            // changes, and the action is recreated only when context changes.
            val factory: DialogModelFactory = remember(null, scope) {
                scope.get(DialogModelFactory::class, null, null)
            }
            val model = remember(state) {
                factory.create(state.title, state.message, state.detail, state.code)
            }
            val onAction = remember(context) { ContextAction(context, 2) }
            ErrorDialog.Show(model, onErrorClose, onErrorClose, onAction, null)
        }
        is ChoiceD -> Dialogs.ConfirmDialog(onFailureClose, onFailureClose, 2131952475, 2131951798, secondaryText = 2131952474, emphasized = false)
        ChoiceE, ChoiceF -> {}
    }
}

/**
 * Returns the exception for the caller to throw and omits any key from the message.
 */
public fun Number.nonFiniteValueException(): DetailedException {
    return DetailedException(
        nonFiniteValueMessage(null),
        hint = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
    )
}

/**
 * The serial name is passed as its own argument as well as being embedded in the message.
 */
public fun SerialDescriptor.invalidMapKeyException(): DetailedException {
    return DetailedException(
        "Value of type '${serialName()}' can't be used in JSON as a key in the map. " +
            "It should have either primitive or enum kind, but its kind is '${kind()}'",
        serialName(),
        "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
    )
}

internal fun packFloatFlagsLong(f1: Float, b1: Boolean, b2: Boolean): Long {
    return packFloatAndFlags(f1, b1, b2)
}

/**
 * Position -1 suppresses the offset prefix, and no hint is included.
 */
public fun buildJsonMessage(message: String, path: String?, input: String?): String {
    return buildExceptionMessage(-1, message, path, null, input)
}

/**
 * An empty string returns false. "12-3" returns false; "12a" and any string containing a character
 * at or above U+0080 return true.
 */
fun String.containsLetterOrNonAscii(): Boolean {
    for (i in this.indices) {
        val c = this[i]
        if (c >= '\u0080' || c.isLetter()) {
            return true
        }
    }
    return false
}

/**
 * Fails with IllegalStateException via error when the encoder is not the Json marker type.
 */
internal fun requireJsonEncoder(mq: Encoder) {
    if (mq !is JsonEncoderMarker) error("This serializer can be used only with Json format." +
        "Expected Encoder to be JsonEncoder, got ${mq::class}")
}

/**
 * An event with no items counts as having nothing pending.
 */
internal fun EventAwaitScope.hasNoPendingItems(): Boolean {
    return currentEvent.items.none { item -> item.pending }
}

internal fun Decoder.requireJsonDecoder(): JsonDecoderMarker = this as? JsonDecoderMarker
    ?: error("This serializer can be used only with Json format." +
        "Expected Decoder to be JsonDecoder, got ${this::class}")

/**
 * Returns at once if the current event has nothing pending. Otherwise it awaits fresh events at
 * the given pass until one arrives with no pending item; the current event is not checked again.
 */
internal suspend fun EventAwaitScope.drainPending(pass: EventPass) {
    if (hasNoPendingItems()) {
        return
    }
    do {
        val event = awaitEvent(pass)
    } while (event.items.any { item -> item.pending })
}

suspend fun EventInputScope.withScopedContext(block: suspend EventAwaitScope.() -> Unit) {
    // The outer coroutine context is captured before entering awaitEventScope, so the loop stops
    // when the caller's coroutine is no longer active. Each call to block runs to completion
    // before that check.
    val context = coroutineContext
    awaitEventScope {
        while (context.isActive) {
            block()
        }
    }
}

fun ErrorContext2.bridgeToFuture() {
    val future = CompletableFuture<Any>()
    val onFutureDone = ComposeContentLambda6(this, 17)
    // handle runs its callback whenever the future completes, normally or exceptionally, passing
    // null for whichever of result or error is absent.
    future.handle { result, error -> onFutureDone(result, error) }
    invokeOnCompletion { cause ->
        if (cause == null) future.complete(Unit) else future.completeExceptionally(cause)
    }
    future.cancel(true)
}

/**
 * Removes the result listener registered under requestKey in the parent fragment manager.
 */
internal fun Fragment.clearFragmentResultListener(requestKey: String) {
    parentFragmentManager.clearFragmentResultListener(requestKey)
}

@Composable
internal fun rememberVisibilityState(source: FlowProvider2): MutableState<Boolean> {
    // The state starts false and survives changes of source. A new source cancels the previous
    // collection and starts a new one.
    val state = remember { mutableStateOf(false) }
    LaunchedEffect(source) {
        source.collectInto(state)
    }
    return state
}


/**
 * Builder values that are unset fall back to defaults. The two caches and the client factory
 * become Lazies.of wrappers around their initializers, the listener factory becomes
 * ListenerFactory.NONE, and components become a new ComponentSet.
 */
fun Context.createConfiguration(): LoaderInstance {
    val builder = LoaderBuilder(this)
    val primaryCache = builder.primaryCache ?: Lazies.of(PrimaryCacheInit(builder))
    val secondaryCache = builder.secondaryCache ?: Lazies.of(SecondaryCacheInit(builder))
    val clientFactory = builder.clientFactory ?: Lazies.of(ClientFactoryInit)
    val listenerFactory = builder.listenerFactory ?: ListenerFactory.NONE
    val components = builder.components ?: ComponentSet()
    val options = builder.options
    return LoaderInstance(
        builder.context,
        builder.defaults,
        primaryCache,
        secondaryCache,
        clientFactory,
        listenerFactory,
        components,
        options,
        null
    )
}

public fun newJsonException(
    reader: JsonReader,
    message: String,
    position: Int,
    path: String?,
    hint: String?,
    source: CharSequence,
): ParseInfo {
    // The input text is attached only when allowStructuredMapKeys is set, and then only as a
    // window around position.
    val json = if (reader.json.allowStructuredMapKeys) {
        source.abbreviateAroundIndex(position).toString()
    } else {
        null
    }
    return ParseInfo(buildExceptionMessage(position, message, path, hint, json), message, position, path, json, hint)
}

/**
 * Carries no position, path, hint or input, so the message is the bare text.
 */
public fun newJsonTokenException(message: String): ParseInfo {
    return ParseInfo(buildExceptionMessage(-1, message, null, null, null), message, -1, null, null, null)
}

/**
 * With position 5, message "Expected quote", path "$.a", a null hint and source "{a:1}", the
 * result is "Unexpected JSON token at offset 5: Expected quote at path: $.a" followed by a new
 * line and "JSON input: {a:1}". A negative position, a blank path or a blank hint each drop their
 * part.
 */
fun buildExceptionMessage(
    position: Int,
    message: String,
    path: String?,
    hint: String?,
    source: String?,
): String = buildString {
    if (position >= 0) append("Unexpected JSON token at offset $position: ")
    append(message)

    if (!path.isNullOrBlank()) {
        append(" at path: ")
        append(path)
    }
    if (!hint.isNullOrBlank()) {
        append("\n$hint")
    }
    if (source != null) {
        append("\nJSON input: ")
        append(source)
    }
}

/**
 * A KClass is its own erasure. A type parameter uses its first bound that is a class rather than
 * an interface or annotation, else its first bound; for T : Comparable<T>, Number it picks Number.
 * That bound is erased through jvmErasureOfProjection, which recurses back here, and a parameter
 * with no bounds erases to Any. Any other classifier fails.
 */
fun KClassifier.jvmErasureOf(): KClass<*> {
    if (this is KClass<*>) {
        return this
    }
    if (this is KTypeParameter) {
        val upperBounds = upperBounds
        // Prefer a bound that is a real class rather than an interface or annotation.
        val bound = upperBounds.firstOrNull {
            // Precondition: every upper bound must be a ReflectType, or the cast throws.
            val classifier = (it as ReflectType).type.typeConstructor().declaration() as? ClassDescriptor
            classifier != null && classifier.kind() != ClassKind.INTERFACE && classifier.kind() != ClassKind.ANNOTATION_CLASS
        } ?: upperBounds.firstOrNull()
        if (bound != null) {
            return bound.jvmErasureOfProjection()
        }
        return Any::class
    }
    ReflectionErrors.fail(this, "Cannot calculate JVM erasure for type: ")
}

/**
 * Delegates to the classifier's erasure; a type with a null classifier fails through
 * ReflectionErrors.fail.
 */
fun KType.jvmErasureOfProjection(): KClass<*> {
    val classifier = classifier
    if (classifier != null) {
        return classifier.jvmErasureOf()
    }
    ReflectionErrors.fail(this, "Cannot calculate JVM erasure for type: ")
}

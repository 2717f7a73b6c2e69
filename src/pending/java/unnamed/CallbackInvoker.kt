/*
 * Packs many unrelated one-argument lambdas into one class. Each instance holds one captured value
 * and an integer kind, and invoke casts both the captured value and the argument to whatever that
 * kind expects before running its branch. The branches cover set filtering, view-state copies,
 * drawing, drag acceptance, offset clamping, link styling, serializer descriptors, and HTTP
 * request and response logging. The kind and captured pairing is only checked by those casts, so a
 * mismatch surfaces as a ClassCastException when invoke runs. Any kind outside 0 to 25 falls
 * through to the response-logging branch.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import com.cyridex.feature_auth.R
import com.cyridex.feature_auth.presentation.verification.VerificationCodeBottomSheetViewModel
import com.cyridex.feature_chat.presentation.tools.ToolItem
import com.cyridex.feature_chat.presentation.tools.ToolsBottomSheetFragment
import com.cyridex.feature_chat.presentation.tools.ToolsViewModel
import com.cyridex.feature_translator.presentation.TranslationLanguageListViewModel
import com.cyridex.feature_videogen.navigation.VideoGenHostFragment
import com.cyridex.feature_voice_input.presentation.VoiceInputViewModel
import com.cyridex.lib_api_web.error.WebApiErrorPayload
import io.meltavan.sdk.ads.nativead.VelocityNativeAdView
import io.meltavan.sdk.models.VelocityNativeAd
import okhttp3.Cookie
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

// Shared implementation of several single-argument callbacks, selected by [kind].
class CallbackInvoker(
    private val captured: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Returns whatever the selected branch yields. Branches that act only by side effect return
     * Unit, so every kind fits the (Any?) -> Any? shape.
     */
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            // Acts as a filter predicate that is true when the item's key is not in the captured
            // set. For example, with the set {"a"}, an item keyed "b" is kept and one keyed "a" is
            // dropped.
            0 -> {
                val excludedKeys = captured as LinkedHashSet<Any?>
                val item = (argument as KeyedItem)
                !excludedKeys.contains(item.key)
            }
            // Invalidates the scope only when its key is in the captured invalidation set. Every
            // other scope is left untouched.
            1 -> {
                val invalidations = captured as InvalidationSet
                val scope = argument as ObservedScope
                if (invalidations.contains(scope.key)) {
                    scope.invalidate()
                }
                Unit
            }
            // Treats two cookies as matching when c(), a() and d() are equal. No other cookie
            // field takes part in the comparison.
            2 -> {
                val cookie = captured as Cookie
                val other = argument as Cookie
                other.c() == cookie.c() && other.a() == cookie.a() && other.d() == cookie.d()
            }
            // Converts the entry's key with toStorageKey, then returns the value the captured
            // store holds for it.
            3 -> (captured as KeyValueStore).get(toStorageKey((argument as StoredEntry).key()))
            // Returns true when the animation item's key equals the captured target.
            4 -> {
                val target = captured as TransitionTarget
                (argument as FadeInFadeOutAnimationItem).key == target
            }
            // Copies the view state with creditsKnown re-read from the view model's feature flags.
            // All other fields stay as they were.
            5 -> {
                val viewModel = captured as CustomizationViewModel
                val state = argument as CustomizationViewModel.CustomizationViewState
                state.copy(creditsKnown = viewModel.featureFlags.isCreditsKnown())
            }
            // Stretches the captured drawable over the whole draw scope. Sizes are truncated by
            // toInt, so a 99.7 by 50.2 scope gives bounds 0, 0, 99, 50.
            6 -> {
                val drawable = captured as Drawable
                val scope = argument as DrawScope
                val canvas = scope.drawContext.canvas
                drawable.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
                drawable.draw(canvas.nativeCanvas)
                Unit
            }
            // Reverses the usual roles: the argument is the action, and it is run against the
            // captured host.
            7 -> {
                val target = captured as ContextMenuHost
                (argument as (ContextMenuHost) -> Unit).invoke(target)
                Unit
            }
            // Computes the text layout's bounds relative to target. A null layout result falls
            // back to TextLayoutInfo.Empty, but a null current coordinate makes checkNotNull throw
            // IllegalStateException.
            8 -> {
                val node = captured as TextLayoutNode
                val target = argument as NodeCoordinates
                val layoutInfo = node.layoutState.layoutResult.value as TextLayoutInfo? ?: TextLayoutInfo.Empty
                val coordinates = checkNotNull(node.coordinatesProvider.current())
                computeRelativeBounds(layoutInfo, coordinates, target)
            }
            // Accepts a drag when any type from the captured supplier is MediaType.All or matches
            // a MIME type in the clip description. A null description can only pass through
            // MediaType.All, and the supplier is called again on each invocation.
            9 -> {
                val acceptedTypes = captured as () -> Iterable<MediaType>
                val clipDescription = (argument as DragEventInfo).dragEvent.clipDescription
                acceptedTypes().any { type ->
                    type == MediaType.All || clipDescription?.hasMimeType(type.mimeType) == true
                }
            }
            // Returns the delta actually applied. For example, offset 80, maxOffset 100 and delta
            // 30 give a target of 110, so delta is trimmed to 20, the offset becomes 100, and 20
            // is returned. A delta of -90 from 80 becomes -80 and leaves the offset at 0.
            10 -> {
                val state = captured as BoundedOffsetState
                var delta = argument as Float
                val offset = state.offset
                val target = offset.floatValue + delta
                val maxOffset = state.maxOffset
                // Keep the offset within [0, maxOffset]
                if (target > maxOffset.floatValue) {
                    delta = maxOffset.floatValue - offset.floatValue
                } else if (target < 0f) {
                    delta = -offset.floatValue
                }
                offset.floatValue = offset.floatValue + delta
                delta
            }
            // Fills in the captured link styles only for links that have no styles, so explicit
            // styles are kept. Annotations of any other type pass through unchanged.
            11 -> {
                val linkStyles = captured as LinkStyles
                var range = argument as AnnotatedText.Range<TextAnnotation>
                val link = range.item
                if (link is TextLinkAnnotation.Url && link.styles == null) {
                    // Url links return a rebuilt range right here. Clickable links are rebuilt
                    // below and reach the final range return.
                    return range.copy(item = TextLinkAnnotation.Url(link.url, linkStyles, link.listener))
                }
                if (link is TextLinkAnnotation.Clickable && link.styles == null) {
                    range = range.copy(item = TextLinkAnnotation.Clickable(link.tag, linkStyles, link.listener))
                }
                range
            }
            // Maps an autofill toggle value onto the Toggle semantics key and returns true. A
            // non-toggle value leaves the config unchanged and returns false.
            12 -> {
                val config = captured as SemanticsConfig
                val autofillValue = (argument as PlatformAutofillInput).autofillValue
                val isOn = if (autofillValue.isToggle) autofillValue.toggleValue else null
                if (isOn != null) {
                    config.set(
                        SemanticsKeys.Toggle,
                        if (isOn) ToggleState.On else ToggleState.Off
                    )
                    true
                } else {
                    false
                }
            }
            // Sends a close action for the given tool to the fragment's view model.
            13 -> {
                val fragment = captured as ToolsBottomSheetFragment
                val tool = argument as ToolItem
                fragment.viewModel.onAction(ToolsViewModel.ToolsAction.CloseAction(tool))
                Unit
            }
            // Ignores the draw scope apart from its cast, which still throws if the argument is
            // not a DrawScope, and calls the captured callback.
            14 -> {
                val callback = captured as DrawCallback
                argument as DrawScope
                callback.onDraw()
                Unit
            }
            // Returns a dispose handle wrapping the captured source. The scope is cast but not
            // otherwise used.
            15 -> {
                val source = captured as EffectSource
                argument as DisposableScope
                DisposeHandle(source)
            }
            // Marks exactly the items whose language equals the selected one and clears the
            // selected flag on every other item.
            16 -> {
                val selectedLanguage = captured as LanguageItem
                val viewState = argument as TranslationLanguageListViewModel.ViewState
                val updatedItems = viewState.items.map { item ->
                    val isSelectedToAdd = item.language == selectedLanguage.language
                    item.copy(isSelected = isSelectedToAdd)
                }
                viewState.copy(items = updatedItems)
            }
            // Declares three element descriptors in the fixed order first, second, third, each
            // taken from the matching serializer.
            17 -> {
                val serializer = captured as TripleValueSerializer
                val builder = argument as DescriptorBuilder
                builder.element("first", serializer.firstSerializer.descriptor)
                builder.element("second", serializer.secondSerializer.descriptor)
                builder.element("third", serializer.thirdSerializer.descriptor)
                Unit
            }
            18 -> VelocityNativeAd.a(captured as VelocityNativeAdView, argument as Context)
            19 -> {
                // When attempts is 0, the state shows the too-many-attempts message and
                // availableAttempts becomes null. Any other count shows the invalid-code message
                // and keeps the count, so 2 attempts gives availableAttempts 2.
                val code = captured as WebApiErrorPayload.AuthCodeInvalid
                (argument as VerificationCodeBottomSheetViewModel.VerificationCodeState)
                    .copy(
                        errorDescriptionResId = if (code.data.attempts == 0) {
                            R.string.sign_in_verification_error_too_many_attempts
                        } else {
                            R.string.sign_in_verification_error_invalid_code
                        },
                        availableAttempts = code.data.attempts.takeIf { it != 0 },
                    )
            }
            20 -> VideoGenHostFragment.onHostEffect(captured as HostEffectHandler, argument as DisposableScope)
            // Flags a known entry as released and removes it only once its refCount is zero or
            // below. An entry with a positive refCount stays in the map, flagged. Keys with no
            // entry are ignored.
            21 -> {
                val state = (captured as RefCountedRegistry).state()
                val entry = state.entries.get(argument) as RefCountedRegistry.Entry?
                if (entry != null) {
                    entry.released = true
                    if (entry.refCount <= 0) {
                        state.remove(argument)
                    }
                }
                Unit
            }
            // Reports the failure to the staging environment using its message. The message is
            // null when the throwable itself or its message is null.
            22 -> {
                val handler = captured as FailureHandler
                val failureCause = argument as Throwable?
                handler.reporter.report(
                    Environment.STAGING,
                    ErrorReport.from(failureCause?.message).build()
                )
                Unit
            }
            // Applies a language choice. The label's first character is upper-cased, so "english"
            // becomes "English". Any error is cleared, the list is hidden, and only options whose
            // tag matches the selected tag are marked selected.
            23 -> {
                val selected = captured as LanguageOption
                val viewState = argument as VoiceInputViewModel.VoiceInputState
                val label = selected.label.replaceFirstChar { char -> char.uppercaseChar() }
                viewState.copy(
                    selectedLangTag = selected.tag,
                    selectedLangLabel = label,
                    errorMessage = null,
                    isLanguageListVisible = false,
                    languageList = viewState.languageList.map { option ->
                        option.copy(isSelected = option.tag == selected.tag)
                    }
                )
            }
            // Stores the boolean argument as the ad's collapsed flag.
            24 -> {
                val ad = captured as VelocityNativeAd
                ad.isCollapsed = argument as Boolean
                Unit
            }
            // Logs each request header as "name: value", then the body as UTF-8 text when the
            // request has one.
            25 -> {
                val request = captured as Request
                val log = argument as HttpLogWriter
                for ((name, value) in request.headers) {
                    log.line(name + ": " + value)
                }
                val body = request.body
                if (body != null) {
                    // Writing the body into an in-memory buffer reads it completely. Any Exception
                    // during that step is logged in place of the body instead of propagating.
                    try {
                        val buffer = Buffer()
                        body.writeTo(buffer)
                        log.line("Body: " + buffer.readUtf8())
                    } catch (e: Exception) {
                        log.line("Body: (could not read: " + e.message + ")")
                    }
                }
                Unit
            }
            else -> {
                // Default branch, used for kind 25 and any other value. It logs the status
                // message, every header and, unless the request was HEAD, the body.
                val response = captured as Response
                val log = argument as HttpLogWriter
                log.line("Message: " + response.message)
                val headers = response.headers
                for ((name, value) in headers) {
                    log.line(name + ": " + value)
                }
                // HTTP responses to HEAD carry no body, so no body line is written for them.
                if (response.request.method != "HEAD") {
                    val code = response.code
                    // Responses that normally carry no body are only logged when a length or chunking is declared
                    if (code in 100 until 200 || code == 204 || code == 304) {
                        // A missing or non-numeric Content-Length counts as -1, meaning unknown.
                        // For example, a 204 with no length and no chunked Transfer-Encoding
                        // returns before any body line.
                        val contentLength = headers["Content-Length"]?.let {
                            try {
                                it.toLong()
                            } catch (e: NumberFormatException) {
                                -1L
                            }
                        } ?: -1L
                        if (contentLength == -1L &&
                            !"chunked".equals(response.header("Transfer-Encoding"), ignoreCase = true)
                        ) {
                            return Unit
                        }
                    }
                    // OkHttp's peekBody copies at most 1048576 bytes (1 MiB) without consuming the
                    // response, so later readers still get the full body.
                    log.line("Body: " + response.peekBody(1048576L).string())
                }
                Unit
            }
        }
    }
}

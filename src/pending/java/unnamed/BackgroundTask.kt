/*
 * Packs many unrelated deferred actions into one Function0: taskId picks a branch in invoke, and
 * payload is cast to the type that branch needs, so pairing an id with the wrong payload fails
 * with ClassCastException only when invoked. Branches that only cause effects return Unit, and the
 * others return a computed value or null. Any id not matched by 0 to 24, negatives included, runs
 * the ad-listener branch. The second constructor fixes id 14 for text filtering.
 */
package unnamed

import timber.log.Timber
import android.app.RemoteAction
import android.content.Context
import android.graphics.RectF
import androidx.navigation.fragment.findNavController
import androidx.work.Worker
import com.cyridex.feature_chat.presentation.tools.ToolsBottomSheetFragment
import com.cyridex.feature_chat.presentation.tools.ToolsViewModel
import com.cyridex.feature_translator.presentation.TranslationLanguageListFragment
import com.cyridex.feature_videogen.navigation.VideoGenHostFragment
import com.cyridex.feature_voice_input.presentation.VoiceInputBottomSheet
import com.cyridex.feature_widget_tutorial.presentation.WidgetTutorialFragment
import java.io.File
import kotlin.math.roundToInt

class BackgroundTask : Function0<Any?> {
	
	@JvmField val taskId: Int
	@JvmField val payload: Any?
	
	constructor(payload: Any?, taskId: Int) {
		this.taskId = taskId
		this.payload = payload
	}
	
	constructor(textFilter: TransformedText2, options: TransformOptions) : this(textFilter, 14)
	
	override fun invoke(): Any? {
		when (taskId) {
			0 -> {
				val function = payload as ComputedFunction
				return Preconditions2.evaluate(function, function.argument)
			}
			1 -> {
				return ((payload as ArrayList<*>)[0] as ItemFactory).create()
			}
			2 -> {
				// Returns null for an unspecified or empty size, otherwise the resolver's result
				// for the packed value.
				val node = payload as SizeAwareNode
				val sizeState = node.sizeState
				// a packed pair of NaN floats marks an unspecified size
				return if ((sizeState.value as PackedSize).packedValue == 9205357640488583168L
					|| PackedSize.isEmpty((sizeState.value as PackedSize).packedValue)) {
					null
				} else {
					node.sizeResolver.resolve((sizeState.value as PackedSize).packedValue)
				}
			}
			3 -> {
				return (payload as ClassInfo).current
			}
			4 -> {
				val node = payload as DismissibleNode
				// The callback runs only while blockedState holds false, and Unit is returned
				// either way.
				if (!(node.blockedState.value as Boolean)) {
					node.callback?.invoke()
				}
				return Unit
			}
			5 -> {
				// Decodes an SVG in order: parse the source, choose an intrinsic size, scale it to
				// the requested size, stretch the root to 100% and render, optionally through CSS
				// and into a bitmap. Each point where the root node is missing logs "SVG document
				// is empty" and yields null.
				val decoder = payload as SvgAwareDecoder
				val source: SourceFetchRequest = decoder.imageSource
				val renderToBitmap: Boolean = decoder.renderToBitmap
				val options: Options = decoder.options
				val holder: ComposeSvgDocumentHolder = source.source().use { ComposeUiHelpers.parseSvgStream(it) }
				val document = holder.document
				val root = document.rootNode
				if (root != null) {
					val viewBox = root.viewBox
					val bounds: RectF? = if (viewBox == null) {
						null
					} else {
						RectF(viewBox.minX, viewBox.minY, viewBox.maxX(), viewBox.maxY())
					}
					val svgRect: SvgRect? = if (bounds != null) {
						SvgRect(bounds.left, bounds.top, bounds.right, bounds.bottom)
					} else {
						null
					}
					var width: Float
					var height: Float
					// The view box gives the intrinsic size only when useViewBoundsAsIntrinsicSize
					// is set and a view box exists; otherwise the document box is used.
					if (decoder.useViewBoundsAsIntrinsicSize && svgRect != null) {
						width = svgRect.right - svgRect.left
						height = svgRect.bottom - svgRect.top
					} else {
						if (document.rootNode == null) {
							ErrorLogger.fail("SVG document is empty")
							return null
						}
						width = document.documentBox().width
						if (document.rootNode == null) {
							ErrorLogger.fail("SVG document is empty")
							return null
						}
						height = document.documentBox().height
					}
					val size: UnitSize = options.size
					val scale: ScaleMode = options.scale
					// For ORIGINAL size, positive dimensions are multiplied by the density from
					// densityProvider, e.g. 24 x 24 at density 2.0 becomes 48 x 48.
					if (size == UnitSize.ORIGINAL) {
						val density = (decoder.densityProvider.invoke(options.context) as Number).toFloat()
						if (width > 0.0f) {
							width *= density
						}
						if (height > 0.0f) {
							height *= density
						}
					}
					// A dimension that is zero or negative is passed to computeDstSize as 512.
					val srcWidth = if (width > 0.0f) width.roundToInt() else 512
					val srcHeight = if (height > 0.0f) height.roundToInt() else 512
					val dstSize: Long = DecodeUtils.computeDstSize(srcWidth, srcHeight, options.size, scale, ExtrasUtils.getExtra(options, Svg.WIDTH_SCALE_MULTIPLIER) as UnitSize)
					// computeDstSize packs the width into the high 32 bits and the height into the
					// low 32 bits: (100 shl 32) or 50 unpacks to 100 x 50.
					var dstWidth = (dstSize shr 32).toInt()
					var dstHeight = (dstSize and 0xFFFFFFFFL).toInt()
					// fit the rendered size into the target bounds and the maximum size
					if (width > 0.0f && height > 0.0f) {
						val maxSize = ExtrasUtils.getExtra(options, Svg.WIDTH_SCALE_MULTIPLIER) as UnitSize
						val widthRatio = dstWidth / width
						val heightRatio = dstHeight / height
						// FILL takes the larger ratio so the image covers the target, and FIT
						// takes the smaller so it fits inside: 50 x 25 into 100 x 100 gives ratios
						// 2 and 4, so FIT yields 100 x 50 and FILL 200 x 100.
						var multiplier = when (scale) {
							ScaleMode.FILL -> Math.max(widthRatio, heightRatio)
							ScaleMode.FIT -> Math.min(widthRatio, heightRatio)
						}
						val maxWidth: Size = maxSize.width
						// Pixel caps from maxSize lower the multiplier so the scaled dimension
						// stays within them, while non-pixel sizes leave it unchanged; with a
						// width cap of 80 and width 50, FIT's 2 becomes 1.6, giving 80 x 40.
						if (maxWidth is PixelSize) {
							val limit = maxWidth.px / width
							if (multiplier > limit) {
								multiplier = limit
							}
						}
						val maxHeight: Size = maxSize.height
						if (maxHeight is PixelSize) {
							val limit = maxHeight.px / height
							if (multiplier > limit) {
								multiplier = limit
							}
						}
						dstWidth = (multiplier * width).toInt()
						dstHeight = (multiplier * height).toInt()
						// Without a view box the root gets one spanning 0, 0 to the intrinsic
						// width and height, so the drawing can scale to the render size.
						if (svgRect == null) {
							val fullRect = SvgRect(0.0f, 0.0f, width, height)
							val left = fullRect.left
							val rectWidth = fullRect.right - left
							val top = fullRect.top
							val rectHeight = fullRect.bottom - top
							val currentRoot = document.rootNode
							if (currentRoot == null) {
								ErrorLogger.fail("SVG document is empty")
								return null
							}
							currentRoot.viewBox = ErrorArrayEntry.ViewBox(left, top, rectWidth, rectHeight)
						}
					}
					val sizedRoot = document.rootNode
					if (sizedRoot != null) {
						// Root width and height become 100%, so the root takes whatever dstWidth x
						// dstHeight SvgImage renders at.
						sizedRoot.width = SvgParserUtils.parseLength("100%")
						val heightRoot = document.rootNode
						if (heightRoot != null) {
							heightRoot.height = SvgParserUtils.parseLength("100%")
							// CSS from the options, when present, is parsed into fresh render
							// options that replace the holder's; otherwise the holder's existing
							// options are used.
							val css = ExtrasUtils.getExtra(options, CssOptions.KEY) as String?
							if (css != null) {
								val renderOptions = SvgRenderOptions()
								val cssParser = CssParser(CssParser.Source.RenderOptions)
								val scanner = CssParser.TextScanner(css)
								scanner.skipWhitespace()
								renderOptions.css = cssParser.parse(scanner)
								holder.renderOptions = renderOptions
							}
							val image: AndroidImageBitmap = SvgImage(document, holder.renderOptions, dstWidth, dstHeight)
							// With renderToBitmap the image is rasterized first, and the flag is
							// also passed into DecodeResult.
							val decodedImage: AndroidImageBitmap = if (renderToBitmap) SharedHelpers.asImage(SharedHelpers.toBitmap(image)) else image
							return DecodeResult(decodedImage, renderToBitmap)
						}
						ErrorLogger.fail("SVG document is empty")
					} else {
						ErrorLogger.fail("SVG document is empty")
					}
				} else {
					ErrorLogger.fail("SVG document is empty")
				}
				return null
			}
			6 -> {
				val node = payload as TextStringSimpleNode
				// Clearing the substitution and then invalidating semantics, measurement and draw
				// makes the node lay out and draw its text again; returns true.
				node.textSubstitution = null
				barEntry.invalidateSemantics(node)
				LayoutInvalidation.invalidateMeasurement(node)
				SharedHelpers.invalidateDraw(node)
				return true
			}
			7 -> {
				val action = payload as RemoteAction
				PendingIntentSender.send(action.actionIntent)
				return Unit
			}
			8 -> {
				val node = payload as AttachableSelectionNode
				// A detached node yields UNSPECIFIED instead of computed coordinates.
				return if (node.isAttached) NodeCoordinates.compute(node) else NodeCoordinatesInfo.UNSPECIFIED
			}
			9 -> {
				val node = payload as SelectionHandleNode
				// A handle that is not visible gets the boxed UNSPECIFIED offset unless input is
				// Touch; a visible handle, or any handle under Touch input, gets its computed
				// position.
				return if (!node.visible && (node.inputState.inputType.value as ChatViewModel2.InputMode) != ChatViewModel2.InputMode.Touch) {
					OffsetUtils.box(OffsetUtils.UNSPECIFIED)
				} else {
					OffsetUtils.box(HandlePositionCalculator.calculate(node.selectionManager, node.inputState, node.isStartHandle, (node.layoutOffsetState.value as OffsetValue).packedValue))
				}
			}
			10 -> {
				val controller = (payload as FieldHolder).controller
				var result: Any? = null
				// Null unless both the layout and the constraints state hold values.
				val layout = controller.layoutState.value as ContentController.Layout?
				if (layout != null) {
					val constraints = controller.constraintsState.value as ContentController.Constraints?
					if (constraints != null) {
						result = controller.compute(layout, constraints)
					}
				}
				return result
			}
			11 -> {
				return PackedIntPair.box((payload as IntRect).packedSize())
			}
			12 -> {
				val node = payload as ToggleableNode
				// Asks for the inverse of the current value through the callback; node.value
				// itself is not changed here.
				node.onValueChange.invoke(!node.value)
				return Unit
			}
			13 -> {
				val viewModel: BaseViewModel = (payload as ToolsBottomSheetFragment).viewModel.value as ToolsViewModel
				viewModel.handleAction(ToolsViewModel.ToolsAction.Select())
				return Unit
			}
			14 -> {
				// Replaces line feeds and carriage returns, recording each replacement in
				// intervalTracker, and returns null when nothing changed so callers keep the
				// original text.
				val textInputFilter = payload as TransformedText2
				val styledText: StyledText = textInputFilter.state.currentValue()
				val offsetMapping = textInputFilter.offsetMappingState.value as OffsetMapping
				val intervalTracker = IntervalTracker()
				val output = StringBuilder()
				var processed = 0
				var sourceIndex = 0
				while (sourceIndex < styledText.text.length) {
					// codePointAt keeps surrogate pairs whole, so supplementary characters pass
					// through unchanged and sourceIndex advances by two.
					val codePoint = Character.codePointAt(styledText, sourceIndex)
					// line feeds become spaces, carriage returns become zero width no-break spaces
					val filtered = if (codePoint == 10) 32 else if (codePoint == 13) 0xFEFF else codePoint
					val charCount = Character.charCount(codePoint)
					if (filtered != codePoint) {
						val length = Character.charCount(filtered)
						// Each replacement is recorded at the current output position, spanning
						// the source character's length and mapped to the new length; for "a\nb"
						// this records (1, 2, 1) and outputs "a b".
						intervalTracker.recordReplacement(output.length, output.length + charCount, length)
						processed = 1
					}
					output.appendCodePoint(filtered)
					sourceIndex += charCount
				}
				val filteredText: String = output.toString()
				val text: CharSequence = if (processed != 0) filteredText else styledText
				var transformed: Any? = null
				// Selection and composition are mapped through intervalTracker and offsetMapping
				// so they point into the filtered text; an absent composition stays null.
				if (text !== styledText) {
					val selection = TransformedText2.mapRange(styledText.selection, intervalTracker, offsetMapping)
					val composition: TextRange? = styledText.composition
					var mappedComposition: TextRange? = null
					if (composition != null) {
						mappedComposition = TextRange.box(TransformedText2.mapRange(composition.packedValue, intervalTracker, offsetMapping))
					}
					transformed = TransformedText2.Result(StyledText(text, selection, mappedComposition), intervalTracker)
				}
				return transformed
			}
			15 -> {
				(payload as TranslationLanguageListFragment).findNavController().c()
				return Unit
			}
			16 -> {
				return kotlin.collections.a.c(payload as Pair<*, *>)
			}
			17 -> {
				return kotlin.collections.a.c(payload as ListEntryItem)
			}
			18 -> {
				return VideoGenHostFragment.resolveParameters(payload as VideoGenHostFragment)
			}
			19 -> {
				val context: Context = ((payload as PreviewCacheProvider).contextHolder as ContextHolder2).context
				// Each invoke builds a new factory and a new MediaCache over
				// filesDir/video_preview_cache, with upstream transfers reported to
				// VideoGenUpstreamLogger.
				val cacheDir = File(context.filesDir, "video_preview_cache")
				val logger = AppLogger.instance
				logger.tag("VideoGenPreview")
				logger.debug("preview cache dir=%s maxBytes=%d", *arrayOf<Any>(cacheDir.path, 67108864L))
				val factory = CachingDataSource.Factory()
				// 64 MiB least recently used cache
				factory.cache = MediaCache(cacheDir, LruCacheEvictor(67108864L), CacheDatabaseProvider(context))
				val upstreamFactory = UpstreamDataSource.Factory(context)
				upstreamFactory.transferListener = VideoGenUpstreamLogger()
				factory.upstreamFactory = upstreamFactory
				factory.flags = 2
				return factory
			}
			20 -> {
				val store = payload as ScopedStore
				// Returns the registry's entry for store.key, creating and storing one on first
				// use; with no registry, a new unregistered entry comes back on every call.
				val registry = store.registry
				val entry: ScopedStore.Entry
				if (registry != null) {
					val key = store.key
					val entries = registry.entries
					var existing = entries[key]
					if (existing == null) {
						existing = ScopedStore.Entry()
						entries[key] = existing
					}
					entry = existing as ScopedStore.Entry
				} else {
					entry = ScopedStore.Entry()
				}
				return entry
			}
			21 -> {
				(payload as VoiceInputBottomSheet).findNavController().d()
				return Unit
			}
			22 -> {
				(payload as WidgetTutorialFragment).findNavController().c()
				return Unit
			}
			23 -> {
				return (payload as Worker).c()
			}
			24 -> {
				(payload as AdAction).perform()
				return Unit
			}
			else -> {
				(payload as NativeAdRenderer).listener.notifyEvent()
				return Unit
			}
		}
	}
}

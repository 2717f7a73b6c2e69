package app.markdown

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.TextView
import app.binary.DelegatingVisitor
import app.flags.FlagProvider
import app.system.ContextProvider
import app.resources.FlagSource
import app.sheet.AreaReference
import app.tasks.InferenceMetrics
import app.tasks.TypedHolder
import blocks.BlockParser
import com.google.android.gms.internal.measurement.H1_2
import common.GetChatModelUseCase
import config.ParserConfig
import core.CorePlugin
import core.SlidingPanelHolder
import extras.ExtraPlugin
import handlers.LockMarker
import app.dispatch.MultiTypeHolder
import markdown.MarkdownResult
import nodes.Document
import parser.DocumentParser
import parser.InlineParser
import registry.RouteDatabase
import shared.SourceContext
import spans.MarkdownPlugin
import spans.SpanRecord
import spans.SpanRecordsHolder
import spans.SpannedText
import spans.TextBuilder
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashSet

class MarkdownRenderer(//Initialize with context provider and setup plugins
    val contextProvider: ContextProvider
) {
    val pipeline: AreaReference //Pipeline

    init {
        val context = contextProvider.context
        // Plugin List
        val markdownPlugins = ArrayList<MarkdownPlugin>(3)
        val bufferType = TextView.BufferType.SPANNABLE
        markdownPlugins.add(CorePlugin())
        markdownPlugins.add(ExtraPlugin())

        // Configure via InferenceMetrics object
        val density = contextProvider.context.resources.displayMetrics.density

        val metrics = InferenceMetrics(4, 0.toByte())
        metrics.strokeWidth = -1
        // Adding 0.5 before truncating rounds to the nearest pixel, so 4 at density 2.625 gives
        // 10.5 + 0.5 = 11 px.
        metrics.spacing = (4 * density + 0.5f).toInt()
        metrics.strokeWidth = (1 * density + 0.5f).toInt()
        val parseConfig = InferenceMetrics(metrics)

        markdownPlugins.add(CorePlugin(parseConfig))
        markdownPlugins.add(CorePlugin(this))

        // Order plugins, core plugins first
        if (markdownPlugins.isEmpty()) {
            throw IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them")
        }
        val pluginCount = markdownPlugins.size
        val plugins = ArrayList<MarkdownPlugin>(pluginCount)
        val visited = HashSet<MarkdownPlugin>(3)
        for (plugin in markdownPlugins) {
            // Any plugin equal to one already placed is skipped, so it configures only once.
            if (plugins.contains(plugin)) {
                continue
            }
            if (visited.contains(plugin)) {
                throw IllegalStateException("Cyclic dependency chain found: $visited")
            }
            visited.add(plugin)

            // done with this plugin
            visited.remove(plugin)
            if (plugins.contains(plugin)) {
                continue
            }
            // Core plugins are inserted at index 0, so they end up in reverse order of adding. The
            // list Core, Extra, Core(parseConfig), Core(this) becomes Core(this),
            // Core(parseConfig), Core, Extra.
            if (CorePlugin::class.java.isAssignableFrom(plugin.javaClass)) {
                plugins.add(0, plugin)
            } else {
                plugins.add(plugin)
            }
        }

        // Setup parser builder
        val parserBuilder = GetChatModelUseCase(7)

        // Theme sizes in pixels
        val density1 = context.resources.displayMetrics.density
        val panel = SlidingPanelHolder()
        panel.headingLine = -1
        panel.ruleHeight = -1
        // The defaults are set before the plugin loop, so plugins can read and override them.
        panel.codeMargin = (8 * density1 + 0.5f).toInt()
        panel.blockMargin = (24 * density1 + 0.5f).toInt()
        panel.quoteWidth = (4 * density1 + 0.5f).toInt()
        panel.bulletWidth = (1 * density1 + 0.5f).toInt()
        panel.headingLine = (1 * density1 + 0.5f).toInt()
        panel.ruleHeight = (4 * density1 + 0.5f).toInt()

        // Setup core stuff
        val configuration = SourceContext()
        val variableAssigner = SpanRecordsHolder(0)
        val variableTable = RouteDatabase(13)

        // Plugin Registration
        for (plugin in plugins) {
            plugin.configureParser(parserBuilder)
            plugin.configurePanel(panel)
            plugin.configureSpans(variableAssigner)
            plugin.configureRoutes(variableTable)
        }

        // Copy of the configured panel
        val frozenPanel = SlidingPanelHolder()
        frozenPanel.blockMargin = panel.blockMargin
        frozenPanel.quoteWidth = panel.quoteWidth
        frozenPanel.quoteColor = panel.quoteColor
        frozenPanel.bulletWidth = panel.bulletWidth
        frozenPanel.bulletColor = panel.bulletColor
        frozenPanel.codeColor = panel.codeColor
        frozenPanel.codeBackground = panel.codeBackground
        frozenPanel.codeMargin = panel.codeMargin
        frozenPanel.codeSize = panel.codeSize
        frozenPanel.headingColor = panel.headingColor
        frozenPanel.headingLine = panel.headingLine
        frozenPanel.ruleHeight = panel.ruleHeight

        val immutableMap: Map<Class<*>, Any> =
            Collections.unmodifiableMap(variableTable.entries as HashMap<Class<*>, Any>)
        val typeHolder = MultiTypeHolder(15, immutableMap)

        // Prepare rendering
        configuration.panel = frozenPanel
        configuration.typeHolder = typeHolder
        // Defaults are filled in only where nothing is set yet.
        if (configuration.marker == null) configuration.marker = LockMarker(8)
        if (configuration.worker == null) configuration.worker = LockMarker(11)
        if (configuration.flagProvider == null) configuration.flagProvider = FlagProvider(6)
        if (configuration.flagSource == null) configuration.flagSource = FlagSource(10)
        if (configuration.rolloutsStore == null) configuration.rolloutsStore = FlagProvider(8)
        val rootVisitor = DelegatingVisitor(configuration)

        // Rendering pipeline
        val renderer = H1_2(variableAssigner, rootVisitor, 21, false)

        // Parser building
        val markdownParser = GetChatModelUseCase(parserBuilder)
        val immutableList: List<MarkdownPlugin> = Collections.unmodifiableList(plugins)

        // Construct pipeline
        this.pipeline = AreaReference(markdownParser, renderer, immutableList)
    }

    // Markdown parsing
    fun parse(text: String): MarkdownResult {
        val pipeline = this.pipeline

        val plugins = pipeline.plugins as List<MarkdownPlugin>
        val composer = pipeline.parser as GetChatModelUseCase

        if (text == null) throw NullPointerException("input must not be null")

        val tokenizer = DocumentParser(
            composer.factories as ArrayList<*>,
            composer.parserConfig as ParserConfig,
            composer.processors as ArrayList<*>
        )

        // Lines end at '\n', '\r' or "\r\n". Each line goes to the tokenizer without its
        // terminator.
        var byteStart = 0
        while (true) {
            val length = text.length
            var byteEnd = byteStart
            while (true) {
                if (byteEnd >= length) {
                    // A value of -1 means no terminator is left, so the rest of the text is the
                    // last line.
                    byteEnd = -1
                    break
                }
                val c = text[byteEnd]
                if (c == '\n' || c == '\r') break
                byteEnd++
            }

            if (byteEnd == -1) {
                // Last line
                if (text.length > 0 && (byteStart == 0 || byteStart < text.length)) {
                    tokenizer.parseLine(text.substring(byteStart))
                }

                // Close remaining blocks
                tokenizer.finishBlocks(tokenizer.openBlocks)

                val inlineContext = H1_2(
                    tokenizer.inlineProcessors as ArrayList<*>,
                    tokenizer.definitions,
                    12,
                    false
                )

                val inlineParser = InlineParser(inlineContext)

                for (blockParser in tokenizer.blockParsers) {
                    (blockParser as BlockParser).parseInlines(inlineParser)
                }

                val document = tokenizer.root.node as Document

                val postIterator = (composer.postProcessors as ArrayList<*>).iterator()
                if (postIterator.hasNext()) {
                    // An entry here fails: a non-null one on the cast, a null one on use
                    if (postIterator.next() != null) throw ClassCastException()
                    throw NullPointerException()
                }

                // This hook runs once per parse, after parsing and before rendering, in plugin
                // order.
                for (plugin in plugins) {
                    plugin.beforeRender()
                }

                // Render the document
                val renderOrchestrator = pipeline.renderer as H1_2

                // A new holder, marker and visitor are made for each call, so no render state
                // carries over between calls.
                var holder = TypedHolder(15)
                var spansHolder = renderOrchestrator.e as SpanRecordsHolder
                var lockMarker = LockMarker(6)

                var visitor = DelegatingVisitor(
                    renderOrchestrator.i as DelegatingVisitor,
                    holder,
                    TextBuilder(),
                    Collections.unmodifiableMap(spansHolder.factories),
                    lockMarker,
                    2
                )

                visitor.visit(document)

                // RAW RENDER COMPLETION
                val textBuilder = visitor.textBuilder as TextBuilder
                val renderedText = textBuilder.text

                var builder: SpannableStringBuilder = SpannedText(renderedText)
                // Apply the collected spans
                val spanRecordDeque = textBuilder.spans as ArrayDeque<SpanRecord>
                // setSpan throws IndexOutOfBoundsException if a record's start or end lies outside
                // the rendered text.
                for (record in spanRecordDeque) {
                    builder.setSpan(record.what, record.start, record.end, record.flags)
                }
                // If rendering gives empty text from a non-empty input, and the fallback flag is
                // set, the raw input is returned without spans.
                if (TextUtils.isEmpty(builder) && pipeline.fallbackToRawInput && !TextUtils.isEmpty(text)) {
                    builder = SpannableStringBuilder(text)
                }

                return MarkdownResult(builder)
            }

            tokenizer.parseLine(text.substring(byteStart, byteEnd))

            // Cursor hits, advance
            byteStart = byteEnd + 1

            // Treat \r\n as a single line break
            if (byteStart < text.length && text[byteEnd] == '\r' && text[byteStart] == '\n') {
                byteEnd += 2
                byteStart = byteEnd
            }
        }
    }
}

/*
 * Packs up to three captured values and a branch number into one zero-argument function, so a
 * single class can serve as many different callbacks. Each call to invoke casts the stored values
 * to the types its branch expects and runs that branch; if kind and values do not match, the cast
 * throws a ClassCastException at call time. Branches 0 through 10 handle bring-into-view requests,
 * lazy item providers, link clicks, composition traces, chat open actions and certificate chain
 * cleaning, and any other kind opens and prepares a database connection. The instance holds no
 * mutable state of its own, and all effects go through the captured objects.
 */
package app.callbacks

import app.bringintoview.BringIntoViewHost
import app.changes.ChangeBuffer
import app.changes.CompositionTraceSource
import app.chat3.BotAnswerItem
import app.chat3.ChatItem
import app.chat3.FileItem
import app.chat5.FileMessageItem
import app.database.DatabaseConnectionManager
import app.dbconfig.DatabaseConfig
import app.dbconfig.JournalMode
import app.drivers.DriverWrapper
import app.errors.Failures
import app.geometry.Bounds
import app.keys.KeyIndexMap
import app.layout.NodeCoordinates
import app.lazy.ItemContent
import app.lazy.ItemProvider
import app.lazy.ItemScope
import app.lazy.ScrollListState
import app.links.TextLinkHandler
import app.opencallbacks.OpenCallback
import app.platform.BoundsSource
import app.platform.UriOpener
import app.ranges.RangeState
import app.runtime.ComposeSession
import app.runtime.CompositionOwner
import app.runtime.ObservedState
import app.runtime.RecomposeScopeHandle
import app.runtime.SlotAnchor
import app.runtime.SlotEditor
import app.sqlexec.SqlExec
import app.sqlite.SqlDriver
import app.text.StyledRange
import app.text.TextLink
import app.text.UrlLink
import app.trace.TraceFrame
import app.units.IntSizes
import app.vectors.ObjectVector
import com.cyridex.lib_open_ai.client.Message
import com.bumptech.glide.SlotTraces
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake

/**
 * kind selects the branch in invoke, and first, second and third are read only by that branch, so
 * they must match its casts.
 */
class SwitchFunction0(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : () -> Any? {

    /**
     * Creates the kind 4 callback, holding the session, change buffer and scope in that order.
     */
    constructor(
        session: ComposeSession,
        changes: ChangeBuffer,
        scope: RecomposeScopeHandle,
        owner: CompositionOwner
    ) : this(session, changes, scope, 4)

    /**
     * Returns the branch's value: Unit for the side-effect branches, otherwise the built provider,
     * bounds, trace list, certificate list or connection.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val viewStateHolder = first as ViewStateHolder
            val contextHolder = second as ContextHolder
            val factoryOwner = third as FactoryOwner
            val queue = viewStateHolder.requestQueue
            // Each pass checks the newest request. If its current bounds are unknown or already
            // fully visible, the request is removed and its continuation resumes with success. The
            // first request still out of view stops the loop, and it and all older requests keep
            // waiting. Example: for [A, B, C] with C visible and B not, only C resumes.
            while (true) {
                val requests = queue.requests as ObjectVector
                var size = requests.size
                if (size == 0) {
                    break
                }
                if (size == 0) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                size--
                val bounds = (requests.content[size] as BringIntoViewRequest).currentBounds.invoke() as Bounds?
                if (bounds != null && !viewStateHolder.isFullyVisible(bounds, viewStateHolder.viewportSize)) {
                    break
                }
                val pending = queue.requests as ObjectVector
                (pending.removeAt(pending.size - 1) as BringIntoViewRequest).continuation
                    .resumeWith(Result.success(Unit))
            }

            // Focus tracking ends once the focused child's bounds fit in the viewport, and null
            // bounds leave tracking on.
            if (viewStateHolder.trackingFocusedChild) {
                val focusedBounds = viewStateHolder.focusedChildBounds()
                if (focusedBounds != null &&
                    viewStateHolder.isFullyVisible(focusedBounds, viewStateHolder.viewportSize)
                ) {
                    viewStateHolder.trackingFocusedChild = false
                }
            }

            // The animation target is recomputed after the queue has been drained, so it reflects
            // only the requests still waiting.
            contextHolder.animationTarget = ViewStateHolder.computeTargetBounds(viewStateHolder, factoryOwner)
            Unit
        }

        // Builds an item provider whose key index map covers the list's current nearest range,
        // over the content read from the observed state.
        1 -> {
            val contentState = first as ObservedState
            val listState = second as ScrollListState
            val itemScope = third as ItemScope
            val content = contentState.value as ItemContent
            val keyIndexMap = KeyIndexMap(
                (listState.nearestRange.rangeState as RangeState).value as IntRange,
                content
            )
            ItemProvider(listState, content, itemScope, keyIndexMap)
        }

        2 -> {
            val bringIntoViewHost = first as BringIntoViewHost
            var result: Bounds? = null
            // This is the target's rect inside the host. A null rect makes the branch return null
            // without touching the scroll node.
            val targetBounds = BringIntoViewHost.localRect(
                bringIntoViewHost,
                second as NodeCoordinates,
                third as BoundsSource
            )
            if (targetBounds != null) {
                val scrollNode = bringIntoViewHost.scrollNode
                // A packed viewport size of 0 means the scroll node has no size yet, and that case
                // is reported as a failure.
                if (IntSizes.isEqual(scrollNode.viewportSize, 0L)) {
                    Failures.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Flipping both sign bits negates the packed offset.
                result = targetBounds.translate(
                    scrollNode.relocationOffset(targetBounds, scrollNode.viewportSize) xor -0x7FFFFFFF80000000L
                )
            }
            result
        }

        // Handles a click on a styled range. Only UrlLink items react, a registered listener takes
        // priority over opening the URL, and any other link type does nothing.
        3 -> {
            val linkHandler = first as TextLinkHandler
            val range = second as StyledRange
            val uriOpener = third as UriOpener
            val link = range.item as TextLink
            if (link is UrlLink) {
                val listener = link.listener
                if (listener != null) {
                    listener.onClick(link)
                } else {
                    try {
                        uriOpener.openUri(link.url)
                    } catch (exception: IllegalArgumentException) {
                        // Invalid URIs are ignored.
                    }
                }
            }
            Unit
        }

        // Swaps in the given change buffer, scope and cleared pending index and map state. Nested
        // finally blocks then restore every value in the reverse order, so the session and writer
        // end up as before even though the body throws.
        4 -> {
            val session = first as ComposeSession
            val changes = second as ChangeBuffer
            val scope = third as RecomposeScopeHandle
            val writer = session.changeWriter
            val previousChanges = writer.changes
            try {
                writer.changes = changes
                val previousScope = session.currentScope
                val previousIndices = session.pendingIndices
                val previousMap = session.pendingMap
                session.pendingIndices = null
                session.pendingMap = null
                try {
                    session.currentScope = scope
                    val previousRootStart = writer.pendingRootStart
                    try {
                        writer.pendingRootStart = false
                        // This path always ends by throwing a NullPointerException.
                        throw NullPointerException()
                    } finally {
                        writer.pendingRootStart = previousRootStart
                    }
                } finally {
                    session.currentScope = previousScope
                    session.pendingIndices = previousIndices
                    session.pendingMap = previousMap
                }
            } finally {
                writer.changes = previousChanges
            }
        }

        // Builds a composition trace for the anchor's group and then appends the parent trace
        // found for the last frame's group offset.
        5 -> {
            val anchor = first as SlotAnchor?
            val editor = second as SlotEditor
            val traceSource = third as CompositionTraceSource
            // A null anchor leaves the editor where it is. Otherwise the editor moves forward by
            // the distance from the current group to the anchor's group.
            if (anchor != null) {
                editor.advanceBy(editor.anchorIndex(anchor) - editor.currentGroup)
            }
            val trace: List<TraceFrame> = SlotTraces.buildTrace(editor, null, editor.currentGroup, null)
            val lastFrame = trace.lastOrNull() as TraceFrame?
            val groupOffset = lastFrame?.groupOffset
            // traceFor is called even when the offset is null, and its result is then appended
            // unchanged.
            var parentTrace: List<TraceFrame> = traceSource.traceFor(groupOffset)
            if (groupOffset != null && parentTrace.isNotEmpty()) {
                val firstFrame = parentTrace.first() as TraceFrame
                val rest = parentTrace.drop(1)
                // The first parent frame takes over the offset of this trace's last frame.
                parentTrace = listOf(firstFrame.copy(source = null, groupOffset = groupOffset)) + rest
            }
            // Example: a trace [t1, t2] where t2 has offset 4, with parent [p1, p2], gives [t1,
            // t2, p1 with no source and offset 4, p2].
            trace + parentTrace
        }

        // Opens the visualization URL with the answer item's origin, and nothing happens when the
        // URL is null.
        6 -> {
            val visualization = first as Message.BotAnswer.Visualization
            val onOpen = second as (String, Any?) -> Unit
            val item: ChatItem = third as BotAnswerItem
            val url = visualization.getUrl
            if (url != null) {
                onOpen.invoke(url, item.origin)
            }
            Unit
        }

        7 -> {
            val onClick = first as () -> Any?
            val scope = second as CoroutineScope
            val listState = third as ScrollListState
            // The click callback runs at once. The scroll to item 0 is only launched in the scope,
            // and this call does not wait for it.
            onClick.invoke()
            scope.launch {
                listState.scrollToItem(0)
            }
            Unit
        }

        8 -> {
            val onOpen = first as (String, Any?) -> Unit
            val fileMessage = second as FileMessageItem
            val item: ChatItem = third as FileItem
            // The attachment's URI is passed in its string form, together with the file item's
            // origin.
            val uriString = fileMessage.attachment.uri.toString()
            onOpen.invoke(uriString, item.origin)
            Unit
        }

        9 -> {
            val pinner = first as CertificatePinner
            val certificates = second as List<Certificate>
            val hostname = third as String
            // Without a chain cleaner the certificates are used as given. Every resulting entry
            // must be an X509Certificate, or the cast throws.
            val cleaned = pinner.certificateChainCleaner?.clean(certificates, hostname) ?: certificates
            cleaned.map { it as X509Certificate }
        }

        10 -> {
            val pinner = first as CertificatePinner
            val handshake = second as Handshake
            val address = third as Address
            // This branch needs a chain cleaner: a null cleaner throws NullPointerException before
            // the peer certificates are cleaned for the address host.
            val cleaner = pinner.certificateChainCleaner!!
            cleaner.clean(handshake.peerCertificates, address.url.host)
        }

        else -> {
            val manager = first as DatabaseConnectionManager
            val driverHolder = second as DriverWrapper
            val fileName = third as String
            // isConfiguring is set only while configure runs. An open requested from inside
            // configuration therefore reaches this check and is rejected.
            if (manager.isConfiguring) {
                throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
            }
            val connection = (driverHolder.driver as SqlDriver).open(fileName)
            // The first open configures the connection. The flag is cleared in finally, so a
            // failed configuration does not block later opens.
            if (!manager.isConfigured) {
                try {
                    manager.isConfiguring = true
                    DatabaseConnectionManager.configure(manager, connection)
                } finally {
                    manager.isConfiguring = false
                }
            } else {
                // Later opens use NORMAL synchronous mode with write-ahead logging and FULL
                // otherwise, then apply the shared settings and call onOpen. In this branch onOpen
                // is not called on the configuring path.
                if ((manager.configuration as DatabaseConfig).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                    SqlExec.execSQL(connection, "PRAGMA synchronous = NORMAL")
                } else {
                    SqlExec.execSQL(connection, "PRAGMA synchronous = FULL")
                }
                DatabaseConnectionManager.applySettings(connection)
                (manager.callback as OpenCallback).onOpen(connection)
            }
            // The opened connection is returned on both paths.
            connection
        }
    }
}

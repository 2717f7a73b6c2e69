/*
 * Packs several unrelated roles into one class. Each constructor sets a type code and fills up to
 * five untyped slots, and each method reads those slots by casting them to what its role needs.
 * The annotation-visitor overrides forward to the visitor in first, and visitEnd wraps a collected
 * list in an ArrayValue and stores it on a SourceContext. The markup methods render a node tree
 * into the TextBuilder in third, choosing a visitor or span writer by the node's exact class and
 * spanning the text each node appended. Calling a method whose non-null slots the chosen
 * constructor left empty fails at the cast.
 */
package app.binary

import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.View
import app.annotations.Annotation2
import app.dispatch.MultiTypeHolder
import app.flags.FlagProvider
import app.alrirex.AlriRexContext
import app.alrirex.TypeParameterResolver
import app.resources.FlagSource
import app.wrap.ArrayValue
import app.wrap.ConstantValue
import caching.ConcurrentCache
import deferred.Lazy
import fragments.PackageFragment
import locking.LockMarker
import logging.Logger2
import markdown.NodeVisitor
import markdown.SpanWriter
import markdown.TextBuilder
import markup.Node
import names.ClassId
import names.ClassNameEntry
import rendering.RenderProps
import sources.SourceContext
import visitors.AnnotationVisitor
import visitors.NestedAnnotationVisitor
import java.util.ArrayList
import java.util.HashMap

@Suppress("UNCHECKED_CAST")
class DelegatingVisitor : AnnotationVisitor {
    /**
     * Slot meanings depend on type: for type 0 they are authority, package, query, cache key and
     * certificates; for type 4 first and second both hold c.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var fifth: Any? = null

    // Selects which of the merged roles this instance plays; the five slots are read according to it.
    @JvmField
    val type: Int

    /**
     * Type 5 leaves all five slots null.
     */
    constructor() {
        this.type = 5
    }

    constructor(
        components: AlriRexContext,
        typeParameterResolver: TypeParameterResolver,
        delegateForDefaultTypeQualifiers: Lazy<*>,
    ) {
        this.type = 3
        this.first = components
        this.second = typeParameterResolver
        this.third = delegateForDefaultTypeQualifiers
        // third and fourth hold the same lazy delegate; fifth is computed from this instance
        // itself after the other four slots are set.
        this.fourth = delegateForDefaultTypeQualifiers
        this.fifth = kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a_2(this, typeParameterResolver)
    }

    constructor(callback: Drawable.Callback) {
        this.type = 6
        this.second = ConcurrentCache(21, false)
        this.third = HashMap<Any?, Any?>()
        this.fourth = HashMap<Any?, Any?>()
        // For type 6, first holds the ".ttf" string beside a cache and two empty maps.
        this.first = ".ttf"
        val callback1: Any = callback
        // Assets are reached only through a View's context; any other callback logs a warning and
        // leaves fifth null.
        if (callback1 !is View) {
            Logger2.warning("LottieDrawable must be inside of a view for images to work.")
            fifth = null
            return
        }
        this.fifth = callback1.getContext().getAssets()
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        type: Int,
    ) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    constructor(
        providerAuthority: String,
        providerPackage: String,
        query: String?,
        certificates: List<List<ByteArray>>,
    ) {
        this.type = 0
        this.first = providerAuthority
        this.second = providerPackage
        this.third = query
        this.fifth = certificates
        // Key joins the three strings with dashes; authority "a", package "b" and a null query
        // give "a-b-null".
        this.fourth = "$providerAuthority-$providerPackage-$query"
    }

    constructor(classifier: SourceContext) {
        this.type = 1
        // Every field is cast eagerly, so a SourceContext with a field of another type fails at
        // construction rather than later.
        this.first = classifier.packageFragment as PackageFragment
        this.second = classifier.lockMarker as LockMarker
        this.third = classifier.flagProvider as FlagProvider
        this.fourth = classifier.flagSource as FlagSource
        this.fifth = classifier.multiTypeHolder as MultiTypeHolder
    }

    constructor(
        c: SourceContext,
        delegator: SourceContext,
        name: ClassNameEntry,
        result: ArrayList<*>,
    ) {
        this.type = 4
        this.second = c
        this.third = delegator
        this.fourth = name
        this.fifth = result
        // first also holds c, so the forwarding overrides below reach c, and c must be an
        // AnnotationVisitor at run time.
        this.first = c
    }

    override fun visitConstant(name: ClassNameEntry, value: ConstantValue<*>) {
        (this.first as AnnotationVisitor).visitConstant(name, value)
    }

    override fun visitValue(name: ClassNameEntry, value: Any?) {
        (this.first as AnnotationVisitor).visitValue(name, value)
    }

    override fun visitEnum(name: ClassNameEntry, enumClassId: ClassId, enumEntryName: ClassNameEntry) {
        (this.first as AnnotationVisitor).visitEnum(name, enumClassId, enumEntryName)
    }

    fun visitBlock(node: Node) {
        // Adds a blank line only between siblings: "abc" becomes "abc\n\n", and the last block in
        // a sequence gets nothing extra.
        if (node.next != null) {
            ensureTrailingNewline()
            (this.third as TextBuilder).append('\n')
        }
    }

    fun endBlock() {
        ensureTrailingNewline()
    }

    fun ensureTrailingNewline() {
        val textBuilder = this.third as TextBuilder
        // An empty buffer never gets a leading newline.
        if (textBuilder.builder.length <= 0) {
            return
        }
        val stringBuilder = textBuilder.builder
        if ('\n' != stringBuilder.get(stringBuilder.length - 1)) {
            textBuilder.append('\n')
        }
    }

    fun length(): Int = (this.third as TextBuilder).builder.length

    fun applySpan(start: Int, spanObject: Any?) {
        val textBuilder = this.third as TextBuilder
        // The span always ends at the current length, covering whatever was appended since start;
        // for example, start 3 with length 10 spans [3, 10).
        val end = textBuilder.builder.length
        if (spanObject == null) {
            return
        }
        val length = textBuilder.builder.length
        // Since end equals length, this rejects only a negative start or one at or past the end,
        // such as start 10 with length 10.
        if (end <= start || start < 0 || end > length) {
            return
        }
        TextBuilder.setSpans(textBuilder, spanObject, start, end)
    }

    fun renderNode(node: Node, start: Int) {
        val nodeClass = node.javaClass
        val configuration = this.first as DelegatingVisitor
        // Looks up the writer by exact runtime class, so a subclass with no entry of its own gets
        // no span; a writer may also return null, which applySpan ignores.
        val entry = ((configuration.fifth as MultiTypeHolder).value as Map<*, *>)[nodeClass]
        val spanWriter = entry as SpanWriter?
        if (spanWriter != null) {
            applySpan(start, spanWriter.write(configuration, this.second as RenderProps))
        }
    }

    override fun visitEnd() {
        (this.second as AnnotationVisitor).visitEnd()
        val list = this.fifth as ArrayList<*>
        val value = ArrayValue(kotlin.collections.h.S(list) as Annotation2)
        (this.third as SourceContext).putArgument(this.fourth as ClassNameEntry, value)
    }

    fun dispatchNode(node: Node) {
        // With no visitor registered for the exact class, descends into the children so their text
        // is still rendered.
        val visitor = (this.fourth as Map<Class<*>, NodeVisitor>)[node.javaClass]
        if (visitor != null) {
            visitor.visit(this, node)
        } else {
            visitChildren(node)
        }
    }

    fun visitChildren(node: Node) {
        var child = node.firstChild
        while (child != null) {
            // The next sibling is read before accept, so a child that is unlinked or moved while
            // visited doesn't end the walk.
            val nextChild = child.next
            child.accept(this)
            child = nextChild
        }
    }

    override fun toString(): String {
        // Only type 0 gets this description; other types use the default object string.
        if (this.type != 0) {
            return super.toString()
        }
        val stringBuilder = StringBuilder()
        stringBuilder.append(
            "FontRequest {mProviderAuthority: ${this.first as String?}" +
                ", mProviderPackage: ${this.second as String?}" +
                ", mQuery: ${this.third as String?}" +
                ", mCertificates:"
        )
        for (i in (this.fifth as List<List<ByteArray>>).indices) {
            stringBuilder.append(" [")
            val list = (this.fifth as List<List<ByteArray>>)[i]
            for (j in list.indices) {
                stringBuilder.append(" \"")
                // Base64 flag 0 is DEFAULT, which appends a line break to each encoded
                // certificate.
                stringBuilder.append(Base64.encodeToString(list[j], 0))
                stringBuilder.append("\"")
            }
            stringBuilder.append(" ]")
        }
        stringBuilder.append("}")
        stringBuilder.append("mCertificatesArray: 0")
        return stringBuilder.toString()
    }

    /**
     * Nested annotations and arrays are both delegated to the visitor in first, which returns the
     * visitor for them.
     */
    override fun visitAnnotation(classId: ClassId, source: ClassNameEntry): AnnotationVisitor? =
        (this.first as AnnotationVisitor).visitAnnotation(classId, source)

    override fun visitArray(name: ClassNameEntry): NestedAnnotationVisitor? =
        (this.first as AnnotationVisitor).visitArray(name)
}

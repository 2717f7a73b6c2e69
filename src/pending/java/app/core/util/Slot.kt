package app.core.util

import android.content.Context
import android.graphics.Bitmap
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.AbsListView
import android.widget.ListAdapter
import androidx.appcompat.app.AlertController.RecycleListView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.core.f0_2
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import ml.X_2
import qk.I2_2

/**
 * Slot keeps a kind tag, an untyped payload and an integer position. Each constructor chooses what
 * payload and position mean, and each method casts payload to the type it expects. A method called
 * on a Slot whose payload has a different type fails at that cast.
 */
class Slot : Jb.a_2<Bitmap, ByteArray>, el.e_2, rk.l_2, v1.n_2 {
    @JvmField
    val kind: Int

    @JvmField
    var payload: Any? = null

    @JvmField
    var position: Int = 0

    /**
     * itemLabel is ignored and layoutId becomes kind, so payload stays null and position stays 0.
     */
    constructor(itemLabel: Char, layoutId: Int) {
        this.kind = layoutId
    }

    /**
     * optionId is ignored and kind alone picks the starting state. Kind 22 gets the empty map that
     * put and trimCache use. Any kind not listed gets JPEG with 100, which d later passes to
     * compress as the format and the quality.
     */
    constructor(kind: Int, optionId: Byte) {
        this.kind = kind
        when (kind) {
            // readVarInt later reads its bytes from this payload's a array.
            3 -> payload = g2.r(8)
            15 -> {
                position = 255
                payload = null
            }
            20 -> {
                position = 1
                payload = Collections.singletonList<Any?>(null)
            }
            22 -> payload = LinkedHashMap<Any?, Any?>()
            else -> {
                payload = Bitmap.CompressFormat.JPEG
                position = 100
            }
        }
    }

    /**
     * Under kind 17, size is kept in position beside a new map. Every other kind gets a size-long
     * array with position 0 as the next free index for addToken.
     */
    constructor(size: Int, kind: Int) {
        this.kind = kind
        when (kind) {
            17 -> {
                this.position = size
                this.payload = HashMap<Any?, Any?>()
            }
            else -> {
                payload = arrayOfNulls<X_2>(size)
                this.position = 0
            }
        }
    }

    /**
     * ops is ignored; index and newStates are the only values kept.
     */
    constructor(index: Int, ops: Array<v3.j>, newStates: BooleanArray) {
        this.kind = 23
        this.position = index
        this.payload = newStates
    }

    /**
     * The builder's current a is captured here so that addRange can later pair it with the
     * builder's later a.
     */
    constructor(builder: Cd.q_2) {
        this.kind = 2
        this.payload = builder
        this.position = builder.a
    }

    /**
     * configuration is ignored. The lexer drives the parse methods, and position starts at 0 as
     * the object nesting depth.
     */
    constructor(configuration: F3.c_2, lexer: Rh.e_2) {
        this.kind = 11
        this.payload = lexer
    }

    /**
     * The id from the first lookup is stored in position and later passed with the builder to the
     * i.e_2 constructor in buildDialog. The wrapper context comes from a second lookup made with
     * that id.
     */
    constructor(context: Context) {
        this.kind = 14
        val themeId = i.e_2.e(context, 0)
        val ctx2 = ContextThemeWrapper(context, i.e_2.e(context, themeId))
        this.payload = i.b_2(ctx2)
        this.position = themeId
    }

    constructor(source: gf.b_2?, start: Int, flag: Boolean, end: Int) {
        this.kind = 9
        this.payload = source
        // A negative start falls back to source.b, and only in that case is a null source rejected
        // by the assertion. flag and end are ignored.
        this.position = if (start < 0) source!!.b else start
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.position = 0
        this.payload = value
    }

    constructor(value: Any?, position: Int, kind: Int) {
        this.kind = kind
        this.payload = value
        this.position = position
    }

    constructor(first: Boolean, second: Boolean, third: Boolean) {
        this.kind = 18
        // position becomes 1 if any of the three flags is true and 0 if all are false; payload
        // stays null.
        this.position = if (!first && !second && !third) 0 else 1
    }

    /**
     * getType reads the current location, and peekType reads the location one step ahead.
     */
    fun getType(): Bm.a_2? = getLocation(0).a

    fun getIndex(): Int = position

    fun peekType(): Bm.a_2? = getLocation(1).a

    /**
     * The difference c minus b of the current location; the empty locations built at the range
     * bounds give 0.
     */
    fun length(): Int = getLocation(0).c - getLocation(0).b

    /**
     * position indexes the filtered list s.c, whose entries carry in d an index into the raw list
     * s.b. steps is added to that raw index. Any result outside either list becomes an empty
     * location at the start or end of s.e. Example: position 2, s.c[2].d = 5 and steps 1 give raw
     * index 6; if s.b has 6 entries, the result sits at s.e.last + 1.
     */
    fun getLocation(steps: Int): Km.c_2 {
        val s = payload as d4.i_2
        val index = position
        if (index < 0) {
            val startOffset = (s.e as IntRange).first
            return Km.c_2(null, startOffset, startOffset, 0, 0)
        }
        // A position equal to the size passes this check and is handled on the next line.
        if (index > (s.c as ArrayList<*>).size) {
            val endOffset = (s.e as IntRange).last + 1
            return Km.c_2(null, endOffset, endOffset, 0, 0)
        }

        // Tokens past the filtered list map onto the end of the raw token list.
        val targetIndex = (if (index < (s.c as ArrayList<*>).size) ((s.c as ArrayList<*>)[index] as Km.c_2).d else (s.b as ArrayList<*>).size) + steps
        if (targetIndex < 0) {
            val startOffset = (s.e as IntRange).first
            return Km.c_2(null, startOffset, startOffset, 0, 0)
        }

        if (targetIndex >= (s.b as ArrayList<*>).size) {
            val endOffset = (s.e as IntRange).last + 1
            return Km.c_2(null, endOffset, endOffset, 0, 0)
        }

        return (s.b as ArrayList<*>)[targetIndex] as Km.c_2
    }

    /**
     * True for any non-null payload that is a jb.a_2; a payload of another type fails the cast
     * instead of giving false.
     */
    fun hasValue(): Boolean = (payload as jb.a_2?) != null

    /**
     * Writes at the cursor and then advances it. Once the array is full, the next call throws an
     * index error before position changes.
     */
    fun addToken(token: X_2?) {
        require(token != null) { "token must not be null" }
        @Suppress("UNCHECKED_CAST")
        val tokens = payload as Array<X_2?>
        val index = position
        tokens[index] = token
        position = index + 1
    }

    override fun f(handler: I2_2) {
        // position is bumped by handler.b() before the call is passed on to the payload.
        position += handler.b()
        (payload as rk.l_2).f(handler)
    }

    /**
     * Builds a kind-4 Slot on the same payload one token further on, through the (value, position,
     * kind) constructor; toString then labels it as an iterator.
     */
    fun copy(): Slot {
        val s = payload as d4.i_2
        val i = position
        return Slot(s, i + 1, 4)
    }

    override fun e(view: View?): Boolean {
        (payload as BottomSheetBehavior<*>).I(position)
        return true
    }

    /**
     * Compresses the bitmap into memory using payload as the format and position as the quality.
     * resource.b() is called only after compress has read the bitmap, and the bytes are then
     * wrapped.
     */
    override fun d(resource: xb.z_2<Bitmap>, options: vb.j?): xb.z_2<ByteArray> {
        val outputStream = ByteArrayOutputStream()
        resource.get().compress(payload as Bitmap.CompressFormat, position, outputStream)
        resource.b()
        return Eb.E_2(outputStream.toByteArray())
    }

    override fun toString(): String = when (kind) {
        4 -> "Iterator: $position: ${getType()}"
        // Kind 10 treats payload as a char buffer whose first position chars are filled, as append
        // keeps them.
        10 -> String(payload as CharArray, 0, position)
        else -> super.toString()
    }

    /**
     * A zero position yields null without touching payload. Otherwise Y0.f_2.c maps it, and only
     * the listed results read a field of the holder.
     */
    override fun getText(): String? {
        val state = getIndex()
        if (state != 0) {
            val source = (payload as gk.q_2).b()
            val holder = source.c as f0_2?
            return when (Y0.f_2.c(state)) {
                1, 8 -> source.i(9, holder?.e)
                5 -> source.i(6, holder?.d)
                7 -> source.i(8, holder?.f)
                else -> null
            }
        }
        return null
    }

    /**
     * 0 and 1 read at b and c of the current location, and -1 reads just before b. Positive n
     * reads the start of the location n steps ahead. Negative n reads the char before the start of
     * location n+1; for example, -2 reads getLocation(-1).b - 1.
     */
    fun charAt(field: Int): Char {
        val s = payload as d4.i_2
        return when (field) {
            0 -> s.u(getLocation(0).b)
            1 -> s.u(getLocation(0).c)
            -1 -> s.u(getLocation(0).b - 1)
            else -> s.u(if (field > 0) getLocation(field).b else getLocation(field + 1).b - 1)
        }
    }

    /**
     * A filled slot is never overwritten, and an index past the array throws.
     */
    fun setPlaceholder(index: Int, token: ml.t_2?) {
        @Suppress("UNCHECKED_CAST")
        val map = payload as Array<X_2?>
        if (map[index] != null) {
            throw IllegalStateException("Invalid placeholder index ($index)")
        }
        map[index] = token
    }

    /**
     * Copies the builder's fields into the new dialog's f. When b.e is set, it takes the place of
     * the title b.d and the icon b.c. Any view of f that already exists is updated too.
     */
    fun buildDialog(): i.e_2 {
        val b = payload as i.b_2
        val dialog = i.e_2(b.a, position)
        if (b.e != null) {
            dialog.f.n = b.e
        } else {
            if (b.d != null) {
                dialog.f.d = b.d
                if (dialog.f.l != null) {
                    dialog.f.l!!.text = b.d
                }
            }
            if (b.c != null) {
                dialog.f.j = b.c
                if (dialog.f.k != null) {
                    dialog.f.k!!.visibility = View.VISIBLE
                    dialog.f.k!!.setImageDrawable(b.c)
                }
            }
        }
        // A list view is set up only when b.g is present, and that adapter becomes f.o.
        if (b.g != null) {
            val listView = b.b.inflate(dialog.f.r, null) as RecycleListView
            // b.i picks the s or t layout and also turns on single choice mode below.
            val resId = if (b.i) dialog.f.s else dialog.f.t
            dialog.f.o = when {
                b.g != null -> b.g as ListAdapter
                else -> i.c_2(b.a, resId, android.R.id.text1, null)
            }
            dialog.f.p = b.j
            if (b.h != null) {
                listView.setOnItemClickListener(i.a_2(b, dialog.f))
            }
            if (b.i) {
                listView.choiceMode = AbsListView.CHOICE_MODE_SINGLE
            }
            dialog.f.e = listView
        }
        // These four settings are applied to every dialog; a key listener is added only when b.f
        // is set.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)
        if (b.f != null) {
            dialog.setOnKeyListener(b.f)
        }
        return dialog
    }

    fun build(): ml.M_2 = when (kind) {
        // Both branches wrap position in the same way.
        0 -> ml.M_2(position)
        else -> ml.M_2(position)
    }

    fun addRange(type: Bm.a_2) {
        val s = payload as Cd.q_2
        // The range runs from the offset saved at construction to the builder's current a.
        val range = IntRange(position, s.a)
        s.b.add(Qm.d_2(range, type))
    }

    /**
     * position is used as a call counter: calls that see 0 to 9 return at once, and the tenth
     * value triggers the sweep and a reset to 0. A list with one entry or none is dropped whole
     * when it has no live referent.
     */
    fun trimCache() {
        // Only sweeps cleared references on every eleventh call.
        if (position++ < 10) {
            return
        }
        position = 0
        @Suppress("UNCHECKED_CAST")
        val map = payload as LinkedHashMap<s4.a_2?, ArrayList<s4.f_2>>
        val it = map.values.iterator()
        while (it.hasNext()) {
            val labels = it.next()
            if (labels.size <= 1) {
                val first = labels.firstOrNull()
                val value = first?.a?.get() as j4.j?
                if (value == null) {
                    it.remove()
                }
                continue
            }
            var index = 0
            val count = labels.size

            // index counts removals, so i - index follows the shifted list. Example: with 3
            // entries, if entry 0 is removed, the next test reads labels[0].
            for (i in 0 until count) {
                if (labels[i - index].a.get() == null) {
                    labels.removeAt(i - index)
                    index++
                }
            }
            if (labels.isEmpty()) {
                it.remove()
            }
        }
    }

    /**
     * Each key's list is kept newest first by c. The new entry goes before the first entry whose
     * time is not later than timeModified, or replaces that entry if both hold the same value. If
     * no such entry exists, it goes at the end. Example: inserting time 20 into [30, 20, 10] puts
     * it at index 1. Each call also advances trimCache's counter.
     */
    fun put(key: s4.a_2?, value: j4.j?, transientState: Map<*, *>?, timeModified: Long) {
        @Suppress("UNCHECKED_CAST")
        val map = (payload as LinkedHashMap<s4.a_2?, ArrayList<s4.f_2>>)
        val vi = map.getOrPut(key) { arrayListOf() }
        val labelTime = s4.f_2(WeakReference(value), transientState, timeModified)
        if (vi.isNotEmpty()) {
            var added = false
            for (i in vi.indices) {
                val other = vi[i]
                if (timeModified >= other.c) {
                    if (other.a.get() === value) {
                        vi[i] = labelTime
                    } else {
                        vi.add(i, labelTime)
                    }
                    added = true
                    break
                }
            }
            if (!added) {
                vi.add(labelTime)
            }
        } else {
            vi.add(labelTime)
        }
        trimCache()
    }

    fun append(text: String) {
        val textLength = text.length
        // Empty text returns early and leaves the buffer untouched.
        if (textLength == 0) return
        ensureCapacity(position, textLength)
        text.toCharArray(payload as CharArray, position, 0, text.length)
        position += textLength
    }

    /**
     * Grows when size is at most position + reserved, to the larger of twice position and that
     * need. Example: size 16, position 10 and reserved 8 need 18, so the new size is max(20, 18) =
     * 20.
     */
    fun ensureCapacity(position: Int, reserved: Int) {
        val nextPosition = reserved + position
        val chars = payload as CharArray
        if (chars.size > nextPosition) return
        val maxIndex = position * 2
        payload = chars.copyOf(if (nextPosition < maxIndex) maxIndex else nextPosition)
    }

    /**
     * After the opening step, code 4 is rejected at once. After each element the code must be 4 or
     * 9, or parsing ends with an error. After the loop, 8 closes the array with i(9), and 4
     * reports a trailing separator. Each reporting call is followed by a throw.
     */
    fun parseArray(): ej.d_2 {
        val token = payload as Rh.e_2
        var startOffset = token.h()
        if (token.x().toInt() == 4) {
            Rh.e_2.p(token, "Unexpected leading comma", 0, null, 6)
            throw NullPointerException()
        }
        val variant = ArrayList<ej.j>()
        while (token.e()) {
            variant.add(parseElement())
            startOffset = token.h()
            if (startOffset.toInt() != 4) {
                val isEnd = startOffset.toInt() == 9
                val b = token.b
                if (!isEnd) {
                    Rh.e_2.p(token, "Expected end of the array or comma", b, null, 4)
                    throw NullPointerException()
                }
            }
        }
        if (startOffset.toInt() == 8) {
            token.i(9.toByte())
        } else if (startOffset.toInt() == 4) {
            fj.k.k(token, "array")
            throw NullPointerException()
        }
        return ej.d_2(variant)
    }

    /**
     * Codes 1 and 0 read primitives, 6 reads an object, 8 reads an array, and any other code
     * throws. position counts object nesting: it is raised on entry and lowered on return. Once
     * the count reaches 200, that object and everything under it is read by readObject.
     */
    fun parseElement(): ej.j {
        val token = payload as Rh.e_2
        val variant = token.x()
        when (variant.toInt()) {
            1 -> return parsePrimitive(true)
            0 -> return parsePrimitive(false)
            6 -> {
                val element: ej.j
                position += 1
                if (position != 200) {
                    var firstToken = token.i(6.toByte())
                    if (token.x().toInt() == 4) {
                        Rh.e_2.p(token, "Unexpected leading comma", 0, null, 6)
                        throw NullPointerException()
                    }
                    val parsedMap = LinkedHashMap<String, ej.j>()
                    while (token.e()) {
                        val key = token.l()
                        token.i(5.toByte())
                        parsedMap[key] = parseElement()
                        firstToken = token.h()
                        if (firstToken.toInt() == 4) {
                            continue
                        } else if (firstToken.toInt() == 7) {
                            break
                        } else {
                            Rh.e_2.p(token, "Expected end of the object or comma", 0, null, 6)
                            throw NullPointerException()
                        }
                    }
                    // A final code 6 is closed with i(7), while a final 4 means a trailing
                    // separator before the end.
                    if (firstToken.toInt() == 6) {
                        token.i(7.toByte())
                    } else if (firstToken.toInt() == 4) {
                        fj.k.k(token, "object")
                        throw NullPointerException()
                    }
                    element = ej.t_2(parsedMap)
                } else {
                    // Deep nesting continues on the heap instead of the call stack.
                    element = DeepRecursiveFunction<Unit, ej.j> { readObject() }.invoke(Unit)
                }
                position--
                return element
            }
            else -> {
                if (variant.toInt() != 8) {
                    Rh.e_2.p(token, "Cannot read Json element because of unexpected ${fj.k.q(variant)}", 0, null, 6)
                    throw NullPointerException()
                }
                return parseArray()
            }
        }
    }

    /**
     * Follows the object branch of parseElement, except that each value comes from callRecursive,
     * which runs readObject again on a heap-held frame. position is not touched at this depth.
     */
    suspend fun DeepRecursiveScope<Unit, ej.j>.readObject(): ej.j {
        val token = payload as Rh.e_2
        var lastToken = token.i(6.toByte())
        if (token.x().toInt() == 4) {
            Rh.e_2.p(token, "Unexpected leading comma", 0, null, 6)
            throw NullPointerException()
        }
        val result = LinkedHashMap<String, ej.j>()
        while (token.e()) {
            val key = token.l()
            token.i(5.toByte())
            result[key] = callRecursive(Unit)
            lastToken = token.h()
            if (lastToken.toInt() != 4) {
                if (lastToken.toInt() != 7) {
                    Rh.e_2.p(token, "Expected end of the object or comma", 0, null, 6)
                    throw NullPointerException()
                }
                break
            }
        }
        if (lastToken.toInt() == 6) {
            token.i(7.toByte())
        } else if (lastToken.toInt() == 4) {
            fj.k.k(token, "object")
            throw NullPointerException()
        }
        return ej.t_2(result)
    }

    fun parsePrimitive(isString: Boolean): ej.x_2 {
        val token = payload as Rh.e_2
        val result = when (!isString) {
            true -> token.m()
            else -> token.l()
        }
        // Only unquoted text equal to "null" becomes ej.q_2; a quoted "null" stays an ej.n_2
        // string.
        return if (!isString && result == "null") ej.q_2 else ej.n_2(result, isString)
    }

    /**
     * After the buffer.B call, the first byte is taken from buf.a[0], and a zero byte returns
     * Long.MIN_VALUE. The first set bit ends the prefix and is cleared, and the extra bytes are
     * then appended high byte first. Example: 0x41 gives prefixLength 1 and value 1; a next byte
     * of 0x23 makes 0x123, and position grows by 2.
     */
    fun readVarInt(buffer: y2.l_2): Long {
        val buf = payload as g2.r
        buffer.B(buf.a, 0, 1, false)
        val firstByte = buf.a[0].toInt() and 0xFF
        if (firstByte == 0) return Long.MIN_VALUE

        // The count of leading zero bits in the first byte gives the number of extra bytes.
        var mask = 0x00000080
        var prefixLength = 0
        while ((firstByte and mask) == 0) {
            mask = mask shr 1
            prefixLength++
        }

        var value = (firstByte and mask.inv()).toLong()
        buffer.B(buf.a, 1, prefixLength, false)
        for (i in 0 until prefixLength) {
            value = (buf.a[1 + i].toLong() and 0xFF) + (value shl 8)
        }
        position += prefixLength + 1
        return value.toLong()
    }

    /**
     * Under the pool's lock, the array is added only while the pooled total stays below fj.b_2.a;
     * otherwise it is not kept.
     */
    fun recycle() {
        val pool = fj.c_2.c
        val array = payload as CharArray
        synchronized(pool) {
            val total = pool.a
            if (array.size + total < fj.b_2.a) {
                pool.a = total + array.size
                @Suppress("UNCHECKED_CAST")
                (pool.b as bh.n_2<CharArray>).addLast(array)
            }
        }
    }

    /**
     * A 1-based heap: the root is index 1, and the parent of k is k shr 1. Every moved node has
     * its index written to f. Example: inserting at 5 compares with index 2 and then index 1.
     */
    fun siftUp(k: Int, node: mj.e_2) {
        @Suppress("NAME_SHADOWING") var k = k
        @Suppress("UNCHECKED_CAST")
        val heap = payload as Array<mj.e_2?>
        var i: Int
        while (k shr 1 != 0) {
            i = k shr 1
            val parent = heap[i]!!
            // node has order >= parent
            if (node.c - parent.c >= 0) break

            parent.f = k
            heap[k] = parent

            k = i
        }
        heap[k] = node
        node.f = k
    }

    /**
     * position is the last used index. The last node fills the removed node's hole and then moves
     * down when its c is larger or up when it is smaller. A node whose f is -1 fails the require.
     */
    fun removeNode(node: mj.e_2) {
        var index = node.f
        require(index != -1)
        @Suppress("UNCHECKED_CAST")
        val heap = payload as Array<mj.e_2?>
        val last = position
        val removed = heap[last]!!
        node.f = -1
        heap[last] = null
        position = last - 1
        if (removed === node) return // In this case we don't have to restore invariant

        val diff = removed.c - node.c
        if (diff == 0L) {
            heap[index] = removed
            removed.f = index
            return
        }

        if (diff > 0L) {
            // Sift the moved node down towards the smaller child.
            while (true) {
                // Children sit at 2i and 2i+1. On a tie the right child is chosen, and the loop
                // stops once the smaller child is not below the moved node.
                val left = index shl 1
                val right = left + 1
                val size = position
                var child: mj.e_2
                if (right <= size) {
                    child = heap[left]!!
                    val rightChild = heap[right]!!
                    if (rightChild.c - child.c <= 0) {
                        child = rightChild
                    }
                } else {
                    if (left > size) {
                        break
                    }
                    child = heap[left]!!
                }
                if (child.c - removed.c >= 0) {
                    break
                }
                val childIndex = child.f
                child.f = index
                heap[index] = child
                index = childIndex
            }
            heap[index] = removed
            removed.f = index
            return
        }

        siftUp(index, removed)
    }

}

/*
 * The list keeps no elements or records of its own: every read, write, iterator and RecordHolder
 * hook goes straight to delegate. Two lists built on one FlowConsumerRef therefore see and change
 * the same contents and records.
 */
package unnamed

import java.util.RandomAccess

/**
 * A mutable list of [EntryKey]s that hands all list operations and its state records to a
 * [FlowConsumerRef].
 */
@bmg(with = kyc::class)
class SerializableTypedList<T : EntryKey>(
    val delegate: FlowConsumerRef<T>,
) : MutableList<T>, RecordHolder, RandomAccess {
    /**
     * Starts from a new, empty FlowConsumerRef.
     */
    constructor() : this(FlowConsumerRef())

    /**
     * The vararg elements are copied into a new delegate in order, through addAll, before the list
     * wraps it.
     */
    constructor(vararg elements: T) : this(FlowConsumerRef<T>().apply { addAll(elements.toList()) })

    //
    // MutableList<T> implementation, delegated to [delegate]
    //

    override fun addAll(elements: Collection<T>): Boolean = delegate.addAll(elements)

    override fun add(
        index: Int,
        element: T,
    ) = delegate.add(index, element)

    override fun listIterator(): MutableListIterator<T> = delegate.listIterator()

    override fun removeAt(index: Int): T = delegate.removeAt(index)

    override fun add(element: T): Boolean = delegate.add(element)

    override fun addAll(
        index: Int,
        elements: Collection<T>,
    ): Boolean = delegate.addAll(index, elements)

    override fun prependRecord(value: nih) = delegate.prependRecord(value)

    override fun clear() = delegate.clear()

    override fun contains(element: T): Boolean = delegate.contains(element)

    override fun containsAll(elements: Collection<T>): Boolean = delegate.containsAll(elements)

    /**
     * The first record is read from delegate's recordHead property and is not stored here.
     */
    override fun firstRecord(): nih = delegate.recordHead

    /**
     * Merging of records is left to delegate, and a null result is passed back unchanged.
     */
    override fun combineRecords(
        previous: nih,
        current: nih,
        applied: nih,
    ): nih? = delegate.combineRecords(previous, current, applied)

    override operator fun get(index: Int): T = delegate[index]

    override fun indexOf(element: T): Int = delegate.indexOf(element)

    override fun isEmpty(): Boolean = delegate.isEmpty()

    /**
     * The plain iterator is delegate's list iterator, which starts at index 0.
     */
    override fun iterator(): MutableIterator<T> = delegate.listIterator()

    override fun lastIndexOf(element: T): Int = delegate.lastIndexOf(element)

    override fun listIterator(index: Int): MutableListIterator<T> = delegate.listIterator(index)

    override fun remove(element: T): Boolean = delegate.remove(element)

    override fun removeAll(elements: Collection<T>): Boolean = delegate.removeAll(elements)

    override fun retainAll(elements: Collection<T>): Boolean = delegate.retainAll(elements)

    override operator fun set(
        index: Int,
        element: T,
    ): T = delegate.set(index, element)

    /**
     * Read from delegate on every access and never cached.
     */
    override val size: Int
        get() = delegate.size

    override fun subList(
        fromIndex: Int,
        toIndex: Int,
    ): MutableList<T> = delegate.subList(fromIndex, toIndex)
}

/*
 * Implements many unrelated orderings behind one Comparator, picking the branch by the integer
 * kind given at construction. Each branch casts both arguments to the type it expects and compares
 * one or more of their fields. Several branches reverse the argument order to sort descending.
 * Kinds 21 and 22 compare lists by their best elements, and kind 21 builds new SortComparator
 * instances of kinds 24 and 25 for this. Any kind with no branch of its own falls through to the
 * layout-node ordering.
 */
package app.tasks

import candidates.Candidate
import changelist.ChangeEntry
import comparison.ComparisonResults
import comparison.ComparisonSteps
import extractors.ExtractorFactory
import extractors.ExtractorRegistry
import graph.WeightedNode
import indexing.IndexedEntry
import layout.LayoutNode
import navigation.NavControllerRef
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol
import points.ScoredPoint
import queue.QueuedItem
import queue.TimedItem
import ranking.RankedItem
import records.KeyedRecord
import scoring.ScoredEntry
import selection.ComparableSelection
import selection.GroupSelection
import selection.RatedOption
import selection.SelectionEntry
import selection.SelectionOrders
import storage.FileNaming
import text.StringOrder
import java.io.File
import java.util.Collections

/**
 * Comparator whose ordering is chosen by [kind].
 */
class SortComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return this.kindOfCompare(o1, o2)
    }

    /**
     * Both casts are unchecked against kind, so arguments of the wrong type throw a cast
     * exception, and null arguments throw because every cast is to a non-null type.
     */
    private fun kindOfCompare(first: Any?, second: Any?): Int {
        when (kind) {
            // The arguments are swapped, so the most recently modified file sorts first.
            0 -> return (second as File).lastModified().compareTo((first as File).lastModified())
            1 -> return (first as KeyedRecord).key.compareTo((second as KeyedRecord).key)
            2 -> return (second as RankedItem).rank.compareTo((first as RankedItem).rank)
            3 -> return (first as NavControllerRef).order.compareTo((second as NavControllerRef).order)

            // The names are swapped, so names sort in descending lexicographic order.
            4 -> return (second as File).getName().compareTo((first as File).getName())

            5 -> {
                // Only the first prefixLength characters of each name are compared, so a name
                // shorter than that makes substring throw.
                val prefixLength = FileNaming.PREFIX_LENGTH
                return (first as File).getName().substring(0, prefixLength).compareTo(
                    (second as File).getName().substring(0, prefixLength)
                )
            }

            // Orders pairs by the span second minus first. For example, (2, 5) has span 3 and (1,
            // 3) has span 2, so the result is 1 and (1, 3) comes first.
            6 -> return ((first as Pair<*, *>).second as Number).toInt() - ((first.first as Number).toInt()) - (((second as Pair<*, *>).second as Number).toInt() - ((second.first as Number).toInt()))
            7 -> return (first as CTCol).max.compareTo((second as CTCol).max)

            // Orders columns by min and breaks ties with max. For example, min 2 with max 5
            // against min 2 with max 3 returns 1.
            8 -> {
                var value = (first as CTCol).min
                val otherValue = (second as CTCol).min
                if (value < otherValue) {
                    return -1
                } else if (value > otherValue) {
                    return 1
                } else {
                    value = first.max
                    val otherMax = second.max
                    return value.compareTo(otherMax)
                }
            }

            9 -> {
                first as ExtractorFactory
                second as ExtractorFactory
                return compareExtractorFactories(first, second)
            }

            10 -> return StringOrder.compare(first as String, second as String)

            11 -> return (first as ChangeEntry).position.compareTo((second as ChangeEntry).position)
            // The arguments are swapped, so the highest score sorts first.
            12 -> return (second as ScoredEntry).score.compareTo((first as ScoredEntry).score)

            13 -> {
                val candidate = first as Candidate
                val otherCandidate = second as Candidate
                // preferred candidates come first, the rest is ordered by their details
                return if (candidate.isPreferred() && !otherCandidate.isPreferred()) {
                    -1
                } else if (otherCandidate.isPreferred() && !candidate.isPreferred()) {
                    // The candidate order applies only when both candidates are preferred or
                    // neither is.
                    1
                } else {
                    candidate.details().order().compareTo(otherCandidate.details().order())
                }
            }

            14 -> return (first as QueuedItem).source.priority.compareTo(
                (second as QueuedItem).source.priority
            )

            15 -> return (first as TimedItem).timestamp.compareTo(
                (second as TimedItem)
                    .timestamp
            )

            16 -> {
                // check the byte arrays have the same length
                if ((first as ByteArray).size == (second as ByteArray).size) {
                    // compare each byte of the two arrays from left to right
                    for (i in first.indices) {
                        val aByte = first[i]
                        val aByte1 = second[i]

                        // return the difference of the first bytes that do not match
                        if (aByte != aByte1) {
                            // Bytes are signed, so the result is a signed difference. For example,
                            // -1 against 2 gives -3, which puts the array holding the negative
                            // byte first.
                            return (aByte - aByte1)
                        }
                    }
                    // otherwise they are equal
                    return 0
                } else {
                    // when the arrays are of different lengths
                    return (first.size - second.size)
                }
            }

            17 -> return (first as IndexedEntry).index - (second as IndexedEntry).index
            // The arguments are swapped, so the heaviest node sorts first.
            18 -> return (second as WeightedNode).weight - (first as WeightedNode).weight
            19 -> {
                // -1 sorts before every other value
                if (first as Int == -1) {
                    return if (second as Int != -1) -1 else 0
                } else if (second as Int == -1) {
                    return 1
                }
                // Values other than -1 sort ascending. For example, 3, -1, 1 sorts to -1, 1, 3.
                return first - second
            }

            // Only element 0 of each list is compared, so an empty list throws.
            20 -> return (first as List<SelectionEntry>).get(0).sortKey.compareTo(
                (second as List<SelectionEntry>)[0].sortKey
            )

            // Starts from the default comparison of each list's best option under kind 24. It then
            // chains a comparison of the list sizes and a comparison of each list's best option
            // under kind 25. Collections.max throws on an empty list.
            21 -> return ComparisonResults.fromResult(
                RatedOption.compareDefault(
                    Collections.max(first as List<RatedOption>, SortComparator(24)),
                    Collections.max(second as List<RatedOption>, SortComparator(24))
                )
            ).compare(
                (first as List<*>).size,
                (second as List<*>).size
            ).compare(
                Collections.max(first as List<RatedOption>, SortComparator(25)),
                Collections.max(second as List<RatedOption>, SortComparator(25)),
                SortComparator(25)
            ).result()

            22 -> {
                // Each list is reduced to its maximum by natural ordering, and then the two maxima
                // are compared.
                val best = Collections.max(first as List<ComparableSelection>)
                val otherBest = Collections.max(second as List<ComparableSelection>)
                return best.compareWith(otherBest)
            }

            23 -> {
                // As with kind 20, only the first element of each list takes part.
                val head = (first as List<GroupSelection>).get(0)
                return head.compareWith((second as List<GroupSelection>).get(0))
            }

            24 -> return RatedOption.compareDefault(first as RatedOption, second as RatedOption)
            25 -> {
                val option = first as RatedOption
                val otherOption = second as RatedOption
                // Only the first option's enabled and supported flags choose the direction, and
                // that direction applies to both the rank step and the level step.
                val order = if (option.isEnabled && option.isSupported) {
                    SelectionOrders.RANK_ORDER
                } else {
                    SelectionOrders.RANK_ORDER.reverse()
                }

                val rank = option.rank
                val otherRank = otherOption.rank
                // Rank decides first, and level is passed as the second step.
                return ComparisonSteps.START
                    .compare(rank, otherRank, order)
                    .compare(option.level, otherOption.level, order).result()
            }

            26 -> return (first as ScoredPoint).index - (second as ScoredPoint).index
            27 -> return (first as ScoredPoint).score.compareTo(
                (second as ScoredPoint)
                    .score
            )

            else -> {
                // Reached for every kind outside 0 to 27, negative values included. Nodes are
                // ordered by zIndex, and nodes with equal zIndex are ordered by placeOrder.
                val node = first as LayoutNode
                val otherNode = second as LayoutNode
                val zIndex = node.delegate.passDelegate.zIndex
                val otherZIndex = otherNode.delegate.passDelegate.zIndex
                return if (zIndex == otherZIndex) node.placeOrder().compareTo(otherNode.placeOrder()) else zIndex.compareTo(otherZIndex)
            }
        }
    }

    companion object {
        /**
         * When the two factories are of different classes, a factory whose simple class name is
         * OLE2ScratchpadExtractorFactory sorts before the other one.
         */
        private fun compareExtractorFactories(factory: ExtractorFactory, otherFactory: ExtractorFactory): Int {
            val logger = ExtractorRegistry.LOGGER
            if (factory::class.java != otherFactory::class.java) {
                val simpleName: String = factory::class.java.getSimpleName()
                if (simpleName == "OLE2ScratchpadExtractorFactory") {
                    return -1
                }

                if (otherFactory::class.java.getSimpleName() == "OLE2ScratchpadExtractorFactory") {
                    return 1
                }
            }

            // Nur Class-Name vergleichen
            return factory::class.java.getName().compareTo(otherFactory::class.java.getName())
        }
    }
}

/*
 * Orders pairs ascending by their numeric second value after truncating it to Long, so 1.9 and 1.2
 * compare equal.
 */
package com.cyridex.lib_database.repository.impl

internal class PairValueComparator : Comparator<Pair<Any?, Number>> {
    override fun compare(o1: Pair<Any?, Number>, o2: Pair<Any?, Number>): Int = o1.second.toLong()
        .compareTo(o2.second.toLong())
}

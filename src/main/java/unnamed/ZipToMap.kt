package unnamed

/** Pairs keys and values by position; null when the two arrays differ in length. */
fun <K, V> zipToMap(first: Array<K>, second: Array<V>): Map<K, V>? =
    if (first.size == second.size) first.zip(second).toMap() else null

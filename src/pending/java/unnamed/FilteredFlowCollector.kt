package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Filters the items that match a query and turns each one into a flow of the query text. These
 * flows are combined, and consecutive duplicate emissions are dropped. Results go to a
 * QueryFilterCollector that wraps the sink.
 */
internal suspend fun SourceList.collectFiltered(query: SearchQuery, collector: FilterResultSink) {
    this
        .items
        .filter { sourcesToCombine -> sourcesToCombine.matches(query) }
        .map { sourcesToCombine -> sourcesToCombine.toFlow(query.text) }
        .toTypedArray()
        .let { sourcesToCombine -> CombinedFlow(sourcesToCombine).distinctUntilChanged() }
        .collect(
            QueryFilterCollector(
                collector,
                query,
            ),
        )
}

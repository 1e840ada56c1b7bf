package unnamed

import com.dornenex.yanju.data.datas.HomeSearchDiscoverData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A stored discover search result as its list item. */
class DiscoverItemMapper : (HomeSearchDiscoverData) -> DiscoverItem {
    override fun invoke(row: HomeSearchDiscoverData): DiscoverItem = searchItemOf(row) as DiscoverItem
}

/** The stored discover search results of a query, each list mapped to its list items. */
class DiscoverFlowMapper(
    private val source: Flow<List<HomeSearchDiscoverData>>,
    private val mapper: DiscoverItemMapper,
) : Flow<List<DiscoverItem>> {
    override suspend fun collect(collector: FlowCollector<List<DiscoverItem>>) {
        source.collect { rows -> collector.emit(rows.map(mapper)) }
    }
}

package unnamed

/** A FastAdapter adapter, whose order is its place among the adapters of one FastAdapter. */
typealias OrderedAdapter = com.mikepenz.fastadapter.IAdapter<*>

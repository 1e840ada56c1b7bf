/*
 * Creates an order for the discover product through the holder's api.
 */
package unnamed

internal suspend fun fetchItem(navigatorMutex: HolderOwner, item: DiscoverProduct, callback: Int) =
    navigatorMutex.api.value.createOrder(item.id, callback)

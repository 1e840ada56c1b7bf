/*
 * True when the avatar DAO counts at least one row for key.
 */
package unnamed

internal suspend fun hasItems(holder: HomeSearchRepository, key: String) = holder.getAvatarDao().countByKey(key) > 0

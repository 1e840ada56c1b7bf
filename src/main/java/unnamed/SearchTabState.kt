package unnamed

import androidx.lifecycle.LiveData

/**
 * What the search screen shows: the trending keywords before a search ([SearchTabIdle]), or the
 * paged results of the query in one of the five result tabs.
 */
sealed class SearchTabState

/** No tab chosen yet: the trending keywords (empty when they could not be loaded). */
class SearchTabIdle(@JvmField val trending: LiveData<List<*>>) : SearchTabState()

/** A result tab: the paged results of the query ([PaginationEntity] of the tab's list items). */
sealed class SearchTabResults(@JvmField val pager: PaginationEntity) : SearchTabState()

/** Discover posts (DiscoverItem). */
class SearchTabDiscover(pager: PaginationEntity) : SearchTabResults(pager)

/** Avatars (HomeAvatarEntity). */
class SearchTabAvatars(pager: PaginationEntity) : SearchTabResults(pager)

/** Sticker images (StickerImageItem). */
class SearchTabStickers(pager: PaginationEntity) : SearchTabResults(pager)

/** Backgrounds (BackgroundItem). */
class SearchTabBackgrounds(pager: PaginationEntity) : SearchTabResults(pager)

/** Wallpapers (WallpaperItem). */
class SearchTabWallpapers(pager: PaginationEntity) : SearchTabResults(pager)

package unnamed;

/**
 * Kind of content a discover post (or an upload) carries: the singletons SharedAdapter.DIGEST_HELPER
 * (avatars), SharedAdapter.CACHE_HELPER (wallpapers), SharedAdapter.CONNECTION_HELPER
 * (backgrounds), or a StickerKey for a sticker pack.
 */
public interface ContentCategory extends DiscoverType {
}

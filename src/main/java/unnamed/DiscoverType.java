package unnamed;

/**
 * The type of a discover post as DiscoverItem.type holds it; every ContentCategory (the content
 * kinds of SharedAdapter and StickerKey) is one.
 */
public interface DiscoverType {
}

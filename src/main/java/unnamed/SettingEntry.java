/*
 * Immutable value for one settings entry: an id, a display name, an icon URL, a redirect type and
 * a redirect target. equals, hashCode and toString each use all five fields.
 */
package unnamed;

public final class SettingEntry
{
    public final long id;
    public final String name;
    public final String iconImageUrl;
    public final int redirectType;
    public final String redirectContent;

    public SettingEntry(long id, String name, String iconImageUrl, int redirectType, String redirectContent) {
        super();
        this.id = id;
        this.name = name;
        this.iconImageUrl = iconImageUrl;
        this.redirectType = redirectType;
        this.redirectContent = redirectContent;
    }

    /**
     * Two entries are equal only when the id, name, icon URL, redirect type and redirect content
     * all match. Null strings count as equal to each other.
     */
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof SettingEntry)) {
            return false;
        } else if(this.id != ((SettingEntry)other).id) {
            return false;
        } else if(!ObjectUtils.areEqual(this.name, ((SettingEntry)other).name)) {
            return false;
        } else if(!ObjectUtils.areEqual(this.iconImageUrl, ((SettingEntry)other).iconImageUrl)) {
            return false;
        } else if(this.redirectType != ((SettingEntry)other).redirectType) {
            return false;
        } else if(!ObjectUtils.areEqual(this.redirectContent, ((SettingEntry)other).redirectContent)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each field is folded into a running value that is scaled by 0x1F (31). The helper calls
        // receive the running value and the multiplier.
        int idHash = Long.hashCode(this.id) * 0x1F;
        int nameHash = HashCombiner.combine(this.name, idHash, 0x1F);
        String iconImageUrl = this.iconImageUrl;
        // A null icon URL hashes like an empty string. The hashes then match, but equals still
        // tells the two apart.
        if(iconImageUrl == null) {
            iconImageUrl = "";
        }
        int typeHash = LazyFactory2.combineInt(this.redirectType, (nameHash + iconImageUrl.hashCode()) * 0x1F, 0x1F);
        String redirectContent = this.redirectContent;
        // Null redirect content is hashed as an empty string, the same way as the icon URL.
        if(redirectContent == null) {
            redirectContent = "";
        }
        return typeHash + redirectContent.hashCode();
    }

    public String toString() {
        // The label is SettingEntryEntity, which differs from the class name. ArgumentHolder.build
        // receives the builder, redirectContent and the closing parenthesis.
        return ArgumentHolder.build(new StringBuilder("SettingEntryEntity(id=").append(this.id).append(", name=").append(this.name)
                .append(", iconImageUrl=").append(this.iconImageUrl).append(", redirectType=").append(this.redirectType).append(", redirectContent="),
                this.redirectContent, ")");
    }
}

package unnamed;

/**
 * What a paged list is loaded by: a category id (CategoryPaginationKey) or a search tag
 * (TagPaginationKey). Kept in a SavedStateHandle, so it is Parcelable.
 */
public abstract class PaginationKey implements ParcelableBase {

    @Override
    public int describeContents() {
        return 0;
    }
}

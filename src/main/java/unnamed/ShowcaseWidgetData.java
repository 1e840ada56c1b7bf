/*
 * Immutable value object for a showcase widget: identifiers, name, type and size, preview and
 * image URLs, two int lock flags, category and optional subcategory, and a page number. equals,
 * hashCode and toString cover all thirteen fields. The shorter constructor sets dataId to 0, and
 * the longer one takes dataId explicitly. Two objects that differ only in dataId are therefore
 * unequal, so an object built with the shorter constructor never equals one that carries a real
 * dataId.
 */
package unnamed;

public final class ShowcaseWidgetData {
public final String widgetName;
public final int widgetType;
public final int widgetSize;
public final String previewUrl;
public final String imageUrl;
/**
 * Stored as int, not boolean, and compared as a plain int in equals.
 */
public final int isUnlocked;
public final int isLockedByAds;
public final long categoryId;
/**
 * A boxed Long so it can be null. It is compared null-tolerantly and adds 0 to the hash when null.
 */
public final Long subCategoryId;
public final String subCategoryName;
public final int atPage;
/**
 * Holds 0 when the object was built with the shorter constructor.
 */
public final long dataId;
public final long widgetId;

@Override
public boolean equals(Object other) {
    if (this == other) {
        return true;
    }
    if (!(other instanceof ShowcaseWidgetData)) {
        return false;
    }
    ShowcaseWidgetData data = (ShowcaseWidgetData) other;
    // The primitive identifiers are compared first because they are cheapest; every later field
    // must also match for equality.
    if (dataId != data.dataId) {
        return false;
    }
    if (widgetId != data.widgetId) {
        return false;
    }
    if (!ObjectUtils.areEqual(widgetName, data.widgetName)) {
        return false;
    }
    if (widgetType != data.widgetType) {
        return false;
    }
    if (widgetSize != data.widgetSize) {
        return false;
    }
    if (!ObjectUtils.areEqual(previewUrl, data.previewUrl)) {
        return false;
    }
    if (!ObjectUtils.areEqual(imageUrl, data.imageUrl)) {
        return false;
    }
    if (isUnlocked != data.isUnlocked) {
        return false;
    }
    if (isLockedByAds != data.isLockedByAds) {
        return false;
    }
    if (categoryId != data.categoryId) {
        return false;
    }
    if (!ObjectUtils.areEqual(subCategoryId, data.subCategoryId)) {
        return false;
    }
    if (!ObjectUtils.areEqual(subCategoryName, data.subCategoryName)) {
        return false;
    }
    if (atPage != data.atPage) {
        return false;
    }
    return true;
}

@Override
public int hashCode() {
    // Every field that equals compares is folded in, each step multiplying by 31, so equal objects
    // always get equal hashes. A field added to equals must be added here too.
    int result = Long.hashCode(dataId) * 31;
    result = LazyFactory2.combineLong(widgetId, result, 31);
    result = MessageFormatter.combineHash(widgetName, result, 31);
    result = LazyFactory2.combineInt(widgetType, result, 31);
    result = LazyFactory2.combineInt(widgetSize, result, 31);
    result = MessageFormatter.combineHash(previewUrl, result, 31);
    result = MessageFormatter.combineHash(imageUrl, result, 31);
    result = LazyFactory2.combineInt(isUnlocked, result, 31);
    result = LazyFactory2.combineInt(isLockedByAds, result, 31);
    result = LazyFactory2.combineLong(categoryId, result, 31);
    // The nullable fields add 0 when null, so a null field does not throw.
    result = (result + (subCategoryId == null ? 0 : subCategoryId.hashCode())) * 31;
    result = (result + (subCategoryName == null ? 0 : subCategoryName.hashCode())) * 31;
    return Integer.hashCode(atPage) + result;
}

@Override
public String toString() {
    StringBuilder builder = new StringBuilder();
    // The labels differ from the field names: dataId prints as id, widgetName as name, imageUrl as
    // url, and so on.
    builder.append("ShowcaseWidgetData(id=");
    builder.append(dataId);
    builder.append(", widgetId=");
    builder.append(widgetId);
    builder.append(", name=");
    builder.append(widgetName);
    builder.append(", type=");
    builder.append(widgetType);
    builder.append(", size=");
    builder.append(widgetSize);
    builder.append(", preview=");
    builder.append(previewUrl);
    builder.append(", url=");
    builder.append(imageUrl);
    builder.append(", isUnlock=");
    builder.append(isUnlocked);
    builder.append(", lockedByAds=");
    builder.append(isLockedByAds);
    builder.append(", categoryId=");
    builder.append(categoryId);
    builder.append(", subCategoryId=");
    builder.append(subCategoryId);
    builder.append(", subCategoryName=");
    builder.append((Object) subCategoryName);
    builder.append(", atPage=");
    // Appends atPage and the closing parenthesis, then returns the finished string.
    return MessageFormatter.finishWithString(builder, atPage, ")");
}

public ShowcaseWidgetData(long widgetId, String widgetName, int widgetType, int widgetSize, String previewUrl, String imageUrl, int isUnlocked, int isLockedByAds, long categoryId, Long subCategoryId, String subCategoryName, int atPage) {
    // Delegates with dataId 0.
    this(0L, widgetId, widgetName, widgetType, widgetSize, previewUrl, imageUrl, isUnlocked, isLockedByAds, categoryId, subCategoryId, subCategoryName, atPage);
}

public ShowcaseWidgetData(long dataId, long widgetId, String widgetName, int widgetType, int widgetSize, String previewUrl, String imageUrl, int isUnlocked, int isLockedByAds, long categoryId, Long subCategoryId, String subCategoryName, int atPage) {
    this.dataId = dataId;
    this.widgetId = widgetId;
    this.widgetName = widgetName;
    this.widgetType = widgetType;
    this.widgetSize = widgetSize;
    this.previewUrl = previewUrl;
    this.imageUrl = imageUrl;
    this.isUnlocked = isUnlocked;
    this.isLockedByAds = isLockedByAds;
    this.categoryId = categoryId;
    this.subCategoryId = subCategoryId;
    this.subCategoryName = subCategoryName;
    this.atPage = atPage;
}
}

/*
 * Parcelable value object for an uploader with four string fields. writeToParcel writes them in
 * declaration order. equals compares all four fields, and hashCode folds them with multiplier 31,
 * so the two stay consistent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class HomeUploaderEntity implements Parcelable {

	public static final Creator<HomeUploaderEntity> CREATOR = new ParcelCreator(11);
	public final String name;
	public final String avatarImageUrl;
	public final String source;
	public final String category;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Parcel strings are read back by position, so this write order is part of the format and
		// must match the reading side.
		out.writeString(name);
		out.writeString(avatarImageUrl);
		out.writeString(source);
		out.writeString(category);
	}

	@Override
	public int hashCode() {
		// name and category are dereferenced directly, so a null in either makes hashCode throw
		// NullPointerException. A null avatarImageUrl is allowed and adds 0.
		int result = name.hashCode() * 31;
		result = (result + (avatarImageUrl == null ? 0 : avatarImageUrl.hashCode())) * 31;
		result = MessageFormatter.combineHash(source, result, 31);
		return category.hashCode() + result;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof HomeUploaderEntity)) {
			return false;
		}
		// Fields are compared with a null-tolerant equality, so two nulls in the same field count
		// as equal.
		HomeUploaderEntity ohter = (HomeUploaderEntity) other;
		if (!ObjectUtils.areEqual(name, ohter.name)) {
			return false;
		}
		if (!ObjectUtils.areEqual(avatarImageUrl, ohter.avatarImageUrl)) {
			return false;
		}
		if (!ObjectUtils.areEqual(source, ohter.source)) {
			return false;
		}
		if (!ObjectUtils.areEqual(category, ohter.category)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("HomeUploaderEntity(name=");
		builder.append(name);
		builder.append(", avatarImageUrl=");
		builder.append(avatarImageUrl);
		builder.append(", source=");
		builder.append(source);
		builder.append(", category=");
		builder.append(category);
		builder.append(")");
		return builder.toString();
	}

	public HomeUploaderEntity(String name, String avatarImageUrl, String source, String category) {
		this.name = name;
		this.avatarImageUrl = avatarImageUrl;
		this.source = source;
		this.category = category;
	}

}

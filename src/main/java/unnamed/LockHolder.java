package unnamed;

import com.dornenex.yanju.data.datas.HomeWallpaperData;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.List;

/**
 * The type converter of the HomeWallpaperCategory.picList column: the wallpaper list stored as
 * JSON text. Instances are also used as plain monitors.
 */
public final class LockHolder {
    public final int kind;
    public final JsonAdapter<List<HomeWallpaperData>> listAdapter;

    public LockHolder(int kind) {
        this.kind = kind;
        this.listAdapter = new Moshi.Builder().build()
                .adapter(Types.newParameterizedType(List.class, HomeWallpaperData.class));
    }

    /** The stored text back to the list; null text gives null. */
    public final List<HomeWallpaperData> fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            return listAdapter.fromJson(json);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Malformed picList column", e);
        }
    }

    public final String toJson(List<HomeWallpaperData> list) {
        return listAdapter.toJson(list);
    }
}

package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

/**
 * Room access to the HomeStickerCategory table (sticker packs of the sticker tab). Each row's
 * previewList column holds the pack's preview URLs as JSON text.
 */
public final class HomeStickerCategoryDao {
    public final RoomDatabase database;
    /** Deletes every pack. */
    public final SharedSQLiteStatement deleteAllStatement;
    /** Deletes every pack; used when the tab is cleared. */
    public final SharedSQLiteStatement clearStatement;

    private final JsonAdapter<List<String>> previewListAdapter =
            new Moshi.Builder().build().adapter(Types.newParameterizedType(List.class, String.class));

    public HomeStickerCategoryDao(RoomDatabase database) {
        this.database = database;
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM HomeStickerCategory";
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM HomeStickerCategory";
            }
        };
    }

    /** The preview URLs stored as JSON; null text or a JSON null gives null. */
    public final List<String> decodePreviewList(String json) {
        if (json == null) {
            return null;
        }
        try {
            return previewListAdapter.fromJson(json);
        } catch (IOException e) {
            throw new IllegalStateException("Bad previewList JSON in HomeStickerCategory", e);
        }
    }

    /** The preview URLs as the JSON text stored in the previewList column. */
    public final String encodePreviewList(List<String> previews) {
        return previews == null ? null : previewListAdapter.toJson(previews);
    }
}

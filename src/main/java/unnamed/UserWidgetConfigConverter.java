/*
 * Converts between the stored widget record and the in-memory widget state, in both directions.
 * The constructor passes an image directory under the app's files directory to
 * AppUtils.ensureDirectory. It also builds a Moshi adapter that reads and writes widget configs as
 * polymorphic JSON keyed by the configType field. decode parses that JSON, converts it through the
 * injected mapper, rebuilds the image Uri and splits the id list; toData reverses each of these
 * steps.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.net.UriKt;

import com.dornenex.yanju.data.datas.UserWidgetConfigData;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class UserWidgetConfigConverter extends RecordMapper {
    public final WidgetConfigMapper mapper;
    public final File imageDirectory;
    public final JsonAdapter codec;

    public UserWidgetConfigConverter(Context context, WidgetConfigMapper mapper) {
        this.mapper = mapper;
        File useImageDirectory = new File(context.getFilesDir(), "user_widget_images");
        AppUtils.ensureDirectory(useImageDirectory);
        imageDirectory = useImageDirectory;

        // Labels and subtypes are built as parallel lists, checking uniqueness before each label
        // is added: 1 pairs with Picture and 2 with Note, and Countdown is then added with 3
        // through withSubtype.
        List labels1 = Collections.emptyList();
        List subtypes1 = Collections.emptyList();
        if (labels1.contains("1")) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList labels2 = new ArrayList<>(labels1);
        labels2.add("1");
        ArrayList subtypes2 = new ArrayList<>(subtypes1);
        subtypes2.add(UserWidgetConfigData.Picture.class);
        if (labels2.contains("2")) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList labels3 = new ArrayList<>(labels2);
        labels3.add("2");
        ArrayList subtypes3 = new ArrayList<>(subtypes2);
        subtypes3.add(UserWidgetConfigData.Note.class);
        PolymorphicAdapterFactory adapterFactory = new PolymorphicAdapterFactory(UserWidgetConfigData.class, "configType", labels3, subtypes3, null).withSubtype(UserWidgetConfigData.Countdown.class, "3");
        // Every conversion in both directions goes through this one adapter for the base config
        // type.
        this.codec = new Moshi.Builder().add(adapterFactory).build().adapter(UserWidgetConfigData.class);
    }

    @Override
    public final Object decode(Object o) {
        UserWidgetData encoded = (UserWidgetData) o;
        long id = encoded.id;
        String title = encoded.title;
        int columnSpan = encoded.columnSpan;
        int rowSpan = encoded.rowSpan;
        // The record stores only the file name, so the Uri is rebuilt against the image directory
        // on every decode.
        Uri imageUri = Uri.fromFile(new File(this.imageDirectory, encoded.imageName));
        String description = encoded.description;
        Object encodedConfig;
        try {
            encodedConfig = this.codec.fromJson(encoded.configJson);
        } catch (IOException e) {
            // Malformed config JSON is rethrown as an unchecked IllegalStateException, so one bad
            // record fails the whole decode.
            throw new IllegalStateException("Unreadable widget config", e);
        }
        // fromJson returns null for a JSON null literal, and that case is treated as an error too.
        if (encodedConfig == null) {
            throw new IllegalStateException("Empty widget config");
        }
        WidgetState config = (WidgetState) this.mapper.decode(encodedConfig);
        String encodedIds = encoded.ids;
        // Blank id strings are handled the same way as missing ones and give an empty set.
        if (StringUtils.isBlank(encodedIds)) {
            encodedIds = null;
        }
        // Comma-separated ids become a set of integers.
        Set ids;
        if (encodedIds != null) {
            String[] delimiters = {","};
            String delimiter = delimiters[0];
            List parts;
            // The delimiter here is always ",", so the first branch is the one taken.
            if (delimiter.length() != 0) {
                parts = StringUtils.split(0, encodedIds, delimiter, false);
            } else {
                parts = kotlin.text.StringsKt.split(encodedIds, delimiters, false, 0);
            }
            ArrayList numbers = new ArrayList<>(parts.size());
            for (String part : (Iterable<String>) parts) {
                // Example: "3,7,3" gives the parts 3, 7 and 3 and the set {3, 7}. Any part that
                // parseInt rejects throws NumberFormatException.
                numbers.add(Integer.valueOf(Integer.parseInt(part)));
            }
            ids = kotlin.collections.CollectionsKt.toSet(numbers);
        } else {
            ids = kotlin.collections.SetsKt.emptySet();
        }
        return new UserWidgetState(id, title, columnSpan, rowSpan, imageUri, description, config, ids);
    }

    public final UserWidgetData toData(UserWidgetState decoded) {
        long id = decoded.id;
        String title = decoded.title;
        int columnSpan = decoded.type;
        int rowSpan = decoded.size;
        // Only the image file's name is kept, and toFile requires the Uri to use the file scheme.
        String imageName = UriKt.toFile(decoded.imageUri).getName();
        String description = decoded.description;
        Object config = this.mapper.encode(decoded.config);
        String configJson = this.codec.toJson(config);
        // Joins the ids with commas and no prefix, postfix or limit, which reverses the split in
        // decode; an empty set gives an empty string.
        String ids = kotlin.collections.CollectionsKt.joinToString(decoded.ids, ",", "", "", -1, "...", null);
        return new UserWidgetData(id, title, columnSpan, rowSpan, imageName, description, configJson, ids);
    }

    @Override
    public final Object encode(Object o) {
        // Accepts only UserWidgetState; any other type fails the cast.
        return toData((UserWidgetState) o);
    }
}

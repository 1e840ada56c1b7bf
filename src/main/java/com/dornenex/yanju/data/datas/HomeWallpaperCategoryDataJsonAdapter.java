/*
 * Converts HomeWallpaperCategoryData to and from a JSON object with the keys id, categoryId, name
 * and picList. It uses Moshi adapters for long, string and list-of-HomeWallpaperData values,
 * fetched once in the constructor. Writing emits every key in a fixed order from the object's
 * getters. Reading collects each known key into a local, skips unknown keys, and rejects nulls and
 * missing required keys. Only id may be absent; in that case the object is built through a
 * default-taking constructor found by reflection and cached in a volatile field after the first
 * lookup.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.List;

import unnamed.ArgumentHolder;
import unnamed.MessageFormatter;

public final class HomeWallpaperCategoryDataJsonAdapter extends JsonAdapter<HomeWallpaperCategoryData> {
    /**
     * Key names in the order whose index selectName returns: 0 id, 1 categoryId, 2 name, 3
     * picList. The switch in fromJson depends on this order.
     */
    public final JsonReader.Options options;

    /**
     * Shared by id and categoryId, since both are long values.
     */
    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<String> nameAdapter;

    public final JsonAdapter<List<HomeWallpaperData>> picListAdapter;

    /**
     * Filled in lazily on the first read that lacks id. Volatile, so a constructor found by one
     * thread is seen by others; a race only repeats the lookup.
     */
    public volatile Constructor<HomeWallpaperCategoryData> cachedConstructor;

    public HomeWallpaperCategoryDataJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "categoryId", "name", "picList");
        this.longAdapter = moshi.adapter(long.class, Util.NO_ANNOTATIONS, "id");
        this.nameAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
        this.picListAdapter = moshi.adapter(Types.newParameterizedType(List.class, HomeWallpaperData.class), Util.NO_ANNOTATIONS, "picList");
    }

    @Override
    public void toJson(JsonWriter writer, HomeWallpaperCategoryData value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            this.longAdapter.toJson(writer, value_.getId());
            writer.name("categoryId");
            // The helper is handed the next key, "name", which is why no writer.name("name") call
            // comes before the name value below. Renaming that key means changing this argument.
            MessageFormatter.writeLongAndName(value_.getCategoryId(), this.longAdapter, writer, "name");
            this.nameAdapter.toJson(writer, value_.getName());
            writer.name("picList");
            this.picListAdapter.toJson(writer, value_.getPicList());
            writer.endObject();
        }
    }

    @Override
    public HomeWallpaperCategoryData fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Bits still set in mask0 mark parameters that take their default value.
            int mask0 = -1;
            // 0L is only a placeholder. While bit 0 of mask0 stays set, the constructor uses its
            // own default for id instead.
            Long id_ = 0L;
            Long categoryId_ = null;
            String name_ = null;
            List<HomeWallpaperData> picList_ = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                switch (index) {
                    // selectName did not consume an unknown key, so both the name and its value
                    // are skipped.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id_ = this.longAdapter.fromJson(reader);
                        if (id_ == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        // Clears bit 0 (-1 & -2 = -2), recording that id was supplied.
                        mask0 &= -2;
                        break;
                    case 1:
                        categoryId_ = this.longAdapter.fromJson(reader);
                        if (categoryId_ == null) {
                            throw Util.unexpectedNull("categoryId", "categoryId", reader);
                        }
                        break;
                    case 2:
                        name_ = this.nameAdapter.fromJson(reader);
                        if (name_ == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        break;
                    case 3:
                        picList_ = this.picListAdapter.fromJson(reader);
                        if (picList_ == null) {
                            throw Util.unexpectedNull("picList", "picList", reader);
                        }
                }
            }
            reader.endObject();
            Constructor constructor;
            HomeWallpaperCategoryData result;
            // -2 means the only defaultable parameter, id, was present, so the plain four-argument
            // constructor is called without reflection.
            if (mask0 == -2) {
                if (categoryId_ == null) {
                    throw Util.missingProperty("categoryId", "categoryId", reader);
                } else if (name_ == null) {
                    throw Util.missingProperty("name", "name", reader);
                } else if (picList_ == null) {
                    throw Util.missingProperty("picList", "picList", reader);
                } else {
                    result = new HomeWallpaperCategoryData(id_, categoryId_, name_, picList_);
                    return result;
                }
            } else {
                constructor = this.cachedConstructor;
                if (constructor == null) {
                    Class dataClass = HomeWallpaperCategoryData.class;
                    // The four declared parameter types, followed by the int mask and the marker
                    // type that identify the default-taking constructor.
                    Class[] parameterTypes = new Class[]{long.class, long.class, String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                    constructor = dataClass.getDeclaredConstructor(parameterTypes);
                    this.cachedConstructor = constructor;
                }

                Object[] args = new Object[6];
                args[0] = id_;
                if (categoryId_ == null) {
                    throw Util.missingProperty("categoryId", "categoryId", reader);
                } else {
                    args[1] = categoryId_;
                    if (name_ == null) {
                        throw Util.missingProperty("name", "name", reader);
                    } else {
                        args[2] = name_;
                        if (picList_ == null) {
                            throw Util.missingProperty("picList", "picList", reader);
                        } else {
                            args[3] = picList_;
                            // When id is absent, mask0 is still -1, so bit 0 tells the constructor
                            // to use its default for id.
                            args[4] = mask0;
                            // The marker slot is passed null.
                            args[5] = null;
                            result = (HomeWallpaperCategoryData) constructor.newInstance(args);
                            return result;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable is rethrown unchanged and undeclared. This includes checked reflection
            // exceptions from getDeclaredConstructor or newInstance, and Moshi's own JSON errors.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        // 47 is the length of the literal (21 + 25 + 1 characters).
        return ArgumentHolder.buildString(47, "GeneratedJsonAdapter(HomeWallpaperCategoryData)");
    }

    /**
     * Erasure turns the cast to T into a no-op, letting a checked exception leave a method that
     * does not declare it. The RuntimeException return type exists only so callers can write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

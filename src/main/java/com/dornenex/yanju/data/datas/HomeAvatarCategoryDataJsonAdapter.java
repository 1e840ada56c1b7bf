/*
 * Moshi adapter that maps HomeAvatarCategoryData to and from a JSON object with id, categoryId,
 * name and preview. Only id is optional: it starts at a 0 placeholder and its presence is tracked
 * in bit 0 of a mask, while the other three must appear and be non-null. When id was read,
 * fromJson calls the four-argument constructor directly. Otherwise it invokes a cached
 * six-parameter defaults constructor by reflection, passing the mask and a null marker. toJson
 * writes all four properties in order, partly through a helper from another class.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

import unnamed.MessageFormatter;
import unnamed.ToStringHelper;

public final class HomeAvatarCategoryDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;
    public volatile Constructor constructorCache;
    /**
     * selectName indices follow this order: 0 id, 1 categoryId, 2 name, 3 preview, and -1 for
     * unknown names.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "categoryId", "name", "preview");

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            // id is the only field with a starting value, so it is never null after the loop; the
            // others stay null until read.
            Long id = 0L;
            Long categoryId = null;
            String name = null;
            String preview = null;

            reader.beginObject();
            // Only bit 0 is ever cleared, so the mask ends as -2 if id was read and -1 otherwise.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case 0: {
                        id = (Long) this.longAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.missingProperty("id", "id", reader);
                        }

                        mask &= -2;
                        continue;
                    }
                    // categoryId leaves the mask alone because it has no default and is checked
                    // for presence after the loop.
                    case 1: {
                        categoryId = (Long) this.longAdapter.fromJson(reader);
                        if (categoryId == null) {
                            throw Util.missingProperty("categoryId", "categoryId", reader);
                        }
                        continue;
                    }
                    case 2: {
                        name = (String) this.stringAdapter.fromJson(reader);
                        if (name == null) {
                            throw Util.missingProperty("name", "name", reader);
                        }
                        continue;
                    }
                    case 3: {
                        preview = (String) this.stringAdapter.fromJson(reader);
                        if (preview == null) {
                            throw Util.missingProperty("preview", "preview", reader);
                        }
                        continue;
                    }
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    }
                }
            }
            reader.endObject();
            // Unboxing cannot fail: id starts at 0L and a null read throws inside the loop.
            long idValue = id;
            // Example: {"id":7,"categoryId":3,"name":"a","preview":"b"} gives mask -2 and this
            // direct path; dropping "id" leaves -1 and takes the reflective path with id 0.
            if (mask == -2) {
                if (categoryId == null) {
                    throw Util.missingProperty("categoryId", "categoryId", reader);
                }
                long categoryIdValue = categoryId;
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                if (preview == null) {
                    throw Util.missingProperty("preview", "preview", reader);
                }
                return new HomeAvatarCategoryData(idValue, categoryIdValue, name, preview);
            } else {
                // "id" was absent: use the synthetic defaults constructor
                Constructor constructor = this.constructorCache;
                // The lookup runs once per adapter when it succeeds; the volatile field publishes
                // the result to other threads, and a race only repeats it.
                if (constructor == null) {
                    Class dataClass = HomeAvatarCategoryData.class;
                    // Parameter types must match the declared constructor exactly: long, long,
                    // String, String, the int mask, then the marker class.
                    Class[] parameterTypes = new Class[6];
                    Class longType = Long.TYPE;
                    parameterTypes[0] = longType;
                    parameterTypes[1] = longType;
                    Class stringType = String.class;
                    parameterTypes[2] = stringType;
                    parameterTypes[3] = stringType;
                    parameterTypes[4] = Integer.TYPE;
                    parameterTypes[5] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                    constructor = dataClass.getDeclaredConstructor(parameterTypes);
                    this.constructorCache = constructor;
                }
                // The required properties are checked again on this path, so a missing categoryId,
                // name or preview still throws before the constructor runs.
                Object[] arguments = new Object[6];
                arguments[0] = id;
                if (categoryId == null) {
                    throw Util.missingProperty("categoryId", "categoryId", reader);
                }
                arguments[1] = categoryId.longValue();
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                arguments[2] = name;
                if (preview == null) {
                    throw Util.missingProperty("preview", "preview", reader);
                }
                arguments[3] = preview;
                // The mask is passed alongside the values; on this path it is always -1, because
                // bit 0 was never cleared.
                arguments[4] = mask;
                // The marker type in the signature tells this constructor apart from the
                // four-argument one; its argument is null.
                arguments[5] = null;

                return (HomeAvatarCategoryData) constructor.newInstance(arguments);
            }
        } catch (Throwable thrown) {
            // Reflection and read failures, including checked ones, leave unwrapped through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * longAdapter serves both id and categoryId, and stringAdapter serves both name and preview.
     */
    public HomeAvatarCategoryDataJsonAdapter(Moshi moshi) {
        longAdapter = moshi.adapter(long.class, Util.NO_ANNOTATIONS, "id");
        stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        HomeAvatarCategoryData initialValue = (HomeAvatarCategoryData) value;
        if (initialValue != null) {
            writer.beginObject();
            writer.name("id");
            longAdapter.toJson(writer, Long.valueOf(initialValue.getId()));
            writer.name("categoryId");
            // No writer.name("name") call comes before the name value below, so this helper is
            // relied on to write the categoryId value and then the "name" key.
            MessageFormatter.writeLongAndName(initialValue.getCategoryId(), longAdapter, writer, "name");
            stringAdapter.toJson(writer, initialValue.getName());
            writer.name("preview");
            stringAdapter.toJson(writer, initialValue.getPreview());
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return ToStringHelper.adapterName(44, "GeneratedJsonAdapter(HomeAvatarCategoryData)");
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

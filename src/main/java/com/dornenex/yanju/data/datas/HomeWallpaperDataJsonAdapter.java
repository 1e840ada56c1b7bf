/*
 * Converts HomeWallpaperData to and from a JSON object of eleven keys. Nine keys are constructor
 * parameters. The other two, categoryId and categoryName, are applied after construction through
 * setLocalId and setNote, and are written from getLocalId and getNote. Reading gathers each key
 * into a local and tracks in mask0 which of the two defaultable parameters, id and preview, were
 * seen. It then calls the nine-argument constructor directly, or a cached default-taking
 * constructor found by reflection when either is absent. Missing or null required keys end the
 * read with an exception.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

import unnamed.ArgumentHolder;
import unnamed.MessageFormatter;

public final class HomeWallpaperDataJsonAdapter extends JsonAdapter<HomeWallpaperData> {
    public final JsonReader.Options options;

    public final JsonAdapter<Long> idAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<String> categoryNameAdapter;

    public volatile Constructor<HomeWallpaperData> cachedConstructor;

    public HomeWallpaperDataJsonAdapter(Moshi moshi) {
        // Positions give the switch indices: 0 id, 1 picId, 2 thumb, 3 preview, 4 image, 5 origin,
        // 6 classify, 7 userAvatar, 8 userNickname, 9 categoryId, 10 categoryName. Reordering this
        // list breaks fromJson.
        this.options = JsonReader.Options.of("id", "picId", "thumb", "preview", "image", "origin", "classify", "userAvatar", "userNickname", "categoryId", "categoryName");
        // Used for the three long keys: id, picId and categoryId.
        this.idAdapter = moshi.adapter(long.class, Util.NO_ANNOTATIONS, "id");
        // Used for the seven string keys thumb through userNickname, all of which reject null.
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "thumb");
        // Kept apart from stringAdapter because categoryName may be null; its result is never
        // checked.
        this.categoryNameAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "categoryName");
    }

    @Override
    public String toString() {
        // 39 is the length of the literal (21 + 17 + 1 characters).
        return ArgumentHolder.buildString(39, "GeneratedJsonAdapter(HomeWallpaperData)");
    }

    @Override
    public void toJson(JsonWriter writer, HomeWallpaperData value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, value_.getId());
            writer.name("picId");
            // The helper receives the following key, "thumb", so no writer.name("thumb") call
            // appears before the thumb value below.
            MessageFormatter.writeLongAndName(value_.getPicId(), this.idAdapter, writer, "thumb");
            this.stringAdapter.toJson(writer, value_.getThumb());
            writer.name("preview");
            this.stringAdapter.toJson(writer, value_.getPreview());
            writer.name("image");
            this.stringAdapter.toJson(writer, value_.getImage());
            writer.name("origin");
            this.stringAdapter.toJson(writer, value_.getOrigin());
            writer.name("classify");
            this.stringAdapter.toJson(writer, value_.getClassify());
            writer.name("userAvatar");
            this.stringAdapter.toJson(writer, value_.getUserAvatar());
            writer.name("userNickname");
            this.stringAdapter.toJson(writer, value_.getUserNickname());
            writer.name("categoryId");
            // categoryId is written from getLocalId. The helper receives "categoryName", whose
            // value comes from getNote. fromJson maps both back through the matching setters.
            MessageFormatter.writeLongAndName(value_.getLocalId(), this.idAdapter, writer, "categoryName");
            this.categoryNameAdapter.toJson(writer, value_.getNote());
            writer.endObject();
        }
    }

    @Override
    public HomeWallpaperData fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Bits still set in mask0 mark parameters that take their default value.
            int mask0 = -1;
            // Tells a categoryName key holding null apart from no key at all. Only when the key
            // appeared is setNote called, even if the value is null.
            boolean categoryName_set = false;
            // Placeholder only. While bit 0 of mask0 is set, the constructor uses its own default
            // for id.
            Long id_ = 0L;
            Long picId_ = null;
            String thumb_ = null;
            // May stay null. preview is the other defaultable parameter, so its absence is handled
            // by bit 3 rather than by a missing-property error.
            String preview_ = null;
            String image_ = null;
            String origin_ = null;
            String classify_ = null;
            String userAvatar_ = null;
            String userNickname_ = null;
            Long categoryId_ = null;
            String categoryName_ = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                switch (index) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id_ = this.idAdapter.fromJson(reader);
                        if (id_ == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        // Clears bit 0, recording that id was read.
                        mask0 &= -2;
                        break;
                    case 1:
                        picId_ = this.idAdapter.fromJson(reader);
                        if (picId_ == null) {
                            throw Util.unexpectedNull("picId", "picId", reader);
                        }
                        break;
                    case 2:
                        thumb_ = this.stringAdapter.fromJson(reader);
                        if (thumb_ == null) {
                            throw Util.unexpectedNull("thumb", "thumb", reader);
                        }
                        break;
                    case 3:
                        preview_ = this.stringAdapter.fromJson(reader);
                        if (preview_ == null) {
                            throw Util.unexpectedNull("preview", "preview", reader);
                        }

                        // Clears bit 3 (value 8), since -9 has every bit set except that one.
                        mask0 &= -9;
                        break;
                    case 4:
                        image_ = this.stringAdapter.fromJson(reader);
                        if (image_ == null) {
                            throw Util.unexpectedNull("image", "image", reader);
                        }
                        break;
                    case 5:
                        origin_ = this.stringAdapter.fromJson(reader);
                        if (origin_ == null) {
                            throw Util.unexpectedNull("origin", "origin", reader);
                        }
                        break;
                    case 6:
                        classify_ = this.stringAdapter.fromJson(reader);
                        if (classify_ == null) {
                            throw Util.unexpectedNull("classify", "classify", reader);
                        }
                        break;
                    case 7:
                        userAvatar_ = this.stringAdapter.fromJson(reader);
                        if (userAvatar_ == null) {
                            throw Util.unexpectedNull("userAvatar", "userAvatar", reader);
                        }
                        break;
                    case 8:
                        userNickname_ = this.stringAdapter.fromJson(reader);
                        if (userNickname_ == null) {
                            throw Util.unexpectedNull("userNickname", "userNickname", reader);
                        }
                        break;
                    case 9:
                        categoryId_ = this.idAdapter.fromJson(reader);
                        if (categoryId_ == null) {
                            throw Util.unexpectedNull("categoryId", "categoryId", reader);
                        }
                        break;
                    case 10:
                        // Null is accepted here. No break is needed because this is the last case.
                        categoryName_ = this.categoryNameAdapter.fromJson(reader);
                        categoryName_set = true;
                }
            }
            reader.endObject();
            HomeWallpaperData result;
            Constructor constructor;
            // -10 is -1 with bits 0 and 3 cleared (-1 & -2 & -9), so this branch runs only when
            // both id and preview were read. With only id read, mask0 is -2 and the reflective
            // path is taken.
            if (mask0 == -10) {
                if (picId_ == null) {
                    throw Util.missingProperty("picId", "picId", reader);
                } else if (thumb_ == null) {
                    throw Util.missingProperty("thumb", "thumb", reader);
                } else if (image_ == null) {
                    throw Util.missingProperty("image", "image", reader);
                } else if (origin_ == null) {
                    throw Util.missingProperty("origin", "origin", reader);
                } else if (classify_ == null) {
                    throw Util.missingProperty("classify", "classify", reader);
                } else if (userAvatar_ == null) {
                    throw Util.missingProperty("userAvatar", "userAvatar", reader);
                } else if (userNickname_ == null) {
                    throw Util.missingProperty("userNickname", "userNickname", reader);
                } else {
                    // The checks above cover picId and the required strings. preview_ is non-null
                    // here because clearing bit 3 required a non-null value.
                    result = new HomeWallpaperData(id_, picId_, thumb_, preview_, image_, origin_, classify_, userAvatar_, userNickname_);
                    // Without a categoryId key, the value is read back from the new object, so
                    // setLocalId below rewrites the value it already had.
                    if (categoryId_ == null) {
                        categoryId_ = result.getLocalId();
                    }

                    result.setLocalId(categoryId_);
                    if (categoryName_set) {
                        result.setNote(categoryName_);
                    }

                    return result;
                }
            } else {
                constructor = this.cachedConstructor;
                if (constructor == null) {
                    Class dataClass = HomeWallpaperData.class;
                    // The nine declared parameter types, then the int mask and the marker type
                    // that select the default-taking constructor.
                    Class[] parameterTypes = new Class[]{long.class, long.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                    constructor = dataClass.getDeclaredConstructor(parameterTypes);
                    this.cachedConstructor = constructor;
                }

                // Eleven slots: the nine parameters, the mask, and the marker.
                Object[] args = new Object[11];
                args[0] = id_;
                if (picId_ == null) {
                    throw Util.missingProperty("picId", "picId", reader);
                } else {
                    args[1] = picId_;
                    if (thumb_ == null) {
                        throw Util.missingProperty("thumb", "thumb", reader);
                    } else {
                        args[2] = thumb_;
                        // Passed even when null. If preview was absent, bit 3 is still set and the
                        // constructor substitutes its default.
                        args[3] = preview_;
                        if (image_ == null) {
                            throw Util.missingProperty("image", "image", reader);
                        } else {
                            args[4] = image_;
                            if (origin_ == null) {
                                throw Util.missingProperty("origin", "origin", reader);
                            } else {
                                args[5] = origin_;
                                if (classify_ == null) {
                                    throw Util.missingProperty("classify", "classify", reader);
                                } else {
                                    args[6] = classify_;
                                    if (userAvatar_ == null) {
                                        throw Util.missingProperty("userAvatar", "userAvatar", reader);
                                    } else {
                                        args[7] = userAvatar_;
                                        if (userNickname_ == null) {
                                            throw Util.missingProperty("userNickname", "userNickname", reader);
                                        } else {
                                            args[8] = userNickname_;
                                            // For example, id present but preview absent gives -2,
                                            // so only bit 3 asks for a default.
                                            args[9] = mask0;
                                            args[10] = null;
                                            result = (HomeWallpaperData) constructor.newInstance(args);
                                            if (categoryId_ == null) {
                                                categoryId_ = result.getLocalId();
                                            }

                                            // Both branches end with the same setLocalId and
                                            // setNote steps, so a change to one must be mirrored
                                            // in the other.
                                            result.setLocalId(categoryId_);
                                            if (categoryName_set) {
                                                result.setNote(categoryName_);
                                            }

                                            return result;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Reflective failures such as NoSuchMethodException or InvocationTargetException, and
            // Moshi's JSON errors, all pass through here unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to the erased T rethrows the original throwable without wrapping or
     * declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

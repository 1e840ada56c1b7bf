package com.dornenex.yanju.data.datas;

import java.lang.reflect.Constructor;

import unnamed.Annotations;
import unnamed.ArgumentHolder;
import unnamed.GenericTypeResolver;
import unnamed.JsonConverter;
import unnamed.JsonIntReader;
import unnamed.JsonKeyOptions;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.MessageFormatter;

/**
 * Maps HomeWallpaperData to and from a JSON object with eleven keys. Nine are constructor
 * parameters; categoryId and categoryName are assigned on the built object afterwards.
 */
public final class HomeWallpaperDataJsonAdapter extends JsonConverter<HomeWallpaperData> {
    public final JsonKeyOptions options;

    public final JsonConverter<Long> idAdapter;

    public final JsonConverter<String> stringAdapter;

    public final JsonConverter<String> categoryNameAdapter;

    public volatile Constructor<HomeWallpaperData> cachedConstructor;

    public HomeWallpaperDataJsonAdapter(Moshi moshi) {
        // The key order fixes the indexes matched in fromJson: 0 is id, 3 is preview, 9 is
        // categoryId and 10 is categoryName.
        this.options = JsonKeyOptions.of("id", "picId", "thumb", "preview", "image", "origin", "classify", "userAvatar", "userNickname", "categoryId", "categoryName");
        this.idAdapter = moshi.adapter(long.class, Annotations.NONE, "id");
        // One String adapter handles thumb through userNickname. Each of those reads rejects JSON
        // null.
        this.stringAdapter = moshi.adapter(String.class, Annotations.NONE, "thumb");
        // categoryName has its own adapter, and fromJson does not reject a null for it.
        this.categoryNameAdapter = moshi.adapter(String.class, Annotations.NONE, "categoryName");
    }

    @Override
    public String toString() {
        // 39 is the character count of the text passed with it.
        return ArgumentHolder.buildString(39, "GeneratedJsonAdapter(HomeWallpaperData)");
    }

    /**
     * Keys are written in the same order as in options. A null value throws unless the adapter is
     * wrapped with nullSafe().
     */
    @Override
    public void toJson(JsonWriter writer, HomeWallpaperData value_) {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, value_.id);
            writer.name("picId");
            // The helper receives "thumb" as the next key, so no separate writer.name call is made
            // for it.
            MessageFormatter.writeLongAndName(value_.picId, this.idAdapter, writer, "thumb");
            this.stringAdapter.toJson(writer, value_.thumb);
            writer.name("preview");
            this.stringAdapter.toJson(writer, value_.preview);
            writer.name("image");
            this.stringAdapter.toJson(writer, value_.image);
            writer.name("origin");
            this.stringAdapter.toJson(writer, value_.origin);
            writer.name("classify");
            this.stringAdapter.toJson(writer, value_.classify);
            writer.name("userAvatar");
            this.stringAdapter.toJson(writer, value_.userAvatar);
            writer.name("userNickname");
            this.stringAdapter.toJson(writer, value_.userNickname);
            writer.name("categoryId");
            // The helper writes categoryId and receives "categoryName" as the next key, which is
            // followed directly by its value.
            MessageFormatter.writeLongAndName(value_.categoryId, this.idAdapter, writer, "categoryName");
            this.categoryNameAdapter.toJson(writer, value_.categoryName);
            writer.endObject();
        }
    }

    @Override
    public HomeWallpaperData fromJson(JsonIntReader reader) {
        try {
            reader.beginObject();
            // Bits still set in mask0 mark parameters that take their default value.
            int mask0 = -1;
            // Tells an absent categoryName apart from an explicit JSON null. Only a present key
            // overwrites the value the constructor set.
            boolean categoryName_set = false;
            // 0L only fills the id slot. While bit 0 stays set, the constructor uses its default.
            Long id_ = 0L;
            Long picId_ = null;
            String thumb_ = null;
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
                            throw GenericTypeResolver.unexpectedNull("id", "id", reader);
                        }
                        // Clears bit 0, the id parameter.
                        mask0 &= -2;
                        break;
                    case 1:
                        picId_ = this.idAdapter.fromJson(reader);
                        if (picId_ == null) {
                            throw GenericTypeResolver.unexpectedNull("picId", "picId", reader);
                        }
                        break;
                    case 2:
                        thumb_ = this.stringAdapter.fromJson(reader);
                        if (thumb_ == null) {
                            throw GenericTypeResolver.unexpectedNull("thumb", "thumb", reader);
                        }
                        break;
                    case 3:
                        preview_ = this.stringAdapter.fromJson(reader);
                        if (preview_ == null) {
                            throw GenericTypeResolver.unexpectedNull("preview", "preview", reader);
                        }

                        // Clears bit 3, the preview parameter. With both keys present the mask
                        // becomes -1 & -2 & -9 = -10.
                        mask0 &= -9;
                        break;
                    case 4:
                        image_ = this.stringAdapter.fromJson(reader);
                        if (image_ == null) {
                            throw GenericTypeResolver.unexpectedNull("image", "image", reader);
                        }
                        break;
                    case 5:
                        origin_ = this.stringAdapter.fromJson(reader);
                        if (origin_ == null) {
                            throw GenericTypeResolver.unexpectedNull("origin", "origin", reader);
                        }
                        break;
                    case 6:
                        classify_ = this.stringAdapter.fromJson(reader);
                        if (classify_ == null) {
                            throw GenericTypeResolver.unexpectedNull("classify", "classify", reader);
                        }
                        break;
                    case 7:
                        userAvatar_ = this.stringAdapter.fromJson(reader);
                        if (userAvatar_ == null) {
                            throw GenericTypeResolver.unexpectedNull("userAvatar", "userAvatar", reader);
                        }
                        break;
                    case 8:
                        userNickname_ = this.stringAdapter.fromJson(reader);
                        if (userNickname_ == null) {
                            throw GenericTypeResolver.unexpectedNull("userNickname", "userNickname", reader);
                        }
                        break;
                    case 9:
                        categoryId_ = this.idAdapter.fromJson(reader);
                        if (categoryId_ == null) {
                            throw GenericTypeResolver.unexpectedNull("categoryId", "categoryId", reader);
                        }
                        break;
                    case 10:
                        // There is no null check here, so a JSON null is stored as null.
                        categoryName_ = this.categoryNameAdapter.fromJson(reader);
                        categoryName_set = true;
                }
            }
            reader.endObject();
            HomeWallpaperData result;
            Constructor constructor;
            // -10 means both id and preview were present, so the plain constructor applies. If
            // either is absent, the defaults constructor fills it in. Every other constructor
            // parameter has no mask bit and is required.
            if (mask0 == -10) {
                if (picId_ == null) {
                    throw GenericTypeResolver.missingProperty("picId", "picId", reader);
                } else if (thumb_ == null) {
                    throw GenericTypeResolver.missingProperty("thumb", "thumb", reader);
                } else if (image_ == null) {
                    throw GenericTypeResolver.missingProperty("image", "image", reader);
                } else if (origin_ == null) {
                    throw GenericTypeResolver.missingProperty("origin", "origin", reader);
                } else if (classify_ == null) {
                    throw GenericTypeResolver.missingProperty("classify", "classify", reader);
                } else if (userAvatar_ == null) {
                    throw GenericTypeResolver.missingProperty("userAvatar", "userAvatar", reader);
                } else if (userNickname_ == null) {
                    throw GenericTypeResolver.missingProperty("userNickname", "userNickname", reader);
                } else {
                    result = new HomeWallpaperData(id_, picId_, thumb_, preview_, image_, origin_, classify_, userAvatar_, userNickname_);
                    // If categoryId was absent, the object keeps the value the constructor gave
                    // it, so the assignment below leaves it unchanged.
                    if (categoryId_ == null) {
                        categoryId_ = result.categoryId;
                    }

                    result.categoryId = categoryId_;
                    if (categoryName_set) {
                        result.categoryName = categoryName_;
                    }

                    return result;
                }
            } else {
                // Looked up once and cached. A racing thread finds the same constructor.
                constructor = this.cachedConstructor;
                if (constructor == null) {
                    Class dataClass = HomeWallpaperData.class;
                    // Nine declared parameters, then the int mask and the marker type. The args
                    // array below has the same eleven slots.
                    Class[] parameterTypes = new Class[]{long.class, long.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, GenericTypeResolver.DEFAULT_CONSTRUCTOR_MARKER};
                    constructor = dataClass.getDeclaredConstructor(parameterTypes);
                    this.cachedConstructor = constructor;
                }

                Object[] args = new Object[11];
                args[0] = id_;
                if (picId_ == null) {
                    throw GenericTypeResolver.missingProperty("picId", "picId", reader);
                } else {
                    args[1] = picId_;
                    if (thumb_ == null) {
                        throw GenericTypeResolver.missingProperty("thumb", "thumb", reader);
                    } else {
                        args[2] = thumb_;
                        // preview may still be null here. In that case its mask bit is set, so the
                        // constructor does not use this slot.
                        args[3] = preview_;
                        if (image_ == null) {
                            throw GenericTypeResolver.missingProperty("image", "image", reader);
                        } else {
                            args[4] = image_;
                            if (origin_ == null) {
                                throw GenericTypeResolver.missingProperty("origin", "origin", reader);
                            } else {
                                args[5] = origin_;
                                if (classify_ == null) {
                                    throw GenericTypeResolver.missingProperty("classify", "classify", reader);
                                } else {
                                    args[6] = classify_;
                                    if (userAvatar_ == null) {
                                        throw GenericTypeResolver.missingProperty("userAvatar", "userAvatar", reader);
                                    } else {
                                        args[7] = userAvatar_;
                                        if (userNickname_ == null) {
                                            throw GenericTypeResolver.missingProperty("userNickname", "userNickname", reader);
                                        } else {
                                            args[8] = userNickname_;
                                            args[9] = mask0;
                                            // The marker slot is always null.
                                            args[10] = null;
                                            result = (HomeWallpaperData) constructor.newInstance(args);
                                            // This is the same post-construction step as the
                                            // direct path, because categoryId and categoryName are
                                            // not constructor parameters.
                                            if (categoryId_ == null) {
                                                categoryId_ = result.categoryId;
                                            }

                                            result.categoryId = categoryId_;
                                            if (categoryName_set) {
                                                result.categoryName = categoryName_;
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
            // Rethrows unchanged and without declaring it: both the property errors and any
            // checked reflection exceptions.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Converts HomeSearchDiscoverData to and from a JSON object with twelve names, using adapters for
 * long, String, int and List<HomeDiscoverData.Pic>. fromJson gathers values into locals and fails
 * on explicit nulls as they appear. After the object closes, it requires every property except id
 * and search. It then builds the instance with the eleven-argument constructor if id was read, or
 * with a cached reflective constructor whose mask lets the data class supply id. "search" is not a
 * constructor argument; it is set through setQuery after construction, and toJson writes it from
 * getQuery.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.lang.annotation.Annotation;
import java.util.Set;

import java.lang.reflect.Constructor;
import java.util.List;

import unnamed.JsonWriteHelpers;
import unnamed.MessageFormatter;

public final class HomeSearchDiscoverDataJsonAdapter extends JsonAdapter {
    /**
     * Each name's index is the case label that reads it in fromJson, from 0 for id to 11 for
     * search.
     */
    public final JsonReader.Options options;
    /**
     * Used for id, discoverId and packageId.
     */
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;
    /**
     * Used for likeNum, isLike, collectNum, isCollect and resType.
     */
    public final JsonAdapter intAdapter;
    /**
     * Built for a parameterized List type, so picList elements are read and written as
     * HomeDiscoverData.Pic rather than generic maps.
     */
    public final JsonAdapter listAdapter;
    /**
     * Defaults constructor, found on the first fromJson without id and reused afterwards; a race
     * on first use only repeats the lookup.
     */
    public volatile Constructor constructor;

    public HomeSearchDiscoverDataJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "discoverId", "userAvatar", "userNickname", "likeNum", "isLike", "collectNum", "isCollect", "resType", "packageId", "picList", "search");
        Class<Long> longType = Long.TYPE;
        Set<Annotation> noAnnotations = Util.NO_ANNOTATIONS;
        this.longAdapter = moshi.adapter(longType, noAnnotations, "id");
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "userAvatar");
        this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "likeNum");
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, HomeDiscoverData.Pic.class), noAnnotations, "picList");
    }

    @Override
    public final String toString() {
        return MessageFormatter.stringOf(44, "GeneratedJsonAdapter(HomeSearchDiscoverData)");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            List<HomeDiscoverData.Pic> picList = null;
            String search = null;
            Long packageId = null;
            Integer resType = null;
            Integer isCollect = null;
            Integer collectNum = null;
            Integer isLike = null;
            Integer likeNum = null;
            Long discoverId = null;
            String userNickname = null;
            String userAvatar = null;
            // Starts at 0 so the primitive long slot is always filled; when id is absent the
            // default replaces it because bit 0 of mask stays set.
            Long id = 0L;
            // Only bit 0, for id, is ever cleared: -1 & -2 = -2 when id is read, and -1 otherwise.
            // That makes -2 the sole value for the direct constructor path.
            int mask = -1;
            reader.beginObject();

            while (reader.hasNext()) {
                // A repeated name replaces the earlier value; a second id leaves mask at -2.
                switch (reader.selectName(this.options)) {
                    case 0:
                        id = (Long) this.longAdapter.fromJson(reader);
                        // An explicit JSON null fails here at once; a missing property is reported
                        // only after the object is read.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }

                        mask = mask & -2;
                        break;
                    case 1:
                        discoverId = (Long) this.longAdapter.fromJson(reader);
                        if (discoverId == null) {
                            throw Util.unexpectedNull("discoverId", "discoverId", reader);
                        }
                        break;
                    case 2:
                        userAvatar = (String) this.stringAdapter.fromJson(reader);
                        if (userAvatar == null) {
                            throw Util.unexpectedNull("userAvatar", "userAvatar", reader);
                        }
                        break;
                    case 3:
                        userNickname = (String) this.stringAdapter.fromJson(reader);
                        if (userNickname == null) {
                            throw Util.unexpectedNull("userNickname", "userNickname", reader);
                        }
                        break;
                    case 4:
                        likeNum = (Integer) this.intAdapter.fromJson(reader);
                        if (likeNum == null) {
                            throw Util.unexpectedNull("likeNum", "likeNum", reader);
                        }
                        break;
                    case 5:
                        isLike = (Integer) this.intAdapter.fromJson(reader);
                        if (isLike == null) {
                            throw Util.unexpectedNull("isLike", "isLike", reader);
                        }
                        break;
                    case 6:
                        collectNum = (Integer) this.intAdapter.fromJson(reader);
                        if (collectNum == null) {
                            throw Util.unexpectedNull("collectNum", "collectNum", reader);
                        }
                        break;
                    case 7:
                        isCollect = (Integer) this.intAdapter.fromJson(reader);
                        if (isCollect == null) {
                            throw Util.unexpectedNull("isCollect", "isCollect", reader);
                        }
                        break;
                    case 8:
                        resType = (Integer) this.intAdapter.fromJson(reader);
                        if (resType == null) {
                            throw Util.unexpectedNull("resType", "resType", reader);
                        }
                        break;
                    case 9:
                        packageId = (Long) this.longAdapter.fromJson(reader);
                        if (packageId == null) {
                            throw Util.unexpectedNull("packageId", "packageId", reader);
                        }
                        break;
                    case 10:
                        picList = (List) this.listAdapter.fromJson(reader);
                        if (picList == null) {
                            throw Util.unexpectedNull("picList", "picList", reader);
                        }
                        break;
                    case 11:
                        search = (String) this.stringAdapter.fromJson(reader);
                        if (search == null) {
                            throw Util.unexpectedNull("search", "search", reader);
                        }
                        break;
                    // selectName leaves an unknown name unread and returns -1, so both the name
                    // and its value are skipped; as the last case, it needs no break.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                }
            }

            reader.endObject();
            Constructor constructor;
            HomeSearchDiscoverData data;
            // id 已读取时直接调用主构造函数，否则通过带默认值掩码的构造函数创建
            if (mask == -2) {
                // The else-if order decides which missing property is reported; e.g. with likeNum
                // and picList both absent the error names likeNum.
                if (discoverId == null) {
                    throw Util.missingProperty("discoverId", "discoverId", reader);
                } else if (userAvatar == null) {
                    throw Util.missingProperty("userAvatar", "userAvatar", reader);
                } else if (userNickname == null) {
                    throw Util.missingProperty("userNickname", "userNickname", reader);
                } else if (likeNum == null) {
                    throw Util.missingProperty("likeNum", "likeNum", reader);
                } else if (isLike == null) {
                    throw Util.missingProperty("isLike", "isLike", reader);
                } else if (collectNum == null) {
                    throw Util.missingProperty("collectNum", "collectNum", reader);
                } else if (isCollect == null) {
                    throw Util.missingProperty("isCollect", "isCollect", reader);
                } else if (resType == null) {
                    throw Util.missingProperty("resType", "resType", reader);
                } else if (packageId == null) {
                    throw Util.missingProperty("packageId", "packageId", reader);
                } else {
                    if (picList == null) {
                        throw Util.missingProperty("picList", "picList", reader);
                    }

                    // search is not passed here; it is applied below for both paths.
                    data = new HomeSearchDiscoverData(id, discoverId, userAvatar, userNickname, likeNum, isLike, collectNum, isCollect, resType, packageId, picList);
                }
            } else {
                constructor = this.constructor;
                Class dataClass;
                Object[] args;
                if (constructor == null) {
                    dataClass = HomeSearchDiscoverData.class;
                    // Eleven property types, then the int mask and Util's marker type; picList is
                    // declared as the raw List class because reflection sees only the erased type.
                    Class[] parameterTypes = new Class[]{Long.TYPE, Long.TYPE, String.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Long.TYPE, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                    this.constructor = constructor = dataClass.getDeclaredConstructor(parameterTypes);
                }

                // Eleven property slots, then the mask and the marker slot.
                args = new Object[13];
                args[0] = id;
                if (discoverId == null) {
                    throw Util.missingProperty("discoverId", "discoverId", reader);
                } else {
                    args[1] = discoverId;
                    if (userAvatar == null) {
                        throw Util.missingProperty("userAvatar", "userAvatar", reader);
                    } else {
                        args[2] = userAvatar;
                        if (userNickname == null) {
                            throw Util.missingProperty("userNickname", "userNickname", reader);
                        } else {
                            args[3] = userNickname;
                            if (likeNum == null) {
                                throw Util.missingProperty("likeNum", "likeNum", reader);
                            } else {
                                args[4] = likeNum;
                                if (isLike == null) {
                                    throw Util.missingProperty("isLike", "isLike", reader);
                                } else {
                                    args[5] = isLike;
                                    if (collectNum == null) {
                                        throw Util.missingProperty("collectNum", "collectNum", reader);
                                    } else {
                                        args[6] = collectNum;
                                        if (isCollect == null) {
                                            throw Util.missingProperty("isCollect", "isCollect", reader);
                                        } else {
                                            args[7] = isCollect;
                                            if (resType == null) {
                                                throw Util.missingProperty("resType", "resType", reader);
                                            } else {
                                                args[8] = resType;
                                                if (packageId == null) {
                                                    throw Util.missingProperty("packageId", "packageId", reader);
                                                } else {
                                                    args[9] = packageId;
                                                    if (picList == null) {
                                                        throw Util.missingProperty("picList", "picList", reader);
                                                    } else {
                                                        args[10] = picList;
                                                        // Always -1 on this path, since -2 takes the other
                                                        // branch; bit 0 is therefore set, and the
                                                        // constructor ignores the 0 in args[0] and uses id's
                                                        // default.
                                                        args[11] = mask;
                                                        // The marker slot is always passed as null.
                                                        args[12] = null;
                                                        // A constructor exception arrives wrapped in
                                                        // InvocationTargetException and is passed on
                                                        // unchanged by the catch below.
                                                        data = (HomeSearchDiscoverData) constructor.newInstance(args);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // When search was absent, the object's current getQuery value is set back, so the
            // constructed query is kept.
            data.setQuery(search == null ? data.getQuery() : search);

            return data;
        } catch (Throwable thrown) {
            // Every Throwable, including checked reflection exceptions, is rethrown as-is.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        // A null argument passes the cast and is rejected below; nullable values need a nullSafe()
        // wrapper.
        HomeSearchDiscoverData value = (HomeSearchDiscoverData) o;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            this.longAdapter.toJson(writer, value.getId());
            writer.name("discoverId");
            // The helper is given the next name "userAvatar", and no separate writer.name call
            // precedes the userAvatar value that follows.
            JsonWriteHelpers.writeLongThenName(value.getDiscoverId(), this.longAdapter, writer, "userAvatar");
            this.stringAdapter.toJson(writer, value.getUserAvatar());
            writer.name("userNickname");
            this.stringAdapter.toJson(writer, value.getUserNickname());
            writer.name("likeNum");
            this.intAdapter.toJson(writer, value.getLikeNum());
            writer.name("isLike");
            // The isLike and isCollect getters are written with the int adapter, matching how
            // fromJson reads those names.
            this.intAdapter.toJson(writer, value.isLike());
            writer.name("collectNum");
            this.intAdapter.toJson(writer, value.getCollectNum());
            writer.name("isCollect");
            this.intAdapter.toJson(writer, value.isCollect());
            writer.name("resType");
            this.intAdapter.toJson(writer, value.getResType());
            writer.name("packageId");
            // As with discoverId, the helper receives the following name "picList", and the list
            // value is written right after with no separate writer.name call.
            JsonWriteHelpers.writeLongThenName(value.getPackageId(), this.longAdapter, writer, "picList");
            this.listAdapter.toJson(writer, value.getPicList());
            writer.name("search");
            // Emitted under "search", the name fromJson routes to setQuery, so the query survives
            // a round trip.
            this.stringAdapter.toJson(writer, value.getQuery());
            writer.endObject();
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws any Throwable without declaring checked types; the method never returns normally,
        // and the RuntimeException type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

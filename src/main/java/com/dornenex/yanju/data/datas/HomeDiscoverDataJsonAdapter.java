/*
 * Converts between JSON objects and HomeDiscoverData using Moshi, with picListAdapter handling the
 * nested list of HomeDiscoverData.Pic. fromJson collects twelve known names into locals and skips
 * any other name. Only "id" has a default, so the bit mask chooses the public constructor when id
 * was read and the reflective defaults constructor when it was not. The "categoryId" value is
 * applied afterwards through setRowId. toJson writes all twelve names in options order, and the
 * defaults constructor is looked up once and then cached.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.lang.annotation.Annotation;
import java.util.Set;

import java.lang.reflect.Constructor;
import java.util.List;

import unnamed.ArgumentHolder;
import unnamed.MessageFormatter;

public final class HomeDiscoverDataJsonAdapter extends JsonAdapter {
    /**
     * Index positions 0 ("id") through 11 ("categoryId") must stay aligned with the switch cases
     * in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "discoverId", "userAvatar", "userNickname", "likeNum", "isLike", "collectNum", "isCollect", "resType", "packageId", "picList", "categoryId");
    /**
     * Shared by the five int properties: likeNum, isLike, collectNum, isCollect and resType.
     */
    public final JsonAdapter intAdapter;
    /**
     * Serves "id", "discoverId", "packageId" and "categoryId", all read as the primitive long
     * type.
     */
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;
    /**
     * Filled on the first fallback construction. Because it is volatile, the stored constructor is
     * visible across threads, and a race only repeats the lookup.
     */
    public volatile Constructor cachedConstructor;
    /**
     * Handles the whole List of Pic; each element is handled by whatever adapter Moshi supplies
     * for HomeDiscoverData.Pic.
     */
    public final JsonAdapter picListAdapter;

    public HomeDiscoverDataJsonAdapter(Moshi moshi) {
        Set<Annotation> annotations;
        annotations = Util.NO_ANNOTATIONS;
        longAdapter = moshi.adapter(Long.TYPE, annotations, "id");
        stringAdapter = moshi.adapter(String.class, annotations, "userAvatar");
        intAdapter = moshi.adapter(Integer.TYPE, annotations, "likeNum");
        // Types.newParameterizedType builds List<HomeDiscoverData.Pic>, so Moshi returns a
        // collection adapter typed for Pic elements instead of one for a raw List.
        picListAdapter = moshi.adapter(Types.newParameterizedType(List.class, HomeDiscoverData.Pic.class), annotations, "picList");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Only bit 0 (id) is ever cleared, so after the loop the mask is either -1 or -2.
            int mask = -1;
            // This is a placeholder; with bit 0 still set, the defaults constructor replaces this
            // 0 with its own value.
            Long id = 0L;
            Long discoverId = null;
            String userAvatar = null;
            String userNickname = null;
            Integer likeNum = null;
            Integer isLike = null;
            Integer collectNum = null;
            Integer isCollect = null;
            Integer resType = null;
            Long packageId = null;
            List picList = null;
            // Receives the "categoryId" value, which is not a constructor argument and is applied
            // with setRowId after construction.
            Long rowId = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        // selectName does not consume an unmatched name, so the name and then its
                        // value are skipped, and unknown keys are ignored.
                        reader.skipName();
                        reader.skipValue();
                        break;

                    case 0:
                        id = (Long) longAdapter.fromJson(reader);
                        if (id == null)
                            throw Util.unexpectedNull("id", "id", reader);
                        // Cleared only after the null check, so bit 0 is clear exactly when a
                        // non-null id was read.
                        mask &= ~1;
                        break;

                    case 1:
                        discoverId = (Long) longAdapter.fromJson(reader);
                        if (discoverId == null)
                            throw Util.unexpectedNull("discoverId", "discoverId", reader);
                        break;

                    case 2:
                        userAvatar = (String) stringAdapter.fromJson(reader);
                        if (userAvatar == null)
                            throw Util.unexpectedNull("userAvatar", "userAvatar", reader);
                        break;

                    case 3:
                        userNickname = (String) stringAdapter.fromJson(reader);
                        if (userNickname == null)
                            throw Util.unexpectedNull("userNickname", "userNickname", reader);
                        break;

                    case 4:
                        likeNum = (Integer) intAdapter.fromJson(reader);
                        if (likeNum == null)
                            throw Util.unexpectedNull("likeNum", "likeNum", reader);
                        break;

                    case 5:
                        isLike = (Integer) intAdapter.fromJson(reader);
                        if (isLike == null)
                            throw Util.unexpectedNull("isLike", "isLike", reader);
                        break;

                    case 6:
                        collectNum = (Integer) intAdapter.fromJson(reader);
                        if (collectNum == null)
                            throw Util.unexpectedNull("collectNum", "collectNum", reader);
                        break;

                    case 7:
                        isCollect = (Integer) intAdapter.fromJson(reader);
                        if (isCollect == null)
                            throw Util.unexpectedNull("isCollect", "isCollect", reader);
                        break;

                    case 8:
                        resType = (Integer) intAdapter.fromJson(reader);
                        if (resType == null)
                            throw Util.unexpectedNull("resType", "resType", reader);
                        break;

                    case 9:
                        packageId = (Long) longAdapter.fromJson(reader);
                        if (packageId == null)
                            throw Util.unexpectedNull("packageId", "packageId", reader);
                        break;

                    case 10:
                        // A JSON null list is rejected here, while an empty array yields a
                        // non-null list and passes.
                        picList = (List) picListAdapter.fromJson(reader);
                        if (picList == null)
                            throw Util.unexpectedNull("picList", "picList", reader);
                        break;

                    case 11:
                        rowId = (Long) longAdapter.fromJson(reader);
                        if (rowId == null)
                            throw Util.unexpectedNull("categoryId", "categoryId", reader);
                        break;
                }
            }
            reader.endObject();
            HomeDiscoverData hdData;
            // -2 is -1 with only bit 0 cleared, meaning "id" was read and every argument is known.
            // Example: omitting "id" leaves the mask at -1 and takes the reflective path.
            if (mask == -2) {
                long idValue = id;
                // Absence is reported only after the whole object has been consumed, and the first
                // missing name in this order is the one named in the JsonDataException.
                if (discoverId == null)
                    throw Util.missingProperty("discoverId", "discoverId", reader);
                long discoverIdValue = discoverId;
                if (userAvatar == null)
                    throw Util.missingProperty("userAvatar", "userAvatar", reader);
                if (userNickname == null)
                    throw Util.missingProperty("userNickname", "userNickname", reader);
                if (likeNum == null)
                    throw Util.missingProperty("likeNum", "likeNum", reader);
                int likeNumValue = likeNum;
                if (isLike == null)
                    throw Util.missingProperty("isLike", "isLike", reader);
                int isLikeValue = isLike;
                if (collectNum == null)
                    throw Util.missingProperty("collectNum", "collectNum", reader);
                int collectNumValue = collectNum;
                if (isCollect == null)
                    throw Util.missingProperty("isCollect", "isCollect", reader);
                int isCollectValue = isCollect;
                if (resType == null)
                    throw Util.missingProperty("resType", "resType", reader);
                int resTypeValue = resType;
                if (packageId == null)
                    throw Util.missingProperty("packageId", "packageId", reader);
                long packageIdValue = packageId;
                if (picList == null)
                    throw Util.missingProperty("picList", "picList", reader);
                hdData = new HomeDiscoverData(idValue, discoverIdValue, userAvatar, userNickname, likeNumValue, isLikeValue,
                        collectNumValue, isCollectValue, resTypeValue, packageIdValue, picList);
            } else {
                // Missing defaulted properties go through the synthetic constructor with the mask.
                Constructor constructor = cachedConstructor;
                if (constructor == null) {
                    // Eleven property types, then the int mask, then the marker type make thirteen
                    // parameters, matching the args array below. A mismatch with HomeDiscoverData
                    // makes this throw NoSuchMethodException.
                    constructor = HomeDiscoverData.class.getDeclaredConstructor(Long.TYPE, Long.TYPE, String.class, String.class,
                            Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Long.TYPE, List.class,
                            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    cachedConstructor = constructor;
                }
                Object[] args = new Object[13];
                // When "id" was absent this is the boxed 0, which the set bit 0 tells the callee
                // to ignore.
                args[0] = id;
                if (discoverId == null)
                    throw Util.missingProperty("discoverId", "discoverId", reader);
                args[1] = discoverId.longValue();
                if (userAvatar == null)
                    throw Util.missingProperty("userAvatar", "userAvatar", reader);
                args[2] = userAvatar;
                if (userNickname == null)
                    throw Util.missingProperty("userNickname", "userNickname", reader);
                args[3] = userNickname;
                if (likeNum == null)
                    throw Util.missingProperty("likeNum", "likeNum", reader);
                // Converted to a primitive and re-boxed for the Object array; newInstance unboxes
                // it again for the int parameter.
                args[4] = likeNum.intValue();
                if (isLike == null)
                    throw Util.missingProperty("isLike", "isLike", reader);
                args[5] = isLike.intValue();
                if (collectNum == null)
                    throw Util.missingProperty("collectNum", "collectNum", reader);
                args[6] = collectNum.intValue();
                if (isCollect == null)
                    throw Util.missingProperty("isCollect", "isCollect", reader);
                args[7] = isCollect.intValue();
                if (resType == null)
                    throw Util.missingProperty("resType", "resType", reader);
                args[8] = resType.intValue();
                if (packageId == null)
                    throw Util.missingProperty("packageId", "packageId", reader);
                args[9] = packageId.longValue();
                if (picList == null)
                    throw Util.missingProperty("picList", "picList", reader);
                args[10] = picList;
                // This branch runs only when bit 0 was never cleared, so the value passed is
                // always -1.
                args[11] = mask;
                // The marker slot only selects the defaults overload and is passed as null.
                args[12] = null;
                // Reflection failures, including an InvocationTargetException from inside the
                // constructor, go to the catch below without wrapping.
                hdData = (HomeDiscoverData) constructor.newInstance(args);
            }
            // When "categoryId" was absent, the current row id is written back unchanged, so
            // setRowId runs on every successful read.
            hdData.setRowId(rowId != null ? rowId.longValue() : hdData.getRowId());
            return hdData;
        } catch (Throwable thrown) {
            // Rethrows the caught object as is, so callers see the original JsonDataException,
            // IOException or reflection exception rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        // A wrong runtime type fails here with ClassCastException before anything is written.
        HomeDiscoverData hdData = (HomeDiscoverData) obj;
        if (hdData == null) {
            // A null value is rejected rather than emitted as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            longAdapter.toJson(writer, Long.valueOf(hdData.getId()));
            writer.name("discoverId");
            // Writes the long value, then the next property name.
            MessageFormatter.writeLongAndName(hdData.getDiscoverId(), longAdapter, writer, "userAvatar");
            stringAdapter.toJson(writer, hdData.getUserAvatar());
            writer.name("userNickname");
            stringAdapter.toJson(writer, hdData.getUserNickname());
            writer.name("likeNum");
            intAdapter.toJson(writer, Integer.valueOf(hdData.getLikeNum()));
            writer.name("isLike");
            // isLike() yields an int that is written as a number, the same form fromJson reads
            // back for "isLike".
            intAdapter.toJson(writer, Integer.valueOf(hdData.isLike()));
            writer.name("collectNum");
            intAdapter.toJson(writer, Integer.valueOf(hdData.getCollectNum()));
            writer.name("isCollect");
            intAdapter.toJson(writer, Integer.valueOf(hdData.isCollect()));
            writer.name("resType");
            intAdapter.toJson(writer, Integer.valueOf(hdData.getResType()));
            writer.name("packageId");
            MessageFormatter.writeLongAndName(hdData.getPackageId(), longAdapter, writer, "picList");
            picListAdapter.toJson(writer, hdData.getPicList());
            // The row id goes out under "categoryId", mirroring fromJson, which stores that name
            // through setRowId.
            writer.name("categoryId");
            longAdapter.toJson(writer, Long.valueOf(hdData.getRowId()));
            writer.endObject();
            return;
        }
    }

    @Override
    public final String toString() {
        // The first argument equals the label's length: 21 for "GeneratedJsonAdapter(", 16 for the
        // type name and 1 for ")" make 38.
        return ArgumentHolder.describe(38, "GeneratedJsonAdapter(HomeDiscoverData)");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown while call sites
        // infer T as RuntimeException and declare nothing.
        throw (T) thrown;
    }
}

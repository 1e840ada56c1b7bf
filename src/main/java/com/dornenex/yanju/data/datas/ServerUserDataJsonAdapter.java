/*
 * Reads and writes ServerUserData as a JSON object with keys headImg, nickname and
 * likeAndCollectNum, all of them required. fromJson accepts the keys in any order, skips unknown
 * keys with their values and rejects explicit nulls. After the object ends, it throws a
 * missing-property error for the first absent key in the order headImg, nickname,
 * likeAndCollectNum; only when all three are present is the constructor called. toJson writes the
 * three fields in that same order, and no defaults constructor is involved because every property
 * is mandatory.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import unnamed.StringBuilders;

public final class ServerUserDataJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;

    public ServerUserDataJsonAdapter(Moshi moshi) {
        // The indexes 0, 1 and 2 returned by selectName follow this order and drive the nested ifs
        // in fromJson.
        this.options = JsonReader.Options.of("headImg", "nickname", "likeAndCollectNum");
        // Shared by headImg and nickname.
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "headImg");
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "likeAndCollectNum");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String headImg = null;
        String nickname = null;
        // Boxed and null until read, so a missing count can be told apart from a count of 0.
        Integer likeAndCollectNum = null;
            while (reader.hasNext()) {
                // -1 means an unknown key, which is skipped with its value; a repeated known key
                // simply overwrites the earlier value.
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                Integer likeAndCollectNumValue = (Integer) this.intAdapter.fromJson(reader);
                                    // A present key with a JSON null fails at once instead of
                                    // counting as missing.
                                    if (likeAndCollectNumValue == null) {
                                        throw Util.unexpectedNull("likeAndCollectNum", "likeAndCollectNum", reader);
                                    }
                                likeAndCollectNum = likeAndCollectNumValue;
                            }
                        } else {
                            String nicknameValue = (String) this.stringAdapter.fromJson(reader);
                                if (nicknameValue == null) {
                                    throw Util.unexpectedNull("nickname", "nickname", reader);
                                }
                            nickname= nicknameValue;
                        }
                    } else {
                        String headImgValue = (String) this.stringAdapter.fromJson(reader);
                            if (headImgValue == null) {
                                throw Util.unexpectedNull("headImg", "headImg", reader);
                            }
                        headImg = headImgValue;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
        reader.endObject();
        // The missing-key checks run only after endObject. For example, {"nickname":"a"} reads
        // fully and then fails on headImg first.
        if (headImg == null) {
            throw Util.missingProperty("headImg", "headImg", reader);
        }
        if (nickname == null) {
            throw Util.missingProperty("nickname", "nickname", reader);
        }
        if (likeAndCollectNum != null) {
            return new ServerUserData(headImg, nickname, likeAndCollectNum.intValue());
        }
        throw Util.missingProperty("likeAndCollectNum", "likeAndCollectNum", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ServerUserData serverUserData = (ServerUserData) value;
        if (serverUserData == null) {
            // A null value is refused; writing JSON null requires nullSafe wrapping.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("headImg");
        this.stringAdapter.toJson(writer, serverUserData.headImg);
        writer.name("nickname");
        this.stringAdapter.toJson(writer, serverUserData.nickname);
        writer.name("likeAndCollectNum");
        this.intAdapter.toJson(writer, Integer.valueOf(serverUserData.likeAndCollectNum));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringBuilders.build(36, "GeneratedJsonAdapter(ServerUserData)");
    }
}

package com.dornenex.yanju.data.datas;

import unnamed.EmptyAnnotationSet;
import unnamed.JsonAdapter;
import unnamed.JsonKeyOptions;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.StringBuilders;
import unnamed.Util;

/**
 * Reads and writes ServerUserData. All three keys are required, and there is no defaults path.
 */
public final class ServerUserDataJsonAdapter extends JsonAdapter {
    public final JsonKeyOptions options;
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;

    public ServerUserDataJsonAdapter(Moshi moshi) {
        // Key order gives the indices 0 to 2 tested in fromJson. Changing it here without the if
        // chain sends values to the wrong field.
        this.options = JsonKeyOptions.of("headImg", "nickname", "likeAndCollectNum");
        this.stringAdapter = moshi.adapter(String.class, EmptyAnnotationSet.NO_ANNOTATIONS, "headImg");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptyAnnotationSet.NO_ANNOTATIONS, "likeAndCollectNum");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        reader.b();
        String headImg = null;
        String nickname = null;
        // Boxed so that a missing count stays null, since 0 is a valid count.
        Integer likeAndCollectNum = null;
            while (reader.e()) {
                int index = reader.l(this.options);
                // Index -1, and any index above 2, sets no field.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                Integer likeAndCollectNumValue = (Integer) this.intAdapter.fromJson(reader);
                                    if (likeAndCollectNumValue == null) {
                                        throw Util.j("likeAndCollectNum", "likeAndCollectNum", reader);
                                    }
                                likeAndCollectNum = likeAndCollectNumValue;
                            }
                        } else {
                            String nicknameValue = (String) this.stringAdapter.fromJson(reader);
                                // An explicit null throws here. A key that never appears throws
                                // after the loop instead.
                                if (nicknameValue == null) {
                                    throw Util.j("nickname", "nickname", reader);
                                }
                            nickname= nicknameValue;
                        }
                    } else {
                        String headImgValue = (String) this.stringAdapter.fromJson(reader);
                            if (headImgValue == null) {
                                throw Util.j("headImg", "headImg", reader);
                            }
                        // A repeated key overwrites the earlier value.
                        headImg = headImgValue;
                    }
                } else {
                    reader.n();
                    reader.o();
                }
            }
        reader.d();
        // Checked in this order, so with several keys missing only headImg is named.
        if (headImg == null) {
            throw Util.e("headImg", "headImg", reader);
        }
        if (nickname == null) {
            throw Util.e("nickname", "nickname", reader);
        }
        if (likeAndCollectNum != null) {
            return new ServerUserData(headImg, nickname, likeAndCollectNum.intValue());
        }
        throw Util.e("likeAndCollectNum", "likeAndCollectNum", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        ServerUserData serverUserData = (ServerUserData) value;
        if (serverUserData == null) {
            // A null value is rejected instead of being written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.d("headImg");
        this.stringAdapter.toJson(writer, serverUserData.headImg);
        writer.d("nickname");
        this.stringAdapter.toJson(writer, serverUserData.nickname);
        writer.d("likeAndCollectNum");
        this.intAdapter.toJson(writer, Integer.valueOf(serverUserData.likeAndCollectNum));
        writer.c();
    }

    @Override
    public final String toString() {
        // 36 is the length of the string: 21 + 14 + 1 characters.
        return StringBuilders.build(36, "GeneratedJsonAdapter(ServerUserData)");
    }
}

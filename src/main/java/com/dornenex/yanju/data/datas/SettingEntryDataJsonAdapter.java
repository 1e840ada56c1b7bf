/*
 * Converts SettingEntryData to and from JSON keys menuId, name, icon, jumpType and jumpContent.
 * menuId and name are required and non-null; icon and jumpContent may be absent or null; jumpType
 * may be absent but not null. fromJson records in a bit mask which of the three optional keys
 * appeared. When all three did, it calls the five-argument constructor; otherwise it calls a
 * defaults constructor, found by reflection and cached, and passes the mask so the absent ones
 * take their defaults. toJson always writes all five keys.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

import unnamed.StringBuilders;

public final class SettingEntryDataJsonAdapter extends JsonAdapter {
    /**
     * Caches the reflective lookup after the first object that lacks an optional key; volatile
     * publishes the stored value to other threads.
     */
    public volatile Constructor cachedConstructor;
    public final JsonReader.Options options;
    public final JsonAdapter intAdapter;
    public final JsonAdapter longAdapter;
    /**
     * name has its own String adapter, while icon and jumpContent share stringAdapter; all three
     * adapters are requested for String.
     */
    public final JsonAdapter nameAdapter;
    public final JsonAdapter stringAdapter;

    public SettingEntryDataJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("menuId", "name", "icon", "jumpType", "jumpContent");
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "menuId");
        this.nameAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "icon");
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "jumpType");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
        reader.beginObject();
        // Bits 2, 3 and 4 track icon, jumpType and jumpContent; a set bit asks the defaults
        // constructor to use that parameter's default.
        int mask = -1;
        Long menuId = null;
        String name = null;
        String jumpContent = null;
        // Starts at 0 so that neither construction path meets a null when the key is absent; the
        // mask bit then decides whether this value or the default is used.
        Integer jumpType = 0;
        String icon = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        // No null check here: a JSON null for jumpContent is
                                        // stored and counts as supplied, because -17 still clears
                                        // bit 4.
                                        jumpContent = (String) this.stringAdapter.fromJson(reader);
                                        mask &= -17;
                                    }
                                } else {
                                    Integer jumpTypeValue = (Integer) this.intAdapter.fromJson(reader);
                                    if (jumpTypeValue == null) {
                                        throw Util.unexpectedNull("jumpType", "jumpType", reader);
                                    }
                                    jumpType= jumpTypeValue;
                                    // -9 clears bit 3 for jumpType.
                                    mask &= -9;
                                }
                            } else {
                                // icon also accepts a JSON null; -5 clears bit 2.
                                icon = (String) this.stringAdapter.fromJson(reader);
                                mask &= -5;
                            }
                        } else {
                            String nameValue = (String) this.nameAdapter.fromJson(reader);
                            if (nameValue == null) {
                                throw Util.unexpectedNull("name", "name", reader);
                            }
                            name= nameValue;
                        }
                    } else {
                        Long menuIdValue = (Long) this.longAdapter.fromJson(reader);
                            if (menuIdValue == null) {
                                throw Util.unexpectedNull("menuId", "menuId", reader);
                            }
                        menuId= menuIdValue;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
        reader.endObject();
        // -29 is -1 with bits 2, 3 and 4 cleared (4+8+16 = 28), meaning every optional key
        // appeared. For example, a missing icon leaves the mask at -25 and takes the reflective
        // path.
        if (mask == -29) {
            // The required keys are checked with menuId before name, so an object missing both
            // reports menuId.
            if (menuId != null) {
                long longValue = menuId.longValue();
                if (name != null) {
                    return new SettingEntryData(longValue, name, icon, jumpType.intValue(), jumpContent);
                }
                throw Util.missingProperty("name", "name", reader);
            }
            throw Util.missingProperty("menuId", "menuId", reader);
        }
        // Fields left at their defaults are passed through the synthetic defaults constructor.
        Constructor constructor = this.cachedConstructor;
        if (constructor == null) {
            // The signature is the five properties, the int mask and the marker type; a failed
            // lookup is rethrown by the catch below.
            Constructor declaredConstructor = SettingEntryData.class.getDeclaredConstructor(Long.TYPE, String.class, String.class, Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.cachedConstructor = declaredConstructor;
            constructor = declaredConstructor;
        }
        // Seven slots: the five values, the mask at index 5, and null for the marker at index 6.
        Object[] args = new Object[7];
        if (menuId != null) {
            args[0] = Long.valueOf(menuId.longValue());
            if (name != null) {
                args[1] = name;
                args[2] = icon;
                args[3] = jumpType;
                args[4] = jumpContent;
                // For example, with only icon supplied the mask is -5, so bits 3 and 4 stay set
                // and jumpType and jumpContent take their defaults.
                args[5] = Integer.valueOf(mask);
                args[6] = null;
                return (SettingEntryData) constructor.newInstance(args);
            }
            throw Util.missingProperty("name", "name", reader);
        }
        throw Util.missingProperty("menuId", "menuId", reader);
        } catch (Throwable throwable) {
            // Reflection exceptions, JSON errors and IOException all leave through sneakyThrow
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SettingEntryData settingEntryData = (SettingEntryData) value;
        if (settingEntryData == null) {
            // A null value is refused; writing JSON null requires nullSafe wrapping.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("menuId");
        this.longAdapter.toJson(writer, Long.valueOf(settingEntryData.getMenuId()));
        writer.name("name");
        this.nameAdapter.toJson(writer, settingEntryData.getName());
        writer.name("icon");
        this.stringAdapter.toJson(writer, settingEntryData.getIcon());
        writer.name("jumpType");
        this.intAdapter.toJson(writer, Integer.valueOf(settingEntryData.getJumpType()));
        writer.name("jumpContent");
        this.stringAdapter.toJson(writer, settingEntryData.getJumpContent());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringBuilders.build(38, "GeneratedJsonAdapter(SettingEntryData)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws the caught object itself through an unchecked cast, so callers see the original
        // exception type.
        throw (T) thrown;
    }
}

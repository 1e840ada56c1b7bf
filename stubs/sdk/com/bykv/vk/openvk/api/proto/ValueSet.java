// Stand-in for the unserved Pangle (com.bykv.vk.openvk) bridge protocol: a keyed value bag.
package com.bykv.vk.openvk.api.proto;

import java.util.Set;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> clazz);

    boolean containsKey(int key);

    boolean isEmpty();

    Set<Integer> keys();

    int size();

    default boolean booleanValue(int key) {
        return booleanValue(key, false);
    }

    default boolean booleanValue(int key, boolean defaultValue) {
        Boolean v = objectValue(key, Boolean.class);
        return v != null ? v : defaultValue;
    }

    default int intValue(int key) {
        return intValue(key, 0);
    }

    default int intValue(int key, int defaultValue) {
        Integer v = objectValue(key, Integer.class);
        return v != null ? v : defaultValue;
    }

    default long longValue(int key) {
        return longValue(key, 0L);
    }

    default long longValue(int key, long defaultValue) {
        Long v = objectValue(key, Long.class);
        return v != null ? v : defaultValue;
    }

    default float floatValue(int key) {
        return floatValue(key, 0f);
    }

    default float floatValue(int key, float defaultValue) {
        Float v = objectValue(key, Float.class);
        return v != null ? v : defaultValue;
    }

    default double doubleValue(int key) {
        Double v = objectValue(key, Double.class);
        return v != null ? v : 0d;
    }

    default String stringValue(int key) {
        return stringValue(key, null);
    }

    default String stringValue(int key, String defaultValue) {
        String v = objectValue(key, String.class);
        return v != null ? v : defaultValue;
    }
}

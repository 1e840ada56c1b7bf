// Stand-in for the unserved Pangle (com.bykv.vk.openvk) bridge protocol.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int methodId, ValueSet params, Class<T> resultType);

    ValueSet values();
}

/*
 * Turns a Digestible's message digest into a hex string and memoises it in an LRU cache created
 * with a bound of 1000, keyed by the Digestible. Digest holders are borrowed from a pool created
 * with size 10. Every cache access is synchronized on the cache itself.
 */
package unnamed;

public final class DigestCache {

    public final BoundedLruCache cache = new BoundedLruCache(1000L);
    public final ObjectPool2 digesterPool = Pools2.create(10, new MultiModeCodec(3, this));

    public final String digest(Digestible digestible) {
        String digest;
        synchronized (cache) {
            digest = (String) cache.get(digestible);
        }
        // On a miss a pooled holder is borrowed, and the finally block returns it even if
        // updateDigest or digest throws.
        if (digest == null) {
            Object pooledDigest = digesterPool.acquire();
            CloseUtils.checkNotNull(pooledDigest);
            DigestHolder digestHolder = (DigestHolder) pooledDigest;
            try {
                digestible.updateDigest(digestHolder.messageDigest);
                byte[] bytes = digestHolder.messageDigest.digest();
                char[] chars = HexChars.BUFFER;
                // hex-encode the digest into the shared buffer
                synchronized (chars) {
                    for (int i = 0; i < bytes.length; i++) {
                        int uByte = (bytes[i] & 0xff);
                        int index = 2 * i;
                        char[] hexDigits = HexChars.DIGITS;
                        chars[index] = hexDigits[uByte >>> 4];
                        chars[index + 1] = hexDigits[uByte & 0x0f];
                    }
                    digest = new String(chars);
                }
            } finally {
                digesterPool.release(digestHolder);
            }
        }
        // This put also runs on hits. Two threads that miss at once both compute a digest, and the
        // last put wins.
        synchronized (cache) {
            cache.put(digestible, digest);
        }
        return digest;
    }
}

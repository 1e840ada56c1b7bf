/*
 * Packs many unrelated roles into one class: Glide stream encoding and bitmap transcoding, Gson
 * serialization, a response converter wrapper, a SHA-256 digest factory, ZIP standard decryption,
 * a Hilt component supplier and a ternary search trie of labelled words. The int kind names the
 * role, and payload holds that role's state as set by the constructor. Most methods cast payload
 * to what their role needs without checking kind; only get and toString branch on it. Callers must
 * therefore use an instance only through the role it was built for. insertKey copies nodes and
 * returns new roots instead of changing existing trie nodes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.Base64;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.manager.RequestManagerFragment;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import okhttp3.ResponseBody;

public final class MultiModeCodec implements Transformer, DataHolder, Encoder, ResourceTranscoder, Deserializer, JsonSerializationContext, JsonDeserializationContext, Resolver, RequestConverter, ComponentSupplier {
    // Selects which of the implemented roles this instance serves.
    public int kind;
    // State used by the current role.
    public Object payload;

    public MultiModeCodec(int kind) {
        this.kind = kind;
    }

    public MultiModeCodec(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 19 derives decryption keys from the password and checks them against a header of at
     * least 12 bytes. A null or empty password and a failed header check both throw ZipException
     * with the same message.
     */
    public MultiModeCodec(long primaryCheck, long secondaryCheck, boolean passwordFlag, byte[] header, char[] password) throws ZipException {
        this.kind = 19;
        this.payload = new CrcRandom();
        if (password == null || password.length <= 0) {
            throw new ZipException("Wrong password!", 0);
        }
        CrcRandom crcRandom = (CrcRandom) this.payload;
        int[] state = crcRandom.state;
        // The three key words start from fixed values, and then the password bytes are mixed in.
        // Changing this order or these seeds changes every decrypted byte.
        state[0] = 305419896;
        state[1] = 591751049;
        state[2] = 878082192;
        // passwordFlag is used only by this encoding step, and each resulting byte advances the
        // keys once.
        for (byte b : CloseUtils.encodePassword(password, passwordFlag)) {
            crcRandom.update((byte) (b & 255));
        }
        // Runs the 12 header bytes through the keys; the last one must match one of the two check values.
        byte headerByte = header[0];
        int i = 0;
        while (i < 12) {
            i++;
            if (i == 12) {
                byte nextByte = (byte) (((CrcRandom) this.payload).nextByte() ^ headerByte);
                // The match uses the top byte of primaryCheck or bits 8 to 15 of secondaryCheck.
                // For example, a secondaryCheck of 0x1234 accepts a last decrypted byte of 0x12.
                if (nextByte != ((byte) (primaryCheck >> 24)) && nextByte != ((byte) (secondaryCheck >> 8))) {
                    throw new ZipException("Wrong password!", 0);
                }
            }
            ((CrcRandom) this.payload).update((byte) (((CrcRandom) this.payload).nextByte() ^ headerByte));
            // For i from 1 to 11 this loads header[i] for the next round; at 12 there is no
            // further header byte to read.
            if (i != 12) {
                headerByte = header[i];
            }
        }
    }

    public MultiModeCodec(CodecSource source) {
        this(15, source);
    }

    public MultiModeCodec(CodecConfig config) {
        this(16);
    }

    public MultiModeCodec(GsonHolder gsonHolder) {
        this(12, gsonHolder);
    }

    public MultiModeCodec(Resources resources) {
        this.kind = 9;
        this.payload = resources;
    }

    public MultiModeCodec(FragmentActivity activity) {
        this.kind = 18;
        this.payload = activity;
    }

    public MultiModeCodec(Object dataSource) {
        this.kind = 7;
        this.payload = new CallbackStub(this);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 10: {
                return super.toString() + "{fragment=" + ((RequestManagerFragment) payload) + "}";
            }
            case 11: {
                SupportRequestManagerFragment fragment = (SupportRequestManagerFragment) payload;
                return super.toString() + "{fragment=" + fragment + "}";
            }
            // Kind 22 treats payload as the trie root and prints the words in sorted order, each
            // with its labels. For example, words ab and b give
            // count=2,labels={ab=>[...],b=>[...]}.
            case 22: {
                ArrayList<String> words = new ArrayList<>();
                collectLabels((TrieNode) payload, new StringBuilder(), words);
                StringBuilder dump = new StringBuilder();
                dump.append("count=").append(words.size()).append(",labels={");
                for (String word : words) {
                    dump.append(word).append("=>").append(labelsOf(word)).append(',');
                }
                (words.isEmpty() ? dump : dump.deleteCharAt(dump.length() - 1)).append('}');
                return dump.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public Object createDigest() {
        try {
            // Each call builds a fresh MessageDigest. A platform without SHA-256 makes the call
            // fail with an unchecked exception that wraps the cause.
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Kind 17: the application's singleton component; payload is the Application.
     */
    @Override
    public Object get() {
        if (kind != 17) {
            throw new IllegalStateException("MultiModeCodec kind " + kind + " supplies no component");
        }
        // A new ServiceLocator2 is built on every call; nothing is cached between calls.
        return new ServiceLocator2(new MediaHelper((Context) payload));
    }

    @Override
    public Object convert(Object data) throws IOException {
        ResponseBody responseBody = (ResponseBody) data;
        // A null result from the wrapped converter becomes an empty Optional, so this method never
        // returns null itself.
        return Optional.ofNullable(((RequestConverter) payload).convert(responseBody));
    }

    @Override
    public boolean encode(Object data, File file, com.bumptech.glide.load.Options options) {
        InputStream stream = (InputStream) data;
        // Borrows a 64 KiB array from the ArrayPool, and the finally block hands it back whether
        // the copy succeeds or fails.
        byte[] buffer = ((ArrayPool) payload).get(65536, byte[].class);
        OutputStream output = null;
        boolean result = false;
        try {
            output = new FileOutputStream(file);
            int len;
            // Reading stops when read returns -1. Only len bytes are written per chunk, so a short
            // final read adds no stale buffer bytes.
            while ((len = stream.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
            output.close();
            // result becomes true only after every byte is written and the file closed. An
            // IOException leaves it false and is logged only when debug logging is on for the
            // StreamEncoder tag.
            result = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool) payload).put(buffer);
        }
        return result;
    }

    @Override
    public com.bumptech.glide.load.engine.Resource transcode(com.bumptech.glide.load.engine.Resource resource, com.bumptech.glide.load.Options options) {
        Resources resources = (Resources) payload;
        // A null resource passes through as null instead of being wrapped.
        return resource == null ? null : LazyBitmapDrawableResource.obtain(resources, resource);
    }

    @Override
    public JsonElement serialize(Object src) {
        // With kind 12, payload is a GsonHolder, and both serialize overloads and deserialize
        // delegate to its Gson.
        return ((GsonHolder) payload).gson.toJsonTree(src);
    }

    @Override
    public boolean test(Object value) {
        // Accepts an ElementRule only when its index for the PropertyInfo payload is positive, so
        // an index of 0 or less fails.
        return ((ElementRule) value).getIndex((PropertyInfo) payload) > 0;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc) {
        return ((GsonHolder) payload).gson.toJsonTree(src, typeOfSrc);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT) {
        return ((GsonHolder) payload).gson.fromJson(json, typeOfT);
    }

    @Override
    public int decryptInPlace(byte[] data, int start, int len) throws ZipException {
        // Only a negative start or len is rejected. A range past the end of data throws from the
        // array access in the loop, and len 0 returns 0 without touching the keys.
        if (start < 0 || len < 0) {
            throw new ZipException("one of the input parameters were null in standard decrypt data");
        }

        int endIdx = start + len;
        for (int idx = start; idx < endIdx; idx++) {
            // Each byte is XORed with the next key-stream byte, and the keys are then updated with
            // the plain byte, so calls must follow stream order. For start 2 and len 3, indexes 2,
            // 3 and 4 are overwritten and 3 is returned.
            int decr = (((CrcRandom) this.payload).nextByte() ^ (data[idx] & 255)) & 255;
            ((CrcRandom) this.payload).update((byte) decr);
            data[idx] = (byte) decr;
        }
        return len;
    }

    // Ternary search trie: left and right hold smaller and larger symbols, middle continues with the next character.
    public static TrieNode insertKey(TrieNode node, String key, Payload value, int offset) {
        // offset is the position in key being matched. An empty key makes charAt throw, so callers
        // must pass a non-empty key.
        char ch = key.charAt(offset);
        // A missing node is created with the current character, so inserting into null builds a
        // fresh chain, one node per remaining character.
        TrieNode nd = node != null ? node : new TrieNode(ch, null, null, null, null);
        if (ch < nd.symbol) {
            // Only nodes on the search path are copied, each with one child replaced and the
            // others shared, so roots returned by earlier calls stay unchanged.
            return new TrieNode(nd.symbol, insertKey(nd.left, key, value, offset), nd.middle, nd.right, nd.labels);
        }
        if (ch > nd.symbol) {
            return new TrieNode(nd.symbol, nd.left, nd.middle, insertKey(nd.right, key, value, offset), nd.labels);
        }
        if (offset < key.length() - 1) {
            return new TrieNode(nd.symbol, nd.left, insertKey(nd.middle, key, value, offset + 1), nd.right, nd.labels);
        }
        // At the last character the value is appended to a copy of any existing labels. Inserting
        // the same key twice keeps both values, so two inserts of ab give its node labels [v1,
        // v2].
        ArrayList<Payload> labels = new ArrayList<>();
        List<Payload> existing = nd.labels;
        if (existing != null) {
            labels.addAll(existing);
        }
        labels.add(value);
        return new TrieNode(nd.symbol, nd.left, nd.middle, nd.right, labels);
    }

    public static TrieNode findNode(TrieNode node, String key, int offset) {
        // Returns the node of the key's last character, or null when the path breaks off. That
        // node may have null labels if the key is only a prefix of stored words.
        if (node == null) {
            return null;
        }
        char ch = key.charAt(offset);
        if (ch < node.symbol) {
            return findNode(node.left, key, offset);
        }
        if (ch > node.symbol) {
            return findNode(node.right, key, offset);
        }
        if (offset < key.length() - 1) {
            return findNode(node.middle, key, offset + 1);
        }
        return node;
    }

    public static void collectLabels(TrieNode node, StringBuilder sb, ArrayList words) {
        if (node == null) {
            return;
        }
        // The walk goes left subtree, this node, middle subtree with this character pushed on sb,
        // then right subtree, so words come out sorted by character code.
        collectLabels(node.left, sb, words);
        List<Payload> labels = node.labels;
        char c = node.symbol;
        if (labels != null) {
            // A node with labels ends a stored word, which is the current prefix plus this node's
            // character.
            words.add(sb.toString() + c);
        }
        sb.append(c);
        collectLabels(node.middle, sb, words);
        // Removing the character restores sb before the right subtree is visited, because those
        // nodes share this node's prefix but not its character.
        sb.deleteCharAt(sb.length() - 1);
        collectLabels(node.right, sb, words);
    }

    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        // Accepts only data:image URLs whose part before the first comma ends in ;base64, such as
        // data:image/png;base64,... The text after the comma is decoded with default Base64 flags
        // into an in-memory stream.
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        } else {
            // 44 is the character code of the comma that separates the metadata from the data.
            int commaIndex = dataUrl.indexOf(44);
            if (commaIndex == -1) {
                throw new IllegalArgumentException("Missing comma in data URL.");
            } else {
                String metadata = dataUrl.substring(0, commaIndex);
                if (!metadata.endsWith(";base64")) {
                    throw new IllegalArgumentException("Not a base64 image data URL.");
                } else {
                    String base64Data = dataUrl.substring(commaIndex + 1);
                    byte[] decodedBytes = Base64.decode(base64Data, 0);
                    return new ByteArrayInputStream(decodedBytes);
                }
            }
        }
    }

    public final List labelsOf(String word) {
        // This early return is needed because findNode reads charAt(0). The list returned for a
        // found word is a read-only view of the node's labels.
        if (word.isEmpty()) {
            return Collections.emptyList();
        }
        TrieNode node = findNode((TrieNode) payload, word, 0);
        return node == null || node.labels == null ? Collections.emptyList() : Collections.unmodifiableList(node.labels);
    }

    public final String longestPrefix(int start, CharSequence text) {
        // Follows text from start through the trie and records the position after the last matched
        // character whose node has labels, so the longest stored word beginning at start wins.
        // With words a and abc and text abx, a sets end to 1, b has no labels and x leaves the
        // trie, giving a.
        TrieNode trieNode = (TrieNode) payload;
        int length = text.length();
        int pos = start;
        int end = pos;
        while (trieNode != null && pos < length) {
            char charAt = text.charAt(pos);
            if (charAt < trieNode.symbol) {
                trieNode = trieNode.left;
            } else if (charAt > trieNode.symbol) {
                trieNode = trieNode.right;
            } else {
                pos++;
                if (trieNode.labels != null) {
                    end = pos;
                }
                trieNode = trieNode.middle;
            }
        }
        // start >= end covers both no match and a start at or past the end of the text, and either
        // case returns an empty string.
        return start >= end ? "" : text.subSequence(start, end).toString();
    }
}

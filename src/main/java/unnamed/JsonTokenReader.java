/*
 * Wraps one Lottie JsonReader so callers deal with a single failure type. Each method forwards to
 * the reader method of the same name and turns any IOException into a ReaderException that keeps
 * the original as its cause. The wrapper holds no state of its own. Calls must therefore follow
 * the reader's order: open an array or object, loop while hasNext is true, read a name and then
 * its value, and close what was opened.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Streaming JSON reader of the animation value parsers (ValueParser), over Lottie's JsonReader.
 * peek() gives the next token as a number, 1-based in JsonReader.Token order: 1 BEGIN_ARRAY,
 * 2 END_ARRAY, 3 BEGIN_OBJECT, 4 END_OBJECT, 5 NAME, 6 STRING, 7 NUMBER, 8 BOOLEAN, 9 NULL,
 * 10 END_DOCUMENT. Read and syntax failures come as ReaderException.
 */
public class JsonTokenReader {
    public final JsonReader reader;

    public JsonTokenReader(JsonReader reader) {
        this.reader = reader;
    }

    public int peek() throws ReaderException {
        try {
            // The token enum's ordinal starts at zero, so one is added. NUMBER, at ordinal 6,
            // comes back as 7. Reordering the enum would shift every code.
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public void beginArray() throws ReaderException {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public void endArray() throws ReaderException {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public void beginObject() throws ReaderException {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public void endObject() throws ReaderException {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    /**
     * Returns false once the current array or object has no more elements, which is where the
     * matching endArray or endObject belongs.
     */
    public boolean hasNext() throws ReaderException {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public String nextName() throws ReaderException {
        try {
            return reader.nextName();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public String nextString() throws ReaderException {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public boolean nextBoolean() throws ReaderException {
        try {
            return reader.nextBoolean();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public double nextDouble() throws ReaderException {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public int nextInt() throws ReaderException {
        try {
            return reader.nextInt();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public void skipName() throws ReaderException {
        try {
            reader.skipName();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    /**
     * Skips the whole next value, including any nested arrays or objects, so unknown properties
     * can be passed over in one call.
     */
    public void skipValue() throws ReaderException {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    private static ReaderException wrap(IOException e) {
        // String.valueOf turns a null message into the text "null", so the ReaderException always
        // gets a non-null message.
        return new ReaderException(String.valueOf(e.getMessage()), e);
    }
}

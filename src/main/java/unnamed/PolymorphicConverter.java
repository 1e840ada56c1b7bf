package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes values of several subtypes as one JSON object carrying a label under
 * {@code labelKey}. labels, subtypes and jsonAdapters are parallel lists; objects whose label is
 * unknown (and values of unregistered classes) go to fallbackAdapter, or fail when it is null.
 */
public final class PolymorphicConverter extends JsonAdapter<Object> {

    public final String labelKey;
    public final List labels;
    public final List subtypes;
    public final List jsonAdapters;
    public final JsonAdapter fallbackAdapter;
    private final JsonReader.Options labelKeyOptions;
    private final JsonReader.Options labelOptions;

    public PolymorphicConverter(String labelKey, List labels, List subtypes, List jsonAdapters,
            JsonAdapter fallbackAdapter) {
        this.labelKey = labelKey;
        this.labels = labels;
        this.subtypes = subtypes;
        this.jsonAdapters = jsonAdapters;
        this.fallbackAdapter = fallbackAdapter;
        this.labelKeyOptions = JsonReader.Options.of(labelKey);
        this.labelOptions = JsonReader.Options.of((String[]) labels.toArray(new String[0]));
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        // The label is looked up on a peeked copy, so the chosen adapter reads the whole object.
        JsonReader peeked = reader.peekJson();
        peeked.setFailOnUnknown(false);
        int labelIndex;
        try {
            labelIndex = labelIndex(peeked);
        } finally {
            peeked.close();
        }
        if (labelIndex == -1) {
            return fallbackAdapter.fromJson(reader);
        }
        return ((JsonAdapter) jsonAdapters.get(labelIndex)).fromJson(reader);
    }

    private int labelIndex(JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(labelKeyOptions) == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            int labelIndex = reader.selectString(labelOptions);
            if (labelIndex == -1 && fallbackAdapter == null) {
                throw new JsonDataException("Expected one of " + labels + " for key '" + labelKey
                        + "' but found '" + reader.nextString() + "'. Register a subtype for this label.");
            }
            return labelIndex;
        }
        throw new JsonDataException("Missing label for " + labelKey);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        int labelIndex = subtypes.indexOf(value.getClass());
        JsonAdapter adapter;
        if (labelIndex == -1) {
            if (fallbackAdapter == null) {
                throw new IllegalArgumentException("Expected one of " + subtypes + " but found " + value
                        + ", a " + value.getClass() + ". Register this subtype.");
            }
            adapter = fallbackAdapter;
        } else {
            adapter = (JsonAdapter) jsonAdapters.get(labelIndex);
        }
        writer.beginObject();
        if (adapter != fallbackAdapter) {
            writer.name(labelKey).value((String) labels.get(labelIndex));
        }
        // The subtype's own fields are written into the same object, after the label.
        int flattenToken = writer.beginFlatten();
        adapter.toJson(writer, value);
        writer.endFlatten(flattenToken);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "PolymorphicConverter(" + labelKey + ")";
    }
}

/*
 * Moshi factory for a polymorphic base type, keeping parallel lists of labels and subtypes in
 * which index i of each belongs together. create builds one adapter per subtype from the Moshi
 * instance and passes them, with labelKey and the fallback, to a PolymorphicConverter. withSubtype
 * returns a grown copy instead of changing this factory.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonAdapter.Factory;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Creates converters for values whose raw type is {@code baseType} and that carry no annotations,
 * choosing a subtype's converter by its label.
 */
public final class PolymorphicAdapterFactory implements Factory {

    public final Class baseType;
    public final String labelKey;
    public final List labels;
    public final List subtypes;
    public final JsonAdapter fallbackAdapter;

    public PolymorphicAdapterFactory(
            Class baseType,
            String labelKey,
            List labels,
            List subtypes,
            JsonAdapter fallbackAdapter
    ) {
        this.baseType = baseType;
        this.labelKey = labelKey;
        this.labels = labels;
        this.subtypes = subtypes;
        this.fallbackAdapter = fallbackAdapter;
    }

    @Override
    public JsonAdapter create(Type type, Set annotations, Moshi moshi) {
        // Exact raw-type match: a subclass of baseType, or any annotated use, gets null.
        if (com.squareup.moshi.Types.getRawType(type) != baseType || !annotations.isEmpty()) {
            return null;
        }

        List jsonAdapters = new ArrayList((this.subtypes).size());
        for (int i = 0, size = this.subtypes.size(); i < size; i++) {
            // Adapters are added in subtypes order, so jsonAdapters.get(i) lines up with
            // labels.get(i).
            jsonAdapters.add(moshi.adapter((Type) this.subtypes.get(i)));
        }

        // nullSafe wraps the converter so JSON null maps to null without reaching it.
        return new PolymorphicConverter(labelKey, labels, subtypes, jsonAdapters, fallbackAdapter).nullSafe();
    }

    /**
     * Returns a new factory that also handles {@code subtype}, identified by {@code label}.
     * Labels must be unique.
     */
    public PolymorphicAdapterFactory withSubtype(Class subtype, String label) {
        // Example: with labels ["cat"], withSubtype(Dog.class, "cat") throws, while "dog" yields a
        // factory with two labels.
        if (labels.contains(label)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        // Copies the lists so this factory stays unchanged.
        List newLabels = new ArrayList<>(labels);
        newLabels.add(label);

        List newSubtypes = new ArrayList<>(subtypes);
        newSubtypes.add(subtype);

        return new PolymorphicAdapterFactory(baseType, labelKey, newLabels, newSubtypes, fallbackAdapter);
    }
}

package unnamed;

import com.google.gson.Gson;

/**
 * Holds the Gson instance that MultiModeCodec (kind 12) uses as Gson's serialization and
 * deserialization context.
 */
public final class GsonHolder {
    public final Gson gson;

    public GsonHolder(Gson gson) {
        this.gson = gson;
    }
}

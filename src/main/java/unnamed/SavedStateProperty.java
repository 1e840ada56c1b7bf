package unnamed;

import androidx.lifecycle.SavedStateHandle;

import kotlin.reflect.KProperty;

/**
 * A property kept in a SavedStateHandle, so it survives process recreation: stored under key, or
 * under the property's name when key is null.
 */
public final class SavedStateProperty {
    public final SavedStateHandle handle;
    public final String key;

    public SavedStateProperty(SavedStateHandle handle) {
        this(handle, null);
    }

    public SavedStateProperty(SavedStateHandle handle, String key) {
        this.handle = handle;
        this.key = key;
    }

    private String keyFor(KProperty property) {
        return key != null ? key : property.getName();
    }

    /** Null when the handle holds no value under the key. */
    public Object getValue(KProperty property) {
        return handle.get(keyFor(property));
    }

    public void setValue(KProperty property, Object value) {
        handle.set(keyFor(property), value);
    }
}

package unnamed;

import com.github.lantedor.tools.arch.Event;

/**
 * An Event under the name some callers use for it.
 */
public class ResultWrapper<T> extends Event<T> {
    public ResultWrapper(T content) {
        super(content);
    }
}

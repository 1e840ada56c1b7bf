/*
 * A checked IOException subtype that carries only a message and no cause.
 */
package unnamed;

import java.io.IOException;

public final class ResourceException
    extends IOException {

    public ResourceException(String message) {
        super(message);
    }

}

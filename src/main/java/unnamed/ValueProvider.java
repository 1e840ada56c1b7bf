package unnamed;

/**
 * Provider that hands out a single value on request.
 */
public interface ValueProvider extends BaseProvider {
   Object getValue();
}

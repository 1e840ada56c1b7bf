package unnamed;

/**
 * Turns a request into its result.
 */
public interface ResultFactory {
    RequestResult resolve(RequestSource request);
}

package unnamed;

/**
 * Something that owns a generated DI component and hands it out on request.
 */
public interface ComponentSource {
    Object getGeneratedComponent();
}

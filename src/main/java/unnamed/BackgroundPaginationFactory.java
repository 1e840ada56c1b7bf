package unnamed;

/**
 * HomeBackgroundPagerFactory under the name the view-model wiring (SwitchingProvider case 20,
 * ActivityRetainedComponent) builds it by.
 */
public final class BackgroundPaginationFactory extends HomeBackgroundPagerFactory {

    public BackgroundPaginationFactory(HomeBackgroundRepository repository, HomeSearchRepository searchRepository) {
        super(repository, searchRepository);
    }
}

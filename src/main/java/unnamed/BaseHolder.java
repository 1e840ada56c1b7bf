package unnamed;

/**
 * Base of the holders a screen keeps for its selected tab or source (the search filter tabs and
 * the holders that carry one pagination state).
 */
public abstract class BaseHolder {
}

/*
 * Enum of three constants with no fields or behavior.
 */
package unnamed;

public enum DatingPeriod {
    DUAL_DATING,
    AFTER_NEW_YEAR,
    BEFORE_NEW_YEAR,
}

/*
 * Names two color spaces, standard RGB and Display P3.
 */
package unnamed;

public enum ColorSpaceName {
   SRGB,
   DISPLAY_P3;
}

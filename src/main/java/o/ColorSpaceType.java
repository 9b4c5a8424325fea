/*
 * Enumerates two color spaces: standard sRGB and the wider Display P3 gamut.
 */
package o;

public enum ColorSpaceType {
    SRGB,
    DISPLAY_P3
}

/*
 * Three named levels, declared as default, very low, highest.
 */
package common;

public enum Level {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

/*
 * An empty final class with no fields or methods beyond those of Object.
 */
package app;

public final class Placeholder {
}

/*
 * Groups eight public mutable static FlingAction fields, which start null until something assigns
 * them.
 */
package common;

public final class FlingActions {
    public static FlingAction binderFling;
    public static FlingAction connectionFling;
    public static FlingAction iconFling;
    public static FlingAction interfaceFling;
    public static FlingAction readFling;
    public static FlingAction remoteFling;
    public static FlingAction transactFling;
    public static FlingAction writeFling;
}

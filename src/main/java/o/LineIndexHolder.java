/*
 * Holds one public mutable value that callers read and overwrite directly.
 */
package o;

public final class LineIndexHolder {
    public getMainAxisSize mainAxisSize;
}

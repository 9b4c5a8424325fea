/*
 * Checks that an end index is not beyond a collection size.
 */
package o;

public class IndexChecks {
    public static final void checkFromToIndex(int toIndex, int size) {
        // toIndex equal to size passes; only larger values throw, and negatives are not checked.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}

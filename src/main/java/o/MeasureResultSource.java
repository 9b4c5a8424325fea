/*
 * Indexed source of LayoutModifierInfo entries, read by position below size().
 */
package o;

public interface MeasureResultSource {
    LayoutModifierInfo get(int i);

    int size();
}

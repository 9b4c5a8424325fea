/*
 * Marker interface combining two parent interfaces and declaring no members of its own.
 */
package o;

public interface ActivityChooserHost extends AppCompatPopupWindow, ActivityChooserModel$ActivitySorter {
}

/*
 * Callback for a changed selection value, with an onCancel hook that does nothing unless
 * overridden.
 */
package o;

public abstract class SelectionListener<S> {
    public void onCancel() {
    }

    public abstract void onSelectionChanged(S s);
}

/*
 * Singleton one-argument function used by ActionMenuView.Key. It returns its element as an
 * ActionMenuView when it is one, and null otherwise.
 */
package o;

final class ViewCaster extends shouldShowIcon implements saveActionViewStates {
    public static final ViewCaster INSTANCE = new ViewCaster();

    ViewCaster() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        findItemIndex.asBinder element = (findItemIndex.asBinder) obj;
        if (element instanceof ActionMenuView) {
            return (ActionMenuView) element;
        }
        return null;
    }
}

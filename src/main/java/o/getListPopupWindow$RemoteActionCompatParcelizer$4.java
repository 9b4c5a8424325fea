/*
 * A one-argument function object that captures an element, its owner and an AppCompatPopupWindow.
 * When invoked, it runs the owner's callback on the element through
 * getTintModeForDrawableRes.asInterface and passes any returned exception to
 * ActionMenuPresenter.asBinder with the select instance's context.
 */
package o;

final class getListPopupWindow$RemoteActionCompatParcelizer$4 extends shouldShowIcon implements saveActionViewStates {
    private Object asInterface;
    private getListPopupWindow RemoteActionCompatParcelizer;
    private AppCompatPopupWindow asBinder;

    @Override
    public final Object invoke(Object cause) {
        // Nothing is called when the captured element is the marker object returned by
        // getDataModel.MediaDescriptionCompat$1().
        if (this.asInterface != getDataModel.MediaDescriptionCompat$1()) {
            saveActionViewStates callback = RemoteActionCompatParcelizer.asBinder;
            Object element = this.asInterface;
            findItemIndex context = this.asBinder.RemoteActionCompatParcelizer();
            wrapTransformationMethod exception = getTintModeForDrawableRes.asInterface(callback, element, null);
            if (exception != null) {
                ActionMenuPresenter.asBinder(context, (Throwable) exception);
            }
        }
        // The same constant is returned whether or not the callback ran.
        return internalRemoveGroup.onTransact;
    }

    getListPopupWindow$RemoteActionCompatParcelizer$4(Object element, getListPopupWindow owner,
            AppCompatPopupWindow select) {
        super(1);
        asInterface = element;
        RemoteActionCompatParcelizer = owner;
        asBinder = select;
    }
}

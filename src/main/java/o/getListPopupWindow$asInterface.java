/*
 * A single shared three-argument function bound to getListPopupWindow's registerSelectForSend.
 * invoke casts its first two arguments to the owner and the select instance, forwards the third as
 * the element, and returns internalRemoveGroup.onTransact.
 */
package o;

final class getListPopupWindow$asInterface extends shouldShowShortcut implements MenuBuilder$Callback {
    public static final getListPopupWindow$asInterface asBinder = new getListPopupWindow$asInterface();

    @Override
    public final Object invoke(Object owner, Object select, Object element) {
        ((getListPopupWindow) owner).asInterface((AppCompatPopupWindow) select, element);
        return internalRemoveGroup.onTransact;
    }

    getListPopupWindow$asInterface() {
        super(3, getListPopupWindow.class, "registerSelectForSend",
                "registerSelectForSend(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);
    }
}

/*
 * A single shared three-argument function bound to processResultSelectSend. invoke skips its
 * second argument and returns whatever the static getListPopupWindow.RemoteActionCompatParcelizer
 * yields for the owner and the select result.
 */
package o;

final class getListPopupWindow$read extends shouldShowShortcut implements MenuBuilder$Callback {
    public static final getListPopupWindow$read asInterface = new getListPopupWindow$read();

    @Override
    public final Object invoke(Object owner, Object ignored, Object selectResult) {
        return getListPopupWindow.RemoteActionCompatParcelizer((getListPopupWindow) owner, selectResult);
    }

    getListPopupWindow$read() {
        super(3, getListPopupWindow.class, "processResultSelectSend",
                "processResultSelectSend(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);
    }
}

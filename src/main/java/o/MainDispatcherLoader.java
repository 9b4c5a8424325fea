/*
 * Picks the dispatcher once, in the static initializer, and getDispatcher returns that stored
 * value.
 */
package o;

public final class MainDispatcherLoader {
    private static final ActionMenuPresenter$ActionButtonSubmenu dispatcher;

    static {
        String delayProperty = onReceiveContent.asInterface("kotlinx.coroutines.main.delay");
        boolean useDefault = true;
        if (delayProperty != null) {
            // Only the text "true", in any letter case, turns off useDefault; a missing or any
            // other value keeps the onSubUiVisibilityChanged.asBinder fallback.
            useDefault = Boolean.parseBoolean(delayProperty) ^ true;
        }

        ActionMenuPresenter$ActionButtonSubmenu result;
        if (useDefault) {
            result = (ActionMenuPresenter$ActionButtonSubmenu) onSubUiVisibilityChanged.asBinder;
        } else {
            readHistoricalDataImpl main = ActionMenuPresenter$OpenOverflowRunnable.read();
            access$200 candidate = main;
            // The candidate from ActionMenuPresenter$OpenOverflowRunnable.read is used only when
            // its onTransact result is not a setPorterDuffColorFilter and it has the dispatcher
            // type; otherwise the fallback applies.
            if (!(main.onTransact() instanceof setPorterDuffColorFilter) && candidate instanceof ActionMenuPresenter$ActionButtonSubmenu) {
                result = (ActionMenuPresenter$ActionButtonSubmenu) candidate;
            } else {
                result = (ActionMenuPresenter$ActionButtonSubmenu) onSubUiVisibilityChanged.asBinder;
            }
        }

        dispatcher = result;
    }

    public static final ActionMenuPresenter$ActionButtonSubmenu getDispatcher() {
        return dispatcher;
    }
}

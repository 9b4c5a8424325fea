/*
 * Shared default for the onSelect callback. It passes the selection to setVisibleInt.read with an
 * empty string and returns internalRemoveGroup.onTransact without doing anything else.
 */
package o;

final class NoOpSelectionHandler extends shouldShowIcon implements saveActionViewStates {

    public static final NoOpSelectionHandler INSTANCE = new NoOpSelectionHandler();

    NoOpSelectionHandler() {

        super(1);

    }



    @Override
    public final Object invoke(Object selection) {

        invoke((DepositSelection) selection);

        return internalRemoveGroup.onTransact;

    }



    public final void invoke(DepositSelection selection) {

        setVisibleInt.read(selection, "");

    }

}

package o;

/**
 * This is the launcher's result handler. The result only reaches setVisibleInt.read and is
 * otherwise ignored.
 */
final class NoOpResultHandler extends shouldShowIcon implements saveActionViewStates {

    public static final NoOpResultHandler INSTANCE = new NoOpResultHandler();

    NoOpResultHandler() {

        super(1);

    }



    @Override
    public final Object invoke(Object unit) {

        invoke((internalRemoveGroup) unit);

        return internalRemoveGroup.onTransact;

    }



    public final void invoke(internalRemoveGroup unit) {

        setVisibleInt.read(unit, "");

    }

}

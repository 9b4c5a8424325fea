package o;

import android.content.Intent;

/**
 * This is the shared default onIntent callback. It only calls setVisibleInt.read and returns
 * internalRemoveGroup.onTransact.
 */
final class NoOpIntentHandler extends shouldShowIcon implements saveActionViewStates {

    public static final NoOpIntentHandler INSTANCE = new NoOpIntentHandler();

    NoOpIntentHandler() {

        super(1);

    }



    @Override
    public final Object invoke(Object argument) {

        invoke((Intent) argument);

        return internalRemoveGroup.onTransact;

    }



    public final void invoke(Intent intent) {

        setVisibleInt.read(intent, "");

    }

}

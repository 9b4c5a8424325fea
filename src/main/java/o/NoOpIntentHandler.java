package o;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * This is the shared default onIntent callback. It only calls setVisibleInt.read and returns
 * Unit.INSTANCE.
 */
final class NoOpIntentHandler extends Lambda implements Function1 {

    public static final NoOpIntentHandler INSTANCE = new NoOpIntentHandler();

    NoOpIntentHandler() {

        super(1);

    }



    @Override
    public final Object invoke(Object argument) {

        invoke((Intent) argument);

        return Unit.INSTANCE;

    }



    public final void invoke(Intent intent) {

        Intrinsics.checkNotNullParameter(intent, "");

    }

}

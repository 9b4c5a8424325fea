/*
 * Shared result callback for the deposit launcher. The typed invoke only checks that the Unit
 * argument is non-null, and the untyped invoke returns Unit.INSTANCE.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpResultHandler extends Lambda implements Function1 {

    public static final NoOpResultHandler INSTANCE = new NoOpResultHandler();

    NoOpResultHandler() {

        super(1);

    }



    @Override
    public final Object invoke(Object unit) {

        invoke((Unit) unit);

        return Unit.INSTANCE;

    }



    public final void invoke(Unit unit) {

        Intrinsics.checkNotNullParameter(unit, "");

    }

}

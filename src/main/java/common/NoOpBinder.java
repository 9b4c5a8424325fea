/*
 * Shared stateless binder for the address row; it leaves the row untouched, so only bindRow's
 * value and visibility handling applies.
 */
package common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import mobile.banking.view.ResponsiveTextRowComponent;

final class NoOpBinder extends Lambda implements Function1 {
    public static final NoOpBinder INSTANCE = new NoOpBinder();

    @Override
    public final Object invoke(Object obj) {
        ResponsiveTextRowComponent it = (ResponsiveTextRowComponent) obj;
        return Unit.INSTANCE;
    }

    NoOpBinder() {
        super(1);
    }
}

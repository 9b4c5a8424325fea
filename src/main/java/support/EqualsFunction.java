/*
 * Two-argument function that returns whether its arguments are equal, null-safely; kept as one
 * shared instance so callers can recognise it by reference.
 */
package support;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

final class EqualsFunction extends Lambda implements Function2 {

    public static final EqualsFunction INSTANCE = new EqualsFunction();


    @Override
    public final Object invoke(Object x, Object y) {
        return Intrinsics.areEqual(x, y);
    }

    EqualsFunction() {
        super(2);
    }
}

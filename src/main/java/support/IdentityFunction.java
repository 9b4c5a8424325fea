/*
 * One-argument function that returns its argument unchanged, shared as a single instance so it can
 * be matched by reference.
 */
package support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IdentityFunction extends Lambda<Object> implements Function1<Object, Object> {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    @Override
    public final Object invoke(Object x) {
        return x;
    }

    IdentityFunction() {
        super(1);
    }
}

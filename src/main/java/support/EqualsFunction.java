package support;

import kotlin.jvm.internal.Intrinsics;

final class EqualsFunction extends ArityFunction implements BinaryFunction {

    /**
     * A single shared instance; Functions recognises it by reference, so new instances cause
     * rewrapping.
     */
    public static final EqualsFunction INSTANCE = new EqualsFunction();


    @Override
    public final Object invoke(Object x, Object y) {
        return Intrinsics.areEqual(x, y);
    }

    EqualsFunction() {
        super(2);
    }
}

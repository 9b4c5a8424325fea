package support;

final class IdentityFunction extends ArityFunction<Object> implements UnaryFunction<Object, Object> {
    /**
     * A single shared instance; Functions recognises it by reference, so creating new instances
     * defeats that check.
     */
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    @Override
    public final Object invoke(Object x) {
        return x;
    }

    IdentityFunction() {
        super(1);
    }
}

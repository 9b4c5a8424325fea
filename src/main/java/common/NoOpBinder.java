package common;

import mobile.banking.view.ResponsiveTextRowComponent;

/**
 * This binder has no state, so a single shared instance serves every row that needs no custom
 * title.
 */
final class NoOpBinder extends BaseLambda implements UnaryFunction {
    public static final NoOpBinder INSTANCE = new NoOpBinder();

    @Override
    public final Object invoke(Object obj) {
        ResponsiveTextRowComponent it = (ResponsiveTextRowComponent) obj;
        return UnitResult.INSTANCE;
    }

    NoOpBinder() {
        super(1);
    }
}

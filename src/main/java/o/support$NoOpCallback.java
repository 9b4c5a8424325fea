package o;

/**
 * This is the callback used when the caller passes none. It checks the result and then discards
 * it.
 */
final class support$NoOpCallback extends LambdaBase implements OneArgFunction {
    public static final support$NoOpCallback INSTANCE = new support$NoOpCallback();

    public final Object invoke(Object obj) {
        SelectionResult selectionResult = (SelectionResult) obj;
        Checks.checkNotNull(selectionResult, "");
        return UnitResult.INSTANCE;
    }

    support$NoOpCallback() {
        super(1);
    }
}

/*
 * Default result callback that does nothing: it rejects a null result through Checks.checkNotNull
 * and otherwise returns UnitResult.
 */
package o;

final class JCReasonSelectKt$NoOpCallback extends LambdaBase implements OneArgFunction {
    public static final JCReasonSelectKt$NoOpCallback INSTANCE = new JCReasonSelectKt$NoOpCallback();

    public final Object invoke(Object obj) {
        SelectionResult selectionResult = (SelectionResult) obj;
        Checks.checkNotNull(selectionResult, "");
        return UnitResult.INSTANCE;
    }

    JCReasonSelectKt$NoOpCallback() {
        super(1);
    }
}

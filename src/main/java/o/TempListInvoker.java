/*
 * Passes each picked SelectionResult to the wrapped callback after Intrinsics.checkNotNull, then
 * returns UnitResult. OpenPicker places it between the listener wrapper and the caller's callback.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class TempListInvoker extends LambdaBase implements OneArgFunction {

    private OneArgFunction<SelectionResult, UnitResult> callback;

    public final Object invoke(Object obj) {
        SelectionResult selectionResult = (SelectionResult) obj;
        Intrinsics.checkNotNull(selectionResult, "");
        OneArgFunction operation = callback;
        operation.invoke(selectionResult);

        return UnitResult.INSTANCE;
    }


    TempListInvoker(OneArgFunction<? super SelectionResult, UnitResult> operation) {
        super(1);
        this.callback = (OneArgFunction<SelectionResult, UnitResult>) operation;
    }
}

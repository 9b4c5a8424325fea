/*
 * Adapts a result callback to SelectionLauncher's listener, so a final selection and a change both
 * reach the same function.
 */
package o;

public final class JCReasonSelectKt$CallbackWrapper implements SelectionLauncher.Listener {

    private OneArgFunction<SelectionResult, UnitResult> callback;

    JCReasonSelectKt$CallbackWrapper(OneArgFunction<? super SelectionResult, UnitResult> operation) {
        this.callback = (OneArgFunction<SelectionResult, UnitResult>) operation;
    }

    @Override
    public final void onSelected(SelectionResult selectionResult) {
        // A null result is dropped, so the wrapped function sees only non-null results.
        if (selectionResult != null) {
            OneArgFunction operation = callback;
            operation.invoke(selectionResult);
        }
    }

    @Override
    public final void onChanged(SelectionResult selectionResult) {
        if (selectionResult != null) {
            OneArgFunction operation = callback;
            operation.invoke(selectionResult);
        }
    }
}

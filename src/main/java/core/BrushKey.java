/*
 * Gives BaseCounterState a fixed code string through getCode.
 */
package core;

import o.BaseCounterState;

public final class BrushKey extends BaseCounterState {
    @Override // o.BaseCounterState
    public final String getCode() {
        return "109$";
    }
}

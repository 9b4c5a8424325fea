/*
 * Counter state whose constructor fixes its type to 25.
 */
package common;

import o.BaseCounterState;

public final class Type25Model extends BaseCounterState {
    public Type25Model() {
        setType(25);
    }
}

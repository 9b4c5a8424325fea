/*
 * Helper that reads a coroutine continuation's label field by reflection.
 */
package support;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

import java.lang.reflect.Field;

public final class MenuItemLabels {
    // Reads the private "label" field reflectively; -1 when it cannot be read.
    final static int getLabelIndex(BaseContinuationImpl continuation) {
        int i = -1;
        try {
            Field declaredField = continuation.getClass().getDeclaredField("label");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(continuation);
            Integer num = obj instanceof Integer ? (Integer) obj : null;
            // An Integer n returns n-1, so label 3 gives 2. A null or non-Integer value gives
            // (-1+1)-1 = -1.
            return (num != null ? num.intValue() : i + 1) - 1;
        } catch (Exception unused) {
            return i;
        }
    }
}

/*
 * Looks up theme attributes through the context's theme, following references. One method throws
 * IllegalArgumentException, naming the component and the attribute, when nothing resolves. The
 * other returns the boolean value or a default supplied by the caller.
 */
package support;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributes {
    public static TypedValue resolveTypedValueOrThrow(Context context, int i, String str) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(i, typedValue, true)) {
            typedValue = null;
        }
        if (typedValue != null) {
            return typedValue;
        }
        // str names the component that needs the attribute, and getResourceName turns the
        // attribute id i into its resource name for the message.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", new Object[]{str, context.getResources().getResourceName(i)}));
    }

    public static boolean resolveBooleanAttribute(Context context, int i, boolean z) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(i, typedValue, true)) {
            typedValue = null;
        }
        // An unresolved attribute or any other type returns the
        // default z.
        return (typedValue == null || typedValue.type != TypedValue.TYPE_INT_BOOLEAN) ? z : typedValue.data != 0;
    }
}

package navigation;

import android.content.Context;

/**
 * For its caller (BasePayInstallmentActivity, whose expire-date picker is started from the
 * holder's context so that the picked date comes back to that screen): the context that a screen hands over.
 */
public final class ContextHolder {
    public final Context context;

    private ContextHolder(Context context) {
        this.context = context;
    }

    /** A holder of the given context. */
    public static ContextHolder getInstance(Context context) {
        return new ContextHolder(context);
    }
}

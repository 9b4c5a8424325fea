/*
 * Immutable holder for a context and two Delegate instances, filled once through its @Injected
 * constructor and read through package-visible final fields.
 */
package common;

import android.content.Context;

final class DelegateHolder {
    final Context context;
    final Delegate primaryDelegate;
    final Delegate secondaryDelegate;

    @Injected
    DelegateHolder(Context context, Delegate primaryDelegate, Delegate secondaryDelegate)
    {
        this.context = context;
        this.primaryDelegate = primaryDelegate;
        this.secondaryDelegate = secondaryDelegate;
        return;
    }
}

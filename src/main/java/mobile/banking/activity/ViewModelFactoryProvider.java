/*
 * Deferred supplier that returns the activity's default view model factory each time it is
 * invoked.
 */
package mobile.banking.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    private ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // The factory is read at call time, not when this supplier is built.
        return activity.getDefaultViewModelProviderFactory();
    }
}

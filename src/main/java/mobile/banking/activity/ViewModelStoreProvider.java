/*
 * Deferred supplier that returns the activity's view model store each time it is invoked.
 */
package mobile.banking.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    private ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // The store is read at call time, not when this supplier is built.
        return activity.getViewModelStore();
    }
}

/*
 * Returns the activity's own ViewModelStore when invoked, so the lazily created view model is
 * scoped to this activity; it is the store producer handed to ViewModelLazy in the activity
 * constructor.
 */
package mobile.banking.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BrokerServiceActivity$StoreProvider extends Lambda implements Function0 {
    private ComponentActivity activity;

    @Override // support.Function0
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }

    public BrokerServiceActivity$StoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}

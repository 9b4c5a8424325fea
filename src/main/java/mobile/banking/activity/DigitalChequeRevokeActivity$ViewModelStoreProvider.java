/*
 * Lazily hands the ViewModelLazy the activity's own ViewModelStore, so the view model lives as
 * long as that store.
 */
package mobile.banking.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DigitalChequeRevokeActivity$ViewModelStoreProvider extends Lambda implements Function0 {
    private ComponentActivity activity;

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }

    public DigitalChequeRevokeActivity$ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}

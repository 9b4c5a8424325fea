/*
 * Lazily hands the ViewModelLazy the activity's default view model factory each time one is
 * needed.
 */
package mobile.banking.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DigitalChequeRevokeActivity$ViewModelFactoryProvider extends Lambda implements Function0 {
    private ComponentActivity activity;

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public DigitalChequeRevokeActivity$ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}

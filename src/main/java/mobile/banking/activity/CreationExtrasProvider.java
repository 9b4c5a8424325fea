/*
 * Supplies the creation extras for a view model lookup. It uses the caller-given supplier's result
 * when that supplier exists and yields non-null, and otherwise falls back to the activity's
 * default extras.
 */
package mobile.banking.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    private ComponentActivity activity;

    private Function0 extrasProvider;

    public CreationExtrasProvider(Function0 extrasProvider, ComponentActivity activity) {
        super(0);
        this.extrasProvider = extrasProvider;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        CreationExtras extras;
        // A null supplier, or one returning null, falls through to
        // getDefaultViewModelCreationExtras; assigning inside the condition means the supplier is
        // invoked at most once per call.
        return extrasProvider != null
                && (extras = (CreationExtras) extrasProvider.invoke()) != null ?
                extras :
                activity.getDefaultViewModelCreationExtras();
    }
}

/*
 * Supplies the CreationExtras used when the activity's view model is first created: a non-null
 * result from the optional fallback producer is returned, otherwise the activity's default extras
 * are. The activity constructs it with a null fallback, so it gets the default extras.
 */
package mobile.banking.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BrokerServiceActivity$ExtrasProvider extends Lambda implements Function0 {
    private Function0 fallback;
    private ComponentActivity activity;

    @Override // support.Function0
    public final Object invoke() {
        CreationExtras temp;
        if (this.fallback != null) {
            temp = (CreationExtras) this.fallback.invoke();
            if (temp != null) {
                return temp;
            }
        }
        return this.activity.getDefaultViewModelCreationExtras();
    }

    public BrokerServiceActivity$ExtrasProvider(Function0 fallback, ComponentActivity activity) {
        super(0);
        this.fallback = fallback;
        this.activity = activity;
    }
}

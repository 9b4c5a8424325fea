package mobile.banking.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import support.LambdaBase;
import support.NoArgFunction;

public final class CreationExtrasProvider extends LambdaBase implements NoArgFunction {

    private ComponentActivity activity;

    private NoArgFunction extrasProvider;

    public CreationExtrasProvider(NoArgFunction extrasProvider, ComponentActivity activity) {
        super(0);
        this.extrasProvider = extrasProvider;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        CreationExtras extras;
        // Uses the supplied extras only when a provider exists and it returns non-null. Otherwise
        // it falls back to the activity's default creation extras.
        return extrasProvider != null
                && (extras = (CreationExtras) extrasProvider.invoke()) != null ?
                extras :
                activity.getDefaultViewModelCreationExtras();
    }
}

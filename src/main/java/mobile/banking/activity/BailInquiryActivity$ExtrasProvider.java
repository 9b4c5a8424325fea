/*
 * Supplies the CreationExtras for the activity's view-model lazy. It returns the wrapped
 * supplier's extras when there is a supplier and it gives a non-null value; otherwise it falls
 * back to the held activity's default creation extras. BailInquiryActivity builds it with a null
 * delegate, so there the default extras are what it returns.
 */
package mobile.banking.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BailInquiryActivity$ExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    private Function0<CreationExtras> delegate;
    private ComponentActivity activity;

    public BailInquiryActivity$ExtrasProvider(Function0<CreationExtras> creationExtrasPromise, ComponentActivity componentActivity) {
        super(0);
        delegate = creationExtrasPromise;
        activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        Function0<CreationExtras> creationExtrasPromise = delegate;
        CreationExtras creationExtras = null;
        // A null supplier and a null result from it both take the fallback branch. The assignment
        // inside the condition keeps a non-null delegate result for the return.
        if (creationExtrasPromise == null || (creationExtras = creationExtrasPromise.invoke()) == null) {
            creationExtras = activity.getDefaultViewModelCreationExtras();
        }
        return creationExtras;
    }
}

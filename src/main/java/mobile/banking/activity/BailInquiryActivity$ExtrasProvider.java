package mobile.banking.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import o.restoreActionViewStates;
import o.shouldShowIcon;

public final class BailInquiryActivity$ExtrasProvider extends shouldShowIcon implements restoreActionViewStates<CreationExtras> {
    private restoreActionViewStates<CreationExtras> delegate;
    private ComponentActivity activity;

    public BailInquiryActivity$ExtrasProvider(restoreActionViewStates<CreationExtras> creationExtrasPromise, ComponentActivity componentActivity) {
        super(0);
        delegate = creationExtrasPromise;
        activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        restoreActionViewStates<CreationExtras> creationExtrasPromise = delegate;
        CreationExtras creationExtras = null;
        if (creationExtrasPromise == null || (creationExtras = creationExtrasPromise.invoke()) == null) {
            creationExtras = activity.getDefaultViewModelCreationExtras();
        }
        return creationExtras;
    }
}

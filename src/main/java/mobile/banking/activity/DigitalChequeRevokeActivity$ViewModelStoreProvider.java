package mobile.banking.activity;

import androidx.activity.ComponentActivity;

import o.restoreActionViewStates;
import o.shouldShowIcon;

public final class DigitalChequeRevokeActivity$ViewModelStoreProvider extends shouldShowIcon implements restoreActionViewStates {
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

package mobile.banking.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import o.restoreActionViewStates;
import o.shouldShowIcon;

public final class BailInquiryActivity$StoreProvider extends shouldShowIcon implements restoreActionViewStates<ViewModelStore> {
    private ComponentActivity activity;

    public BailInquiryActivity$StoreProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return activity.getViewModelStore();
    }
}

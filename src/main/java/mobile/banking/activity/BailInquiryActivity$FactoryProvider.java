package mobile.banking.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import o.restoreActionViewStates;
import o.shouldShowIcon;

public final class BailInquiryActivity$FactoryProvider extends shouldShowIcon implements restoreActionViewStates<ViewModelProvider.Factory> {
    private ComponentActivity activity;

    public BailInquiryActivity$FactoryProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}

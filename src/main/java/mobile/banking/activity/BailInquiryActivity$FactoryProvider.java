/*
 * Lazily supplies the ViewModelProvider.Factory for the activity's view-model lazy by asking the
 * held activity for its default factory on each invoke; nothing is cached here.
 */
package mobile.banking.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BailInquiryActivity$FactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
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

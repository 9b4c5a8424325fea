package mobile.banking.activity;

import androidx.activity.ComponentActivity;

import support.LambdaBase;
import support.ViewModelProducer;

public final class BrokerServiceActivity$FactoryProvider extends LambdaBase implements ViewModelProducer {
    private ComponentActivity activity;

    @Override // support.ViewModelProducer
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public BrokerServiceActivity$FactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}

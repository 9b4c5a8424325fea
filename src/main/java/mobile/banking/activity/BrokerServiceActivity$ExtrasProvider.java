package mobile.banking.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import support.LambdaBase;
import support.ViewModelProducer;

public final class BrokerServiceActivity$ExtrasProvider extends LambdaBase implements ViewModelProducer {
    private ViewModelProducer fallback;
    private ComponentActivity activity;

    @Override // support.ViewModelProducer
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

    public BrokerServiceActivity$ExtrasProvider(ViewModelProducer fallback, ComponentActivity activity) {
        super(0);
        this.fallback = fallback;
        this.activity = activity;
    }
}
